/*
 * Binds goods rows for a quick-buy list in a MultiType adapter. onCreateViewHolder inflates the
 * row, the holder caches its child views, and onBindViewHolder fills them from a GoodsItem and
 * wires the click handlers. Three fields set from outside (custom sales text, user info and
 * listener) are read at each bind, so changing them affects only rows bound afterwards. The grab
 * type drives the state badge and decides whether earnings and share taps open the detail style or
 * show a toast, while the user's colonel flag picks which earnings block is shown.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.ViewUtils;

public class QuickBuyNormalViewBinder extends ItemViewBinder<GoodsItem, QuickBuyNormalViewBinder.QuickBuyNormalViewHolder> {

    /**
     * Empty by default, so rows show each item's own sale count until a non-empty text is set.
     */
    private String customSaleText = "";
    /**
     * A null value is handled like a non-colonel user when choosing the earnings block.
     */
    private UserInfo userInfo;
    private OnItemClickListener listener;

    public QuickBuyNormalViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the item reaches the listener, not the clicked view, and nothing happens while no
     * listener is set.
     */
    private void notifyItemClick(GoodsItem item, View view) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * Grab type "1" means not started and "2" means sold out; anything else opens the detail
     * style. A null grab type is treated like any other value.
     */
    private static void navigateIfGrabbable(GoodsItem item, View view){
        // The constant goes first in each comparison, so a null grab type falls through to the
        // dispatch branch instead of throwing.
        if ("1".equals(item.getGrabType())){
            ToastUtils.showInfo("商品还未开抢");
        }
        else if ("2".equals(item.getGrabType())){
            ToastUtils.showInfo("商品已被抢光");
        }
        else {
            // Wraps the item in a FunctionModel so that the "B13003" style receives the goods
            // data, launched from the view's context.
            Function.FunctionModel model = new Function.FunctionModel();
            model.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(view.getContext(),"B13003", model);
        }
    }

    /**
     * Runs the same grab-type checks and dispatch as navigateIfGrabbable, but is attached to the
     * agent earnings text rather than the single share text.
     */
    private static void navigateIfGrabbableFromAgent(GoodsItem item, View view){
        if ("1".equals(item.getGrabType())){
            ToastUtils.showInfo("商品还未开抢");
        }
        else if ("2".equals(item.getGrabType())){
            ToastUtils.showInfo("商品已被抢光");
        }
        else {
            Function.FunctionModel model = new Function.FunctionModel();
            model.setData(item);
            FunctionDispatcher.getInstance().dispatchStyle(view.getContext(),"B13003", model);
        }
    }

    /**
     * No item data is passed, so every row opens the "B11027" style the same way.
     */
    private static void openCommissionPage(View view){
        FunctionDispatcher.getInstance().dispatchStyle(view.getContext(),"B11027");
    }

    @Override
    public void onBindViewHolder(@NonNull QuickBuyNormalViewHolder holder, GoodsItem item) {
        // Listeners are reassigned on every bind because holders are recycled, and each lambda
        // captures the item of this bind.
        holder.itemView.setOnClickListener((view) -> {
            notifyItemClick(item, view);
        });
        // Calling into() on the same ImageView cancels the Glide request started for the item the
        // recycled view showed before.
        Glide.with(holder.itemView.getContext()).load(item.getItemPic()).into(holder.getItemImage());
        // Each branch sets the visibility explicitly so a badge from a recycled row does not
        // linger. Grab type "1" shows the upcoming badge, "2" shows the sold-out badge, and
        // anything else, including null, hides it.
        if ("1".equals(item.getGrabType())){
            holder.getStateText().setVisibility(View.VISIBLE);
            holder.getStateText().setText("即将开抢");
            holder.getStateText().setBackgroundResource(R.drawable.shape_quick_buy_item_tv_1);
        }
        else if ("2".equals(item.getGrabType())){
            holder.getStateText().setVisibility(View.VISIBLE);
            holder.getStateText().setText("已抢光");
            holder.getStateText().setBackgroundResource(R.drawable.shape_quick_buy_item_tv_2);
        }
        else{
            holder.getStateText().setVisibility(View.GONE);
        }
        // Shop type "B" or "1" selects ic_tm, and any other value, including null, falls back to
        // ic_tb.
        if ("B".equals(item.getShopType()) || "1".equals(item.getShopType())) {
            holder.getShopTypeIcon().setImageResource(R.drawable.ic_tm);
        } else {
            holder.getShopTypeIcon().setImageResource(R.drawable.ic_tb);
        }
        // The full title is used when the short title is null or empty.
        if (!TextUtils.isEmpty(item.getItemShortTitle())) {
            holder.getTitleText().setText(item.getItemShortTitle());
        } else {
            holder.getTitleText().setText(item.getItemTitle());
        }
        holder.getDescText().setText(item.getItemShortDesc());
        holder.getPriceText().setText(item.getItemEndPrice());
        holder.getCouponText().setText("¥" + item.getCouponMoney());
        // TextUtils.isEmpty also treats null as empty, so setting a null custom text brings back
        // the count line.
        if (TextUtils.isEmpty(customSaleText)) {
            String text = String.format("已抢%s件", item.getTodaySale());
            SpannableString content = new SpannableString(text);
            // For todaySale "15" the text is "已抢15件", which has length 5. The span runs from index
            // 2 to 4, so only "15" is coloured and the two-character prefix and one-character
            // suffix stay plain.
            content.setSpan(new ForegroundColorSpan(Color.parseColor("#fb4f44")), 2, content.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.getSalesText().setText(content);
        } else {
            holder.getSalesText().setText(customSaleText);
        }
        // Without user info, or when isColonel is "0", the row shows the agent and upgrade
        // earnings layout. Any other isColonel value shows the single share text with the advanced
        // colonel estimate.
        if (userInfo == null || "0".equals(userInfo.getIsColonel())) {
            ViewUtils.invisible(holder.getShareText());
            ViewUtils.visible(holder.getShareLayout());
            holder.getAgentEarnText().setText("预估返 ¥" + item.getAgentEstimate());
            holder.getUpgradeEarnText().setText("升级返 ¥" + item.getColonelEstimate());
        } else {
            ViewUtils.invisible(holder.getShareLayout());
            ViewUtils.visible(holder.getShareText());
            holder.getShareText().setText("预估返 ¥" + item.getAdvancedColonelEstimate());
        }
        // These listeners are attached whichever block is visible. The agent and share taps go
        // through the grab-type check, while the upgrade tap always opens the commission page.
        holder.getAgentEarnText().setOnClickListener(v -> navigateIfGrabbableFromAgent(item, v));
        holder.getUpgradeEarnText().setOnClickListener(v -> openCommissionPage(v));
        holder.getShareText().setOnClickListener(v -> navigateIfGrabbable(item, v));
    }

    @NonNull
    @Override
    public QuickBuyNormalViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView add the row itself, while the parent
        // still supplies the layout params.
        View layout = inflater.inflate(R.layout.item_quick_buy_normal, parent, false);
        return new QuickBuyNormalViewHolder(layout);
    }

    /**
     * Applies only to rows bound after this call, because the binder does not request a rebind.
     */
    public void setCustomSaleText(String customSaleText) {
        this.customSaleText = customSaleText;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Rows already on screen keep their earnings block until the adapter binds them again.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Looks up each child view once when the holder is created, so binding a recycled row needs no
     * findViewById calls.
     */
    public static class QuickBuyNormalViewHolder extends RecyclerView.ViewHolder {

        private final ImageView itemImage;
        private final TextView stateText;
        private final ImageView shopTypeIcon;
        private final TextView titleText;
        private final TextView descText;
        private final TextView priceText;
        private final TextView salesText;
        private final TextView couponText;
        private final LinearLayout shareLayout;
        private final TextView agentEarnText;
        private final TextView upgradeEarnText;
        private final TextView shareText;

        public QuickBuyNormalViewHolder(View itemView) {
            super(itemView);
            itemImage = itemView.findViewById(R.id.item_all_iv);
            stateText = itemView.findViewById(R.id.state_tv);
            shopTypeIcon = itemView.findViewById(R.id.item_all_type_img);
            titleText = itemView.findViewById(R.id.item_all_title_tv);
            descText = itemView.findViewById(R.id.item_desc_tv);
            priceText = itemView.findViewById(R.id.item_all_price_tv);
            salesText = itemView.findViewById(R.id.item_all_count_tv);
            couponText = itemView.findViewById(R.id.tv_voucher);
            shareLayout = itemView.findViewById(R.id.ll_share_two);
            agentEarnText = itemView.findViewById(R.id.tv_earn);
            upgradeEarnText = itemView.findViewById(R.id.tv_earn_update);
            shareText = itemView.findViewById(R.id.tv_share_one);
        }

        public ImageView getItemImage() {
            return itemImage;
        }

        public TextView getStateText(){
            return stateText;
        }

        public TextView getAgentEarnText() {
            return agentEarnText;
        }

        public TextView getUpgradeEarnText() {
            return upgradeEarnText;
        }

        public ImageView getShopTypeIcon() {
            return shopTypeIcon;
        }

        public TextView getTitleText() {
            return titleText;
        }

        public TextView getDescText() {
            return descText;
        }

        public TextView getPriceText() {
            return priceText;
        }

        public TextView getCouponText() {
            return couponText;
        }

        public TextView getSalesText() {
            return salesText;
        }

        public LinearLayout getShareLayout() {
            return shareLayout;
        }

        public TextView getShareText() {
            return shareText;
        }

    }

    /**
     * onItemClick fires on taps anywhere on the row, routed through notifyItemClick.
     */
    public interface OnItemClickListener {
        void onShareClick(GoodsItem item);
        void onItemClick(GoodsItem item);
    }
}
