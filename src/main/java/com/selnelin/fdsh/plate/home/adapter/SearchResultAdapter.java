/*
 * Shows search results in a RecyclerView whose layout changes with the span count of the
 * GridLayoutManager it is given. The list given to setGoodsItems is the adapter's only data;
 * getItemViewType picks an ad, list or grid row per item, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder sends the item to bindAdViewHolder or bindGoodsViewHolder. A goods
 * row shows either a presale layout or a normal platform-icon layout, and then earnings labels
 * chosen from the user set by setUserInfo. Row clicks go to the registered OnItemClickListener,
 * while the earnings labels dispatch fixed function codes through FunctionDispatcher.
 */
package com.selnelin.fdsh.plate.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.ext.StringKt;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.NumberFormatUtil;
import com.selnelin.fdsh.utils.ViewUtils;

import java.util.List;
import java.util.Locale;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * May be null; binding then shows the same earnings labels as for a status of "0". Setting it
   * does not rebind rows that are already shown.
   */
  private UserInfo userInfo;
  /**
   * Held by reference, not copied: appendGoodsItems adds into this same list, so the caller's list
   * grows with it.
   */
  private List<GoodsItem> goodsItems;
  /**
   * Read on each getItemViewType call, so a span count of 1 gives list rows and any other count
   * gives grid rows.
   */
  private final GridLayoutManager layoutManager;
  private static final int VIEW_TYPE_GRID = 0;
  private static final int VIEW_TYPE_LIST = 1;
  private static final int VIEW_TYPE_AD = 2;
  private static final int VIEW_TYPE_AD_SECONDARY = 3;

  public SearchResultAdapter(GridLayoutManager layoutManager) {
    this.layoutManager = layoutManager;
  }

  @Override
  public int getItemCount() {
    return goodsItems == null ? 0 : goodsItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Guards the empty case; with a count of 0 RecyclerView does not normally ask for a type, so
    // -1 is only a fallback.
    if (goodsItems == null || goodsItems.isEmpty()) {
      return -1;
    }
    final GoodsItem goodsTemp = goodsItems.get(position);
    // The info type wins over the span count: ad items keep their ad type in both list and grid
    // modes.
    if ("2".equals(goodsTemp.getInfoType())) {
      return VIEW_TYPE_AD;
    }
    if ("3".equals(goodsTemp.getInfoType())) {
      return VIEW_TYPE_AD_SECONDARY;
    }
    // Because the type is read from the current span count, changing it only changes rows that are
    // created or rebound afterwards.
    if (layoutManager.getSpanCount() == 1) {
      return VIEW_TYPE_LIST;
    }
    return VIEW_TYPE_GRID;
  }

  @Override
  public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
    if (goodsItems == null) return;
    final GoodsItem goodsTemp = goodsItems.get(position);
    if (holder instanceof GoodsViewHolder) {
      bindGoodsViewHolder((GoodsViewHolder) holder, goodsTemp, position);
    } else if (holder instanceof AdViewHolder) {
      bindAdViewHolder((AdViewHolder) holder, goodsTemp, position);
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Both ad types inflate the same layout and holder, so they differ only in their type id and
    // therefore in their recycling pool.
    if (viewType == VIEW_TYPE_AD) {
      // 创建广告视图
      final View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_search, parent, false);
      return new AdViewHolder(adView);
    } else if (viewType == VIEW_TYPE_AD_SECONDARY) {
      // 创建二级广告视图
      View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_search, parent, false);
      return new AdViewHolder(adView);
    } else {
      // 创建普通商品视图
      View goodsView;
      // Every type other than list, including the -1 fallback, gets the grid layout; both goods
      // layouts must have every id that GoodsViewHolder looks up.
      if (viewType == VIEW_TYPE_LIST) {
        // 列表样式
        goodsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_search_v, parent, false);
      } else {
        // 宫格样式
        goodsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_search, parent, false);
      }
      return new GoodsViewHolder(goodsView);
    }
  }

  /**
   * Loads the composed image and sends clicks to the shared listener, passing the ad image view
   * and the position captured at bind time.
   */
  private void bindAdViewHolder(@NonNull AdViewHolder holder, final GoodsItem goodsTemp, final int position) {
    // 设置图片
    GlideUtils.loadImageWithDefaultPlaceholder(goodsTemp.getNewComposeImage(), holder.adImage);
    holder.itemView.setOnClickListener((view) -> {
      onAdItemClicked(holder, position, view);
    });
  }

  private void onAdItemClicked(AdViewHolder holder, int position, View view) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(holder.adImage, position);
    }
  }

  /**
   * Binds one goods row; because holders are recycled, every view whose state depends on the item
   * is set on every branch, or a row would keep labels from an earlier item.
   */
  private void bindGoodsViewHolder(@NonNull final GoodsViewHolder holder, final GoodsItem goodsTemp, final int position) {
    // 设置宝贝图片
    GlideUtils.loadRoundedImage(holder.topImage, goodsTemp.getItemPic(), holder.topImage, 8);
    // 宝贝标题
    if (TextUtils.isEmpty(goodsTemp.getItemShortTitle())) {
      // 宝贝全称
      holder.titleText.setText(goodsTemp.getItemTitle());
    } else {
      // 宝贝简称
      holder.titleText.setText(goodsTemp.getItemShortTitle());
    }
    // 优惠券
    if (goodsTemp.getCouponMoney() == null || goodsTemp.getCouponMoney().equals("") || goodsTemp.getCouponMoney().equals("0")) {
      //当没券的时候，显示字模占位
      holder.voucherText.setVisibility(View.INVISIBLE);
    } else {
      // Reached for any other coupon value, so "0.00" or "5" both show, for example "5" becomes
      // "¥5"; the empty case uses INVISIBLE so the row keeps its height.
      holder.voucherText.setText("¥" + goodsTemp.getCouponMoney());
      holder.voucherText.setVisibility(View.VISIBLE);
    }
    // 券后价
    holder.priceText.setText(goodsTemp.getItemEndPrice());
    //预售
    if (!TextUtils.isEmpty(goodsTemp.getDeposit())) {
      // A non-empty deposit selects the presale layout; the platform icon is replaced by a 25 x 13
      // dp tag image.
      Context context = holder.itemView.getContext();
      //预售
      ViewGroup.LayoutParams pams = holder.typeImage.getLayoutParams();
      // If the view has no layout params yet, the size is left as the layout defines it and null
      // is set back unchanged.
      if (pams != null && context != null) {
        pams.width = CommonExtKt.dpToPx(context, 25);
        pams.height = CommonExtKt.dpToPx(context, 13);
      }
      holder.typeImage.setLayoutParams(pams);
      GlideUtils.loadImageFast(goodsTemp.getActivityTagBg(), holder.typeImage);
      // Turns the presale views on and the normal shop-name views off; the normal branch below
      // does the reverse, so both sets are always decided.
      ViewUtils.gone(holder.shopNameContainer);
      ViewUtils.gone(holder.primaryLabel);
      ViewUtils.visible(holder.endPriceText);
      ViewUtils.visible(holder.secondaryLabel);
      ViewUtils.visible(holder.activityText);
      ViewUtils.visible(holder.activityBgImage);
      GlideUtils.loadImageFast(goodsTemp.getActivityTitleBg(), holder.activityBgImage);
      // Text that is missing or not a number counts as 0. For example, deposit "10" and deduct
      // "30" give "定金10元可抵30元"; a deduct of "0" hides the text made visible just above.
      if (StringKt.toFloatOrZero(goodsTemp.getDepositDeduct()) > 0f) {
        holder.activityText.setText(String.format(Locale.getDefault(),
            "定金%s元可抵%s元", goodsTemp.getDeposit(), goodsTemp.getDepositDeduct()));
        ViewUtils.visible(holder.activityText);
      } else {
        ViewUtils.gone(holder.activityText);
      }
      //预售原价区域
      holder.oldPriceText.setTextColor(0xFFEB4051);
      // setFlags replaces all paint flags, so this also clears the strike-through left by a normal
      // item that used this holder before.
      holder.oldPriceText.setText("预售价" + "¥" + goodsTemp.getItemPrice());
      // 只保留抗锯齿，不显示中横线
      holder.oldPriceText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
    } else {
      // A null platform type is treated as "1", which no case matches, so it goes to the default
      // branch.
      String mallTypes = goodsTemp.getPlatformType();
      //宝贝来源
      if (mallTypes == null) {
        mallTypes = "1";
      }
      // 平台来源
      Context context = holder.itemView.getContext();
      ViewGroup.LayoutParams pams = holder.typeImage.getLayoutParams();
      // The normal icon is a 14 dp square; setting the size here undoes the 25 x 13 dp size left
      // by a presale item.
      if (pams != null && context != null) {
        // 图标尺寸
        int index = CommonExtKt.dpToPx(context, 14);
        pams.width = index;
        pams.height = index;
      }
      holder.typeImage.setLayoutParams(pams);

      switch (mallTypes) {
        case "4":
          holder.typeImage.setImageResource(R.drawable.ic_vip_shop2);
          break;
        case "6":
          holder.typeImage.setImageResource(R.drawable.ic_kaola2);
          break;
        case "2":
          holder.typeImage.setImageResource(R.drawable.ic_pdd2);
          break;
        case "5":
          holder.typeImage.setImageResource(R.drawable.ic_suning2);
          break;
        case "3":
          holder.typeImage.setImageResource(R.drawable.ic_jd2);
          break;
        case "8":
          holder.typeImage.setImageResource(R.drawable.ic_dy);
          break;
        default:
          // In the default branch a shop type of "B" or "1" picks one of three icons by fixed
          // substrings of the shop name, tested in order; any other shop type, including null,
          // gets one fixed icon.
          if ("B".equals(goodsTemp.getShopType()) || "1".equals(goodsTemp.getShopType())) {
            if (goodsTemp.getShopName() != null && goodsTemp.getShopName().contains("天猫超市")) {
              holder.typeImage.setImageResource(R.drawable.ic_tmcs);
            } else if (goodsTemp.getShopName() != null && goodsTemp.getShopName().contains("天猫国际自营")) {
              holder.typeImage.setImageResource(R.drawable.ic_tmgj);
            } else {
              holder.typeImage.setImageResource(R.drawable.ic_tm2);
            }
          } else {
            holder.typeImage.setImageResource(R.drawable.ic_tb2);
          }
          break;
      }

      //预售
      ViewUtils.gone(holder.activityBgImage);
      // Hides the presale views that a recycled holder may still show.
      ViewUtils.gone(holder.secondaryLabel);
      ViewUtils.gone(holder.activityText);
      ViewUtils.gone(holder.endPriceText);
      ViewUtils.visible(holder.shopNameContainer);
      ViewUtils.visible(holder.primaryLabel);
      //原价区域
      holder.oldPriceText.setTextColor(0xFFB3B8BD);
      // This price is shown grey and struck through; the presale branch shows it red with no line.
      holder.oldPriceText.setText("¥" + goodsTemp.getItemPrice());
      // 给TextView添加中横线
      holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
    // 已售 数量
    String formattedNumber = NumberFormatUtil.formatLargeNumberString(goodsTemp.getItemSale());
    // The sales count is formatted by NumberFormatUtil and then given a fixed suffix.
    holder.salesText.setText(formattedNumber + "人已购");

    // 设置店铺名称
    holder.shopNameText.setText(TextUtils.isEmpty(goodsTemp.getShopName()) ? "无法获取" : goodsTemp.getShopName());

    // 设置用户是否是团长
    if (userInfo != null) {
      // Status "0" and a null userInfo give the same labels; "1" is handled apart; any other
      // value, null included, takes the last branch.
      String userStatus = userInfo.getIsColonel();
      String mallType = goodsTemp.getPlatformType();
      // The plain-user labels keep space with INVISIBLE instead of GONE, so the row layout does
      // not shift between items.
      if ("0".equals(userStatus)) {
        // 普通用户
        // 分享赚
        ViewUtils.invisible(holder.shareText);
        // 更显示预估返，没有预估返，隐藏
        if (!TextUtils.isEmpty(goodsTemp.getAgentEstimate())) {
          ViewUtils.visible(holder.earnText);
          holder.earnText.setText("预估返 ¥" + goodsTemp.getAgentEstimate());
        } else {
          ViewUtils.invisible(holder.earnText);
        }
        // 升级返
        if (!TextUtils.isEmpty(goodsTemp.getColonelEstimate())) {
          ViewUtils.visible(holder.earnUpdateText);
          holder.earnUpdateText.setText("升级返 ¥" + goodsTemp.getColonelEstimate());
        } else {
          ViewUtils.invisible(holder.earnUpdateText);
        }
      } else if ("1".equals(userStatus)) {
        // 团长
        // 分享赚
        ViewUtils.invisible(holder.shareText);
        // 更显示预估返，没有预估返，隐藏
        if (!TextUtils.isEmpty(goodsTemp.getColonelEstimate())) {
          ViewUtils.visible(holder.earnText);
          holder.earnText.setText("预估返 ¥" + goodsTemp.getColonelEstimate());
        } else {
          ViewUtils.invisible(holder.earnText);
        }
        // For status "1" the labels depend on the platform: for platforms that GoodsControlHelper
        // does not count as third-party, the earn labels show; for the rest, both are hidden and
        // the share label shows the advanced estimate.
        if (!GoodsControlHelper.isThirdPartyPlatform(mallType)) {
          // 自营店铺
          // 升级返
          if (!TextUtils.isEmpty(goodsTemp.getAdvancedColonelEstimate())) {
            ViewUtils.visible(holder.earnUpdateText);
            holder.earnUpdateText.setText("升级返 ¥" + goodsTemp.getAdvancedColonelEstimate());
          } else {
            ViewUtils.invisible(holder.earnUpdateText);
          }
        } else {
          //第三方店铺
          ViewUtils.invisible(holder.earnText);
          ViewUtils.invisible(holder.earnUpdateText);
          if (!TextUtils.isEmpty(goodsTemp.getAdvancedColonelEstimate())) {
            ViewUtils.visible(holder.shareText);
            holder.shareText.setText("预估返 ¥" + goodsTemp.getAdvancedColonelEstimate());
          } else {
            ViewUtils.invisible(holder.shareText);
          }
        }
      } else {
        // 高级团长
        // 分享赚
        ViewUtils.invisible(holder.earnText);
        ViewUtils.invisible(holder.earnUpdateText);
        // This status shows only the share label, with the advanced estimate, and hides both earn
        // labels whatever the platform.
        if (!TextUtils.isEmpty(goodsTemp.getAdvancedColonelEstimate())) {
          ViewUtils.visible(holder.shareText);
          holder.shareText.setText("预估返 ¥" + goodsTemp.getAdvancedColonelEstimate());
        } else {
          ViewUtils.invisible(holder.shareText);
        }
      }
    } else {
      // 分享赚
      ViewUtils.invisible(holder.shareText);
      // 更显示预估返，没有预估返，隐藏
      if (!TextUtils.isEmpty(goodsTemp.getAgentEstimate())) {
        ViewUtils.visible(holder.earnText);
        holder.earnText.setText("预估返 ¥" + goodsTemp.getAgentEstimate());
      } else {
        ViewUtils.invisible(holder.earnText);
      }
      // 升级返
      if (!TextUtils.isEmpty(goodsTemp.getColonelEstimate())) {
        ViewUtils.visible(holder.earnUpdateText);
        holder.earnUpdateText.setText("升级返 ¥" + goodsTemp.getColonelEstimate());
      } else {
        ViewUtils.invisible(holder.earnUpdateText);
      }
    }

    // 精选
    if ("haodanku".equals(goodsTemp.getDataFrom())) {
      // Only a data source equal to that exact string shows the badge; GONE removes its space
      // otherwise.
      ViewUtils.visible(holder.perfectImage);
    } else {
      ViewUtils.gone(holder.perfectImage);
    }

    //条目点击事件
    holder.itemView.setOnClickListener((view) -> {
      // Listeners are set again on each bind, replacing the ones from the holder's previous item.
      onGoodsItemClicked(holder, position, view);
    });

    // 预估返点击
    holder.earnText.setOnClickListener((view) -> {
      // The goods item is passed as data for this function code; the upgrade label below
      // dispatches its code with no data.
      openGoodsDetail(goodsTemp, view);
    });

    // 升级返点击
    holder.earnUpdateText.setOnClickListener((view) -> {
      openBenefitDetail(view);
    });
  }

  /**
   * Gives the listener the top image view and the bound position; nothing happens if no listener
   * is set.
   */
  private void onGoodsItemClicked(GoodsViewHolder holder, int position, View view) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(holder.topImage, position);
    }
  }

  private static void openGoodsDetail(GoodsItem goodsTemp, View view) {
    Function.FunctionModel functionModel = new Function.FunctionModel();
    functionModel.setData(goodsTemp);
    FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B13003", functionModel);
  }

  private static void openBenefitDetail(View view) {
    FunctionDispatcher.getInstance().dispatchStyle(view.getContext(), "B11027");
  }

  /**
   * Does nothing when no list has been set. With 20 items and 10 appended, it adds to the shared
   * list and reports an insert of 10 starting at position 20.
   */
  public void appendGoodsItems(List<GoodsItem> list) {
    if (goodsItems != null) {
      int size = goodsItems.size();
      goodsItems.addAll(list);
      notifyItemRangeInserted(size, list.size());
    }
  }

  public List<GoodsItem> getGoodsItems() {
    return goodsItems;
  }

  /**
   * Sends no change notice, so rows already on screen refresh only when the adapter is notified
   * elsewhere.
   */
  public void setGoodsItems(List<GoodsItem> goodsItems) {
    this.goodsItems = goodsItems;
  }

  public interface OnItemClickListener {
    void onItemClick(ImageView imageView, int position);
  }

  /**
   * Read when a click happens, not at bind time, so a listener set later still gets clicks on rows
   * that are already bound.
   */
  private OnItemClickListener itemClickListener;

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  /**
   * One holder class serves both the grid and list layouts; the views are looked up once here so
   * that binding reuses them.
   */
  public static class GoodsViewHolder extends RecyclerView.ViewHolder {
    private final ImageView topImage, typeImage, perfectImage;
    private final TextView titleText, priceText, voucherText, salesText, oldPriceText, earnText, earnUpdateText, shareText, shopNameText, endPriceText, primaryLabel, secondaryLabel, activityText;
    private final ImageView activityBgImage;
    private final ViewGroup shopNameContainer;

    public GoodsViewHolder(@NonNull View itemView) {
      super(itemView);
      topImage = itemView.findViewById(R.id.image_top);
      typeImage = itemView.findViewById(R.id.image_type);
      titleText = itemView.findViewById(R.id.tv_title);
      priceText = itemView.findViewById(R.id.tv_price);
      voucherText = itemView.findViewById(R.id.tv_voucher);
      salesText = itemView.findViewById(R.id.tv_sell);
      oldPriceText = itemView.findViewById(R.id.tv_price_old);
      earnText = itemView.findViewById(R.id.tv_earn);
      earnUpdateText = itemView.findViewById(R.id.tv_earn_update);
      shareText = itemView.findViewById(R.id.tv_share_one);
      shopNameText = itemView.findViewById(R.id.tv_shop_name);
      perfectImage = itemView.findViewById(R.id.image_perfect);
      //预售
      endPriceText = itemView.findViewById(R.id.tv_a_end);
      primaryLabel = itemView.findViewById(R.id.tv1);
      secondaryLabel = itemView.findViewById(R.id.tv2);
      activityText = itemView.findViewById(R.id.tv_activity);
      activityBgImage = itemView.findViewById(R.id.image_activity_bg);
      shopNameContainer = itemView.findViewById(R.id.shop_name_container);
    }
  }

  /**
   * Used for both ad types; only the image view is bound.
   */
  public static class AdViewHolder extends RecyclerView.ViewHolder {
    private final ImageView adImage;

    public AdViewHolder(@NonNull View itemView) {
      super(itemView);
      adImage = itemView.findViewById(R.id.iv_ad_image);
    }
  }

  /**
   * Call before the rows are bound, or before a refresh, for the earnings labels to match the
   * user's status.
   */
  public void setUserInfo(UserInfo userInfo) {
    this.userInfo = userInfo;
  }
}
