/*
 * Binds GoodsItem entries into item_review_goods rows whose image size follows the screen width,
 * and turns a row tap into a warning popup. The screen width is read once in the constructor. Each
 * bind derives the cover and status image sizes from it, applies them, then fills the title, sold
 * count, prices and end time. Taps open a WarnCenterPopup built from the item's popup status and
 * shown through XPopup.
 */
package com.selnelin.fdsh.plate.flash_sale.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.selnelin.fdsh.plate.flash_sale.pop.WarnCenterPopup;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.lxj.xpopup.XPopup;

import java.util.Locale;

public class ReviewGoodsViewBinder extends ItemViewBinder<GoodsItem, ReviewGoodsViewBinder.ReviewGoodsViewHolder> {
  private UserInfo userInfo;
  /**
   * Captured at construction, so a later rotation or window resize is not reflected until a new
   * binder is created.
   */
  private final int screenWidth;
  
  public ReviewGoodsViewBinder(Context context) {
    screenWidth = ScreenUtils.getScreenWidth(context);
  }
  
  @Override
  public void onBindViewHolder(@NonNull ReviewGoodsViewHolder holder, GoodsItem item) {
    ViewGroup.LayoutParams imageTopParam = ReviewGoodsViewHolder.getTopImage(holder).getLayoutParams();
    ViewGroup.LayoutParams statusIvParam = ReviewGoodsViewHolder.getStatusIv(holder).getLayoutParams();
    // Two fifths of the screen width, truncated to int, minus 30dp. With a 1080px screen and
    // dpToPx returning 90 for 30dp: 1080 * 2 / 5.0 = 432, then 432 - 90 = 342px.
    int itemWith = ((int) (screenWidth * 2 / 5.0) - ScreenUtils.dpToPx(holder.itemView.getContext(), 30.0F));
    imageTopParam.width = itemWith;
    imageTopParam.height = itemWith;
    // The status image gets two thirds of that width by integer division, 342 * 2 / 3 = 228, and
    // keeps the height from its layout. The cover image becomes a 342 x 342 square.
    statusIvParam.width = itemWith * 2 / 3;
    // Layout params are changed in place and then reapplied so the views request a new layout;
    // this runs on every bind, recycled rows included.
    ReviewGoodsViewHolder.getTopImage(holder).setLayoutParams(imageTopParam);
    ReviewGoodsViewHolder.getStatusIv(holder).setLayoutParams(statusIvParam);
    // The tap handler captures this bind's item and replaces the one left by any earlier bind of
    // the same holder.
    holder.itemView.setOnClickListener(v -> showWarnPopup(holder, item, v));
    
    GlideUtils.loadRoundedCornerImage(item.getItemPic(), ReviewGoodsViewHolder.getTopImage(holder), 5);
    ReviewGoodsViewHolder.getTitleTv(holder).setText(item.getItemShortTitle());
    // The sold count here comes from getFreeSum; for example, 15 becomes 已抢15件.
    ReviewGoodsViewHolder.getSaleNumTv(holder).setText(String.format(Locale.CHINA, "已抢%s件", item.getFreeSum()));
    ReviewGoodsViewHolder.getOldPriceTv(holder).setText(String.format(Locale.CHINA, "¥%s", item.getItemPrice()));
    //添加删除线
    ReviewGoodsViewHolder.getOldPriceTv(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    ReviewGoodsViewHolder.getPriceTv(holder).setText(item.getItemEndPrice());
    // Only the end time is shown, after the 结束时间 prefix.
    ReviewGoodsViewHolder.getDateTv(holder).setText(String.format(Locale.CHINA, "结束时间 %s", item.getActivityendtime()));
  }
  
  /**
   * WarnCenterPopup chooses its content from getPopStatus. Touch-outside and back-press dismissal
   * are both turned off, so neither gesture closes the popup.
   */
  private static void showWarnPopup(@NonNull ReviewGoodsViewHolder holder, GoodsItem item, View v) {
    new XPopup.Builder(holder.itemView.getContext())
        .dismissOnTouchOutside(false)
        .dismissOnBackPressed(false)
        .asCustom(new WarnCenterPopup(holder.itemView.getContext(), item.getPopStatus(), "", ReviewGoodsViewBinder::noOp))
        .show();
  }
  
  /**
   * Handed to the popup as its callback; it does nothing, so whatever the popup reports back
   * leaves this list unchanged.
   */
  private static void noOp() {
  
  }
  
  @NonNull
  @Override
  public ReviewGoodsViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
    View root = inflater.inflate(R.layout.item_review_goods, viewGroup, false);
    return new ReviewGoodsViewHolder(root);
  }
  
  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }
  
  public static class ReviewGoodsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView topImage;
    private final TextView titleTv;
    private final TextView saleNumTv;
    private final TextView oldPriceTv;
    private final TextView priceTv;
    private final TextView dateTv;
    private final ImageView statusIv;
    
    public ReviewGoodsViewHolder(View itemView) {
      super(itemView);
      topImage = itemView.findViewById(R.id.image_top);
      titleTv = itemView.findViewById(R.id.tv_title);
      saleNumTv = itemView.findViewById(R.id.tv_sale_num);
      oldPriceTv = itemView.findViewById(R.id.tv_price_old);
      priceTv = itemView.findViewById(R.id.tv_price);
      dateTv = itemView.findViewById(R.id.date_tv);
      statusIv = itemView.findViewById(R.id.status_iv);
    }
  
    public static ImageView getTopImage(ReviewGoodsViewHolder holder) {
      return holder.topImage;
    }
  
    public static ImageView getStatusIv(ReviewGoodsViewHolder holder) {
      return holder.statusIv;
    }
  
    public static TextView getTitleTv(ReviewGoodsViewHolder holder) {
      return holder.titleTv;
    }
  
    public static TextView getSaleNumTv(ReviewGoodsViewHolder holder) {
      return holder.saleNumTv;
    }
  
    public static TextView getOldPriceTv(ReviewGoodsViewHolder holder) {
      return holder.oldPriceTv;
    }
  
    public static TextView getPriceTv(ReviewGoodsViewHolder holder) {
      return holder.priceTv;
    }
  
    public static TextView getDateTv(ReviewGoodsViewHolder holder) {
      return holder.dateTv;
    }
  }
  
  
}
