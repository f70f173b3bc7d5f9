/*
 * Binds each GoodsItem of a ranked list into an item_rank_child row, filling the rank badge,
 * picture, title, sales figure, shop-type icon, price, coupon and the earnings or share buttons.
 * The badge comes from the row's adapter position, so the first three rows get their own
 * background drawable with the number hidden, and every later row shows its number on a shared
 * background. Two fields set from outside shape each later bind: twoHourSale picks which sales
 * figure and caption appear, and userInfo picks between the two-button earnings layout and the
 * single share button. A tap on the whole row goes to the OnItemClickListener passed to the
 * constructor. Taps on the earnings and share views go straight to FunctionDispatcher with style
 * codes. RankChildViewHolder looks up its views once and hands them out through static getters.
 */
package com.selnelin.fdsh.plate.rank.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.widget.imageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class RankChildViewBinder extends ItemViewBinder<GoodsItem, RankChildViewBinder.RankChildViewHolder> {
    /**
     * Receives whole-row taps; when it is null, row taps do nothing.
     */
    private final OnItemClickListener listener;
    /**
     * Starts true in the constructor. When false, rows show today's total sales instead of the
     * two-hour figure; the value is read only during bind, so rows already on screen keep their
     * old caption until they are rebound.
     */
    private boolean twoHourSale;
    /**
     * Stays null until setUserInfo is called; a null value gets the same two-button layout as an
     * isColonel value of "0".
     */
    private UserInfo userInfo;

    public RankChildViewBinder(OnItemClickListener listener) {
        this.twoHourSale = true;
        this.listener = listener;
    }

    private void dispatchItemClick(RankChildViewHolder holder, GoodsItem item, View v) {
        if (listener != null) {
            // Hands over the row's image view together with the item, so the listener gets both
            // the data and the view that shows its picture.
            listener.onItemClick(RankChildViewHolder.getImage(holder), item);
        }
    }

    private static void openItemTrack(GoodsItem item, View v) {
        // Wraps the item in a FunctionModel and dispatches style "B13003" using the tapped view's
        // context; openItemShare below builds the same payload for the same style.
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", model);
    }

    private static void openUpgradeDetail(View v) {
        // Dispatches "B11027" with no payload, so where this tap leads does not depend on which
        // row was tapped.
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
    }

    private static void openItemShare(GoodsItem item, View v) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", model);
    }

    @Override
    public void onBindViewHolder(@NonNull RankChildViewHolder holder, @NonNull GoodsItem item) {
        // The rank is derived from the holder's current position, not from the item, so numbering
        // follows list order. For example, position 5 gets the text "6".
        int position = getPosition(holder);
        RankChildViewHolder.getLabel(holder).setText(String.valueOf(position + 1));
        // Every branch sets both the label visibility and the background because holders are
        // recycled. A holder last bound at position 7 and then rebound at position 0 must hide its
        // label again. Trace: position 0 hides the label and shows icon_rank_list_1, and position
        // 5 shows "6" over icon_rank_list_4.
        if (position == 0) {
            ViewUtils.gone(RankChildViewHolder.getLabel(holder));
            RankChildViewHolder.getLabelContainer(holder).setBackgroundResource(R.drawable.icon_rank_list_1);
        } else if (position == 1) {
            ViewUtils.gone(RankChildViewHolder.getLabel(holder));
            RankChildViewHolder.getLabelContainer(holder).setBackgroundResource(R.drawable.icon_rank_list_2);
        } else if (position == 2) {
            ViewUtils.gone(RankChildViewHolder.getLabel(holder));
            RankChildViewHolder.getLabelContainer(holder).setBackgroundResource(R.drawable.icon_rank_list_3);
        } else {
            ViewUtils.visible(RankChildViewHolder.getLabel(holder));
            RankChildViewHolder.getLabelContainer(holder).setBackgroundResource(R.drawable.icon_rank_list_4);
        }
        GlideUtils.loadImage(item.getItemPic(), RankChildViewHolder.getImage(holder));

        // TextUtils.isEmpty is true for both null and "", so the full title is used whenever the
        // short title is missing or blank.
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            RankChildViewHolder.getTitle(holder).setText(item.getItemTitle());
        } else {
            RankChildViewHolder.getTitle(holder).setText(item.getItemShortTitle());
        }

        // The caption and the number are switched together, so a row never pairs the two-hour
        // caption with today's total.
        if (twoHourSale) {
            RankChildViewHolder.getSellCount2(holder).setText("近2小时成交");
            RankChildViewHolder.getSellCount(holder).setText(item.getItemSale2());
        } else {
            RankChildViewHolder.getSellCount2(holder).setText("全天已疯抢");
            RankChildViewHolder.getSellCount(holder).setText(item.getTodaySale());
        }
        // A shop type of "B" or "1" gets ic_tm. Any other value, including null, gets ic_tb,
        // because equals is called on the literal.
        if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
            RankChildViewHolder.getItemType(holder).setImageResource(R.drawable.ic_tm);
        } else {
            RankChildViewHolder.getItemType(holder).setImageResource(R.drawable.ic_tb);
        }
        RankChildViewHolder.getPrice(holder).setText(item.getItemEndPrice());
        // Coupon amount is shown after a yuan sign.
        RankChildViewHolder.getVoucher(holder).setText("¥" + item.getCouponMoney());


        // 0 显示两个分享
        // 非0 显示一个分享
        if (userInfo != null) {
            // For "0", the earn and earnUpdate pair shows the agent and colonel estimates. For any
            // other value, the pair is hidden and shareOne shows the advanced colonel estimate.
            // Each branch sets both views' visibility so that a recycled holder drops the layout
            // from its previous bind.
            if ("0".equals(userInfo.getIsColonel())) {
                ViewUtils.gone(RankChildViewHolder.getShareOne(holder));
                ViewUtils.visible(RankChildViewHolder.getShareTwoLayout(holder));
                RankChildViewHolder.getEarn(holder).setText("预估返 ¥" + item.getAgentEstimate());
                RankChildViewHolder.getEarnUpdate(holder).setText("升级返 ¥" + item.getColonelEstimate());
            } else {
                ViewUtils.gone(RankChildViewHolder.getShareTwoLayout(holder));
                ViewUtils.visible(RankChildViewHolder.getShareOne(holder));
                RankChildViewHolder.getShareOne(holder).setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            // No user info: same layout and texts as the "0" branch.
            ViewUtils.gone(RankChildViewHolder.getShareOne(holder));
            ViewUtils.visible(RankChildViewHolder.getShareTwoLayout(holder));
            RankChildViewHolder.getEarn(holder).setText("预估返 ¥" + item.getAgentEstimate());
            RankChildViewHolder.getEarnUpdate(holder).setText("升级返 ¥" + item.getColonelEstimate());
        }
        // Listeners are set again on every bind so each lambda captures the item now shown, not
        // the one this recycled holder showed before.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(holder, item, v));

        RankChildViewHolder.getEarn(holder).setOnClickListener(v -> openItemTrack(item, v));
        // The upgrade screen needs only the view's context, so a method reference is enough.
        RankChildViewHolder.getEarnUpdate(holder).setOnClickListener(RankChildViewBinder::openUpgradeDetail);
        // The listener is attached even when shareOne is hidden; it only fires while the view is
        // visible.
        RankChildViewHolder.getShareOne(holder).setOnClickListener(v -> openItemShare(item, v));
    }

    @NonNull
    @Override
    public RankChildViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout params from the XML apply.
        View root = inflater.inflate(R.layout.item_rank_child, parent, false);
        return new RankChildViewHolder(root);
    }

    public void setTwoHourSale(boolean twoHourSale) {
        this.twoHourSale = twoHourSale;
    }

    /**
     * RankChildFragment sets this on each successful refresh, before it notifies the adapter.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Called with the row's image view and the bound item.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageView img, GoodsItem item);
    }

    public static class RankChildViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView image;
        private final TextView label;
        private final TextView sellCount;
        private final ImageView itemType;
        private final TextView title;
        private final ConstraintLayout labelContainer;
        private final TextView sellCount2;
        private final TextView price;
        private final TextView voucher;
        private final TextView shareOne;
        private final LinearLayout shareTwo;
        private final TextView earn;
        private final TextView earnUpdate;

        /**
         * All view lookups happen once here, so binding does no findViewById work.
         */
        public RankChildViewHolder(View root) {
            super(root);
            image = root.findViewById(R.id.image_main);
            title = root.findViewById(R.id.tv_title);
            label = root.findViewById(R.id.tv_label);
            labelContainer = root.findViewById(R.id.label_container);
            sellCount = root.findViewById(R.id.tv_sell_count);
            sellCount2 = root.findViewById(R.id.tv_sell_count_2);
            itemType = root.findViewById(R.id.image_item_type);
            shareTwo = root.findViewById(R.id.ll_share_two);
            price = root.findViewById(R.id.tv_price);
            voucher = root.findViewById(R.id.tv_voucher);
            shareOne = root.findViewById(R.id.tv_share_one);
            earn = root.findViewById(R.id.tv_earn);
            earnUpdate = root.findViewById(R.id.tv_earn_update);
        }

        /**
         * Static getters take the holder as an argument; each returns the view found in the
         * constructor.
         */
        public static RoundedImageView getImage(RankChildViewHolder holder) {
            return holder.image;
        }

        public static TextView getTitle(RankChildViewHolder holder) {
            return holder.title;
        }

        public static TextView getLabel(RankChildViewHolder holder) {
            return holder.label;
        }

        public static ConstraintLayout getLabelContainer(RankChildViewHolder holder) {
            return holder.labelContainer;
        }

        public static TextView getSellCount(RankChildViewHolder holder) {
            return holder.sellCount;
        }

        public static TextView getSellCount2(RankChildViewHolder holder) {
            return holder.sellCount2;
        }

        public static ImageView getItemType(RankChildViewHolder holder) {
            return holder.itemType;
        }

        public static LinearLayout getShareTwoLayout(RankChildViewHolder holder) {
            return holder.shareTwo;
        }

        public static TextView getPrice(RankChildViewHolder holder) {
            return holder.price;
        }

        public static TextView getVoucher(RankChildViewHolder holder) {
            return holder.voucher;
        }

        public static TextView getShareOne(RankChildViewHolder holder) {
            return holder.shareOne;
        }

        public static TextView getEarn(RankChildViewHolder holder) {
            return holder.earn;
        }

        public static TextView getEarnUpdate(RankChildViewHolder holder) {
            return holder.earnUpdate;
        }
    }
}
