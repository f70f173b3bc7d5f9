/*
 * Shows a centred popup card for one goods item carried by an AlertData. onCreate sizes the card,
 * then fills it from getItem when the item source is "1" and that item exists, or else from
 * getPlatformItem through bindPlatformItem, and finally wires the optional jump button and the
 * click handlers. Both fill paths draw the title with an icon, the picture, labels, prices and the
 * coupon row, and pick the share and buy amounts by the user's getIsColonel value. Most handlers
 * dispatch or open something, copy alertData.getKeyword() to the clipboard and dismiss. The
 * handler on tvBuy for source "1" instead fetches a buy link over the network, and the response
 * decides between a reward, parity or income popup or opening the coupon URL.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.drakeet.multitype.MultiTypeAdapter;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupCheckTitleProdViewBinding;
import com.selnelin.fdsh.entity.AlertData;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.LabelList;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.ext.StringKt;
import com.selnelin.fdsh.ext.ViewExtKt;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.common.adapter.ProductHLabelDelegate;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.GlideUtils;
import com.selnelin.fdsh.utils.ImageUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.math.BigDecimal;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckTitleProdPopup extends CenterPopupView {

    private final Context context;
    private final AlertData alertData;
    /**
     * Set only on the source "1" path in onCreate, so it stays null when bindPlatformItem fills
     * the card; onDetailClick prefers it over the platform item.
     */
    private GoodsItem item;
    /**
     * Starts at 0 and is only ever set to 0 again; sendKeywordLog passes it on as the function
     * model's type.
     */
    private int type = 0;
    /**
     * Title of whichever item filled the card, used by sendKeywordLog as a search keyword. It is
     * not what gets copied to the clipboard (that is alertData.getKeyword()), and it becomes null
     * when the raw title is null.
     */
    private String keyword = "";
    /**
     * Assigned in onCreate; handlers and network callbacks read it without checks, so they rely on
     * onCreate having run first.
     */
    private PopupCheckTitleProdViewBinding binding;

    public CheckTitleProdPopup(@NonNull Context context, AlertData alertData) {
        super(context);
        this.context = context;
        this.alertData = alertData;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_check_title_prod_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the view inflated from getImplLayoutId; every binding access below depends on
        // this running first.
        binding = PopupCheckTitleProdViewBinding.bind(getPopupImplView());

        // Container width is three quarters of ScreenUtils.getScreenWidth(), truncated to int; 1080 gives 810.
        int popupWidth = (int) (ScreenUtils.getScreenWidth() * 0.75f);
        ViewGroup.LayoutParams params = binding.container.getLayoutParams();
        params.width = popupWidth;
        binding.container.setLayoutParams(params);

        GoodsItem itemData = alertData.getItem();
        // Only source "1" with a non-null item takes this branch; any other source, or source "1"
        // with no item, goes to bindPlatformItem.
        if ("1".equals(alertData.getItemSource()) && itemData != null) {
            type = 0;
            this.item = alertData.getItem();
            // A null or empty title is replaced by a single space so the title span always has
            // text after the icon; keyword below still takes the raw title, null included.
            String name = TextUtils.isEmpty(item.getItemTitle()) ? " " : item.getItemTitle();
            keyword = itemData.getItemTitle();
            GlideUtils.loadRoundedCornerImage(itemData.getItemPic(), binding.imageTop, CommonExtKt.dpToPx(context, 4f));
            if (item.getIcon() != null) {
                String finalName = name;
                // The icon loads asynchronously, so tvTitle keeps its layout text until
                // onResourceReady rebuilds the whole span with the icon scaled by
                // ImageUtils.scaleBitmap to 60 by 60.
                Glide.with(context).asBitmap().load(item.getIcon()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        SpanUtils
                                .with(binding.tvTitle)
                                .appendImage(ImageUtils.scaleBitmap(resource,60,60), SpanUtils.ALIGN_CENTER)
                                .append(" ")
                                .append(finalName)
                                .create();
                    }

                    // Left empty, so a cleared load leaves the last title span in place.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
            } else {
                // With no remote icon, GoodsControlHelper picks a drawable resource for the item
                // and the title is built at once.
                int icon = GoodsControlHelper.instance.getGoodsIconRes(item);
                SpanUtils
                        .with(binding.tvTitle)
                        .appendImage(icon, SpanUtils.ALIGN_CENTER)
                        .append(" ")
                        .append(name)
                        .create();
            }
            setLabels(item);
            // Each setFontSize applies to the text appended just before it: the currency sign gets
            // 12dp and the final price 24dp.
            SpanUtils
                    .with(binding.tvPrice)
                    .append("￥")
                    .setFontSize(CommonExtKt.dpToPx(context,12))
                    .append(itemData.getItemEndPrice())
                    .setFontSize(CommonExtKt.dpToPx(context,24)).create();
            // Always shown on this path; bindPlatformItem is where it gets hidden, for source "8".
            ViewExtKt.show(binding.tvPriceOld);
            SpanUtils
                    .with(binding.tvPriceOld)
                    .append("￥"+itemData.getItemPrice())
                    .setStrikethrough().create();
            // The copy, search and change-link buttons each get an icon, a space of 4 and fixed
            // text. The copy text here differs from the one bindPlatformItem sets.
            SpanUtils
                    .with(binding.copyTv)
                    .appendImage(R.drawable.ic_copy_word, SpanUtils.ALIGN_CENTER)
                    .appendSpace(4)
                    .append("复制口令")
                    .create();
            SpanUtils
                    .with(binding.searchTv)
                    .appendImage(R.drawable.ic_search_check, SpanUtils.ALIGN_CENTER)
                    .appendSpace(4)
                    .append("相同好物")
                    .create();
            SpanUtils
                    .with(binding.tvChangeLink)
                    .appendImage(R.drawable.ic_popup_change_link, SpanUtils.ALIGN_CENTER)
                    .appendSpace(4)
                    .append("原文转链")
                    .create();
            // Estimate choice: no logged-in user or getIsColonel "0" gives the agent estimate, "1"
            // gives the colonel estimate, and any other value, null included, gives the advanced
            // colonel estimate.
            UserInfo user = HttpClientManager.getInstance().getUserInfo();
            String agentRule = "";
            if(user!=null) {
                String isColonel = user.getIsColonel();
                if("0".equals(isColonel)) {
                    agentRule = itemData.getAgentEstimate();
                } else if("1".equals(isColonel)) {
                    agentRule = itemData.getColonelEstimate();
                } else {
                    agentRule = itemData.getAdvancedColonelEstimate();
                }
            } else {
                agentRule = itemData.getAgentEstimate();
            }

            // The share text always shows the estimate alone; only the buy text may add the
            // coupon.
            binding.tvShare.setText("分享赚 ¥"+agentRule);

            // A null coupon, or one that toFloatOrZero reads as 0 or less, hides the coupon row,
            // and the buy text shows the estimate alone.
            if(itemData.getCouponMoney()==null||StringKt.toFloatOrZero(itemData.getCouponMoney())<=0) {
                ViewUtils.gone(binding.llCoupons);
                binding.tvBuy.setText("购买省 ¥"+agentRule);
            } else {
                ViewUtils.visible(binding.llCoupons);
                binding.tvCoupon.setText(itemData.getCouponMoney()+"元");
                try {
                    // BigDecimal keeps the sum exact: estimate "3.20" plus coupon "5" shows
                    // "8.20". A null or non-numeric estimate makes the constructor throw, and the
                    // catch falls back to the estimate alone.
                    BigDecimal agentDB = new BigDecimal(agentRule).add(new BigDecimal(itemData.getCouponMoney()));
                    binding.tvBuy.setText("购买省 ¥"+agentDB.toString());
                } catch (Exception e) {
                    binding.tvBuy.setText("购买省 ¥"+agentRule);
                }
            }
        } else{
            // bindPlatformItem returns early when there is no platform item, leaving the layout
            // defaults, but the jump button and listeners below are still wired.
            bindPlatformItem();
        }
        setupJumpButton();
        bindClickListeners();
    }

    /**
     * The pairing does not follow the view names: imageTop runs onItemClick, tvTitle
     * onSameItemClick, tvShare onDetailClick, tvBuy onShareClick, searchTv sendKeywordLog and
     * copyTv onBuyClick. Check here before moving behaviour between handlers.
     */
    private void bindClickListeners() {
        if (binding != null) {
            binding.imageTop.setOnClickListener(this::onItemClick);
            binding.tvChangeLink.setOnClickListener(this::onOneKeyChangeClick);
            binding.tvTitle.setOnClickListener(this::onSameItemClick);
            binding.tvShare.setOnClickListener(this::onDetailClick);
            binding.close.setOnClickListener(this::onCloseClick);
            binding.tvBuy.setOnClickListener(this::onShareClick);
            binding.searchTv.setOnClickListener(this::sendKeywordLog);
            binding.copyTv.setOnClickListener(this::onBuyClick);
        }
    }

    /**
     * Shown only when getOtherBtn is "1". The title replaces the layout text only when it is
     * non-empty, and a null getJumpKeyword still gets a listener, since onJumpClick skips only the
     * dispatch and still copies and dismisses.
     */
    private void setupJumpButton() {
        if("1".equals(alertData.getOtherBtn())) {
            ViewUtils.visible(binding.otherBtn);
            Function function = alertData.getJumpKeyword();
            if(function!=null&&!TextUtils.isEmpty(function.getTitle())) {
                binding.otherBtn.setText(function.getTitle());
            }
            binding.otherBtn.setOnClickListener(v -> onJumpClick(function,v));
        } else {
            ViewUtils.gone(binding.otherBtn);
        }
    }

    /**
     * Fills the card from getPlatformItem and, unlike the item path, varies by itemSource: "8"
     * hides the old price and shows dyTipsTv, "4" always shows the discount, and "2" may show a
     * gift amount in the coupon row. Platform type "12" is checked last and overrides the share,
     * buy and coupon settings.
     */
    private void bindPlatformItem() {
        String itemSource = alertData.getItemSource();
        GoodsItem platformItem = alertData.getPlatformItem();
        // With no platform item the card keeps its layout defaults and keyword stays empty.
        if(platformItem==null) return;
        keyword = platformItem.getItemTitle();
        String name = TextUtils.isEmpty(platformItem.getItemTitle()) ? " " : platformItem.getItemTitle();
        if (platformItem.getIcon() != null) {
            // Same asynchronous icon load as the item path; name is never reassigned, so the
            // callback reads it directly.
            Glide.with(context).asBitmap().load(platformItem.getIcon()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    SpanUtils
                            .with(binding.tvTitle)
                            .appendImage(ImageUtils.scaleBitmap(resource,60,60), SpanUtils.ALIGN_CENTER)
                            .append(" ")
                            .append(name)
                            .create();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            int icon = GoodsControlHelper.instance.getGoodsIconRes(platformItem);
            SpanUtils
                    .with(binding.tvTitle)
                    .appendImage(icon, SpanUtils.ALIGN_CENTER)
                    .append(" ")
                    .append(name)
                    .create();
        }
        GlideUtils.loadRoundedCornerImage(platformItem.getItemPic(), binding.imageTop, CommonExtKt.dpToPx(context, 4f));
        setLabels(platformItem);
        SpanUtils
                .with(binding.tvPrice)
                .append("￥")
                .setFontSize(CommonExtKt.dpToPx(context,12))
                .append(platformItem.getItemEndPrice())
                .setFontSize(CommonExtKt.dpToPx(context,24)).create();
        // Plain text first; for sources other than "8" it is replaced below by a struck-through
        // span with the currency sign.
        binding.tvPriceOld.setText(platformItem.getItemPrice());

        // Source "8" swaps the old price for the dyTipsTv tip; every other source shows the old
        // price and hides the tip.
        if("8".equals(itemSource)) {
            ViewUtils.gone(binding.tvPriceOld);
            ViewUtils.visible(binding.dyTipsTv);
        } else {
            ViewUtils.visible(binding.tvPriceOld);
            ViewUtils.gone(binding.dyTipsTv);
            SpanUtils
                    .with(binding.tvPriceOld)
                    .append("￥"+platformItem.getItemPrice())
                    .setStrikethrough().create();
        }
        SpanUtils
                .with(binding.copyTv)
                .appendImage(R.drawable.ic_copy_word, SpanUtils.ALIGN_CENTER)
                .appendSpace(4)
                .append("复制链接")
                .create();
        SpanUtils
                .with(binding.searchTv)
                .appendImage(R.drawable.ic_search_check, SpanUtils.ALIGN_CENTER)
                .appendSpace(4)
                .append("相同好物")
                .create();
        SpanUtils
                .with(binding.tvChangeLink)
                .appendImage(R.drawable.ic_popup_change_link, SpanUtils.ALIGN_CENTER)
                .appendSpace(4)
                .append("原文转链")
                .create();
        //是否显示折扣
        boolean isShowDiscount = "4".equals(itemSource) || StringKt.isNotBlank(platformItem.getDiscount())
                && !platformItem.getDiscount().matches("0*(\\.0*)?");
        // && binds before ||, so source "4" always shows the discount, whatever its value. Other
        // sources need a non-blank discount that is not a zero such as "0" or "0.00", e.g. "8.5"
        // shows "8.5折".
        if(isShowDiscount) {
            binding.tvDiscount.setText(platformItem.getDiscount()+"折");
            ViewUtils.visible(binding.tvDiscount);
        } else {
            ViewUtils.gone(binding.tvDiscount);
        }


        // Same estimate choice as the item path in onCreate.
        UserInfo user = HttpClientManager.getInstance().getUserInfo();
        String agentRule = "";
        if (user != null) {
            String isColonel = user.getIsColonel();
            if ("0".equals(isColonel)) {
                agentRule = platformItem.getAgentEstimate();
            } else if ("1".equals(isColonel)) {
                agentRule = platformItem.getColonelEstimate();
            } else {
                agentRule = platformItem.getAdvancedColonelEstimate();
            }
        } else {
            agentRule = platformItem.getAgentEstimate();
        }

        binding.tvShare.setText("分享赚 ¥" + agentRule);
        // Same coupon rule as the item path: a null or non-positive coupon hides the row and the
        // buy text shows the estimate alone.
        if (platformItem.getCouponMoney() == null || StringKt.toFloatOrZero(platformItem.getCouponMoney()) <= 0) {
            binding.tvBuy.setText("购买省 ¥" + agentRule);
            ViewUtils.gone(binding.llCoupons);
        } else {
            ViewUtils.visible(binding.llCoupons);
            // Source "2" with a positive getCouponAmount relabels the row and shows that amount,
            // while the buy total below still adds getCouponMoney.
            if("2".equals(itemSource)&&StringKt.isNotBlank(platformItem.getCouponAmount())
            &&StringKt.toFloatOrZero(platformItem.getCouponAmount())>0) {
                binding.tvCouponsLeft.setText("礼金");
                binding.tvCoupon.setText(platformItem.getCouponAmount() + "元");
            } else{
                binding.tvCouponsLeft.setText("券");
                binding.tvCoupon.setText(platformItem.getCouponMoney() + "元");
            }

            try {
                // Exact sum as in onCreate, e.g. "1.5" plus "10" gives "11.5"; a parse failure
                // shows the estimate alone.
                BigDecimal agentDB = new BigDecimal(agentRule).add(new BigDecimal(platformItem.getCouponMoney()));
                binding.tvBuy.setText("购买省 ¥" + agentDB.toString());
            } catch (Exception e) {
                binding.tvBuy.setText("购买省 ¥" + agentRule);
            }
        }

        // Because this runs last, platform type "12" overrides everything above: the coupon row is
        // hidden, sharing shows getCommissionFee, and buying shows the fee plus the coupon money,
        // e.g. "2" and "3" give "5". A null coupon or fee makes the sum throw, which is logged and
        // shown as 0.
        if("12".equals(platformItem.getPlatformType())) {
            ViewUtils.gone(binding.llCoupons);
            binding.tvShare.setText("分享赚 ¥" + platformItem.getCommissionFee());
            try {
                BigDecimal agentDB = new BigDecimal(platformItem.getCommissionFee()).add(new BigDecimal(platformItem.getCouponMoney()));
                binding.tvBuy.setText("购买省 ¥" + agentDB.toString());
            } catch (Exception e) {
                ReportUtils.logError("CheckTitleProdPopup",e.getMessage()+"");
                binding.tvBuy.setText("购买省 ¥0");
            }
        }
    }
    /**
     * Uses getItem whenever it exists, whatever the source, and falls back to the platform item
     * for the attrs content.
     */
    private void sendKeywordLog(View v) {
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setKeyword(keyword);
        functionModel.setType(type);
        if(alertData.getItem()!=null) {
            functionModel.setContent(alertData.getItem().getAttrs());
        } else if(alertData.getPlatformItem()!=null) {
            functionModel.setContent(alertData.getPlatformItem().getAttrs());
        }
        // Passes the keyword field, which is the raw title, not the clipboard keyword; it is null
        // when the title was null.
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11014",functionModel);
        copyKeywordToClipboard();
        dismiss();
    }
    /**
     * Copies alertData.getKeyword(), not the title keyword field; a null or empty value copies
     * nothing. Handlers call this right before dismiss.
     */
    private void copyKeywordToClipboard() {
        if (!TextUtils.isEmpty(alertData.getKeyword())) {
            CopyUtils.copy(context, alertData.getKeyword());
        }
    }
    /**
     * When logged in, copies the goods word for the item chosen the same way as onCreate and
     * leaves the popup open. When not logged in, it copies the alert keyword and dismisses
     * instead.
     */
    private void onBuyClick(View v) {
        if(FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
            GoodsItem goodsItem;
            String itemSource = alertData.getItemSource();
            if ("1".equals(itemSource) && alertData.getItem() != null) {
                goodsItem = alertData.getItem();
            } else {
                goodsItem = alertData.getPlatformItem();
            }
            if(goodsItem!=null) {
                GoodsControlHelper.instance.copyGoodsWord(context,goodsItem,false);
            }
        } else{
            copyKeywordToClipboard();
            dismiss();
        }
    }
    private void onJumpClick(Function finalFunction,View view) {
        if(finalFunction!=null) {
            //dispatch
            FunctionDispatcher.getInstance().dispatchStyle(context,finalFunction.getFunctionCode(),finalFunction.getFunctionModel());
        }
        copyKeywordToClipboard();
        dismiss();
    }
    /**
     * Dispatches getOneKeyChange when there is one; copying and dismissing happen either way.
     */
    private void onOneKeyChangeClick(View view) {
        if(alertData!=null) {
            if(alertData.getOneKeyChange()!=null) {
                Function oneKeyChange = alertData.getOneKeyChange();
                FunctionDispatcher.getInstance().dispatchStyle(context, oneKeyChange.getFunctionCode(), oneKeyChange.getFunctionModel());
            }
        }
        copyKeywordToClipboard();
        dismiss();
    }
    /**
     * Source "1" with an item dispatches it under a fixed code. Otherwise a missing platform item
     * or platform type "13" returns without copying or dismissing, so a tap on the picture leaves
     * the popup as it is.
     */
    private void onItemClick(View view) {
        String itemSource = alertData.getItemSource();
        GoodsItem item = alertData.getItem();
        if("1".equals(itemSource)&&item!=null) {
            FunctionDispatcher.getInstance().dispatchStyle(context,"B11000",item);
            copyKeywordToClipboard();
            dismiss();
        } else {
            GoodsItem platformItem = alertData.getPlatformItem();
            if(platformItem==null) return;
            if ("13".equals(platformItem.getPlatformType())) {
                return;
            }
            GoodsControlHelper.instance.openMultiProdActivity(context, platformItem, false);
            copyKeywordToClipboard();
            dismiss();
        }
    }
    /**
     * A new horizontal layout manager and adapter are built on each call; a null or empty label
     * list hides the row instead.
     */
    private void setLabels(GoodsItem item) {
        List<LabelList> labelLists = item.getLabelLists();
        if(labelLists!=null&&!labelLists.isEmpty()) {
            ViewExtKt.show(binding.rvLabels);
            binding.rvLabels.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL,false));
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
            multiTypeAdapter.register(LabelList.class,new ProductHLabelDelegate());
            multiTypeAdapter.setItems(labelLists);
            binding.rvLabels.setAdapter(multiTypeAdapter);
        } else {
            ViewExtKt.hide(binding.rvLabels);
        }
    }
    /**
     * Unlike onItemClick, the platform branch dismisses before opening, passes getPlatformItem
     * even when it is null, and has no check for platform type "13".
     */
    private void onSameItemClick(View view) {
        String itemSource = alertData.getItemSource();
        GoodsItem goodsItem = alertData.getItem();
        if("1".equals(itemSource) && goodsItem!=null) {
            FunctionDispatcher.getInstance().dispatchStyle(context,"B11000",goodsItem);
            copyKeywordToClipboard();
            dismiss();
        } else{
            copyKeywordToClipboard();
            dismiss();
            GoodsControlHelper.instance.openMultiProdActivity(context, alertData.getPlatformItem(), false);
        }
    }
    /**
     * For sources other than "8", the item field (set only on the source "1" path) is preferred
     * over the platform item; source "8" goes through shareEarn with the platform item. Copy and
     * dismiss follow even after the missing-data toast.
     */
    private void onDetailClick(View view) {
        String itemSource = alertData.getItemSource();
        GoodsItem platformItem = alertData.getPlatformItem();
        if(!"8".equals(itemSource)) {
            if(item!=null) {
                FunctionDispatcher.getInstance().dispatchStyle(context,"B11025",item);
            } else if(platformItem!=null) {
                FunctionDispatcher.getInstance().dispatchStyle(context,"B11025",platformItem);
            } else{
                ToastUtils.showInfo("数据有误");
            }
        } else{
            if(platformItem!=null) {
                GoodsControlHelper.instance.shareEarn(context,platformItem);
            } else{
                ToastUtils.showInfo("数据有误");
            }
        }
        copyKeywordToClipboard();
        dismiss();
    }

    private void onCloseClick(View v) {
        copyKeywordToClipboard();
        dismiss();
    }

    /**
     * Source "1" with an item defers to fetchBuyLink, which decides itself whether to dismiss.
     * Source "8" and others record a footprint before opening the item, then always copy and
     * dismiss.
     */
    private void onShareClick(View v) {
        String itemSource = alertData.getItemSource();
        if("1".equals(itemSource) && alertData.getItem()!=null) {
            fetchBuyLink();
        } else if("8".equals(itemSource)) {
            GoodsItem platformItem = alertData.getPlatformItem();
            if(platformItem!=null) {
                GoodsControlHelper.instance.recordFootprint(platformItem);
                GoodsControlHelper.instance.openDyKs(context,platformItem,1);
            } else{
                ToastUtils.showError("数据有误");
            }
            copyKeywordToClipboard();
            dismiss();
        } else{
            GoodsItem platformItem = alertData.getPlatformItem();
            if(platformItem!=null) {
                GoodsControlHelper.instance.recordFootprint(platformItem);
                GoodsControlHelper.instance.buyGoods(context,platformItem, "0");
            } else{
                ToastUtils.showError("数据有误");
            }
            copyKeywordToClipboard();
            dismiss();
        }
    }

    private void fetchBuyLink() {
        GoodsItem item = alertData.getItem();
        if (item == null) return;
        // A failed platform check returns before the footprint and the progress bar, leaving the
        // popup open with nothing copied.
        if(!GoodsControlHelper.instance.checkPlatformEnabled(context,item)) return;
        //足迹
        GoodsControlHelper.instance.recordFootprint(item);
        ViewUtils.visible(binding.progressBar);
        // The item fields are sent together with fixed arguments "1", "1", "0", "0" and 1 and with
        // AppSettings.getBuyLinkParam(); a null freeId is sent as an empty string.
        HttpClientManager.getInstance()
                .createService(CommonApi.class)
                .getBuyLink(item.getItemId(),
                        item.getActivityId(),
                        item.getItemPrice(),
                        item.getItemEndPrice(),
                        item.getCouponMoney(),
                        item.getItemTitle(),
                        item.getItemDesc(),
                        item.getItemShortTitle(),
                        item.getItemPic(),
                        item.getItemFrom(),
                        "1",
                        "1",
                        item.getFreeId() == null ? "" : item.getFreeId(),
                        "0","0",
                        item.getTkRates(),
                        AppSettings.getBuyLinkParam(),1,item.getXid(),item.getAttrs())
                .enqueue(new Callback<Base<BuyLink>>() {
                    @Override
                    public void onResponse(@NonNull Call<Base<BuyLink>> call, @NonNull Response<Base<BuyLink>> response) {
                        ViewUtils.gone(binding.progressBar);
                        Base<BuyLink> base = response.body();
                        if (base != null) {
                            // Success is judged by the code field of the Base wrapper, which must
                            // be 200, not by the HTTP status. A null body, any other code or null
                            // data ends in closeAndLog.
                            if (base.code == 200) {
                                BuyLink data = base.data;
                                if (data != null) {
                                    // Prize content takes priority; handleBuyLink runs only when
                                    // there is none.
                                    if(data.getPrizeContent()!=null) {
                                        showRewardPopup(context,data);
                                    } else{
                                        handleBuyLink(data);
                                    }
                                } else {
                                    closeAndLog();
                                }
                            } else {
                                closeAndLog();
                            }
                        } else {
                            closeAndLog();
                        }

                    }

                    // On failure the progress bar hides and the popup stays open, with nothing
                    // copied, so the button can be tapped again.
                    @Override
                    public void onFailure(@NonNull Call<Base<BuyLink>> call, @NonNull Throwable t) {
                        ViewUtils.gone(binding.progressBar);
                        ToastUtils.showInfo("请求失败");
                    }
                });
    }
    /**
     * Dismisses before showing RewardBallPopup; this path neither copies nor clears the clipboard.
     */
    private void showRewardPopup(Context context,BuyLink data) {
        dismiss();
        if(data.getPrizeContent()!=null) {
            new XPopup.Builder(context)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(new RewardBallPopup(context,data))
                    .show();
        }
    }
    /**
     * Only copies the alert keyword and dismisses; nothing is logged here.
     */
    private void closeAndLog() {
        copyKeywordToClipboard();
        dismiss();
    }
    /**
     * Priority is compare content, then ot content, then the coupon link; each popup or link is
     * posted to the main-thread executor.
     */
    private void handleBuyLink(BuyLink data) {
        Function compareContent = data.getCompareContent();
        Function otContent = data.getOtContent();
        if(compareContent!=null) {
            BasicApp.getExecutors().mainThread().execute(()->{
                showParityPopup(data);
            });
        } else if(otContent!=null) {
            //收益上涨
            BasicApp.getExecutors().mainThread().execute(()->{
                showIncomePopup(otContent,data);
            });
        } else {
            //展示优惠券页面
            BasicApp.getExecutors().mainThread().execute(()->{
                openCouponLink(data);
            });
        }
    }

    /**
     * Clears the clipboard rather than copying the keyword, dismisses, then dispatches
     * getCouponClickUrl as the keyword under a fixed function code.
     */
    private void openCouponLink(BuyLink data) {
        CopyUtils.clear(context);
        dismiss();
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setKeyword(data.getCouponClickUrl());
        FunctionDispatcher.getInstance().dispatchStyle(context,"B12001",functionModel);
    }

    /**
     * Same clipboard clear and dismiss, then the coupon URL is wrapped in a function model for
     * ParityPopup, which closes on back or on an outside touch.
     */
    private void showParityPopup(BuyLink data) {
        CopyUtils.clear(context);
        dismiss();
        Function.FunctionModel functionModel = new Function.FunctionModel();
        functionModel.setKeyword(data.getCouponClickUrl());
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new ParityPopup(context,functionModel,false))
                .show();
    }
    /**
     * IncomeUpPopup gets the ot content's title and icon plus the coupon URL; an outside touch
     * does not close it, only back does.
     */
    private void showIncomePopup(Function otContent, BuyLink data) {
        CopyUtils.clear(context);
        dismiss();
        new XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(new IncomeUpPopup(context,otContent.getTitle(),otContent.getIcon(),data.getCouponClickUrl(),false))
                .show();
    }
}
