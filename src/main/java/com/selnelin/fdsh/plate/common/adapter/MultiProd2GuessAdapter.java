/*
 * Binds a list of GoodsItem records into rows of the item_normal_search layout: image, title,
 * coupon, prices, platform badge, sales, shop name, earnings labels and click handlers.
 * setGoodsList stores the list without any refresh. appendGoods grows that same list and notifies
 * only the inserted range. onBindViewHolder passes each row to bindItem. Because rows are
 * recycled, every visibility or paint choice in bindItem sets both outcomes, so no row keeps state
 * from a previous item. Which earnings labels appear depends on userInfo, so it should be set
 * before rows bind, since setUserInfo triggers no rebind.
 */
package com.selnelin.fdsh.plate.common.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class MultiProd2GuessAdapter extends RecyclerView.Adapter<MultiProd2GuessAdapter.NormalSearchViewHolder> {

    /**
     * Null until setGoodsList is called. appendGoods adds into this same object, so the list
     * passed in must be mutable.
     */
    private List<GoodsItem> goodsList;
    private OnItemClickListener itemClickListener;
    /**
     * Null selects the logged-out earnings layout in bindItem.
     */
    private UserInfo userInfo;

    @Override
    public int getItemCount() {
        return goodsList == null ? 0 : goodsList.size();
    }

    /**
     * Does nothing until a list has been set, and list must be non-null. For example, with 10 rows
     * and 5 appended, st is 10, so only positions 10 to 14 are notified and bound, and existing
     * rows keep their positions.
     */
    public void appendGoods(List<GoodsItem> list) {
        if (goodsList != null) {
            int st = goodsList.size();
            goodsList.addAll(list);
            notifyItemRangeInserted(st, list.size());
        }
    }

    public List<GoodsItem> getGoodsList() {
        return goodsList;
    }

    @Override
    public void onBindViewHolder(@NonNull NormalSearchViewHolder holder, int position) {
        if (goodsList == null) return;
        bindItem(holder, goodsList.get(position), position);
    }

    @NonNull
    @Override
    public NormalSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, because RecyclerView attaches the row view itself.
        return new NormalSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_normal_search, parent, false));
    }

    /**
     * Does not notify the adapter, so replacing the list after attachment needs a separate refresh
     * from the caller.
     */
    public void setGoodsList(List<GoodsItem> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * position is the value captured when the row was bound. Since appendGoods only adds at the
     * end, it stays valid for rows that were already bound.
     */
    private void onItemClick(NormalSearchViewHolder holder, int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(NormalSearchViewHolder.getTopImage(holder), position);
        }
    }

    /**
     * Wraps the item in a FunctionModel and dispatches the fixed code with the clicked view's
     * context.
     */
    private static void onItemDetailClick(GoodsItem item, View v) {
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setData(item);
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B13003", functionModel);
    }

    /**
     * Dispatches a fixed code with no item data.
     */
    private static void onEarnTipClick(View v) {
        FunctionDispatcher.getInstance().dispatchStyle(v.getContext(), "B11027");
    }

    private void bindItem(NormalSearchViewHolder holder, GoodsItem item, int position) {
        GlideUtils.loadRoundedImage(NormalSearchViewHolder.getTopImage(holder), item.getItemPic(), NormalSearchViewHolder.getTopImage(holder),8);
        // TextUtils.isEmpty treats null as empty, so a missing or blank short title falls back to
        // the full title.
        if (TextUtils.isEmpty(item.getItemShortTitle())) {
            NormalSearchViewHolder.getTitleText(holder).setText(item.getItemTitle());
        } else {
            NormalSearchViewHolder.getTitleText(holder).setText(item.getItemShortTitle());
        }
        // For example, "5" shows "¥5". A null, empty or "0" value hides the label with INVISIBLE,
        // which keeps its space in the layout.
        if (item.getCouponMoney() != null && !item.getCouponMoney().equals("") && !item.getCouponMoney().equals("0")) {
            NormalSearchViewHolder.getVoucherText(holder).setText("¥" + item.getCouponMoney());
            NormalSearchViewHolder.getVoucherText(holder).setVisibility(View.VISIBLE);
        } else {
            NormalSearchViewHolder.getVoucherText(holder).setVisibility(View.INVISIBLE);
        }

        NormalSearchViewHolder.getPriceText(holder).setText(item.getItemEndPrice());

        // 预售（定金）商品
        if (!TextUtils.isEmpty(item.getDeposit())) {
            // Deposit items get a 25×13 dp badge loaded from the activity tag image, hide the
            // shop-name row and text1, and show text2, the end label and the activity background.
            Context context = holder.itemView.getContext();
            ViewGroup.LayoutParams lp = NormalSearchViewHolder.getTypeImage(holder).getLayoutParams();
            if (lp != null && context != null) {
                lp.width = CommonExtKt.dpToPx(context, 25);
                lp.height = CommonExtKt.dpToPx(context, 13);
            }
            NormalSearchViewHolder.getTypeImage(holder).setLayoutParams(lp);
            GlideUtils.loadImageFast(item.getActivityTagBg(), NormalSearchViewHolder.getTypeImage(holder));
            ViewUtils.gone(NormalSearchViewHolder.getShopNameContainer(holder));
            ViewUtils.gone(NormalSearchViewHolder.getText1(holder));
            ViewUtils.visible(NormalSearchViewHolder.getText2(holder));
            ViewUtils.visible(NormalSearchViewHolder.getActivityText(holder));
            ViewUtils.visible(NormalSearchViewHolder.getEndText(holder));
            ViewUtils.visible(NormalSearchViewHolder.getActivityBgImage(holder));
            GlideUtils.loadImageFast(item.getActivityTitleBg(), NormalSearchViewHolder.getActivityBgImage(holder));
            // For example, deposit "10" with a deduct of "50" displays 定金10元可抵50元. A deduct that
            // converts to zero or less hides the activity label again.
            if (StringKt.toFloatOrZero(item.getDepositDeduct()) > 0) {
                NormalSearchViewHolder.getActivityText(holder).setText(String.format(Locale.getDefault(), "定金%s元可抵%s元", item.getDeposit(), item.getDepositDeduct()));
                ViewUtils.visible(NormalSearchViewHolder.getActivityText(holder));
            } else {
                ViewUtils.gone(NormalSearchViewHolder.getActivityText(holder));
            }
            NormalSearchViewHolder.getOldPriceText(holder).setTextColor(0xFFEB4051);
            NormalSearchViewHolder.getOldPriceText(holder).setText("预售价¥" + item.getItemPrice());
            // setFlags replaces the whole flag set, so this removes any strike-through that the
            // non-deposit branch left on this recycled paint.
            NormalSearchViewHolder.getOldPriceText(holder).getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
        } else {
            // A null platform type defaults to "1", because a switch on a null String throws
            // NullPointerException. "1" then takes the default branch.
            String store = item.getPlatformType();
            if (store == null) {
                store = "1";
            }
            Context context = holder.itemView.getContext();
            ViewGroup.LayoutParams lp = NormalSearchViewHolder.getTypeImage(holder).getLayoutParams();
            if (lp != null && context != null) {
                // Non-deposit items use a square 14×14 dp badge, resetting the deposit branch's
                // size on recycled rows.
                lp.width = CommonExtKt.dpToPx(context, 14);
                lp.height = CommonExtKt.dpToPx(context, 14);
            }
            NormalSearchViewHolder.getTypeImage(holder).setLayoutParams(lp);
            // Java matches case labels regardless of where default is written. "2" to "6" each set
            // a fixed drawable, and any other value, including "1", goes to default.
            switch (store) {
                default:
                    // A shop type other than "B" or "1" gets ic_tb2. Otherwise the shop name is
                    // checked against the two literals in order, and the first match wins:
                    // ic_tmcs, then ic_tmgj. A null or non-matching name gets ic_tm2.
                    if (!"B".equals(item.getShopType()) && !"1".equals(item.getShopType())) {
                        // 淘宝
                        NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_tb2);
                    } else {
                        // 天猫
                        if (item.getShopName() != null) {
                            if (item.getShopName().contains("天猫超市")) {
                                NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_tmcs);
                            } else if (item.getShopName().contains("天猫国际自营")) {
                                NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_tmgj);
                            } else {
                                NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_tm2);
                            }
                        } else {
                            NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_tm2);
                        }
                    }
                    break;
                case "2": // 拼多多
                    NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_pdd2);
                    break;
                case "3": // 京东
                    NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_jd2);
                    break;
                case "4": // 唯品会
                    NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_vip_shop2);
                    break;
                case "5": // 苏宁
                    NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_suning2);
                    break;
                case "6": // 考拉
                    NormalSearchViewHolder.getTypeImage(holder).setImageResource(R.drawable.ic_kaola2);
                    break;
            }

            // Hides the deposit-only views and brings back the shop-name row and text1 that the
            // deposit branch may have hidden on this recycled row.
            ViewUtils.gone(NormalSearchViewHolder.getEndText(holder));
            ViewUtils.gone(NormalSearchViewHolder.getText2(holder));
            ViewUtils.gone(NormalSearchViewHolder.getActivityText(holder));
            ViewUtils.gone(NormalSearchViewHolder.getActivityBgImage(holder));
            ViewUtils.visible(NormalSearchViewHolder.getShopNameContainer(holder));
            ViewUtils.visible(NormalSearchViewHolder.getText1(holder));
            NormalSearchViewHolder.getOldPriceText(holder).setTextColor(0xFFB3B8BD);
            NormalSearchViewHolder.getOldPriceText(holder).setText("¥" + item.getItemPrice());
            // Anti-alias is OR-ed back in because setFlags would otherwise drop it along with
            // everything else.
            NormalSearchViewHolder.getOldPriceText(holder).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }


        // Sales go through NumberFormatUtil and get a suffix, and an empty or null shop name shows
        // the fixed fallback text instead.
        NormalSearchViewHolder.getSalesText(holder).setText(NumberFormatUtil.formatLargeNumberString(item.getItemSale()) + "人已购");
        NormalSearchViewHolder.getShopNameText(holder).setText(TextUtils.isEmpty(item.getShopName()) ? "无法获取" : item.getShopName());
        // Logged out, or isColonel "0": earnText shows the agent estimate and earnUpdateText the
        // colonel estimate. isColonel "1": earnText shows the colonel estimate. Any other value
        // shows only shareText. Empty estimates hide a label with INVISIBLE.
        if (userInfo != null) { // 登陆了
            String isColonel = userInfo.getIsColonel();
            if ("0".equals(isColonel)) {
                ViewUtils.invisible(NormalSearchViewHolder.getShareText(holder));
                if (!TextUtils.isEmpty(item.getAgentEstimate())) {
                    ViewUtils.visible(NormalSearchViewHolder.getEarnText(holder));
                    NormalSearchViewHolder.getEarnText(holder).setText("预估返 ¥" + item.getAgentEstimate());
                } else {
                    ViewUtils.invisible(NormalSearchViewHolder.getEarnText(holder));
                }
                if (!TextUtils.isEmpty(item.getColonelEstimate())) {
                    ViewUtils.visible(NormalSearchViewHolder.getEarnUpdateText(holder));
                    NormalSearchViewHolder.getEarnUpdateText(holder).setText("升级返 ¥" + item.getColonelEstimate());
                } else {
                    ViewUtils.invisible(NormalSearchViewHolder.getEarnUpdateText(holder));
                }
            } else if ("1".equals(isColonel)) {
                // Unlike the badge code, the raw platform type is passed here, and it may be null.
                String store = item.getPlatformType();
                ViewUtils.invisible(NormalSearchViewHolder.getShareText(holder));
                if (!TextUtils.isEmpty(item.getColonelEstimate())) {
                    ViewUtils.visible(NormalSearchViewHolder.getEarnText(holder));
                    NormalSearchViewHolder.getEarnText(holder).setText("预估返 ¥" + item.getColonelEstimate());
                } else {
                    ViewUtils.invisible(NormalSearchViewHolder.getEarnText(holder));
                }
                // For example, with colonel "1.2" and advanced "2.0" on a platform that is not
                // third-party, the row reads 预估返 ¥1.2 and 升级返 ¥2.0.
                if (!GoodsControlHelper.isThirdPartyPlatform(store)) {
                    if (!TextUtils.isEmpty(item.getAdvancedColonelEstimate())) {
                        ViewUtils.visible(NormalSearchViewHolder.getEarnUpdateText(holder));
                        NormalSearchViewHolder.getEarnUpdateText(holder).setText("升级返 ¥" + item.getAdvancedColonelEstimate());
                    } else {
                        ViewUtils.invisible(NormalSearchViewHolder.getEarnUpdateText(holder));
                    }
                } else {
                    // On a third-party platform, both earnings labels are hidden and the advanced
                    // estimate moves to shareText.
                    ViewUtils.invisible(NormalSearchViewHolder.getEarnText(holder));
                    ViewUtils.invisible(NormalSearchViewHolder.getEarnUpdateText(holder));
                    if (!TextUtils.isEmpty(item.getAdvancedColonelEstimate())) {
                        ViewUtils.visible(NormalSearchViewHolder.getShareText(holder));
                        NormalSearchViewHolder.getShareText(holder).setText("预估返 ¥" + item.getAdvancedColonelEstimate());
                    } else {
                        ViewUtils.invisible(NormalSearchViewHolder.getShareText(holder));
                    }
                }
            } else {
                // Reached for any isColonel that is neither "0" nor "1", including null, because
                // the equals calls are made on the literals.
                ViewUtils.invisible(NormalSearchViewHolder.getEarnText(holder));
                ViewUtils.invisible(NormalSearchViewHolder.getEarnUpdateText(holder));
                if (!TextUtils.isEmpty(item.getAdvancedColonelEstimate())) {
                    ViewUtils.visible(NormalSearchViewHolder.getShareText(holder));
                    NormalSearchViewHolder.getShareText(holder).setText("预估返 ¥" + item.getAdvancedColonelEstimate());
                } else {
                    ViewUtils.invisible(NormalSearchViewHolder.getShareText(holder));
                }
            }
        } else { // 未登陆
            ViewUtils.invisible(NormalSearchViewHolder.getShareText(holder));
            if (!TextUtils.isEmpty(item.getAgentEstimate())) {
                ViewUtils.visible(NormalSearchViewHolder.getEarnText(holder));
                NormalSearchViewHolder.getEarnText(holder).setText("预估返 ¥" + item.getAgentEstimate());
            } else {
                ViewUtils.invisible(NormalSearchViewHolder.getEarnText(holder));
            }
            if (!TextUtils.isEmpty(item.getColonelEstimate())) {
                ViewUtils.visible(NormalSearchViewHolder.getEarnUpdateText(holder));
                NormalSearchViewHolder.getEarnUpdateText(holder).setText("升级返 ¥" + item.getColonelEstimate());
            } else {
                ViewUtils.invisible(NormalSearchViewHolder.getEarnUpdateText(holder));
            }
        }

        // Calling equals on the literal keeps a null data source from throwing and simply hides
        // the image.
        if ("haodanku".equals(item.getDataFrom())) {
            ViewUtils.visible(NormalSearchViewHolder.getPerfectImage(holder));
        } else {
            ViewUtils.gone(NormalSearchViewHolder.getPerfectImage(holder));
        }

        // Listeners are replaced on every bind, so a recycled row never keeps the previous item's
        // handlers. Each lambda captures this bind's item and position.
        holder.itemView.setOnClickListener(v -> {
            onItemClick(holder, position, v);
        });
        NormalSearchViewHolder.getEarnText(holder).setOnClickListener(v -> {
            onItemDetailClick(item, v);
        });
        NormalSearchViewHolder.getEarnUpdateText(holder).setOnClickListener(v -> {
            onEarnTipClick(v);
        });

    }

    /**
     * Receives the row's top image view and the position captured at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(ImageView imageView, int position);
    }

    public static class NormalSearchViewHolder extends RecyclerView.ViewHolder {

        private final ImageView topImage;
        private final ImageView typeImage;
        private final TextView titleText;
        private final TextView activityText;
        private final TextView shopNameText;
        private final TextView priceText;
        private final TextView voucherText; // 优惠券
        private final TextView salesText;
        private final TextView oldPriceText;
        private final TextView earnText;
        private final TextView earnUpdateText;
        private final TextView shareText;
        private final TextView endText;
        private final TextView text1;
        private final TextView text2;
        private final ImageView perfectImage;
        private final ImageView activityBgImage;
        private final LinearLayout shopNameContainer;


        /**
         * Each view is looked up once per inflated row, so bindItem does not search the hierarchy
         * again. An id missing from the layout leaves its field null.
         */
        public NormalSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            topImage = itemView.findViewById(R.id.image_top);
            typeImage = itemView.findViewById(R.id.image_type);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            voucherText = itemView.findViewById(R.id.tv_voucher); // 优惠券
            salesText = itemView.findViewById(R.id.tv_sell);
            oldPriceText = itemView.findViewById(R.id.tv_price_old);
            earnText = itemView.findViewById(R.id.tv_earn);
            earnUpdateText = itemView.findViewById(R.id.tv_earn_update);
            shareText = itemView.findViewById(R.id.tv_share_one);
            shopNameText = itemView.findViewById(R.id.tv_shop_name);
            perfectImage = itemView.findViewById(R.id.image_perfect);
            endText = itemView.findViewById(R.id.tv_a_end);
            text1 = itemView.findViewById(R.id.tv1);
            text2 = itemView.findViewById(R.id.tv2);
            activityText = itemView.findViewById(R.id.tv_activity);
            activityBgImage = itemView.findViewById(R.id.image_activity_bg);
            shopNameContainer = itemView.findViewById(R.id.shop_name_container);
        }

        /**
         * The static accessors take the holder as a parameter, and bindItem reads every row view
         * through them.
         */
        public static ImageView getTopImage(NormalSearchViewHolder holder) {
            return holder.topImage;
        }

        public static TextView getTitleText(NormalSearchViewHolder holder) {
            return holder.titleText;
        }

        public static ImageView getActivityBgImage(NormalSearchViewHolder holder) {
            return holder.activityBgImage;
        }

        public static TextView getOldPriceText(NormalSearchViewHolder holder) {
            return holder.oldPriceText;
        }

        public static TextView getSalesText(NormalSearchViewHolder holder) {
            return holder.salesText;
        }

        public static TextView getShopNameText(NormalSearchViewHolder holder) {
            return holder.shopNameText;
        }

        public static TextView getShareText(NormalSearchViewHolder holder) {
            return holder.shareText;
        }

        public static TextView getEarnText(NormalSearchViewHolder holder) {
            return holder.earnText;
        }

        public static TextView getEarnUpdateText(NormalSearchViewHolder holder) {
            return holder.earnUpdateText;
        }

        public static ImageView getPerfectImage(NormalSearchViewHolder holder) {
            return holder.perfectImage;
        }

        public static TextView getVoucherText(NormalSearchViewHolder holder) {
            return holder.voucherText;
        }

        public static TextView getPriceText(NormalSearchViewHolder holder) {
            return holder.priceText;
        }

        public static ImageView getTypeImage(NormalSearchViewHolder holder) {
            return holder.typeImage;
        }

        public static LinearLayout getShopNameContainer(NormalSearchViewHolder holder) {
            return holder.shopNameContainer;
        }

        public static TextView getText1(NormalSearchViewHolder holder) {
            return holder.text1;
        }

        public static TextView getEndText(NormalSearchViewHolder holder) {
            return holder.endText;
        }

        public static TextView getText2(NormalSearchViewHolder holder) {
            return holder.text2;
        }

        public static TextView getActivityText(NormalSearchViewHolder holder) {
            return holder.activityText;
        }
    }
}
