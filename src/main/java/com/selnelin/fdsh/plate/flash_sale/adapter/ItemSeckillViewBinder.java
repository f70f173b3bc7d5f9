/*
 * Binds flash-sale GoodsItem entries into the item_seckill_prod row layout for a MultiType list.
 * onCreateViewHolder inflates the row, and SeckillViewHolder looks up each child view once.
 * onBindViewHolder then refills those views from the current item on every bind, recycled rows
 * included, so no row keeps values from an earlier item. A row tap goes through handleQuickBuy to
 * the OnItemClickListener given to the constructor.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.Locale;

public class ItemSeckillViewBinder extends ItemViewBinder<GoodsItem, ItemSeckillViewBinder.SeckillViewHolder> {
  /**
   * Receives row taps. It may be null, in which case taps do nothing.
   */
  private OnItemClickListener listener;
  private UserInfo userInfo;
  
  public ItemSeckillViewBinder(OnItemClickListener listener) {
    this.listener = listener;
  }
  
  @Override
  public void onBindViewHolder(@NonNull SeckillViewHolder holder, GoodsItem item) {
  
    // TextUtils.isEmpty is true both for null and for a zero-length string, so an item with no
    // icon URL takes the first branch. Both branches run on each bind, so a recycled row never
    // keeps a previous item's label.
    if (TextUtils.isEmpty(item.getIcon())) {
      ViewUtils.gone(SeckillViewHolder.getLabelImage(holder));
    } else {
      ViewUtils.visible(SeckillViewHolder.getLabelImage(holder));
      GlideUtils.loadImageWithDefaultPlaceholder(item.getIcon(), SeckillViewHolder.getLabelImage(holder));
    }
    //库存为0时显示状态图标，否则隐藏
    if ("0".equals(item.getStock())) {
      // Only the exact string "0" matches; a null stock or "00" falls to the else branch. For
      // example, stock "12" hides the icon, and the stock text below reads 剩余12件.
      ViewUtils.visible(SeckillViewHolder.getStatusIv(holder));
    } else {
      ViewUtils.gone(SeckillViewHolder.getStatusIv(holder));
    }
    GlideUtils.loadRoundedCornerImage(item.getItemPic(), SeckillViewHolder.getTopImage(holder), 5);
    SeckillViewHolder.getTitleTv(holder).setText(item.getItemShortTitle());
    // Start and end values are joined exactly as given, with no parsing; for example, "10:00" and
    // "12:00" become "10:00至12:00".
    SeckillViewHolder.getDateTv(holder).setText(String.format(Locale.CHINA, "%s至%s", item.getActivitystarttime(), item.getActivityendtime()));
    SeckillViewHolder.getStockTv(holder).setText(String.format(Locale.CHINA, "剩余%s件", item.getStock()));
    // The sold count comes from getFreeReceive, not getStock; with %s, a null value prints as
    // "null".
    SeckillViewHolder.getSalesTv(holder).setText(String.format(Locale.CHINA, "已抢%s件", item.getFreeReceive()));
    SeckillViewHolder.getPriceTv(holder).setText(item.getItemEndPrice());
    // The old price gets a strikethrough below. setFlags sets STRIKE_THRU_TEXT_FLAG and
    // ANTI_ALIAS_FLAG and clears every other paint flag, on every bind.
    SeckillViewHolder.getOldPriceTv(holder).setText(String.format(Locale.CHINA, "¥%s", item.getItemPrice()));
    //添加删除线
    SeckillViewHolder.getOldPriceTv(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    // The lambda captures this bind's item and replaces the previous listener, so a recycled row
    // reports the item it currently shows.
    holder.itemView.setOnClickListener(v -> handleQuickBuy(item, v));
  }
  
  
  /**
   * The View argument is not read; the tap is forwarded only when a listener was supplied.
   */
  private void handleQuickBuy(GoodsItem item, View v) {
    if (listener != null) {
      listener.onItemQuickBuy(item);
    }
  }
  
  @NonNull
  @Override
  public SeckillViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
    // attachToRoot is false because RecyclerView attaches the row itself; viewGroup is passed so
    // the root's layout params are resolved against the parent.
    View root = inflater.inflate(R.layout.item_seckill_prod, viewGroup, false);
    return new SeckillViewHolder(root);
  }
  
  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }
  
  public interface OnItemClickListener {
    void onItemQuickBuy(GoodsItem item);
  }
  
  /**
   * Caches the row's child views so binding does not repeat findViewById; each static getter takes
   * the holder explicitly and returns its cached view.
   */
  public static class SeckillViewHolder extends RecyclerView.ViewHolder {
    private final ImageView statusIv;
    private final TextView titleTv;
    private final TextView salesTv;
    private final TextView stockTv;
    private final TextView priceTv;
    private final TextView dateTv;
    private final TextView oldPriceTv;
    private final ImageView topImage;
    private final ImageView labelImage;
    
    
    public SeckillViewHolder(View itemView) {
      super(itemView);
      statusIv = itemView.findViewById(R.id.status_iv);
      titleTv = itemView.findViewById(R.id.tv_title);
      salesTv = itemView.findViewById(R.id.sales_tv);
      stockTv = itemView.findViewById(R.id.tv_stock);
      priceTv = itemView.findViewById(R.id.tv_price);
      dateTv = itemView.findViewById(R.id.tv_date);
      oldPriceTv = itemView.findViewById(R.id.tv_price_old);
      topImage = itemView.findViewById(R.id.image_top);
      labelImage = itemView.findViewById(R.id.label_iv);
    }
  
    public static ImageView getLabelImage(SeckillViewHolder holder) {
      return holder.labelImage;
    }
  
    public static ImageView getStatusIv(SeckillViewHolder holder) {
      return holder.statusIv;
    }
  
    public static ImageView getTopImage(SeckillViewHolder holder) {
      return holder.topImage;
    }
  
    public static TextView getTitleTv(SeckillViewHolder holder) {
      return holder.titleTv;
    }
  
    public static TextView getDateTv(SeckillViewHolder holder) {
      return holder.dateTv;
    }
  
    public static TextView getStockTv(SeckillViewHolder holder) {
      return holder.stockTv;
    }
  
    public static TextView getSalesTv(SeckillViewHolder holder) {
      return holder.salesTv;
    }
  
    public static TextView getPriceTv(SeckillViewHolder holder) {
      return holder.priceTv;
    }
  
    public static TextView getOldPriceTv(SeckillViewHolder holder) {
      return holder.oldPriceTv;
    }
  }
  
}
