/*
 * Binds each SeckillMyOrder.ListBean to an order row showing the product image, title, price with
 * a ¥ prefix, creation time, order number, and a status icon picked from the numeric order status.
 * The copy label sends the order id as a string to the OnItemClickListener, and a tap on the whole
 * row sends the item. Both are skipped when the listener is null.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.SeckillMyOrder;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.GlideUtils;

import java.util.Locale;

public class ItemOrderViewBinder extends ItemViewBinder<SeckillMyOrder.ListBean, ItemOrderViewBinder.OrderViewHolder> {

    private final OnItemClickListener listener;
    private UserInfo userInfo;

    public ItemOrderViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, SeckillMyOrder.ListBean item) {
        GlideUtils.loadImageWithDefaultPlaceholder(item.getItempic(), OrderViewHolder.getProductImage(holder));
        OrderViewHolder.getTitleView(holder).setText(item.getItemtitle());
        // The prefix is added here, so getPay_price is expected to return only the number. A null
        // value prints as "null".
        OrderViewHolder.getPriceView(holder).setText(String.format(Locale.CHINA, "¥%s", item.getPay_price()));
        OrderViewHolder.getCreateTimeView(holder).setText(String.format(Locale.CHINA, "创建时间：%s", item.getCreate_time()));
        OrderViewHolder.getOrderNumView(holder).setText(String.format(Locale.CHINA, "订单号：%s", item.getOrder_id()));

        // Statuses 1, 2, 12, 13 and 14 each get their own drawable. Every other value, for example
        // 0 or 3, falls to need_pay_ic. Since every branch sets an image, a recycled row never
        // keeps the previous order's icon.
        switch (item.getOrder_status()) {
            case 1:
                OrderViewHolder.getStatusIcon(holder).setImageResource(R.drawable.overdue_ic);
                break;
            case 2:
                OrderViewHolder.getStatusIcon(holder).setImageResource(R.drawable.ic_settled);
                break;
            case 12:
                OrderViewHolder.getStatusIcon(holder).setImageResource(R.drawable.have_pay_ic);
                break;
            case 13:
                OrderViewHolder.getStatusIcon(holder).setImageResource(R.drawable.ic_invalid);
                break;
            case 14:
                OrderViewHolder.getStatusIcon(holder).setImageResource(R.drawable.ic_order_success);
                break;
            default:
                OrderViewHolder.getStatusIcon(holder).setImageResource(R.drawable.need_pay_ic);
                break;
        }

        // Both click listeners are reset on each bind so they capture this row's item.
        OrderViewHolder.getCopyView(holder).setOnClickListener(view -> onCopyClick(item, view));
        holder.itemView.setOnClickListener(view -> onOrderItemClick(item, view));
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_seckill_order, parent, false);
        return new OrderViewHolder(view);
    }

    private void onCopyClick(SeckillMyOrder.ListBean item, View view) {
        if (null != listener) {
            // Converts the id with String.valueOf, so a numeric id of 1001 reaches the listener as
            // "1001".
            listener.onCopyOrder(String.valueOf(item.getOrder_id()));
        }
    }

    private void onOrderItemClick(SeckillMyOrder.ListBean item, View view) {
        if (null != listener) {
            listener.onOrderItemClick(item);
        }
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Looks up the row's seven views once at creation; the static getters give the binder access
     * to them.
     */
    public static class OrderViewHolder extends RecyclerView.ViewHolder {
        private final ImageView productImage;
        private final TextView titleView;
        private final TextView priceView;
        private final TextView orderNumView;
        private final TextView copyView;
        private final TextView createTimeView;
        private final ImageView statusIcon;

        public OrderViewHolder(View itemView) {
            super(itemView);

            productImage = itemView.findViewById(R.id.image_top);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            orderNumView = itemView.findViewById(R.id.order_num_tv);
            copyView = itemView.findViewById(R.id.copy_tv);
            createTimeView = itemView.findViewById(R.id.create_time);
            statusIcon = itemView.findViewById(R.id.status_iv);
        }

        public static ImageView getProductImage(OrderViewHolder holder) {
            return holder.productImage;
        }

        public static TextView getTitleView(OrderViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getPriceView(OrderViewHolder holder) {
            return holder.priceView;
        }

        public static TextView getCreateTimeView(OrderViewHolder holder) {
            return holder.createTimeView;
        }

        public static TextView getOrderNumView(OrderViewHolder holder) {
            return holder.orderNumView;
        }

        public static ImageView getStatusIcon(OrderViewHolder holder) {
            return holder.statusIcon;
        }

        public static TextView getCopyView(OrderViewHolder holder) {
            return holder.copyView;
        }
    }

    /**
     * onCopyOrder receives the order id already converted to a String; onOrderItemClick receives
     * the whole bound item.
     */
    public interface OnItemClickListener {
        void onCopyOrder(String orderNum);

        void onOrderItemClick(SeckillMyOrder.ListBean item);
    }
}
