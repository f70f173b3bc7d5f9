/*
 * Binds MyOrder rows: an image, a title, a price with the amount in red, a quantity, and a state
 * button styled by order type and status. For type "1" orders, statuses "-1", "0", "1", "2" and
 * "3" map to cancelled, pay, awaiting shipment, awaiting receipt and received, and any other value
 * shows as abnormal. Only status "0" shows the cancel view. Every other type shows a view-gift
 * button and hides cancel. The state and cancel views both report the order to the single
 * onOrderClick callback.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import static com.selnelin.fdsh.plate.check_in.adapter.MyOrderViewBinder.MyOrderViewHolder.*;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.MyOrder;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.Locale;

public class MyOrderViewBinder extends ItemViewBinder<MyOrder, MyOrderViewBinder.MyOrderViewHolder> {

    public interface OnClickListener {
        /**
         * One callback serves both buttons. The receiver can tell them apart only through the
         * order's fields.
         */
        void onOrderClick(MyOrder order);
    }

    /**
     * May be null. Both click handlers then do nothing.
     */
    private final OnClickListener listener;

    public MyOrderViewBinder(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the order unchanged to onOrderClick when a listener exists.
     */
    private void onCancelClick(MyOrder order, View view) {
        if (listener != null) {
            listener.onOrderClick(order);
        }
    }

    private void onStateClick(MyOrder order, View view) {
        if (listener != null) {
            listener.onOrderClick(order);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyOrderViewHolder holder, MyOrder item) {
        GlideUtils.loadRoundedCornerImage(item.getItempic(), getImageView(holder), 8);
        getTitleView(holder).setText(item.getItemtitle());
        String price = String.format(Locale.getDefault(), "价格：%s", item.getPrice());
        SpannableString sps = new SpannableString(price);
        // The span runs from index 3, just after the three-character label, to the end, so only
        // the amount turns red. For example, "价格：12.5" colors "12.5".
        sps.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2B44")), 3, sps.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        getPriceView(holder).setText(sps);
        getCountView(holder).setText(String.format(Locale.getDefault(), "数量：%s", item.getNumber()));

        // Type and status are compared as strings from the literal side, so a null value simply
        // falls through to the last branch.
        if ("1".equals(item.getType())) {
            if ("-1".equals(item.getOrder_status())) {
                getStateView(holder).setText("已取消");
                getStateView(holder).setTextColor(Color.WHITE);
                getStateView(holder).setBackgroundResource(R.drawable.corner30_d2d2d2_shape);
            } else if ("0".equals(item.getOrder_status())) {
                getStateView(holder).setText("付款");
                getStateView(holder).setTextColor(Color.WHITE);
                getStateView(holder).setBackgroundResource(R.drawable.shape_my_order_item_state_bg1);
            } else if ("1".equals(item.getOrder_status())) {
                getStateView(holder).setText("待发货");
                getStateView(holder).setTextColor(Color.WHITE);
                getStateView(holder).setBackgroundResource(R.drawable.shape_my_order_item_state_bg2);
            } else if ("2".equals(item.getOrder_status())) {
                getStateView(holder).setText("待收货");
                getStateView(holder).setTextColor(Color.WHITE);
                getStateView(holder).setBackgroundResource(R.drawable.shape_my_order_item_state_bg3);
            } else if ("3".equals(item.getOrder_status())) {
                getStateView(holder).setText("已收货");
                getStateView(holder).setTextColor(Color.WHITE);
                getStateView(holder).setBackgroundResource(R.drawable.shape_my_order_item_state_bg4);
            } else {
                getStateView(holder).setText("异常");
                getStateView(holder).setTextColor(Color.WHITE);
                getStateView(holder).setBackgroundResource(R.drawable.shape_my_order_item_state_bg5);
            }

            // 是否显示取消按钮
            getCancelOrderView(holder).setVisibility("0".equals(item.getOrder_status()) ? View.VISIBLE : View.GONE);
        } else {
            // state text
            getStateView(holder).setText("查看礼品");
            // Solid red ARGB text on a distinct background, unlike the white text used for type
            // "1" states.
            getStateView(holder).setTextColor(0xFFFF2B44);
            getStateView(holder).setBackgroundResource(R.drawable.shape_my_order_item_state_bg6);

            // cancel text
            getCancelOrderView(holder).setVisibility(View.GONE);
        }

        // 状态点击
        getStateView(holder).setOnClickListener(v -> onCancelClick(item, v));
        // 取消点击
        getCancelOrderView(holder).setOnClickListener(v -> onStateClick(item, v));
    }

    @NonNull
    @Override
    public MyOrderViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = inflater.inflate(R.layout.item_my_order, parent, false);
        return new MyOrderViewHolder(itemView);
    }


    public static class MyOrderViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView titleView;
        private final TextView priceView;
        private final TextView countView;
        private final TextView cancelOrderView;
        private final TextView stateView;

        public MyOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_main);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            countView = itemView.findViewById(R.id.tv_count);
            cancelOrderView = itemView.findViewById(R.id.tv_cancel_order);
            stateView = itemView.findViewById(R.id.tv_state);
        }

        /**
         * Static accessors let the binder, through the static import, read the holder's private
         * views.
         */
        public static ImageView getImageView(MyOrderViewHolder holder) {
            return holder.imageView;
        }

        public static TextView getTitleView(MyOrderViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getPriceView(MyOrderViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getCountView(MyOrderViewHolder holder) {
            return holder.countView;
        }

        public static TextView getStateView(MyOrderViewHolder holder) {
            return holder.stateView;
        }

        public static TextView getCancelOrderView(MyOrderViewHolder holder) {
            return holder.cancelOrderView;
        }
    }
}
