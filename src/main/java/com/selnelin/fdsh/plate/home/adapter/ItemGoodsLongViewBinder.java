/*
 * Fills one goods-list row from a GoodsItem (picture, shop-type badge, title, prices, coupon,
 * sales count and share earnings) and wires its taps to FunctionDispatcher. Which earnings block
 * appears depends on the UserInfo last passed to setUserInfo. With none set, the row shows the
 * same two-figure layout as for a user whose colonel flag is "0". Rows bound before setUserInfo
 * keep their old block until they are bound again.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ViewUtils;

import me.drakeet.multitype.ItemViewBinder;

public class ItemGoodsLongViewBinder extends
    ItemViewBinder<GoodsItem, ItemGoodsLongViewBinder.ViewHolder> {

  /**
   * Null until setUserInfo is called, and read again on every bind.
   */
  private UserInfo userInfo;

  @Override public void onBindViewHolder(@NonNull ViewHolder holder,
      @NonNull GoodsItem item) {
    GlideUtils.loadRoundedCornerImage(item.getItemPic(), holder.mImageTop, 6);

    // Shop type "B" or "1" gets one badge; any other value, including null, gets the other.
    if ("B".equals(item.getShopType())
        || "1".equals(item.getShopType())) {
      holder.mImageType.setImageResource(R.drawable.ic_tm);
    } else {
      holder.mImageType.setImageResource(R.drawable.ic_tb);
    }
    // The short title is used when present, and the full title is the fallback when the short one
    // is null or empty.
    if (TextUtils.isEmpty(item.getItemShortTitle())) {
      holder.mTvTitle.setText(item.getItemTitle());
    } else {
      holder.mTvTitle.setText(item.getItemShortTitle());
    }
    holder.mTvPrice.setText(item.getItemEndPrice());
    holder.mTvVoucher.setText("¥ " + item.getCouponMoney());
    holder.mTvPriceOld.setText("原价¥" + item.getItemPrice());
    // The strike-through flag is ORed into the existing paint flags, so the others are kept, and
    // repeating it on a recycled row changes nothing.
    holder.mTvPriceOld.getPaint().setFlags(holder.mTvPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    holder.mTvSell.setText("已售" + item.getItemSale() + "件");
    // Each branch shows one earnings view and hides the other, so a recycled row never shows both
    // at once.
    if (userInfo != null) {
      if ("0".equals(userInfo.getIsColonel())) {
        ViewUtils.gone(holder.mTvShareOne);
        ViewUtils.visible(holder.mLinearLayout);
        holder.mTvEarn.setText("分享赚 ¥" + item.getAgentEstimate());
        holder.mTvEarnUpdate.setText("升级赚 ¥" + item.getColonelEstimate());
      } else {
        ViewUtils.gone(holder.mLinearLayout);
        ViewUtils.visible(holder.mTvShareOne);
        holder.mTvShareOne.setText("分享赚 ¥" + item.getAdvancedColonelEstimate());
      }
    } else {
      ViewUtils.gone(holder.mTvShareOne);
      ViewUtils.visible(holder.mLinearLayout);
      holder.mTvEarn.setText("分享赚 ¥" + item.getAgentEstimate());
      holder.mTvEarnUpdate.setText("升级赚 ¥" + item.getColonelEstimate());
    }

    // Listeners are set again on every bind so they capture the current item, not one from an
    // earlier use of the row.
    holder.itemView.setOnClickListener(v ->
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11000", item)
    );
    // The share tap wraps the item in a FunctionModel before dispatch, while the row tap passes
    // the item itself.
    holder.mTvEarn.setOnClickListener(v -> {
      Function.FunctionModel model = new Function.FunctionModel();
      model.setData(item);
      FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", model);
    });
    holder.mTvEarnUpdate.setOnClickListener(v -> {
      FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
    });
    // Sends the same dispatch as the earn tap, for the single-figure layout.
    holder.mTvShareOne.setOnClickListener(v -> {
      //分享赚
      Function.FunctionModel model = new Function.FunctionModel();
      model.setData(item);
      FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", model);
    });
  }

  @NonNull @Override
  public ItemGoodsLongViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_normal, parent, false);
    return new ViewHolder(root);
  }

  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_top) public ImageView mImageTop;
    @BindView(R.id.image_type) public ImageView mImageType;
    @BindView(R.id.tv_title) public TextView mTvTitle;
    @BindView(R.id.tv_price) public TextView mTvPrice;
    @BindView(R.id.tv_voucher) public TextView mTvVoucher;
    @BindView(R.id.tv_sell) public TextView mTvSell;
    @BindView(R.id.tv_price_old) public TextView mTvPriceOld;
    @BindView(R.id.ll_share_two) public LinearLayout mLinearLayout;
    @BindView(R.id.tv_earn) public TextView mTvEarn;
    @BindView(R.id.tv_earn_update) public TextView mTvEarnUpdate;
    @BindView(R.id.tv_share_one) public TextView mTvShareOne;
    @BindView(R.id.card_view) public CardView mCardView;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
