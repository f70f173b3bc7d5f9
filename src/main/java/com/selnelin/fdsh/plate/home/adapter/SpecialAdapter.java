/*
 * Shows goods cards in a RecyclerView whose GridLayoutManager may use one or two columns. The view
 * type follows the manager's current span count, choosing item_special_v for one column and
 * item_special otherwise. Each bind fills the image, shop badge, title, prices, coupon, sales
 * count and a commission area whose form depends on the user info given to setUserInfo. A card tap
 * goes to a registered OnItemClickListener, or else opens the goods through FunctionDispatcher
 * with style "B11000". appendGoods extends the list given to setGoodsList in place and notifies
 * only the inserted range.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2TopProdPopup;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.SpecialViewHolder> {

    /**
     * Read on every getItemViewType call, so changing its span count and then refreshing the
     * adapter switches all cards to the other layout.
     */
    private final GridLayoutManager layoutManager;
    private List<GoodsItem> goodsList;

    private OnItemClickListener itemClickListener;

    /**
     * Types for one and two columns; any other span count falls back to the default type, and
     * onCreateViewHolder inflates the two-column card for it too.
     */
    private static final int viewTypeSingle = 1;
    private static final int viewTypeDouble = 2;


    public SpecialAdapter(GridLayoutManager gridLayoutManager) {
        this.layoutManager = gridLayoutManager;
    }

    /**
     * Null until setUserInfo is called; while it is null, onBindViewHolder hides both commission
     * variants.
     */
    private UserInfo userInfo;

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends on the layout and not on the item, so every row has the same type at
        // any one time.
        if (layoutManager.getSpanCount() == 1) {
            return viewTypeSingle;
        } else if (layoutManager.getSpanCount() == 2) {
            return viewTypeDouble;
        }
        return super.getItemViewType(position);
    }

    /**
     * Adds to the list passed to setGoodsList, so that list must accept addAll; with no list set,
     * the call does nothing. Example: 20 items plus 10 new ones notifies positions 20 to 29 as
     * inserted.
     */
    public void appendGoods(List<GoodsItem> itemList) {
        if (goodsList == null) {
            return;
        }
        int start = goodsList.size();
        goodsList.addAll(itemList);
        notifyItemRangeInserted(start, itemList.size());
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    @Override
    public void onBindViewHolder(@NonNull SpecialViewHolder holder, int position) {

        if (goodsList == null) {
            return;
        }

        GoodsItem goodsItem = goodsList.get(position);

        GlideUtils.loadImageWithDefaultPlaceholder(goodsItem.getItemPic(), holder.topImage);


        // Shop type "B" or "1" gets the ic_tm badge; any other value, null included, gets ic_tb.
        if ("B".equals(goodsItem.getShopType()) || "1".equals(goodsItem.getShopType())) {
            holder.typeImage.setImageResource(R.drawable.ic_tm);
        } else {
            holder.typeImage.setImageResource(R.drawable.ic_tb);
        }

        // Falls back to the full title when the short title is null or empty.
        if (TextUtils.isEmpty(goodsItem.getItemShortTitle())) {
            holder.titleText.setText(goodsItem.getItemTitle());
        } else {
            holder.titleText.setText(goodsItem.getItemShortTitle());
        }

        holder.priceText.setText(goodsItem.getItemEndPrice());

        holder.voucherText.setText("¥" + goodsItem.getCouponMoney());

        holder.oldPriceText.setText("原价" + "¥" + goodsItem.getItemPrice());

        holder.sellText.setText("已售" + goodsItem.getItemSale() + "件");

        // An isColonel of "0" shows the two-part area with the estimate and the upgrade estimate,
        // and any other value shows the single advanced estimate. The unused variant is passed to
        // ViewUtils.invisible; with no user info, both go to ViewUtils.gone.
        if (userInfo != null) {
            if ("0".equals(userInfo.getIsColonel())) {
                ViewUtils.invisible(holder.shareOneText);
                ViewUtils.visible(holder.shareTwoLayout);
                holder.earnText.setText("预估返" + " ¥" + goodsItem.getAgentEstimate());
                holder.earnUpdateText.setText("升级返" + " ¥" + goodsItem.getColonelEstimate());
            } else {
                ViewUtils.invisible(holder.shareTwoLayout);
                ViewUtils.visible(holder.shareOneText);
                holder.shareOneText.setText("预估返" + " ¥" + goodsItem.getAdvancedColonelEstimate());
            }
        } else {
            ViewUtils.gone(holder.shareOneText);
            ViewUtils.gone(holder.shareTwoLayout);
        }

        // Listeners are set again on every bind, so a recycled holder acts on the goods item it
        // now shows.
        holder.earnText.setOnClickListener(v -> {
            showSharePopup(goodsItem, v);
        });

        holder.earnUpdateText.setOnClickListener(v -> {
            reportShareClick(v);
        });

        holder.shareOneText.setOnClickListener(v -> {
            showShareLargePopup(goodsItem, v);
        });

        // A registered item click listener gets the tap, as the holder's own handler hands it on;
        // without one the card opens its goods itself.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                holder.onItemClicked(v);
            } else {
                reportItemClick(holder, goodsItem, v);
            }
        });


    }

    /**
     * Opens the item through FunctionDispatcher with style "B11000" and the goods item, when no
     * item click listener is registered.
     */
    private static void reportItemClick(SpecialViewHolder holder, GoodsItem goodsItem, View v) {
        // Uses the holder's context rather than the tapped view's; both belong to the same card.
        FunctionDispatcher.getInstance().dispatchStyle(holder.itemView.getContext(), "B11000", goodsItem);
    }

    /**
     * Builds an XPopup that the back button does not dismiss and shows ShareBottom2TopProdPopup
     * for this goods item.
     */
    private static void showSharePopup(GoodsItem goodsItem, View v) {
        XPopup.Builder builder = new XPopup.Builder(v.getContext());

        BasePopupView popupView = builder.dismissOnBackPressed(Boolean.FALSE)
                .asCustom(new ShareBottom2TopProdPopup(v.getContext(), goodsItem));

        popupView.show();
    }

    /**
     * Dispatches style "B11027" with no payload; the tapped goods item is not passed on.
     */
    private static void reportShareClick(View v) {
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
    }

    /**
     * Shows the same non-back-dismissable share popup as showSharePopup; it is wired to the
     * single-estimate text.
     */
    private static void showShareLargePopup(GoodsItem goodsItem, View v) {
        XPopup.Builder builder = new XPopup.Builder(v.getContext());

        BasePopupView popupView = builder.dismissOnBackPressed(Boolean.FALSE)
                .asCustom(new ShareBottom2TopProdPopup(v.getContext(), goodsItem));

        popupView.show();
    }

    @NonNull
    @Override
    public SpecialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        //根据返回的viewType，进行组装两种View
        if (viewType == viewTypeSingle) {
            //一列的
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special_v, parent, false);
        } else {
            //两列的
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_special, parent, false);
        }

        return new SpecialViewHolder(view);
    }

    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Not static, so onItemClicked can read the adapter's itemClickListener field.
     */
    public class SpecialViewHolder extends RecyclerView.ViewHolder {
        private final ImageView topImage;
        private final ImageView typeImage;

        private final TextView titleText;

        private final TextView priceText;
        private final TextView voucherText;
        private final TextView sellText;
        private final TextView oldPriceText;
        private final TextView earnText;
        private final TextView earnUpdateText;
        private final LinearLayout shareTwoLayout;
        private final TextView shareOneText;

        /**
         * The click listener set at the end of this constructor is replaced by the one
         * onBindViewHolder puts on itemView, which calls onItemClicked itself when a listener is
         * registered.
         */
        public SpecialViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.image_top);
            typeImage = itemView.findViewById(R.id.image_type);

            titleText = itemView.findViewById(R.id.tv_title);

            priceText = itemView.findViewById(R.id.tv_price);

            voucherText = itemView.findViewById(R.id.tv_voucher);

            sellText = itemView.findViewById(R.id.tv_sell);

            oldPriceText = itemView.findViewById(R.id.tv_price_old);

            earnText = itemView.findViewById(R.id.tv_earn);
            earnUpdateText = itemView.findViewById(R.id.tv_earn_update);

            shareTwoLayout = itemView.findViewById(R.id.ll_share_two);
            shareOneText = itemView.findViewById(R.id.tv_share_one);
            //开启点击事件
            itemView.setOnClickListener(v -> onItemClicked(v));
        }

        /**
         * Passes the holder's position at tap time rather than at bind time, so it stays correct
         * after inserts; the value can be RecyclerView.NO_POSITION while the holder is being
         * removed.
         */
        private void onItemClicked(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(topImage, getAdapterPosition());
            }
        }

    }

    /**
     * Receives the card's top image view together with the adapter position of the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageView imageView, int pos);
    }

    /**
     * Takes effect even for cards that are already bound, because the click handler reads the
     * field when the tap happens.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


}
