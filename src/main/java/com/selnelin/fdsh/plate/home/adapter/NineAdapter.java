/*
 * Lists GoodsItem cards in a RecyclerView, choosing a tall or wide card layout from the
 * GridLayoutManager's span count at the moment a view type is asked for. Data comes in through
 * setGoodsItems, which keeps the caller's list, and through appendGoods, which adds to that same
 * list and notifies the inserted range. Each bind fills the card, switches between a deposit
 * presale look and a normal look, then picks the rebate area from the user info set through
 * setUserInfo. Row taps go from the holder to the listener with the cover image and the adapter
 * position, while rebate taps dispatch pages through FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.graphics.Paint;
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
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.List;
import java.util.Locale;

public class NineAdapter extends RecyclerView.Adapter<NineAdapter.NineViewHolder> {
    /**
     * View type for a one-column grid; onCreateViewHolder inflates item_normal_v for it.
     */
    private static final int singleSpanType = 1;
    /**
     * View type for a two-column grid. It is not compared anywhere, so it shares item_normal with
     * every other type that is not singleSpanType.
     */
    private static final int doubleSpanType = 2;
    /**
     * Read on every getItemViewType call, so a span change affects only the types chosen
     * afterwards.
     */
    private final GridLayoutManager layoutManager;
    /**
     * Nullable, and read by each holder at click time, so it can be set after holders exist.
     */
    private OnItemClickListener listener;
    /**
     * Null until setGoodsItems is called; until then getItemCount reports 0 and appendGoods does
     * nothing.
     */
    private List<GoodsItem> goodsItems;

    /**
     * When null, the rebate branch in onBindViewHolder shows the same two-line block as IsColonel
     * "0".
     */
    private UserInfo userInfo;

    public NineAdapter(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Wraps the item as the data of a single FunctionModel and dispatches style "B13003".
     */
    private static void openItemDetail(GoodsItem item, View view) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B13003", new Function.FunctionModel[]{model});
    }

    /**
     * Dispatches style "B11027" without any model. Its signature matches View.OnClickListener for
     * the method reference used below.
     */
    private static void openCouponPage(View view) {
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B11027");
    }


    @Override
    public int getItemCount() {
        return goodsItems == null ? 0 : goodsItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Span count 1 gives type 1 and span count 2 gives type 2. With 3 spans the base class
        // returns 0, which onCreateViewHolder treats like type 2.
        if (layoutManager.getSpanCount() == 1) {
            return singleSpanType;
        } else if (layoutManager.getSpanCount() == 2) {
            return doubleSpanType;
        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * Ignored until setGoodsItems has supplied a list, and that list must accept addAll because it
     * is changed in place. Example: with 20 items held and 10 appended, the call notifies inserts
     * at position 20 for 10 items.
     */
    public void appendGoods(List<GoodsItem> goodsItems) {
        if (this.goodsItems == null) {
            return;
        }
        // The old size is read before addAll because it is the first inserted position.
        int count = this.goodsItems.size();
        this.goodsItems.addAll(goodsItems);
        notifyItemRangeInserted(count, goodsItems.size());
    }

    /**
     * Returns the live list, not a copy, so a caller's changes alter what the adapter shows
     * without notifying it.
     */
    public List<GoodsItem> getGoodsItems() {
        return goodsItems;
    }

    @Override
    public void onBindViewHolder(@NonNull NineViewHolder holder, int position) {
        // Returns early on a null list, even though getItemCount already reports 0 in that case.
        if (goodsItems == null) {
            return;
        }

        GoodsItem item = goodsItems.get(position);
        // Passes the item view to GlideUtils along with the image and a radius of 8.
        GlideUtils.loadRoundedImage(holder.itemView, item.getItemPic(), holder.getImageTop(), 8);
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            holder.getTitleText().setText(item.getItemTitle());
        } else {
            holder.getTitleText().setText(item.getItemShortTitle());
        }
        holder.getVoucherText().setText("¥" + item.getCouponMoney());
        holder.getPriceText().setText(item.getItemEndPrice());
        // A deposit counts only when it is non-empty and not exactly "0". The test is on the
        // string, so "0.00" would still count as a deposit.
        if (!(TextUtils.isEmpty(item.getDeposit()) || "0".equals(item.getDeposit()))) {
            // Every view toggled here is toggled back in the else branch, because a recycled
            // holder keeps the last row's state.
            ViewUtils.gone(holder.getTv1Text());
            ViewUtils.visible(holder.getActivityEndText());
            ViewUtils.visible(holder.getTv2Text());
            ViewUtils.visible(holder.getActivityText());
            ViewUtils.visible(holder.getActivityBgImage());
            // In this branch the badge is loaded from the item's tag image URL instead of the
            // drawable set in the normal branch.
            GlideUtils.loadImageFast(item.getActivityTagBg(), holder.getImageType());
            GlideUtils.loadImageFast(item.getActivityTitleBg(), holder.getActivityBgImage());
            // Both %s slots take the raw strings, so a null deduction prints as "null".
            holder.getActivityText().setText(String.format(Locale.getDefault(), "定金%s元可抵%s元", item.getDeposit(), item.getDepositDeduct()));
            holder.getOldPriceText().setTextColor(0xFFEB4051);
            // Setting the flags outright clears any strike-through left by a normal card that used
            // this holder before.
            holder.getOldPriceText().getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.getOldPriceText().setText("预售价¥" + item.getItemPrice());
        } else {
            // "B" or "1" shows ic_tm; all other shop types, null included, show ic_tb.
            if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
                holder.getImageType().setImageResource(R.drawable.ic_tm);
            } else {
                holder.getImageType().setImageResource(R.drawable.ic_tb);
            }
            ViewUtils.gone(holder.getActivityEndText());
            ViewUtils.gone(holder.getTv2Text());
            ViewUtils.gone(holder.getActivityText());
            ViewUtils.gone(holder.getActivityBgImage());
            ViewUtils.visible(holder.getTv1Text());
            holder.getOldPriceText().setTextColor(0xFFB3B8BD);
            holder.getOldPriceText().setText("原价¥" + item.getItemPrice());
            // Sets strike-through and anti-aliasing together, replacing the earlier flags rather
            // than adding to them.
            holder.getOldPriceText().getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        holder.getSellText().setText("已售" + item.getItemSale() + "件");
        // A null user or IsColonel "0" shows the agent and colonel estimates in the two-line
        // block. "1" on a platform that GoodsControlHelper does not report as third-party shows
        // the colonel and advanced colonel estimates there instead. All other cases show the
        // advanced colonel estimate on the single line.
        if (userInfo != null) {
            String colonel = userInfo.getIsColonel();
            if ("0".equals(colonel)) {
                ViewUtils.invisible(holder.getShareOneText());
                ViewUtils.visible(holder.getShareTwoLayout());
                holder.getEarnText().setText("预估返 ¥" + item.getAgentEstimate());
                holder.getEarnUpdateText().setText("升级返 ¥" + item.getColonelEstimate());
            } else if ("1".equals(colonel) && !GoodsControlHelper.isThirdPartyPlatform(item.getPlatformType())) {
                ViewUtils.invisible(holder.getShareOneText());
                ViewUtils.visible(holder.getShareTwoLayout());
                holder.getEarnText().setText("预估返 ¥" + item.getColonelEstimate());
                holder.getEarnUpdateText().setText("升级返 ¥" + item.getAdvancedColonelEstimate());
            } else {
                // Made gone here, unlike invisible in the other branches, so the block gives up
                // its space.
                ViewUtils.gone(holder.getShareTwoLayout());
                ViewUtils.visible(holder.getShareOneText());
                holder.getShareOneText().setText("预估返 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            // Same layout and values as the "0" case.
            ViewUtils.invisible(holder.getShareOneText());
            ViewUtils.visible(holder.getShareTwoLayout());
            holder.getEarnText().setText("预估返 ¥" + item.getAgentEstimate());
            holder.getEarnUpdateText().setText("升级返 ¥" + item.getColonelEstimate());
        }

        // Listeners are reset on every bind with lambdas that capture the current item, so a
        // reused holder never opens the previous row's item.
        holder.getEarnText().setOnClickListener(v -> openItemDetail(item, v));
        holder.getEarnUpdateText().setOnClickListener(NineAdapter::openCouponPage);
        holder.getShareOneText().setOnClickListener(v -> openItemDetailFromPrice(item, v));
    }


    /**
     * Same dispatch as openItemDetail, wired to the single-line rebate text.
     */
    private static void openItemDetailFromPrice(GoodsItem item, View view) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B13003", new Function.FunctionModel[]{model});
    }

    @NonNull
    @Override
    public NineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root;
        // Any type other than singleSpanType, 0 included, gets item_normal.
        if (viewType == singleSpanType) {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_v, parent, false);
        } else {
            root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal, parent, false);
        }
        return new NineViewHolder(root);
    }

    /**
     * Keeps the reference without calling any notify method, so the RecyclerView shows the new
     * list only after the caller notifies it.
     */
    public void setGoodsItems(List<GoodsItem> goodsItems) {
        this.goodsItems = goodsItems;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rows that are already bound keep their old rebate area until they are bound again.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Non-static, so the click handler can read the adapter's listener field at tap time.
     */
    public class NineViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageTop;

        private final ImageView imageType;
        private final TextView titleText;
        private final TextView priceText;
        private final TextView voucherText;
        private final TextView sellText;
        private final TextView oldPriceText;
        private final LinearLayout shareTwoLayout;
        private final TextView earnText;
        private final TextView earnUpdateText;
        private final TextView shareOneText;
        private final TextView activityEndText;
        private final TextView tv1Text;
        private final TextView tv2Text;
        private final TextView activityText;
        private final ImageView activityBgImage;


        public NineViewHolder(@NonNull View itemView) {
            super(itemView);
            imageTop = itemView.findViewById(R.id.image_top);
            imageType = itemView.findViewById(R.id.image_type);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            voucherText = itemView.findViewById(R.id.tv_voucher);
            sellText = itemView.findViewById(R.id.tv_sell);
            oldPriceText = itemView.findViewById(R.id.tv_price_old);
            shareTwoLayout = itemView.findViewById(R.id.ll_share_two);
            earnText = itemView.findViewById(R.id.tv_earn);
            earnUpdateText = itemView.findViewById(R.id.tv_earn_update);
            shareOneText = itemView.findViewById(R.id.tv_share_one);
            activityEndText = itemView.findViewById(R.id.tv_a_end);
            tv1Text = itemView.findViewById(R.id.tv1);
            tv2Text = itemView.findViewById(R.id.tv2);
            activityText = itemView.findViewById(R.id.tv_activity);
            activityBgImage = itemView.findViewById(R.id.image_activity_bg);
            // The row click listener is set once per holder rather than per bind, and the row is
            // identified by its position only when tapped.
            itemView.setOnClickListener(view -> dispatchItemClick(view));
        }

        /**
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not tied to
         * a position, and that value is passed on unchanged.
         */
        private void dispatchItemClick(View view) {
            if (listener != null) {
                listener.onItemClick2(imageTop, getAdapterPosition());
            }
        }

        public ImageView getImageTop() {
            return imageTop;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getOldPriceText() {
            return oldPriceText;
        }

        public TextView getSellText() {
            return sellText;
        }

        public TextView getShareOneText() {
            return shareOneText;
        }

        public LinearLayout getShareTwoLayout() {
            return shareTwoLayout;
        }

        public TextView getEarnText() {
            return earnText;
        }

        public TextView getEarnUpdateText() {
            return earnUpdateText;
        }

        public TextView getVoucherText() {
            return voucherText;
        }

        public TextView getPriceText() {
            return priceText;
        }

        public TextView getTv1Text() {
            return tv1Text;
        }

        public TextView getActivityEndText() {
            return activityEndText;
        }

        public TextView getTv2Text() {
            return tv2Text;
        }

        public TextView getActivityText() {
            return activityText;
        }

        public ImageView getActivityBgImage() {
            return activityBgImage;
        }

        public ImageView getImageType() {
            return imageType;
        }
    }

    public interface OnItemClickListener {
        void onItemClick2(ImageView imageTop, int position);
    }
}
