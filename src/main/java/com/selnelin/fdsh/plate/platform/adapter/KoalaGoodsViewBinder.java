/*
 * Renders goods rows for several platforms, chosen by the platform type string fixed at
 * construction. Each bind sets the cover, an optional shop name, a title with a platform icon plus
 * an optional self-run icon, struck-through and final prices, and earning buttons based on the
 * user info read when the binder is created. Branches that hide views or change margins apply to
 * every row of the binder, since its type never changes. Row and share taps go to the registered
 * listener, and the upgrade tap goes to a fixed dispatcher style.
 */
package com.selnelin.fdsh.plate.platform.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import me.drakeet.multitype.ItemViewBinder;

public class KoalaGoodsViewBinder extends ItemViewBinder<GoodsItem, KoalaGoodsViewBinder.ViewHolder> {

    private final int spacingSmall = SizeUtils.dp2px(5);
    private final int spacingLarge = SizeUtils.dp2px(10);
    private OnItemClickListener listener;
    private String platformType;
    /**
     * Read once when the binder is created, so later changes to the user info are not reflected
     * until a new binder is made.
     */
    private UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();

    public KoalaGoodsViewBinder(String platformType) {
        this.platformType = platformType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.holder_platform_child_koala_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final GoodsItem item) {

        GlideUtils.loadRoundedOrCircleImage(holder.cover, item.getItemPic(), spacingSmall, true);

        // Both branches set visibility, so a recycled holder that showed a shop name hides it for
        // an item without one.
        if (!TextUtils.isEmpty(item.getShopName())) {
            ViewUtils.visible(holder.mShopNameContainer);
            holder.mTvShopName.setText(item.getShopName());
        } else {
            ViewUtils.gone(holder.mShopNameContainer);
        }

        // Zero means no icon; the title and self-run checks below test against zero.
        int iconId = 0;
        int selfIconId = 0;

        // Platform icon, optional self-run icon and rebate text per platform type
        if (platformType.equals("4")) {
            // platformType must not be null, since equals is called on it in each branch.
            iconId = R.drawable.ic_vip_shop;
            selfIconId = R.drawable.ic_vip_shop_self;
            // A discount of 8 becomes "8" followed by the discount suffix; an empty discount shows
            // the fixed full-price text.
            holder.rebate.setText(TextUtils.isEmpty(item.getDiscount()) ? "10折" : item.getDiscount() + "折");
        } else if (platformType.equals("5")) {
            iconId = R.drawable.ic_suning;
            selfIconId = R.drawable.ic_suning_self;
            // Shows the sold count; an empty value shows zero sold.
            holder.rebate.setText(TextUtils.isEmpty(item.getItemSale()) ? "已售 0" : "已售 " + item.getItemSale());
        } else if (platformType.equals("6")) {
            // Only this type adjusts margins, giving the first row a larger top gap than the rest;
            // with density 2 that is 20 px against 10 px.
            if (getPosition(holder) == 0) {
                ViewUtils.setMargins(holder.rootLayout, spacingLarge, spacingLarge, spacingLarge, spacingSmall);
            } else {
                ViewUtils.setMargins(holder.rootLayout, spacingLarge, spacingSmall, spacingLarge, spacingSmall);
            }
            // The rebate view is hidden for this type; since the type is fixed per binder, the
            // other branches need not show it again.
            ViewUtils.gone(holder.rebate);
            iconId = R.drawable.ic_kaola;
        } else if (platformType.equals("3")) {
            // This type sets no self-run icon, so the self-run check below never adds one.
            iconId = R.drawable.ic_jd;
        }

        // Types with no matching branch keep iconId at zero and get a plain-text title.
        if (iconId != 0) {
            SpanUtils spanUtils = SpanUtils.with(holder.title)
                                           .appendImage(iconId, SpanUtils.ALIGN_CENTER)
                                           .append(" ");
            // The self-run icon is added only when the item's source type is "1" and the platform
            // has such an icon.
            if ("1".equals(item.getSource_type()) && selfIconId != 0) {
                spanUtils.appendImage(selfIconId, SpanUtils.ALIGN_CENTER)
                         .append(" ");
            }
            spanUtils.append(item.getItemTitle())
                     .create();
        } else {
            holder.title.setText(item.getItemTitle());
        }

        // The currency sign is drawn at 10 sp and the final price at 13 sp; each size applies to
        // the span just appended.
        SpanUtils.with(holder.price1)
                 .append("\u00a5").setFontSize(10, true)
                 .append("" + item.getItemEndPrice())
                 .setFontSize(13, true)
                 .create();

        SpanUtils.with(holder.price2)
                 .append("\u00a5" + item.getItemPrice())
                 .setStrikethrough()
                 .create();

        // Only "0" selects the two-button layout; any other value, including null, shows a single
        // rounded share button with the higher estimate.
        if (userInfo != null) {
            if ("0".equals(userInfo.getIsColonel())) {
                ViewUtils.visible(holder.shareBack);
                ViewUtils.visible(holder.updateBack);
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left);
                holder.shareBack.setText("分享赚 ¥" + item.getAgentEstimate());
                holder.updateBack.setText("升级赚 ¥" + item.getColonelEstimate());
            } else {
                ViewUtils.visible(holder.shareBack);
                ViewUtils.gone(holder.updateBack);
                holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_right_round);
                holder.shareBack.setText("分享赚 ¥" + item.getAdvancedColonelEstimate());
            }
        } else {
            ViewUtils.visible(holder.shareBack);
            ViewUtils.visible(holder.updateBack);
            holder.shareBack.setBackgroundResource(R.drawable.shape_item_earn_left);
            holder.shareBack.setText("分享赚 ¥" + item.getAgentEstimate());
            holder.updateBack.setText("升级赚 ¥" + item.getColonelEstimate());
        }

        // Listeners are set again on each bind so they capture the current item instead of one
        // from the holder's earlier use.
        holder.rootLayout.setOnClickListener(v -> onRootClick(holder, item, v));
        holder.shareBack.setOnClickListener(v -> onShareClick(holder, item, v));
        holder.updateBack.setOnClickListener(v -> FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027"));
    }

    private void onRootClick(ViewHolder holder, GoodsItem item, View v) {
        if (listener != null) {
            listener.onItemClick(holder.rootLayout, platformType, item, holder.getAdapterPosition());
        }
    }

    private void onShareClick(ViewHolder holder, GoodsItem item, View v) {
        if (listener != null) {
            listener.onItemClick(holder.shareBack, platformType, item, holder.getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String platform, GoodsItem item, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.shop_name_container)
        public ConstraintLayout mShopNameContainer;

        @BindView(R.id.tv_shop_name)
        public TextView mTvShopName;

        @BindView(R.id.container)
        public ConstraintLayout rootLayout;

        @BindView(R.id.iv_cover)
        public ImageView cover;

        @BindView(R.id.tv_title)
        public TextView title;

        @BindView(R.id.tv_price1)
        public TextView price1;

        @BindView(R.id.tv_price2)
        public TextView price2;

        @BindView(R.id.tv_rebate)
        public TextView rebate;

        @BindView(R.id.tv_share_back)
        public TextView shareBack;

        @BindView(R.id.tv_update_back)
        public TextView updateBack;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
