/*
 * Shares a GoodsItem from a bottom sheet: the item is first turned into a share link, then handed
 * with a price-tagged title to WeChatShare or QQShareActivity. requestShareLink picks the source.
 * Ordinary goods post the item's fields to CommonApi.getBuyLink and use the returned centre
 * domain. Goods that GoodsControlHelper flags as third-party fetch a ChainBean on the network
 * executor, and shareGoodsLink is posted back to the main thread. Both paths build the same title
 * and description, dispatch by share code, and close the sheet after success or after an error
 * toast.
 */
package com.selnelin.fdsh.plate.common.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.PopupShareBottomToTopViewBinding;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BuyLink;
import com.selnelin.fdsh.entity.ChainBean;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.network.api.CommonApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.common.QQShareActivity;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.ScreenUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.lxj.xpopup.core.BottomPopupView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareBottom2TopProdPopup extends BottomPopupView {
    private static final String TAG = ShareBottom2TopProdPopup.class.getSimpleName();
    private Context context;
    private PopupShareBottomToTopViewBinding binding;
    private int width;
    /**
     * Item being shared; requestShareLink returns at once when it is null.
     */
    private GoodsItem goodsItem;

    public ShareBottom2TopProdPopup(@NonNull Context context, GoodsItem goodsItem) {
        super(context);
        this.context = context;
        this.goodsItem = goodsItem;
        this.width = ScreenUtils.getScreenWidth(context);
    }

    private void onWechatClick(View v) {
        requestShareLink(0);
    }
    private void onMomentsClick(View v) {
        requestShareLink(1);
    }
    private void onQqClick(View v) {
        // The QQ and QZone taps close the sheet right away, before the link request returns, and
        // also when goodsItem is null. The WeChat taps leave it open until the response callback
        // or showError dismisses it.
        requestShareLink(7);
        dismiss();
    }
    private void onQzoneClick(View v) {
        requestShareLink(8);
        dismiss();
    }
    private void onCancelClick(View v) {
        dismiss();
    }

    // inputCode: 0 WeChat, 1 Moments, 7 QQ, 8 QZone
    private void shareGoodsLink(ChainBean chainBean, int inputCode) {
        // On the third-party path, the share URL is the ChainBean's goods link rather than the
        // buy-link centre domain.
        String shareUrl = chainBean.getGoodsLink();
        String shareTitle;
        // The short title wins when present; an empty or null short title falls back to the full
        // title.
        if (TextUtils.isEmpty(goodsItem.getItemShortTitle())) {
            shareTitle = goodsItem.getItemTitle();
        } else {
            shareTitle = goodsItem.getItemShortTitle();
        }

        String hsPrice = goodsItem.getItemEndPrice();
        String yjPrice = goodsItem.getItemPrice();
        // Example: end price "19.9", price "29.9" and short title "Mug" give "【券后19.9/原价29.9】Mug".
        // The prices go in exactly as the strings the item holds, with no formatting.
        String title = "【券后" + hsPrice + "/原价" + yjPrice + "】" + shareTitle;
        String shareDesc;
        // A null or empty description becomes "", so the description passed on is never null.
        if (TextUtils.isEmpty(goodsItem.getItemDesc())) {
            shareDesc = "";
        }
        else {
            shareDesc = goodsItem.getItemDesc();
        }

        if (inputCode == 0 || inputCode == 1) {
            // inputCode itself is passed as the scene argument, whereas ShareBottom2TopLinkPopup
            // passes WeChatShare.SCENE_SESSION and SCENE_TIMELINE for the same two buttons.
            WeChatShare.shareWebpageUrlAsync(inputCode, shareUrl, title, shareDesc, goodsItem.getItemPic());
        }
        else if (inputCode == 7) {
            // The share is handed over as five extras keyed data_*, with data_type carrying the
            // code 7.
            Intent intent = new Intent(context, QQShareActivity.class);
            intent.putExtra("data_type", 7);
            intent.putExtra("data_title", title);
            intent.putExtra("data_link", shareUrl);
            intent.putExtra("data_desc", shareDesc);
            intent.putExtra("data_image", goodsItem.getItemPic());
            context.startActivity(intent);
        }
        else if (inputCode == 8) {
            Intent intent = new Intent(context, QQShareActivity.class);
            intent.putExtra("data_type", 8);
            intent.putExtra("data_title", title);
            intent.putExtra("data_link", shareUrl);
            intent.putExtra("data_desc", shareDesc);
            intent.putExtra("data_image", goodsItem.getItemPic());
            context.startActivity(intent);
        }
        // Runs after every code, including codes that match no branch, so the sheet closes once a
        // ChainBean has been handled.
        dismiss();
    }

    private void fetchShareLink(int inputCode) {
        // The result is returned directly rather than through a callback, and requestShareLink
        // runs this method on the networkIO executor.
        Base<ChainBean> baseBean = GoodsControlHelper.instance.fetchPlatformLink(goodsItem,"0", 0);
        if (null != baseBean) {
            ReportUtils.logError(TAG, "数据：" + baseBean.toString());
            // 200 is the success code; any other code shows the server's msg as the error.
            if (baseBean.code == 200) {
                ChainBean bean = baseBean.data;
                if (null != bean) {
                    // shareGoodsLink starts activities and dismisses the view, so it is posted to
                    // the main thread instead of running on the network thread.
                    BasicApp.getExecutors().mainThread().execute(() -> {
                        shareGoodsLink(bean, inputCode);
                    });
                } else {
                    showError("数据有误");
                }
            } else {
                showError(baseBean.msg);
            }
        } else {
            showError("请求失败");
        }
    }

    /**
     * Static wrapper that shows the text as an error toast; showError calls it from the main
     * thread.
     */
    private static void showToast(String msg) {
        ToastUtils.showError(msg);
    }

    private void requestShareLink(int inputCode) {
        if (null == goodsItem) {
            return;
        }
        // Chooses the path: third-party goods go through fetchShareLink, all others through the
        // getBuyLink request.
        boolean isThird = GoodsControlHelper.instance.isThirdPartyGoods(goodsItem);
        if (!isThird) {
            // Sends the item's fields together with several fixed flags and the current user id; a
            // null freeId is sent as "". enqueue returns at once, and the result arrives in the
            // callback below.
            HttpClientManager.getInstance().createService(CommonApi.class).getBuyLink(
                    goodsItem.getItemId(),
                    goodsItem.getActivityId(),
                    goodsItem.getItemPrice(),
                    goodsItem.getItemEndPrice(),
                    goodsItem.getCouponMoney(),
                    goodsItem.getItemTitle(),
                    goodsItem.getItemDesc(),
                    goodsItem.getItemShortTitle(),
                    goodsItem.getItemPic(),
                    goodsItem.getItemFrom(),
                    "1",
                    "1",
                    (goodsItem.getFreeId() == null ? "" : goodsItem.getFreeId()),
                    "0",
                    "0",
                    goodsItem.getTkRates(),
                    AppSettings.getUserId(),
                    0,
                    goodsItem.getXid(),
                    goodsItem.getAttrs()).enqueue(new Callback<Base<BuyLink>>() {
                        @Override
                        public void onFailure(@NonNull Call<Base<BuyLink>> call, @NonNull Throwable t) {
                            // A request failure shows an error and closes the sheet, so no share
                            // starts.
                            ToastUtils.showError("请求失败");
                            dismiss();
                        }

                        @Override
                        public void onResponse(@NonNull Call<Base<BuyLink>> call, @NonNull Response<Base<BuyLink>> response) {
                            Base<BuyLink> buyLinkBase = response.body();
                            // Only the logged text differs between these two branches; the
                            // decision on the body is made below.
                            if (null != buyLinkBase) {
                                ReportUtils.logError(TAG, "分享转链结果：" + buyLinkBase.toString());
                            } else {
                                ReportUtils.logError(TAG, "分享转链结果：null");
                            }

                            if (null != buyLinkBase) {
                                if (buyLinkBase.code != 200) {
                                    ToastUtils.showError(buyLinkBase.msg);
                                } else if (null == buyLinkBase.data) {
                                    ToastUtils.showError("数据有误");
                                } else {
                                    BuyLink buyLink = buyLinkBase.data;
                                    // On the buy-link path the centre domain becomes the share
                                    // URL. Title and description are then built exactly as in
                                    // shareGoodsLink.
                                    String shareUrl = buyLink.getCentreDomain();
                                    String shareTitle;
                                    if (TextUtils.isEmpty(goodsItem.getItemShortTitle())) {
                                        shareTitle = goodsItem.getItemTitle();
                                    } else {
                                        shareTitle = goodsItem.getItemShortTitle();
                                    }

                                    String hsPrice = goodsItem.getItemEndPrice();
                                    String yjPrice = goodsItem.getItemPrice();
                                    String title = "【券后" + hsPrice + "/原价" + yjPrice + "】" + shareTitle;
                                    String shareDesc;
                                    if (TextUtils.isEmpty(goodsItem.getItemDesc())) {
                                        shareDesc = "";
                                    }
                                    else {
                                        shareDesc = goodsItem.getItemDesc();
                                    }

                                    if (inputCode == 0 || inputCode == 1) {
                                        WeChatShare.shareWebpageUrlAsync(inputCode, shareUrl, title, shareDesc, goodsItem.getItemPic());
                                    }
                                    else if (inputCode == 7) {
                                        Intent intent = new Intent(context, QQShareActivity.class);
                                        intent.putExtra("data_type", 7);
                                        intent.putExtra("data_title", title);
                                        intent.putExtra("data_link", shareUrl);
                                        intent.putExtra("data_desc", shareDesc);
                                        intent.putExtra("data_image", goodsItem.getItemPic());
                                        context.startActivity(intent);
                                    }
                                    else if (inputCode == 8) {
                                        Intent intent = new Intent(context, QQShareActivity.class);
                                        intent.putExtra("data_type", 8);
                                        intent.putExtra("data_title", title);
                                        intent.putExtra("data_link", shareUrl);
                                        intent.putExtra("data_desc", shareDesc);
                                        intent.putExtra("data_image", goodsItem.getItemPic());
                                        context.startActivity(intent);
                                    }
                                }
                            }
                            else {
                                ToastUtils.showError("操作失败");
                            }
                            // Reached on every branch of the response, so the sheet closes after a
                            // share and after each error toast.
                            dismiss();
                        }
                    });
        } else {
            // Third-party goods: the link fetch runs off the main thread.
            BasicApp.getExecutors().networkIO().execute(() -> fetchShareLink(inputCode));
        }
    }

    private void showError(String msg) {
        // Posting to the main thread lets fetchShareLink, which runs on the network executor, show
        // the toast and dismiss. As a result, each error also closes the sheet.
        BasicApp.getExecutors().mainThread().execute(() -> {
            showToast(msg);
            dismiss();
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopupShareBottomToTopViewBinding.bind(getPopupImplView());
        //设置参数
        ViewGroup.LayoutParams params = binding.rootLayout.getLayoutParams();
        // The sheet spans the screen width measured in the constructor.
        params.width = width;
        binding.rootLayout.setLayoutParams(params);
        binding.shareWxText.setOnClickListener(this::onWechatClick);
        binding.shareMomentText.setOnClickListener(this::onMomentsClick);
        binding.shareQqText.setOnClickListener(this::onQqClick);
        binding.shareQzoneText.setOnClickListener(this::onQzoneClick);
        binding.cancelText.setOnClickListener(this::onCancelClick);
    }

    @Override
    public int getImplLayoutId() {
        // The link and text bottom sheets use this same layout, which is why they share the
        // PopupShareBottomToTopViewBinding class.
        return R.layout.popup_share_bottom_to_top_view;
    }


}
