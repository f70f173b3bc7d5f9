/*
 * Renders one goods row in a multi-type list, showing image, titled icon, prices, discount text
 * and share/upgrade earning buttons. onCreateViewHolder inflates the row and lets ButterKnife fill
 * the holder. onBindViewHolder then resets every state-dependent view on each call, because
 * holders are recycled. The per-row layout depends on the row's list position and on userInfo.
 * Taps on the row or the share button go to the registered listener, together with the platform
 * type given at construction; the upgrade button goes to a fixed dispatcher style instead.
 */
package com.selnelin.fdsh.plate.platform.adapter;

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
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import android.text.TextUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ItemKoalaGoodsViewBinder extends ItemViewBinder<GoodsItem, ItemKoalaGoodsViewBinder.ViewHolder> {

    /**
     * Pixel values of 5 dp and 10 dp; on a screen with density 2 they are 10 px and 20 px.
     */
    private final int spacingSmall = SizeUtils.dp2px(5);
    private final int spacingLarge = SizeUtils.dp2px(10);
    private OnItemClickListener listener;
    private String platformType;
    /**
     * Stays null until setUserInfo is called, and null selects the default two-button earning
     * layout below.
     */
    private UserInfo userInfo;

    public ItemKoalaGoodsViewBinder(String platformType) {
        this.platformType = platformType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_koala_child_goods, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final GoodsItem item) {

        // The cast needs the row's parent to give MarginLayoutParams, which RecyclerView's
        // LayoutParams are.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.rootLayout.getLayoutParams();
        // The first row gets the larger top gap: with density 2 its margins are 20, 20, 20, 10 px,
        // and every later row gets 20, 10, 20, 10 px.
        if (getPosition(holder) == 0) {
            layoutParams.setMargins(spacingLarge, spacingLarge, spacingLarge, spacingSmall);
        } else {
            layoutParams.setMargins(spacingLarge, spacingSmall, spacingLarge, spacingSmall);
        }

        // Setting the params back makes the view lay itself out again with the new margins.
        holder.rootLayout.setLayoutParams(layoutParams);
        GlideUtils.loadRoundedOrCircleImage(holder.cover, item.getItemPic(), spacingSmall, true);

        // An empty or null discount shows the fixed full-price text instead, so a recycled row
        // never keeps an older row's discount.
        holder.rebate.setText(TextUtils.isEmpty(item.getDiscount()) ? "10折" : item.getDiscount());

        // The title starts with the platform icon centered on the text line, a space, then the
        // item title.
        SpanUtils.with(holder.title)
                 .appendImage(R.drawable.ic_kaola, SpanUtils.ALIGN_CENTER)
                 .append(" ")
                 .append(item.getItemTitle())
                 .create();

        // Each setFontSize applies to the span just appended: the currency sign at 10 sp and the
        // final price at 13 sp.
        SpanUtils.with(holder.price1)
                 .append("\u00a5").setFontSize(10, true)
                 .append("" + item.getItemEndPrice()).setFontSize(13, true)
                 .create();

        // The original price is struck through to set it apart from the final price shown above.
        SpanUtils.with(holder.price2)
                 .append("\u00a5" + item.getItemPrice())
                 .setStrikethrough()
                 .create();

        // Only the value "0" selects the two-button layout; any other value, including null, shows
        // a single wider share button.
        if (userInfo != null) {
            if ("0".equals(userInfo.getIsColonel())) {
                // Both buttons are made visible on every bind because a recycled holder may come
                // from the branch that hid the upgrade button.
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

        // Listeners are set again on each bind so that they capture this row's item rather than
        // the item of the holder's earlier use.
        holder.rootLayout.setOnClickListener(v -> onRootClick(holder, item, v));
        holder.shareBack.setOnClickListener(v -> onShareClick(holder, item, v));
        // The upgrade button does not use the listener; it always dispatches the same fixed style
        // with the view's context.
        holder.updateBack.setOnClickListener(v -> FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027"));
    }

    private void onRootClick(ViewHolder holder, GoodsItem item, View v) {
        if (listener != null) {
            // The position is read at click time, so it follows moves after binding; RecyclerView
            // gives NO_POSITION if the holder is no longer in the adapter.
            listener.onItemClick(holder.rootLayout, platformType, item, holder.getAdapterPosition());
        }
    }

    private void onShareClick(ViewHolder holder, GoodsItem item, View v) {
        if (listener != null) {
            listener.onItemClick(holder.shareBack, platformType, item, holder.getAdapterPosition());
        }
    }

    /**
     * Setting null turns off the row and share click callbacks, since both handlers check for
     * null.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, String platform, GoodsItem item, int position);
    }

    /**
     * Fields are public so that the binding class can assign them; they are filled in the
     * constructor through ButterKnife.bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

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
            // Must run before the holder is used; if a view is missing, the bind fails here rather
            // than on first use.
            ButterKnife.bind(this, itemView);
        }
    }
}
