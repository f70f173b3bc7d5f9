/*
 * Binds LuckyCoinExchange.Data entries as product rows in a MultiType list. Each row shows a main
 * image, a type image, a title, a price, the lucky-coin cost and the exchange count. Tapping its
 * exchange view passes the bound item to the listener. The view holder makes the main image square
 * at half of the screen width minus 18dp, and binding reads the holder's views through static
 * getters imported from the holder class.
 */
package com.selnelin.fdsh.plate.check_in.adapter;

import static com.selnelin.fdsh.plate.check_in.adapter.ExchangeBottomViewBinder.ExchangeBottomViewHolder.*;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.LuckyCoinExchange;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtils;

import java.util.Locale;

public class ExchangeBottomViewBinder
        extends ItemViewBinder<LuckyCoinExchange.Data, ExchangeBottomViewBinder.ExchangeBottomViewHolder> {

    /**
     * Callback for the exchange button. It receives the Data bound to the row that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(LuckyCoinExchange.Data data);
    }

    /**
     * May be null. dispatchClick then ignores taps.
     */
    private final OnItemClickListener listener;

    public ExchangeBottomViewBinder(OnItemClickListener listener) {
        this.listener = listener;
    }

    private void dispatchClick(LuckyCoinExchange.Data data, View view) {
        if (listener != null) {
            listener.onItemClick(data);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeBottomViewHolder holder, LuckyCoinExchange.Data item) {
        // The main image uses a default placeholder while loading. The small type image uses the
        // faster load.
        GlideUtils.loadImageWithDefaultPlaceholder(item.getImage(), getImageMain(holder));
        GlideUtils.loadImageFast(item.getItemTypePic(), getImageType(holder));
        getTitleView(holder).setText(item.getItemTitle());
        // Values are inserted with %s, so each appears as its string form. For example, a price of
        // 9.9 shows as ¥9.9.
        getMoneyView(holder).setText(String.format(Locale.getDefault(), "¥%s", item.getExchangePrice()));
        getCoinView(holder).setText(String.format(Locale.getDefault(), "%s福气值", item.getNeedLuckCoin()));
        getSellView(holder).setText(String.format(Locale.getDefault(), "已有%s人兑换成功", item.getSell()));
        // The click handler is replaced on every bind, so a recycled holder reports the item it
        // currently shows.
        getExchangeView(holder).setOnClickListener(v -> dispatchClick(item, v));
    }

    @NonNull
    @Override
    public ExchangeBottomViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View itemView = inflater.inflate(R.layout.item_lucky_coin_exchange_bottom, parent, false);
        return new ExchangeBottomViewHolder(itemView);
    }


    public static class ExchangeBottomViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageMain;
        private final ImageView imageType;
        private final TextView titleView;
        private final TextView moneyView;
        private final TextView coinView;
        private final TextView sellView;
        private final TextView exchangeView;

        public ExchangeBottomViewHolder(@NonNull View itemView) {
            super(itemView);
            imageMain = itemView.findViewById(R.id.image_main);
            imageType = itemView.findViewById(R.id.image_type);
            titleView = itemView.findViewById(R.id.tv_title);
            moneyView = itemView.findViewById(R.id.tv_money);
            coinView = itemView.findViewById(R.id.tv_coin);
            sellView = itemView.findViewById(R.id.tv_sell);
            exchangeView = itemView.findViewById(R.id.tv_exchange);

            // 设置大小
            int length = ScreenUtils.getScreenWidth(itemView.getContext()) - ScreenUtils.dip2px(itemView.getContext(), 18.0F);
            ViewGroup.LayoutParams lp = imageMain.getLayoutParams();
            lp.width = length / 2;
            lp.height = lp.width;
            imageMain.setLayoutParams(lp);
        }

        /**
         * Static accessors let the binder, through the static import, read the holder's private
         * views.
         */
        public static ImageView getImageMain(ExchangeBottomViewHolder holder) {
            return holder.imageMain;
        }

        public static ImageView getImageType(ExchangeBottomViewHolder holder) {
            return holder.imageType;
        }

        public static TextView getTitleView(ExchangeBottomViewHolder holder) {
            return holder.titleView;
        }

        public static TextView getMoneyView(ExchangeBottomViewHolder holder) {
            return holder.moneyView;
        }

        public static TextView getCoinView(ExchangeBottomViewHolder holder) {
            return holder.coinView;
        }

        public static TextView getSellView(ExchangeBottomViewHolder holder) {
            return holder.sellView;
        }

        public static TextView getExchangeView(ExchangeBottomViewHolder holder) {
            return holder.exchangeView;
        }
    }
}
