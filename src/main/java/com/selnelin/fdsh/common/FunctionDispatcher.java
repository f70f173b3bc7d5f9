package com.selnelin.fdsh.common;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.selnelin.base.ext.util.StringExtKt;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.BasePush;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.WechatPayParams;
import com.selnelin.fdsh.entity.brand.OrderData;
import com.selnelin.fdsh.entity.common.BigBinder;
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.ad.activity.FDRewardVideoActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandLibraryActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandMainActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandSortActivity;
import com.selnelin.fdsh.plate.brand.mplace.ui.CouponListActivity;
import com.selnelin.fdsh.plate.brand.mplace.ui.MPlaceActivity;
import com.selnelin.fdsh.plate.brand.order.BrandAddressActivity;
import com.selnelin.fdsh.plate.brand.order.CheckOrderActivity;
import com.selnelin.fdsh.plate.brand.prod.ui.BrandProdActivity;
import com.selnelin.fdsh.plate.brand.shopcart.activity.ShopCarActivity;
import com.selnelin.fdsh.plate.check_in.activity.MyOrderNewActivity;
import com.selnelin.fdsh.plate.check_in2.activity.ConfirmInfoActivity;
import com.selnelin.fdsh.plate.commission.activity.CommissionActivity;
import com.selnelin.fdsh.plate.common.AliPayActivity;
import com.selnelin.fdsh.plate.common.BrowserActivity;
import com.selnelin.fdsh.plate.common.CzbBrowserActivity;
import com.selnelin.fdsh.plate.common.DataListActivity;
import com.selnelin.fdsh.plate.common.DataListSortActivity;
import com.selnelin.fdsh.plate.common.GoodsControlHelper;
import com.selnelin.fdsh.plate.common.GoodsControlHelperKt;
import com.selnelin.fdsh.plate.common.JDAuthBrowserActivity;
import com.selnelin.fdsh.plate.common.MainActivity;
import com.selnelin.fdsh.plate.common.TianMaoUActivity;
import com.selnelin.fdsh.plate.common.WechatPayActivity;
import com.selnelin.fdsh.plate.common.XiaoJuBrowserActivity;
import com.selnelin.fdsh.plate.common.activity.DouYinShareTempActivity;
import com.selnelin.fdsh.plate.common.activity.EarlyClockActivity;
import com.selnelin.fdsh.plate.common.activity.EarlyRecordActivity;
import com.selnelin.fdsh.plate.common.activity.RealShotMaterialActivity;
import com.selnelin.fdsh.plate.common.activity.ShareActivity;
import com.selnelin.fdsh.plate.common.activity.ShareUtilActivity;
import com.selnelin.fdsh.plate.common.activity.VerifyWXBrowserActivity;
import com.selnelin.fdsh.plate.common.activity.WelfareListActivity;
import com.selnelin.fdsh.plate.common.activity.YuYueZhuanActivity;
import com.selnelin.fdsh.plate.common.popup.AlibcTipsPopup;
import com.selnelin.fdsh.plate.common.popup.CenterShareAppPopup;
import com.selnelin.fdsh.plate.common.popup.CenterShareBase64Popup;
import com.selnelin.fdsh.plate.common.popup.DownloadArrysPopup;
import com.selnelin.fdsh.plate.common.popup.DownloadPopup;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.selnelin.fdsh.plate.common.popup.JumpAppPopup;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2CenterTextPopup;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2TopLinkPopup;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2TopProdPopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity;
import com.selnelin.fdsh.plate.find.activity.WireReportActivity;
import com.selnelin.fdsh.plate.home.activity.BrandSpecialActivity;
import com.selnelin.fdsh.plate.home.activity.FreeShippingActivity;
import com.selnelin.fdsh.plate.home.activity.MessageClassifyActivity;
import com.selnelin.fdsh.plate.home.activity.MessageNewActivity;
import com.selnelin.fdsh.plate.home.activity.MessageTextActivity;
import com.selnelin.fdsh.plate.home.activity.QuickBuyActivity;
import com.selnelin.fdsh.plate.home.activity.SpecialActivity;
import com.selnelin.fdsh.plate.home2.activity.ManageAppletActivity;
import com.selnelin.fdsh.plate.home2.activity.SignInActivity;
import com.selnelin.fdsh.plate.home2.activity.ValroRiaInnerActivity;
import com.selnelin.fdsh.plate.jitter.activity.JitterOutActivity;
import com.selnelin.fdsh.plate.mine.activity.AboutUsActivity;
import com.selnelin.fdsh.plate.mine.activity.AccountSafeActivity;
import com.selnelin.fdsh.plate.mine.activity.ChangeLinkActivity;
import com.selnelin.fdsh.plate.mine.activity.ContractActivity;
import com.selnelin.fdsh.plate.mine.activity.FavoriteGoodsActivity;
import com.selnelin.fdsh.plate.mine.activity.PlatformAuthorizationActivity;
import com.selnelin.fdsh.plate.mine.activity.PrivacyActivity;
import com.selnelin.fdsh.plate.mine.activity.RecordGoodsActivity;
import com.selnelin.fdsh.plate.mine.activity.SettingsActivity;
import com.selnelin.fdsh.plate.mine.activity.ShareAppNewActivity;
import com.selnelin.fdsh.plate.mine.activity.TbAuthModifyPhoneActivity;
import com.selnelin.fdsh.plate.mine2.activity.AvatarHelperNewActivity;
import com.selnelin.fdsh.plate.mine2.activity.PrivilegeActivity;
import com.selnelin.fdsh.plate.platform.activity.DyNewActivity;
import com.selnelin.fdsh.plate.platform.activity.JDActivity;
import com.selnelin.fdsh.plate.platform.activity.JDBrandActivity;
import com.selnelin.fdsh.plate.platform.activity.JDFunctionActivity;
import com.selnelin.fdsh.plate.platform.activity.JDMomentActivity;
import com.selnelin.fdsh.plate.platform.activity.JDNineActivity;
import com.selnelin.fdsh.plate.platform.activity.KoalaActivity;
import com.selnelin.fdsh.plate.platform.activity.KsActivity;
import com.selnelin.fdsh.plate.platform.activity.PDDActivity;
import com.selnelin.fdsh.plate.platform.activity.PDDFunctionActivity;
import com.selnelin.fdsh.plate.platform.activity.PlatformActivity;
import com.selnelin.fdsh.plate.platform.activity.T1688Activity;
import com.selnelin.fdsh.plate.platform.activity.VipActivity;
import com.selnelin.fdsh.plate.platform.popup.JdAuthPopup;
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup;
import com.selnelin.fdsh.plate.platform.popup.VIPOrSNInvitationPopup;
import com.selnelin.fdsh.plate.school.activity.CourseMediaDetailActivity;
import com.selnelin.fdsh.plate.school.activity.CourseTypeActivity;
import com.selnelin.fdsh.plate.school.activity.MyMedalActivity;
import com.selnelin.fdsh.plate.school.activity.ShoppingSchoolActivity;
import com.selnelin.fdsh.plate.search.activity.MainSearchNewActivity;
import com.selnelin.fdsh.plate.search.activity.MainSearchResultNewActivity;
import com.selnelin.fdsh.plate.tools.activity.DpVideoAdverActivity;
import com.selnelin.fdsh.plate.tools.activity.GamesCollectionActivity;
import com.selnelin.fdsh.plate.user.MeituanLoginActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.plate.welfare_center.FuExchangeAreaActivity;
import com.selnelin.fdsh.plate.welfare_center.RedBagCashActivity;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.JdUtils;
import com.selnelin.fdsh.utils.PopupUtils;
import com.selnelin.fdsh.utils.WeChatShare;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


/**
 * 功能调度器 - 处理各种业务跳转和功能调用
 */
public class FunctionDispatcher {

    private static final String TAG = "";

    private static volatile FunctionDispatcher instance;

    private FunctionDispatcher() {
    }

    public static FunctionDispatcher getInstance() {
        if (instance == null) {
            synchronized (FunctionDispatcher.class) {
                if (instance == null) {
                    instance = new FunctionDispatcher();
                }
            }
        }
        return instance;
    }

    public static String getLogTag() {
        return TAG;
    }

    public static void callOpenBrowser(FunctionDispatcher dispatcher, Context context, String url) {
        dispatcher.openBrowser(context, url);
    }

    /**
     * 最基础的调度方法：根据功能代码和参数调用对应的功能
     */
    @SafeVarargs
    public final <T> void dispatchStyle(Context context, String styleCode, T... objects) {
        FluffyLog.i(TAG, "styleCode=" + styleCode);
        if (TextUtils.isEmpty(styleCode)) {
            ToastUtils.showInfo("跳转参数有误:null");
            return;
        }
        // The route table stands in FunctionNavigator.navigateByCode, with the same codes.
        FunctionNavigator.getInstance().navigateByCode(context, styleCode, objects);
    }

    /**
     * 根据功能代码从服务端获取功能配置并执行
     */
    private void loadFunction(Context context, String keyword) {
        HashMap<String, String> params = new HashMap<>();
        HttpClientManager.getInstance().createService(HomeApi.class).fetchUrl(keyword, params)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        FluffyLog.i(TAG, "");
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            try {
                                String json = body.string();
                                BasePush push = GsonHolder.Instance.getGson().fromJson(json, BasePush.class);
                                if (push != null) {
                                    if (push.getCode() == 200) {
                                        Function data = push.getData();
                                        dispatchStyle(context, data.getFunctionCode(),
                                                new Function.FunctionModel[]{data.getFunctionModel()});
                                    } else {
                                        ToastUtils.showError(push.getMsg());
                                    }
                                } else {
                                    ToastUtils.showError("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 从FunctionModel获取URL并在浏览器中打开
     */
    private Unit openUrlFromModel(Object[] objects, Context context) {
        Function.FunctionModel model = (Function.FunctionModel) objects[0];
        openUrlInBrowser(context, model.getKeyword());
        return null;
    }

    /**
     * 打开拼多多应用
     */
    private static Unit openPddApp(String url, Context context) {
        try {
            String callBack = URLEncoder.encode("demoapp://activity/pdd_callback");
            String urlEncode2 = URLEncoder.encode(url);
            String deeplinkUrl = "pddopen://?appKey=YOUR_PDD_APP_KEY&packageId="
                    + URLEncoder.encode("") + "&backUrl=" + callBack + "" + urlEncode2;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl)));
        } catch (Exception e) {
            Intent intent = new Intent(context, BrowserActivity.class);
            intent.putExtra("show_bar", "2");
            intent.putExtra("show_share", "0");
            intent.putExtra("url", url);
            context.startActivity(intent);
        }

        return null;
    }

    /**
     * 从FunctionModel获取京东链接并打开
     */
    private Unit openJdFromModel(Object[] objects, Context context) {
        Function.FunctionModel model = (Function.FunctionModel) objects[0];
        String url = model.getKeyword();
        if (!TextUtils.isEmpty(url)) {
            openJdLink(context, url);
        }
        return null;
    }

    /**
     * 复制内容到剪贴板并尝试打开链接
     */
    private Unit copyAndOpenLink(Function.FunctionModel model, Context context) {
        // 复制内容到剪贴板
        String clipboardContent = model.getPasteboard();
        if (clipboardContent != null && !clipboardContent.isEmpty()) {
            CopyUtils.copy(context, clipboardContent);
        }

        // 尝试打开链接
        openLinkOrPrompt(context, model.getKeyword(), model.getContent());
        return null;
    }

    /**
     * 打开微信支付
     */
    private static Unit openWechatPay(String payInfoJson, Context context) {
        WechatPayParams model = GsonHolder.Instance.getGson().fromJson(payInfoJson, WechatPayParams.class);
        Intent i = new Intent(context, WechatPayActivity.class);
        i.putExtra("data_pay_info", model);
        context.startActivity(i);
        return null;
    }

    /**
     * 从FunctionModel获取授权链接并打开
     */
    private Unit openAuthorizedFromModel(Object[] objects, Context context) {
        Function.FunctionModel m = (Function.FunctionModel) objects[0];
        String url = m.getKeyword();
        if (!TextUtils.isEmpty(url)) {
            openAuthorizedLink(context, url);
        }
        return null;
    }

    /**
     * 从FunctionModel获取优惠券链接并打开
     */
    private Unit openCouponFromModel(Object[] objects, Context context) {
        Function.FunctionModel m = (Function.FunctionModel) objects[0];
        if (m != null && !TextUtils.isEmpty(m.getKeyword())) {
            openCoupon(context, m.getKeyword());
        } else {
            ToastUtils.showInfo("优惠券地址有误");
        }
        return null;
    }

    /**
     * 打开安全设置
     */
    private static Unit openAccountSafe(Context context) {
        context.startActivity(new Intent(context, AccountSafeActivity.class));
        return null;
    }

    /**
     * 打开应用设置界面
     */
    private static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 打开抖音分享
     */
    private static Unit openDouyinShare(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        Intent intent = new Intent(context, DouYinShareTempActivity.class);
        intent.putExtra("data_function_model", functionModel);
        FunctionNavigator.getInstance().startActivitySafely(context, intent);
        return null;
    }

    /**
     * 显示图片下载弹窗
     */
    private static Unit showImageDownloadPopup(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        new XPopup.Builder(context)
                .N(Boolean.FALSE)
                .asCustom(new DownloadPopup(context, functionModel.getKeyword(), 233, true))
                .show();
        return null;
    }

    /**
     * 显示视频下载弹窗
     */
    private static Unit showVideoDownloadPopup(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        new XPopup.Builder(context)
                .N(Boolean.FALSE)
                .asCustom(new DownloadPopup(context, functionModel.getKeyword(), 232, true))
                .show();
        return null;
    }

    /**
     * 显示Base64分享弹窗
     */
    private static Unit showBase64SharePopup(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        new XPopup.Builder(context)
                .N(Boolean.FALSE)
                .asCustom(new CenterShareBase64Popup(context, functionModel))
                .show();
        return null;
    }

    /**
     * 显示商品分享弹窗
     */
    private static Unit showProductSharePopup(Context context, GoodsItem goodsItem) {
        new XPopup.Builder(context)
                .N(Boolean.FALSE)
                .M(Boolean.FALSE)
                .asCustom(new ShareBottom2TopProdPopup(context, goodsItem))
                .show();
        return null;
    }

    /**
     * 显示媒体下载弹窗
     */
    private static Unit showMediaDownloadPopup(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        new XPopup.Builder(context)
                .N(Boolean.FALSE)
                .asCustom(new DownloadArrysPopup(context,
                        functionModel.getImageArr(),
                        functionModel.getVideoArr()))
                .show();
        return null;
    }

    /**
     * 保存Base64图片
     */
    private static Unit saveBase64Image(Object[] objects) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        // 去掉 "base64," 之前的前缀
        String base64 = functionModel.getContent();
        byte[] imageBytes = Base64.decode(base64.substring(base64.indexOf("base64,") + 7), Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        if (bitmap == null) {
            ToastUtils.showError("");
        } else if (FileUtils2.saveShareBitmapImage(bitmap) != null) {
            ToastUtils.showWarning("已保存到相册");
        } else {
            ToastUtils.showInfo("");
        }
        return null;
    }

    /**
     * 打开第三方应用
     */
    private Unit openThirdPartyApp(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
        openAppByPackage(context, functionModel.getKeyword());
        return null;
    }

    /**
     * 打开淘宝场景
     */
    private static void openTaobaoScene(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
        if (StringExtKt.isNotSpace(functionModel.getScene())) {
            GoodsControlHelperKt.loginAndAuth(context, functionModel.getScene());
        } else {
            GoodsControlHelperKt.loginAndAuth(context, "common");
        }
    }

    /**
     * 启动微信小程序
     */
    private static Unit launchMiniProgram(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        IWXAPI api = WXAPIFactory.createWXAPI(context, "");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = functionModel.getKeyword();
        String path = functionModel.getMiniProgramPath();
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = 0;
        api.sendReq(req);
        return null;
    }

    /**
     * 打开支付宝
     */
    private static Unit openAlipay(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        Intent i = new Intent(context, AliPayActivity.class);
        i.putExtra("data_order_url", functionModel.getKeyword());
        context.startActivity(i);
        return null;
    }

    /**
     * 处理京东特价版的打开结果
     */
    private static void handleAuthResult(int code, String msg) {
        if (code == 4) {
            FluffyLog.i(TAG, "");
        } else if (code == 2) {
            FluffyLog.i(TAG, "");
        } else if (code != 3) {
            if (code == 7) {
                FluffyLog.i(TAG, "呼京东特价版成功");
            } else if (code == -1100) {
                ToastUtils.showInfo("");
            }
        }
    }

    /**
     * 处理京东的打开结果，失败时改用内置浏览器打开
     */
    private void handleOpenResult(Context context, int code, String msg) {
        if (code == 3) {
            FluffyLog.i(TAG, "");
        } else if (code == 4) {
            FluffyLog.i(TAG, "");
        } else if (code == 2) {
            FluffyLog.i(TAG, "");
            openBrowser(context, msg);
        } else if (code == 0) {
            FluffyLog.i(TAG, "");
        } else if (code == -1100) {
            ToastUtils.showInfo("");
            openBrowser(context, msg);
        }
    }

    /**
     * 判断是否已登录，未登录时跳转登录页
     */
    public boolean ensureLoggedIn(Context context) {
        if (HttpClientManager.getInstance().isLoggedIn()) {
            if (HttpClientManager.getInstance().getUserInfo() != null) {
                return true;
            }
            context.startActivity(new Intent(context, LoginMiddleActivity.class));
            return false;
        }
        context.startActivity(new Intent(context, LoginMiddleActivity.class));
        return false;
    }

    /**
     * 判断是否已登录且已完成授权，未授权时弹出授权提示
     */
    public boolean ensureAuthorized(Context context) {
        if (HttpClientManager.getInstance().isLoggedIn()) {
            UserInfo userInfoNew = HttpClientManager.getInstance().getUserInfo();
            if (userInfoNew != null) {
                if ("0".equals(userInfoNew.getNeedAuth())) {
                    return true;
                }
                new XPopup.Builder(context)
                        .N(Boolean.FALSE)
                        .M(Boolean.FALSE)
                        .asCustom(new AlibcTipsPopup(context, userInfoNew.getAuthUrl()))
                        .show();
                return false;
            }
            context.startActivity(new Intent(context, LoginMiddleActivity.class));
            return false;
        }
        context.startActivity(new Intent(context, LoginMiddleActivity.class));
        return false;
    }

    public void openKeyword(Context context, String keyword) {
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword(keyword);
        model.setWebViewNavBarShare(Integer.parseInt("0"));
        getInstance().dispatchStyle(context, "", model);
    }

    public void openUrlInBrowser(Context context, String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showError("");
        }

    }

    public void openAppByPackage(Context context, String packageName) {
        if (CopyUtils.copy(context, packageName)) {
            try {
                Uri uri = Uri.parse("");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.setPackage("");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.e(TAG, "", e);
                PopupUtils.showJumpDialog(context, "", new PopupUtils.OnItemListener() {
                    @Override
                    public void onConfirm() {
                        int index = 3;
                        AppUtils.openMarketByIndex(context, index);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        } else {
            ToastUtils.showError("");
        }
    }

    /**
     * 打开链接，失败时提示前往应用市场下载，取消则按关键字打开
     *
     * @param context
     * @param url         要打开的地址
     */
    public void openLinkOrPrompt(Context context, String url, String keyword) {
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showInfo("");
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "", e);

            PopupUtils.showJumpDialog(context
                    , AppUtils.getShopNameByScheme(url)
                    , new PopupUtils.OnItemListener() {
                        @Override
                        public void onConfirm() {
                            int index = AppUtils.getShopIndexByScheme(url);
                            AppUtils.openMarketByIndex(context, index);
                        }

                        @Override
                        public void onCancel() {
                            if (!StringExtKt.isNotSpace(keyword)) {
                                ToastUtils.showInfo("未安装相关应用");
                                return;
                            }
                            openKeyword(context, keyword);
                        }
                    });
        }
    }

    /**
     * 带过渡动画的课程详情页面启动
     */
    public void openCourseDetailWithTransition(Activity activity, View sharedView, String courseId) {
        Intent intent = new Intent(activity, CourseMediaDetailActivity.class);
        intent.putExtra("TRANSITION", true);
        intent.putExtra("courseId", courseId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void openCoupon(Context context, String url) {
        GoodsControlHelperKt.openTaobaoCoupon(context, url);
    }

    private void openAuthorizedLink(Context context, String url) {
        if (AppUtils.isAppEnabled(context, "")) {
            JdUtils.openJdWebViewPageJx(context, url, (code, msg) -> handleAuthResult(code, msg));
        } else {
            PopupUtils.showJumpDialog(context, "", new PopupUtils.OnItemListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openMarketByIndex(context, 9);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    private void openJdLink(Context context, String url) {
        if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(1))) {
            try {
                JdUtils.openJdWebViewPage(context, url, (code, msg) -> handleOpenResult(context, code, msg));
            } catch (Exception e) {
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
        } else {
            PopupUtils.showJumpDialog(context, "", new PopupUtils.OnItemListener() {
                @Override
                public void onConfirm() {
                    AppUtils.openMarketByIndex(context, 1);
                }

                @Override
                public void onCancel() {
                    FunctionDispatcher.callOpenBrowser(FunctionDispatcher.this, context, url);
                }
            });
        }
    }

    private void openBrowser(Context context, String msg) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("show_bar", "2");
        intent.putExtra("show_share", "0");
        intent.putExtra("url", msg);
        context.startActivity(intent);
    }

    public void openBrowserWithBack(Context context, String msg) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("show_bar", "2");
        intent.putExtra("show_share", "0");
        intent.putExtra("url", msg);
        intent.putExtra("need_back", true);
        context.startActivity(intent);
    }

    private void openTaobaoItem(Context context, Function.FunctionModel functionModel) {
        String shareUpComm = "0";
        if (functionModel == null) {
            return;
        }

        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();

        if (userInfo != null) {
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(userInfo.getRootPid());
            alibcTaokeParams.relationId = userInfo.getRelationId();

            HashMap<String, String> trackParams = new HashMap<>(16);
            AlibcBizParams alibcBaseParams = new AlibcBizParams();
            alibcBaseParams.setId(functionModel.getTitle());
            HashMap<String, String> extParam = new HashMap<>();
            extParam.put("pageType", "agent");
            String comm = userInfo.getRate();//普通分成
            String upComm = userInfo.getUpgradeRate();//升级后分成

            String shareComm = "0";
            try {
                float fComm = Float.parseFloat(comm) / 100.0F * 10000.0F;
                shareComm = new DecimalFormat("").format(fComm);
            } catch (NumberFormatException e) {

            }

            try {
                float uComm = Float.parseFloat(upComm) / 100.0F * 10000.0F;
                shareUpComm = new DecimalFormat("").format(uComm);
            } catch (NumberFormatException e) {

            }

            extParam.put("dlRate", shareComm);
            extParam.put("maxDlRate", shareUpComm);

            alibcBaseParams.setExtParams(extParam);

            AlibcTrade.openByCode(context, functionModel.getKeyword(), alibcBaseParams, buildTaobaoShowParams(),
                    alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                        @Override
                        public void onFailure(int code, String msg) {
                            AlibcLogger.e(TAG, "open fail: code = " + code + ", msg = " + msg);
                        }

                        @Override
                        public void onSuccess(int code, Object data) {
                            AlibcLogger.e(TAG, "open success: code = " + code);
                        }
                    });
        }
    }

    public AlibcShowParams buildTaobaoShowParams() {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setOpenType(OpenType.Native);
        return alibcShowParams;
    }
}
