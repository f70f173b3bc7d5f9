/*
 * Turns server-sent function codes into app actions: navigateByCode switches on a code string and,
 * using the first element of its varargs payload, starts a screen, sends a local broadcast, shows
 * an XPopup dialog, or calls the Alibc trade SDK, the WeChat open SDK or app helpers.
 * showFunctionPopup sits in front of it for pushed Function data, and for showType "0" it shows a
 * dialog whose submit button leads back into navigateByCode. loadDynamicFunction feeds it a
 * Function fetched over HTTP. Most screen launches go through startActivitySafely, which puts
 * MainActivity under the target when MainActivity is not already in the stack. Many codes first
 * pass a login or authorization check in FunctionDispatcher, and an exception thrown while a case
 * runs ends in a log entry and an error toast instead of propagating. The class is a lazily
 * created singleton that keeps one cached alert popup between calls.
 */
package com.selnelin.fdsh.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcBizParams;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.AlibcTrade;
import com.selnelin.base.ext.util.StringExtKt;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.entity.AlertBean;
import com.selnelin.fdsh.entity.BasePush;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.home.ValroRiaTitleBean;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.WechatPayParams;
import com.selnelin.fdsh.entity.brand.OrderData;
import com.selnelin.fdsh.entity.common.BigBinder;
import com.selnelin.fdsh.entity.exception.FdDataException;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.network.api.HomeApi;
import com.selnelin.fdsh.plate.ad.activity.FDRewardVideoActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandLibraryActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandMainActivity;
import com.selnelin.fdsh.plate.brand.main.activity.BrandSortActivity;
import com.selnelin.fdsh.plate.brand.mplace.ui.CouponListActivity;
import com.selnelin.fdsh.plate.brand.mplace.ui.MPlaceActivity;
import com.selnelin.fdsh.plate.brand.prod.ui.BrandProdActivity;
import com.selnelin.fdsh.plate.brand.order.BrandAddressActivity;
import com.selnelin.fdsh.plate.brand.order.CheckOrderActivity;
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
import com.selnelin.fdsh.plate.common.activity.EarlyClockActivity;
import com.selnelin.fdsh.plate.common.activity.EarlyRecordActivity;
import com.selnelin.fdsh.plate.common.activity.MultiProdActivity;
import com.selnelin.fdsh.plate.common.activity.PDDCallbackActivity;
import com.selnelin.fdsh.plate.common.activity.RealShotMaterialActivity;
import com.selnelin.fdsh.plate.common.activity.ShareActivity;
import com.selnelin.fdsh.plate.common.activity.ShareUtilActivity;
import com.selnelin.fdsh.plate.common.activity.VerifyWXBrowserActivity;
import com.selnelin.fdsh.plate.common.activity.WelfareListActivity;
import com.selnelin.fdsh.plate.common.activity.YuYueZhuanActivity;
import com.selnelin.fdsh.plate.common.popup.AlertPopup;
import com.selnelin.fdsh.plate.common.popup.CenterShareAppPopup;
import com.selnelin.fdsh.plate.common.popup.CenterShareBase64Popup;
import com.selnelin.fdsh.plate.common.popup.DownloadArrysPopup;
import com.selnelin.fdsh.plate.common.popup.DownloadPopup;
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup;
import com.selnelin.fdsh.plate.common.popup.RedPaperPopup;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2CenterTextPopup;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2TopLinkPopup;
import com.selnelin.fdsh.plate.common.popup.ShareBottom2TopProdPopup;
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
import com.selnelin.fdsh.plate.school.activity.CourseMediaDetailActivity;
import com.selnelin.fdsh.plate.school.activity.CourseTypeActivity;
import com.selnelin.fdsh.plate.school.activity.MyMedalActivity;
import com.selnelin.fdsh.plate.school.activity.ShoppingSchoolActivity;
import com.selnelin.fdsh.plate.search.activity.MainSearchNewActivity;
import com.selnelin.fdsh.plate.search.activity.MainSearchResultNewActivity;
import com.selnelin.fdsh.plate.tools.activity.DpVideoAdverActivity;
import com.selnelin.fdsh.plate.tools.activity.GamesCollectionActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.plate.welfare_center.FuExchangeAreaActivity;
import com.selnelin.fdsh.plate.welfare_center.RedBagCashActivity;
import com.selnelin.fdsh.utils.PopupUtils;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.FileUtils2;
import com.selnelin.fdsh.utils.JdUtils;
import com.selnelin.fdsh.utils.WeChatShare;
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

import com.selnelin.fdsh.utils.CacheCleaner;

/**
 * Apart from alertPopup the instance keeps no per-call state, so every navigation detail comes
 * from the arguments of each call; callers reach the single instance through getInstance.
 */
public class FunctionNavigator {
    /**
     * Log tag used by every ReportUtils call in this class and, through getTag, by the anonymous
     * Alibc callbacks.
     */
    private static final String TAG = "e1";
    /**
     * volatile so that a thread reading instance outside the lock in getInstance sees a fully
     * constructed object, which double-checked locking depends on.
     */
    private static volatile FunctionNavigator instance;
    /**
     * One popup is built lazily and shared by showAlertPopup and showConfirmPopup, and built again
     * when called with another context. Later calls with the same context only swap its content
     * through setNewData, so the builder options chosen by whichever call created it stay in
     * effect for both.
     */
    private AlertPopup alertPopup;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private FunctionNavigator() {}

    /**
     * Double-checked locking: the unlocked null test keeps every call after the first lock-free,
     * and the second test inside the lock stops two threads that both saw null from each building
     * an instance.
     */
    public static FunctionNavigator getInstance() {
        if (instance == null) {
            synchronized (FunctionNavigator.class) {
                if (instance == null) {
                    instance = new FunctionNavigator();
                }
            }
        }
        return instance;
    }

    /**
     * Entry point for a pushed Function. A null payload is ignored; the code B14011 gets the
     * confirm popup; any other code is routed by showType, where "0" gives the alert popup, "1"
     * gives a RedPaperPopup that neither back press nor outside taps can close and that is
     * destroyed on dismiss, and any other value shows nothing.
     */
    public void showFunctionPopup(FragmentActivity context, Function data) {
        if (data == null) return;

        try {
            // getFunctionCode is dereferenced directly, so a null code throws here and lands in
            // the catch below, which reports it instead of showing anything.
            if (!data.getFunctionCode().equals("B14011")) {
                // The literal is on the left of equals, so a null showType matches neither branch
                // and nothing is shown, without an exception.
                if ("0".equals(data.getShowType())) {
                    // 跳转页
                    showAlertPopup(data, context);
                } else if ("1".equals(data.getShowType())) {
                    // 弹窗
                    new XPopup.Builder(context)
                            .dismissOnBackPressed(false).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                            .asCustom(new RedPaperPopup(context, data, FunctionNavigator::nullCallback))
                            .show();
                }
            } else {
                // B14011 is not navigated from here; it gets the confirm popup, whose submit and
                // cancel listeners are onSubmitClick and onCancelClick.
                showConfirmPopup(data, context);
            }
        } catch (Exception e) {
            // Any failure while building or showing the popup is printed and sent to Bugly as a
            // handled exception; the FdDataException message carries the Function's toString so
            // the bad payload can be seen in the report.
            e.printStackTrace();
            CrashReport.postCatchedException(new FdDataException("推送数据有误2：" + data));
        }
    }

    /**
     * Fills an AlertBean from the Function: an empty or null title becomes the default heading,
     * and empty content leaves desc unset so AlertPopup keeps its own default. Submit runs
     * openFunctionFromAlert, which passes the Function's code and model to navigateByCode.
     */
    private void showAlertPopup(Function fd, Context context) {
        String title = fd.getTitle();
        String content = fd.getContent();
        AlertBean data = new AlertBean();
        data.setTitle(TextUtils.isEmpty(title) ? "提示" : title);
        if (!TextUtils.isEmpty(content)) {
            data.setDesc(content);
        }
        data.setCancelColor(Color.BLACK);
        data.setSubmitColor(ContextCompat.getColor(context, R.color.appColor));
        data.setSubmitText("去看看");
        // The same colours, type value 100 and title fallback are set in showConfirmPopup; only
        // the submit text and the listeners differ between the two methods.
        data.setType(100);
        // The listener captures this call's context and Function, which is why a reused popup must
        // be given the whole new AlertBean through setNewData rather than keeping the old one.
        data.setSubmitListener(aView -> openFunctionFromAlert(context, fd, aView));
        // The Context test is by identity: a popup built for another Context instance is dropped
        // and rebuilt, even if that instance belongs to a screen of the same class.
        if (alertPopup == null || alertPopup.getContext() != context) {
            alertPopup = (AlertPopup) new XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(new AlertPopup(context, data));
        } else {
            alertPopup.setNewData(data);
        }
        // show is called on both paths, so a reused popup comes back with the new data instead of
        // staying hidden.
        alertPopup.show();
    }

    /**
     * Same AlertBean as showAlertPopup but with a confirm label and both a submit and a cancel
     * listener; a popup first built here closes neither on back press nor on outside taps.
     */
    private void showConfirmPopup(Function fd, Context context) {
        String title = fd.getTitle();
        String content = fd.getContent();
        AlertBean data = new AlertBean();
        data.setTitle(TextUtils.isEmpty(title) ? "提示" : title);
        if (!TextUtils.isEmpty(content)) {
            data.setDesc(content);
        }
        data.setCancelColor(Color.BLACK);
        data.setSubmitColor(ContextCompat.getColor(context, R.color.appColor));
        data.setSubmitText("确定");
        data.setType(100);
        data.setSubmitListener(aView -> onSubmitClick(aView));
        data.setCancelListener(aView -> onCancelClick(aView));
        if (alertPopup == null || alertPopup.getContext() != context) {
            // The builder is given the application context from BasicApp while the AlertPopup
            // itself gets the caller's context, and the reuse test above compares against the
            // popup's own context.
            alertPopup = (AlertPopup) new XPopup.Builder(BasicApp.getContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new AlertPopup(context, data));
        } else {
            alertPopup.setNewData(data);
        }
        alertPopup.show();
    }

    /**
     * Static, so the lambda in showAlertPopup holds only the context and the Function; it reaches
     * the singleton through getInstance, and the clicked View is not used.
     */
    private static void openFunctionFromAlert(Context context, Function fd, View aView) {
        FunctionNavigator.getInstance().navigateByCode(context, fd.getFunctionCode(), fd.getFunctionModel());
    }

    /**
     * Dispatches on fc. Only data[0] is ever read; most codes cast it to Function.FunctionModel,
     * while B11000, B11025 and B12014 also accept a GoodsItem directly. A code with no case, or
     * one of the listed empty cases, does nothing at all.
     */
    @SafeVarargs
    public final <T> void navigateByCode(Context context, String fc, T... data) {
        // One try covers the whole switch: a null fc (switching on a null String throws), an empty
        // data array, a payload of the wrong type, a null model or an activity that can't be
        // started all end in the catch at the bottom while the case runs.
        try {
            switch (fc) {
                case "B11000": {
                    // Accepts either a GoodsItem or a FunctionModel wrapping one; nothing starts
                    // when the item is null or checkPlatformEnabled rejects it. For example, a
                    // GoodsItem passed directly skips the model cast entirely, while a
                    // FunctionModel whose getData returns null is dropped silently.
                    GoodsItem item = data[0] instanceof GoodsItem ? (GoodsItem) data[0] : ((Function.FunctionModel) data[0]).getData();
                    if (item != null && GoodsControlHelper.INSTANCE.checkPlatformEnabled(context, item)) {
                        Intent intent = new Intent(context, MultiProdActivity.class);
                        intent.putExtra("DATA", item);
                        intent.putExtra("DATA2", false);
                        startActivitySafely(context, intent);
                    }
                    break;
                }
                case "B11001": {
                    // 跳转到排行榜
                    Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_RANK");
                    // Tab switches like this one are local broadcasts, so they reach only
                    // receivers registered with LocalBroadcastManager in this process; if none is
                    // registered nothing happens and no error is raised.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    break;
                }
                // B11032 falls through to B11002, so both codes send the same red-bag broadcast.
                case "B11032":
                case "B11002": {
                    // 跳转到红包
                    Function.FunctionModel ac = (Function.FunctionModel) data[0];
                    Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_RED_BAG");
                    // A null model still sends the broadcast, only without the TYPE extra; B11003
                    // below handles a null model the same way.
                    if (ac != null) intent.putExtra("TYPE", ac.getType());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    break;
                }
                case "B11003": {
                    Function.FunctionModel ac = (Function.FunctionModel) data[0];
                    Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_FIND");
                    if (ac != null) intent.putExtra("TYPE", ac.getType());
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    break;
                }
                case "B11004": {
                    // 跳转到我的
                    Intent intent = new Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_MINE");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    break;
                }
                case "B11005": {
                    // 跳转到搜索
                    Intent sear = new Intent(context, MainSearchNewActivity.class);
                    // Plain screen launches from here on mostly go through startActivitySafely,
                    // which adds FLAG_ACTIVITY_NEW_TASK and may put MainActivity underneath the
                    // target.
                    startActivitySafely(context, sear);
                    break;
                }
                case "B11006": {
                    // 品牌爆款预告
                    Intent brandSpecial = new Intent(context, BrandSpecialActivity.class);
                    startActivitySafely(context, brandSpecial);
                    break;

                }
                case "B11007": {
                    // 消息中心
                    Intent message = new Intent(context, MessageNewActivity.class);
                    startActivitySafely(context, message);
                    break;
                }
                case "B11008": {
                    // 快速购买
                    Intent quick = new Intent(context, QuickBuyActivity.class);
                    startActivitySafely(context, quick);
                    break;
                }
                case "B11009": {
                    // 设置
                    Intent setting = new Intent(context, SettingsActivity.class);
                    startActivitySafely(context, setting);
                    break;
                }
                case "B11010": {
                    // 收藏商品
                    Intent fgi = new Intent(context, FavoriteGoodsActivity.class);
                    startActivitySafely(context, fgi);
                    break;
                }
                case "B11011": {
                    // 浏览记录
                    Intent history = new Intent(context, RecordGoodsActivity.class);
                    startActivitySafely(context, history);
                    break;
                }
                // B11012 matches but does nothing; B11056, B11058 and B11062 below behave the same
                // way.
                case "B11012":
                    break;
                case "B11013": {
                    // 邀请分享
                    Intent is = new Intent(context, ShareAppNewActivity.class);
                    startActivitySafely(context, is);
                    break;
                }
                case "B11014": {
                    // 关键词搜索
                    if (data[0] instanceof Function.FunctionModel) {
                        Function.FunctionModel fm = (Function.FunctionModel) data[0];
                        Intent intent = new Intent(context, MainSearchResultNewActivity.class);
                        intent.putExtra("data_keyword", fm.getKeyword());
                        intent.putExtra("data_tab", fm.getType());
                        intent.putExtra("data_attrs", fm.getContent());
                        // context.startActivity is called directly, so no FLAG_ACTIVITY_NEW_TASK
                        // is added and MainActivity is not placed underneath; the context must be
                        // one that can start activities without that flag, such as an Activity.
                        // B11025, B11046 to B11053, B11057, B11059 and B11060 launch the same way.
                        context.startActivity(intent);
                    }
                    break;
                }
                case "B11015": {
                    // 首页淘宝列表
                    if (FunctionDispatcher.getInstance().ensureAuthorized(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        Intent intent = new Intent(context, DataListActivity.class);
                        // The whole FunctionModel goes across as a single extra rather than field
                        // by field, which requires the model type to be storable in an Intent.
                        intent.putExtra("data_function_model", model);
                        startActivitySafely(context, intent);
                    }
                    break;
                }
                case "B11016": {
                    // 任意链接
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent intent = new Intent(context, BrowserActivity.class);
                    // show_bar is "2" here and "3" in B11017; B11016 also sends need_back_refresh,
                    // which B11017 leaves out.
                    intent.putExtra("show_bar", "2");
                    intent.putExtra("show_share", String.valueOf(model.getWebViewNavBarShare()));
                    // The URL comes from the model's keyword field; keyword is a general payload
                    // slot whose meaning depends on the code, holding a URL here, an id or a
                    // message body elsewhere.
                    intent.putExtra("url", model.getKeyword());
                    intent.putExtra("need_back_refresh", model.getWebBackRefresh());
                    intent.putExtra("top_bar_color", model.getColor());
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11017": {
                    // 任意链接，show_bar 为 3
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("show_bar", "3");
                    intent.putExtra("show_share", String.valueOf(model.getWebViewNavBarShare()));
                    intent.putExtra("url", model.getKeyword());
                    intent.putExtra("top_bar_color", model.getColor());
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11018": {
                    // 首页淘宝列表-带排序
                    if (FunctionDispatcher.getInstance().ensureAuthorized(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        Intent intent = new Intent(context, DataListSortActivity.class);
                        intent.putExtra("data_function_model", model);
                        startActivitySafely(context, intent);
                    }
                    break;
                }
                case "B11019": {
                    // 爆款榜
                    if (FunctionDispatcher.getInstance().ensureAuthorized(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        Intent intent = new Intent(context, SpecialActivity.class);
                        // B11019, B11020 and B11021 open the same SpecialActivity with keyword as
                        // url and differ only in the type string, "bkd", "jhs" or "tqg".
                        intent.putExtra("type", "bkd");
                        intent.putExtra("url", model.getKeyword());
                        startActivitySafely(context, intent);
                    }
                    break;
                }
                case "B11020": {
                    // 聚划算列表
                    if (FunctionDispatcher.getInstance().ensureAuthorized(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        Intent intent = new Intent(context, SpecialActivity.class);
                        intent.putExtra("type", "jhs");
                        intent.putExtra("url", model.getKeyword());
                        startActivitySafely(context, intent);
                    }
                    break;
                }
                case "B11021": {
                    if (FunctionDispatcher.getInstance().ensureAuthorized(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        Intent intent = new Intent(context, SpecialActivity.class);
                        intent.putExtra("type", "tqg");
                        intent.putExtra("url", model.getKeyword());
                        startActivitySafely(context, intent);
                    }
                    break;
                }
                case "B11022": {
                    // 消息内容
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent intent = new Intent(context, MessageTextActivity.class);
                    // keyword goes in as data_content, so for this code it holds the message body,
                    // not a URL.
                    intent.putExtra("data_title", model.getTitle());
                    intent.putExtra("data_content", model.getKeyword());
                    intent.putExtra("data_time", model.getNewsTime());
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11023": {
                    // 关于我们
                    Intent aboutUs = new Intent(context, AboutUsActivity.class);
                    startActivitySafely(context, aboutUs);
                    break;
                }
                case "B11024": {
                    // 分享-应用
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        // The popup appears only after login and after dealWithAllowStorage runs
                        // its callback; the lambda captures the whole varargs array and
                        // showShareAppPopup reads index 0 from it.
                        CommonExtKt.dealWithAllowStorage(context, () -> showShareAppPopup(data, context));
                    }
                    break;
                }
                case "B11025": {
                    // 分享商品-海报
                    if (FunctionDispatcher.getInstance().ensureAuthorized(context)) {
                        // Same GoodsItem-or-model unwrapping as B11000, but without the platform
                        // check and without startActivitySafely.
                        GoodsItem gm = data[0] instanceof GoodsItem ? (GoodsItem) data[0] : ((Function.FunctionModel) data[0]).getData();

                        Intent sh = new Intent(context, ShareActivity.class);
                        sh.putExtra("DATA", gm);
                        context.startActivity(sh);
                    }
                    break;
                }
                case "B11026": {
                    // 授权 - 验证手机号
                    startActivitySafely(context, new Intent(context, LoginMiddleActivity.class));
                    break;
                }
                case "B11027": {
                    // 代理商升级
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("show_bar", "2");
                    intent.putExtra("show_share", "0");
                    // A fixed page with sharing off; the payload is never read, so B11027 works
                    // even with an empty data array.
                    intent.putExtra("url", "http://m.shop.example/login?page=/agent/upgrade");
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11028": {
                    startActivitySafely(context, new Intent(context, JitterOutActivity.class));
                    break;
                }
                case "B11030": {
                    // 签到
                    startActivitySafely(context, new Intent(context, SignInActivity.class));
                    break;
                }
                case "B11031": {
                    // 福币兑换
                    startActivitySafely(context, new Intent(context, FuExchangeAreaActivity.class));
                    break;
                }
                case "B11033": {
                    // 包邮墙
                    startActivitySafely(context, new Intent(context, FreeShippingActivity.class));
                    break;
                }
                case "B11034": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // Same show_bar, show_share and url extras as B11016, without the refresh and
                    // colour extras, sent to CzbBrowserActivity instead.
                    Intent intent = new Intent(context, CzbBrowserActivity.class);
                    intent.putExtra("show_bar", "2");
                    // String.valueOf makes show_share a String extra whatever type the getter
                    // returns, as the browsers read it.
                    intent.putExtra("show_share", String.valueOf(model.getWebViewNavBarShare()));
                    intent.putExtra("url", model.getKeyword());
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11035": {
                    // 更新推荐人
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel m = (Function.FunctionModel) data[0];
                        Intent intent = new Intent(context, ChangeLinkActivity.class);
                        intent.putExtra("keyword", m.getKeyword());
                        startActivitySafely(context, intent);
                    }
                    break;
                }
                case "B11036": {
                    Intent intent = new Intent(context, VipActivity.class);
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11037": {
                    Intent intent = new Intent(context, PlatformActivity.class);
                    // ACTION_PLATFORM_TYPE is a String extra, "5" here and "6" in B11038; what
                    // each value selects is decided by the receiving screen.
                    intent.putExtra("ACTION_PLATFORM_TYPE", "5");
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11038": {
                    // 网易考拉
                    Intent i = new Intent(context, KoalaActivity.class);
                    i.putExtra("ACTION_PLATFORM_TYPE", "6");
                    startActivitySafely(context, i);
                    break;
                }
                case "B11039": {
                    // 佣金
                    Intent intent = new Intent(context, CommissionActivity.class);
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11040": {
                    // 头像助手
                    Intent i = new Intent(context, AvatarHelperNewActivity.class);
                    startActivitySafely(context, i);
                    break;
                }
                case "B11041": {
                    // 跳转课程详情
                    Function.FunctionModel m = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, CourseMediaDetailActivity.class);
                    // The course id comes from keyword; a null model throws on this call and ends
                    // in the outer catch.
                    i.putExtra("courseId", m.getKeyword());
                    startActivitySafely(context, i);
                    break;
                }
                case "B11042": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // The three Alibc cases need the cached UserInfo for the taoke params: rootPid
                    // builds them and relationId is copied in. With no cached user nothing opens
                    // and no message is shown.
                    UserInfo info = HttpClientManager.getInstance().getUserInfo();
                    if (info != null) {
                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(info.getRootPid());
                        alibcTaokeParams.relationId = info.getRelationId();
                        HashMap<String, String> trackParams = new HashMap<>(16);
                        // openByCode takes the model's keyword as the page code and a fresh set of
                        // show params; both callback outcomes are only logged, each through
                        // AlibcLogger.e.
                        AlibcTrade.openByCode(context, model.getKeyword(), new AlibcBizParams(), createShowParams(), alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                AlibcLogger.e(getTag(), "open fail: code = " + code + ", msg = " + msg);
                            }

                            @Override
                            public void onSuccess(int code, Object i) {
                                AlibcLogger.e(getTag(), "open success: code = " + code);
                            }
                        });
                    }
                    break;
                }
                case "B11043": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    UserInfo info = HttpClientManager.getInstance().getUserInfo();
                    if (info != null) {
                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(info.getRootPid());
                        alibcTaokeParams.relationId = info.getRelationId();
                        HashMap<String, String> trackParams = new HashMap<>(16);
                        AlibcBizParams bizParams = new AlibcBizParams();
                        HashMap<String, String> extParams = new HashMap<>();
                        // B11043 differs from B11042 only by this ext param, which carries the
                        // model's content under the key "id".
                        extParams.put("id", model.getContent());
                        bizParams.setExtParams(extParams);
                        AlibcTrade.openByCode(context, model.getKeyword(), bizParams, createShowParams(), alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                AlibcLogger.e(getTag(), "open fail: code = " + code + ", msg = " + msg);
                            }

                            @Override
                            public void onSuccess(int code, Object i) {
                                AlibcLogger.e(getTag(), "open success: code = " + code);
                            }
                        });
                    }
                    break;
                }
                case "B11044": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    UserInfo info = HttpClientManager.getInstance().getUserInfo();
                    if (info != null) {
                        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(info.getRootPid());
                        alibcTaokeParams.relationId = info.getRelationId();
                        HashMap<String, String> trackParams = new HashMap<>(16);
                        AlibcBizParams bizParams = new AlibcBizParams();
                        // B11044 sends an empty AlibcBizParams exactly as B11042 does; the two
                        // cases differ only in how the params object is created.
                        AlibcTrade.openByCode(context, model.getKeyword(), bizParams, createShowParams(), alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                            @Override
                            public void onFailure(int code, String msg) {
                                AlibcLogger.e(getTag(), "open fail: code = " + code + ", msg = " + msg);
                            }

                            @Override
                            public void onSuccess(int code, Object i) {
                                AlibcLogger.e(getTag(), "open success: code = " + code);
                            }
                        });
                    }
                    break;
                }
                case "B11045": {
                    // 淘宝代理页面
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // The model is passed as is; openTaobaoAgentPage returns early when it is
                    // null.
                    openTaobaoAgentPage(context, model);
                    break;
                }
                case "B11046": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, PDDFunctionActivity.class);
                    // PDDFunctionActivity receives the code itself in DATA and the model in DATA2;
                    // B11046, B11047 and B11048 send identical extras apart from that code.
                    i.putExtra("DATA", fc);
                    i.putExtra("DATA2", model);
                    context.startActivity(i);
                    break;
                }
                case "B11047": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, PDDFunctionActivity.class);
                    i.putExtra("DATA", fc);
                    i.putExtra("DATA2", model);
                    context.startActivity(i);
                    break;
                }
                case "B11048": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, PDDFunctionActivity.class);
                    i.putExtra("DATA", fc);
                    i.putExtra("DATA2", model);
                    context.startActivity(i);
                    break;
                }
                case "B11049": {
                    Intent i = new Intent(context, JDNineActivity.class);
                    context.startActivity(i);
                    break;
                }
                case "B11050": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, JDFunctionActivity.class);
                    // Same pattern as the PDDFunctionActivity cases: B11050 and B11051 differ only
                    // in the fc value sent as DATA.
                    i.putExtra("DATA", fc);
                    i.putExtra("DATA2", model);
                    context.startActivity(i);
                    break;
                }
                case "B11051": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, JDFunctionActivity.class);
                    i.putExtra("DATA", fc);
                    i.putExtra("DATA2", model);
                    context.startActivity(i);
                    break;
                }
                case "B11052": {
                    Intent i = new Intent(context, JDMomentActivity.class);
                    context.startActivity(i);
                    break;
                }
                case "B11053": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, JDBrandActivity.class);
                    // JDBrandActivity gets only the model, under DATA, and not the code.
                    i.putExtra("DATA", model);
                    context.startActivity(i);
                    break;
                }
                case "B11054": {
                    // 拼多多列表
                    Intent intent = new Intent(context, PDDActivity.class);
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11055": {
                    // 京东列表
                    Intent intent = new Intent(context, JDActivity.class);
                    startActivitySafely(context, intent);
                    break;
                }
                case "B11056":
                    break;
                case "B11057": {
                    // 管理小程序
                    Intent i = new Intent(context, ManageAppletActivity.class);
                    context.startActivity(i);
                    break;
                }
                case "B11058":
                    break;
                case "B11059": {
                    // From here on several cases return instead of break when login fails; nothing
                    // follows the switch inside the try, so both leave the method the same way.
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // A null model skips the launch without any message; B11061 shows a toast in
                    // the same situation.
                    if (model != null) {
                        Intent i = new Intent(context, ConfirmInfoActivity.class);
                        i.putExtra("ID", model.getKeyword());
                        context.startActivity(i);
                    }
                    break;
                }
                case "B11060": {
                    // 我的订单
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Intent i = new Intent(context, MyOrderNewActivity.class);
                    context.startActivity(i);
                    break;
                }
                case "B11061": {
                    // 打开奖励视频
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // Needs both a model and a non-empty keyword; otherwise the user sees a data
                    // error toast. type and content are passed on unchecked, so either may be
                    // empty.
                    if (model != null && !TextUtils.isEmpty(model.getKeyword())) {
                        Intent i = new Intent(context, FDRewardVideoActivity.class);
                        i.putExtra("ID", model.getKeyword());
                        i.putExtra("TYPE", model.getType());
                        i.putExtra("DATA", model.getContent());
                        startActivitySafely(context, i);
                    } else {
                        ToastUtils.showInfo("数据有误");
                    }
                    break;
                }
                case "B11062":
                    break;
                case "B11063": {
                    // 我的徽章
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Intent ii = new Intent(context, MyMedalActivity.class);
                    startActivitySafely(context, ii);
                    break;
                }
                case "B11064": {
                    // 跳转课程页
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Function.FunctionModel m = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, CourseTypeActivity.class);
                    // typeId comes from keyword and typeName from title; there is no null check,
                    // so a missing model goes to the outer catch.
                    i.putExtra("typeId", m.getKeyword());
                    i.putExtra("typeName", m.getTitle());
                    startActivitySafely(context, i);
                    break;
                }
                case "B11065": {
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Intent i = new Intent(context, TbAuthModifyPhoneActivity.class);
                    startActivitySafely(context, i);
                    break;
                }
                case "B11066": {
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Function.FunctionModel m = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, XiaoJuBrowserActivity.class);
                    // keyword is sent as DATA to XiaoJuBrowserActivity without an empty check.
                    i.putExtra("DATA", m.getKeyword());
                    startActivitySafely(context, i);
                    break;
                }
                case "B11067": {
                    // 特权中心
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Intent i = new Intent(context, PrivilegeActivity.class);
                    startActivitySafely(context, i);
                    break;
                }
                case "B11068": {
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Intent i = new Intent(context, WireReportActivity.class);
                    startActivitySafely(context, i);
                    break;
                }
                case "B11069": {
                    // 自营品牌
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Intent i = new Intent(context, BrandMainActivity.class);
                    startActivitySafely(context, i);
                    break;
                }
                case "B11070": {
                    // 自营品牌-品牌库
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Intent i = new Intent(context, BrandLibraryActivity.class);
                    startActivitySafely(context, i);
                    break;
                }
                case "B11071": {
                    // 自营品牌-品类
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, BrandSortActivity.class);
                        // The model is cast only inside the login branch, so a logged-out call
                        // never touches data.
                        i.putExtra("keyword", ((Function.FunctionModel) data[0]).getKeyword());
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11072": {
                    // 自营品牌-优惠券列表
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        startActivitySafely(context, new Intent(context, CouponListActivity.class));
                    }
                    break;
                }
                case "B11073": {
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, MPlaceActivity.class);
                        i.putExtra("ID", ((Function.FunctionModel) data[0]).getKeyword());
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11074": {
                    // 自营品牌-商品详情
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, BrandProdActivity.class);
                        i.putExtra("ID", ((Function.FunctionModel) data[0]).getKeyword());
                        // live_id comes from the model's content and may be null; Intent stores a
                        // null String extra without complaint.
                        i.putExtra("live_id", ((Function.FunctionModel) data[0]).getContent());
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11075": {
                    // 自营品牌-购物车
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, ShopCarActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11076": {
                    // 自营品牌-确认订单
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {

                        Intent i = new Intent(context, CheckOrderActivity.class);
                        // keyword holds a JSON array that Gson turns into ArrayList<OrderData>
                        // through the TypeToken, and the raw ArrayList cast selects Intent's
                        // Serializable overload. For example "[]" gives an empty list and the
                        // screen still opens, while malformed JSON throws and ends in the outer
                        // catch.
                        i.putExtra("data_order_list", (ArrayList) GsonHolder.Instance.getGson().fromJson(((Function.FunctionModel) data[0]).getKeyword(), new TypeToken<ArrayList<OrderData>>() {
                        }.getType()));
                        i.putExtra("data_order_shop_cart_type", ((Function.FunctionModel) data[0]).getType());
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11077": {
                    // 自营品牌-地址选择
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, BrandAddressActivity.class);
                        i.putExtra("data_brand_prod_id", ((Function.FunctionModel) data[0]).getKeyword());
                        // type is the int 1 here, while most other type extras in this method are
                        // taken from the model.
                        i.putExtra("type", 1);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11078": {
                    // 天猫u
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, TianMaoUActivity.class);
                        Function.FunctionModel m = (Function.FunctionModel) data[0];
                        // keyword is sent as DATA and content as keyword, so the extra names
                        // differ from the model fields they come from.
                        i.putExtra("DATA", m.getKeyword());
                        i.putExtra("keyword", m.getContent());
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11079": {
                    // 抖音
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, DyNewActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11080": {
                    // 实拍资料
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, RealShotMaterialActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11081": {
                    // 福利中心
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, WelfareListActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11082": {
                    // 早起打卡
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, EarlyClockActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11083": {
                    // 早起打卡记录
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, EarlyRecordActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11084": {
                    // 消息页
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // The model is cast before the login check, so a payload of the wrong type
                    // fails in the catch even for a logged-out user.
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) return;
                    if (model != null && !TextUtils.isEmpty(model.getKeyword())) {
                        Intent i = new Intent(context, MessageClassifyActivity.class);
                        i.putExtra("keyword", model.getKeyword());
                        i.putExtra("TITLE", model.getTitle());
                        startActivitySafely(context, i);
                    } else {
                        ToastUtils.showInfo("数据有误");
                    }
                    break;
                }
                case "B11085": {
                    // 游戏中心
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // As in B11084 the cast happens before the login check; keyword is passed on
                    // unchecked.
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, GamesCollectionActivity.class);
                        i.putExtra("keyword", model.getKeyword());
                        startActivitySafely(context, i);
                    }

                    break;
                }
                case "B11086": {
                    // 隐私
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent late = new Intent(context, PrivacyActivity.class);
                        startActivitySafely(context, late);
                    }
                    break;
                }
                case "B11087": {
                    // 购物学院
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent shoppingSchool = new Intent(context, ShoppingSchoolActivity.class);
                        startActivitySafely(context, shoppingSchool);
                    }
                    break;
                }
                case "B11088": {
                    // 值得买
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        // With a null model the screen opens with an empty tab list and INDEX 0.
                        // Otherwise every tab title is copied and the model's type is the index,
                        // e.g. three titles and type 2 send a list of three with INDEX 2.
                        ArrayList<ValroRiaTitleBean> tabs = new ArrayList<>();
                        int tabIndex = 0;
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        if (model != null) {
                            tabs.addAll(model.getTab_titles());
                            tabIndex = model.getType();
                        }
                        Intent valroRia = new Intent(context, ValroRiaInnerActivity.class);
                        // The ArrayList goes in as a Serializable extra, so the titles are carried
                        // as values, not as a live reference to the model's list.
                        valroRia.putExtra("DATA", tabs);
                        valroRia.putExtra("INDEX", tabIndex);
                        startActivitySafely(context, valroRia);
                    }
                    break;
                }
                case "B11089": {
                    // 服务协议
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent valroRia = new Intent(context, ContractActivity.class);
                        startActivitySafely(context, valroRia);
                    }
                    break;
                }
                case "B11090": {
                    // No login check and no payload read, so an empty data array is fine here.
                    Intent ad = new Intent(context, DpVideoAdverActivity.class);
                    startActivitySafely(context, ad);
                    break;
                }
                case "B11091": {
                    // 快手
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, KsActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11092": {
                    // 授权
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, PlatformAuthorizationActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11093": {
                    // 1688
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, T1688Activity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11094": {
                    // 预约赚
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, YuYueZhuanActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11095": {
                    // 验证
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        Intent i = new Intent(context, VerifyWXBrowserActivity.class);
                        // keyword, title and content become data_auth_url, data_js_uuid and
                        // data_ccd; all three are passed without checks.
                        i.putExtra("data_auth_url", model.getKeyword());
                        i.putExtra("data_js_uuid", model.getTitle());
                        i.putExtra("data_ccd", model.getContent());
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B11096": {
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, RedBagCashActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B12000": {
                    // 系统内部跳转
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // openUri handles a bad or unopenable URI with its own toast, so that failure
                    // never reaches the catch below.
                    openUri(context, model.getKeyword());
                    break;
                }
                case "B12001": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // openGoodsControl hands keyword straight to
                    // GoodsControlHelperKt.openTaobaoUrl.
                    openGoodsControl(context, model.getKeyword());
                    break;
                }
                case "B12002": {
                    // 复制淘口令并打开淘宝
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // openTaobaoApp copies keyword to the clipboard before trying to launch
                    // anything.
                    openTaobaoApp(context, model.getKeyword());
                    break;
                }
                case "B12003": {
                    // 淘宝授权
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    String scene = model.getScene();
                    // A scene that isNotSpace rejects is replaced by "common", so loginAndAuth
                    // always receives some scene string.
                    if (StringExtKt.isNotSpace(scene)) {
                        GoodsControlHelperKt.loginAndAuth(context, scene);
                    } else {
                        GoodsControlHelperKt.loginAndAuth(context, "common");
                    }
                    break;
                }
                case "B12004": {
                    // 拉起微信小程序
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    // A new IWXAPI is created on each request with the fixed app id, and the mini
                    // program is chosen by keyword, its user name.
                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = fm.getKeyword();
                    String path = fm.getMiniProgramPath();
                    // An empty path leaves req.path unset instead of sending an empty string.
                    if (!TextUtils.isEmpty(path)) {
                        req.path = path;
                    }
                    // 0 is the release type among the WeChat open SDK's mini program type
                    // constants.
                    req.miniprogramType = 0;
                    // sendReq reports success as a boolean that is not read here, so the user gets
                    // no feedback from this case either way.
                    api.sendReq(req);
                    break;
                }
                case "B12005": {
                    // 支付宝支付
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    Intent i = new Intent(context, AliPayActivity.class);
                    i.putExtra("data_order_url", fm.getKeyword());
                    startActivitySafely(context, i);
                    break;
                }
                case "B12006": {
                    // 打开拼多多
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        String url = model.getKeyword();
                        if (!TextUtils.isEmpty(url)) {
                            // AppUtils index 0 names the target package. When it is installed and
                            // enabled the link goes to that app; otherwise a jump dialog offers
                            // the store page or the in-app browser. An empty keyword does nothing.
                            if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(0))) {
                                // 跳拼多多详情
                                try {
                                    // backUrl 为兜底链接，通过URLEncoder进行编码
                                    String encodeBackUrl = URLEncoder.encode(model.getContent());
                                    // h5Url 为打开详情的h5链接，通过URLEncoder进行编码
                                    String encodeH5Url = URLEncoder.encode(url);

                                    String appKey = "YOUR_PDD_APP_KEY";
                                    String encodePackName = URLEncoder.encode("com.selnelin.fdsh");
                                    // The outer URI carries the app key, this app's package name,
                                    // the fallback link and the page link; Android resolves it to
                                    // whichever installed app declares the scheme.
                                    String dataUrl = "pddopen://?" + "appKey=" + appKey + "&packageId=" + encodePackName + "&backUrl=" + encodeBackUrl + "&h5Url=" + encodeH5Url;
                                    startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(dataUrl)));
                                } catch (Exception exception) {
                                    Intent intent = new Intent(context, BrowserActivity.class);
                                    intent.putExtra("show_bar", "2");
                                    intent.putExtra("show_share", "0");
                                    intent.putExtra("url", url);
                                    startActivitySafely(context, intent);
                                }
                            } else {
                                // Confirm goes to the store or main page for app index 0; cancel
                                // opens the page link in the in-app browser with the same extras
                                // as openBrowserActivity.
                                PopupUtils.showJumpDialog(context, "拼多多", new PopupUtils.OnItemListener() {
                                    @Override
                                    public void onConfirm() {
                                        AppUtils.openMarketOrMainByIndex(context, 0);
                                    }

                                    @Override
                                    public void onCancel() {
                                        Intent intent = new Intent(context, BrowserActivity.class);
                                        intent.putExtra("show_bar", "2");
                                        intent.putExtra("show_share", "0");
                                        intent.putExtra("url", url);
                                        startActivitySafely(context, intent);
                                    }
                                });
                            }
                        }
                    }
                    break;
                }
                case "B12007": {
                    // 打开京东页面
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        String url = model.getKeyword();
                        if (!TextUtils.isEmpty(url)) {
                            // openJdPage picks between the installed app and a jump dialog; an
                            // empty keyword skips it.
                            openJdPage(context, url);
                        }
                    }
                    break;
                }
                case "B12008": {
                    // 拼多多授权-提示
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        String url = model.getKeyword();
                        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnBackPressed(false)
                                .asCustom(new PDDAuthPopup(context, new PDDAuthPopup.OnViewClickListener() {
                                    @Override
                                    public void onViewClick(@NonNull View view) {
                                        // The callback screen is started before openPddLink runs,
                                        // within the same click.
                                        Intent callbackIntent = new Intent(context, PDDCallbackActivity.class);
                                        startActivitySafely(context, callbackIntent);
                                        GoodsControlHelper.INSTANCE.openPddLink(context, url, null);
                                    }

                                    @Override
                                    public void onClose() {

                                    }
                                })).show();
                    }
                    break;
                }
                case "B12009": {
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    // keyword and content are both passed on; what is opened or prompted is
                    // decided inside FunctionDispatcher.
                    FunctionDispatcher.getInstance().openLinkOrPrompt(context, model.getKeyword(), model.getContent());
                    break;
                }
                case "B12010": {
                    // 微信支付
                    Function.FunctionModel model = (Function.FunctionModel) data[0];
                    String scene = model.getKeyword();
                    // keyword carries the payment parameters as JSON. An empty keyword skips
                    // payment silently, and malformed JSON throws into the outer catch.
                    if (!TextUtils.isEmpty(scene)) {
                        WechatPayParams wpp = GsonHolder.Instance.getGson().fromJson(scene, WechatPayParams.class);
                        Intent i = new Intent(context, WechatPayActivity.class);
                        i.putExtra("data_pay_info", wpp);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B12011": {
                    // 打开京东特价版页面
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel model = (Function.FunctionModel) data[0];
                        String url = model.getKeyword();
                        if (!TextUtils.isEmpty(url)) {
                            // openJdPriceVersion has no browser fallback, so with the app missing
                            // the user can only go to the store.
                            openJdPriceVersion(context, url);
                        }
                    }
                    break;
                }
                case "B12012": {
                    // 账户安全
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Intent i = new Intent(context, AccountSafeActivity.class);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B12013": {
                    // 权限
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    startActivitySafely(context, intent);
                    break;
                }
                case "B12014":
                    // 记录商品足迹
                    try {
                        GoodsItem gm = data[0] instanceof GoodsItem ? (GoodsItem) data[0] : ((Function.FunctionModel) data[0]).getData();
                        GoodsControlHelper.INSTANCE.recordFootprint(gm);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "B12016": {
                    // 京东授权
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel fm = (Function.FunctionModel) data[0];
                        String url = fm.getKeyword();
                        // JdAuthPopup gets the raw keyword; no empty check is made here, unlike
                        // B12007.
                        new XPopup.Builder(context).dismissOnBackPressed(false).dismissOnBackPressed(false)
                                .asCustom(new JdAuthPopup(context, url))
                                .show();
                    }
                    break;
                }
                case "B12017": {
                    if (FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        Function.FunctionModel fm = (Function.FunctionModel) data[0];
                        String url = fm.getKeyword();
                        // The keyword URL is sent as data_auth_url with no empty check.
                        Intent i = new Intent(context, JDAuthBrowserActivity.class);
                        i.putExtra("data_auth_url", url);
                        startActivitySafely(context, i);
                    }
                    break;
                }
                case "B13000": {
                    // 下载
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    // B13000 shows the download popup at once with the int 233, while B13001 waits
                    // for storage access and passes 232; both read the URL from keyword.
                    new XPopup.Builder(context).dismissOnTouchOutside(false)
                            .asCustom(new DownloadPopup(context, fm.getKeyword(), 233, true))
                            .show();
                    break;
                }
                case "B13001": {
                    // 下载
                    CommonExtKt.dealWithAllowStorage(context, () -> showDownloadPopup(data, context));
                    break;
                }
                case "B13002": {
                    // Login first, then storage access, then the base64 share popup built from the
                    // whole model.
                    if(FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        CommonExtKt.dealWithAllowStorage(context, () -> showShareBase64Popup(data, context));
                    }
                    break;
                }
                case "B13003": {
                    // 生成海报
                    GoodsItem goods = ((Function.FunctionModel) data[0]).getData();
                    if(GoodsControlHelper.INSTANCE.checkPlatformEnabled(context, goods)) {
                        CommonExtKt.dealWithAllowStorage(context, () -> showShareProdPopup(context, goods));
                    }
                    break;
                }
                case "B13004": {
                    // 下载图集
                    CommonExtKt.dealWithAllowStorage(context, () -> showDownloadArrysPopup(data, context));
                    break;
                }
                case "B13005": {
                    // 通用分享链接
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    // The whole model goes to the link share popup, which back press can't close.
                    new XPopup.Builder(context).dismissOnBackPressed(false).asCustom(new ShareBottom2TopLinkPopup(context, fm)).show();
                    break;
                }
                case "B13008": {
                    // 口令分享
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    String url = fm.getKeyword();
                    if (!TextUtils.isEmpty(url)) {
                        // The popup appears only when CopyUtils.copy reports success; an empty
                        // keyword or a failed copy ends the case with nothing visible.
                        if (CopyUtils.copy(context, url)) {
                            // 弹窗
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                    .asCustom(new ShareBottom2CenterTextPopup(context, url))
                                    .show();
                        }
                    }
                    break;
                }
                case "B13009": {
                    // 通用分享链接
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    int shareType = fm.getType();
                    String shareUrl = fm.getKeyword();
                    String shareBase64 = fm.getContent();
                    Intent shareIntent = new Intent(context, ShareUtilActivity.class);
                    shareIntent.putExtra("share_type_sdk", shareType);
                    // share_type is 123 here and 124 in B13010; every other step of the two cases
                    // is the same.
                    shareIntent.putExtra("share_type", 123);
                    shareIntent.putExtra("share_url", shareUrl);
                    // Non-empty content is turned into UTF-8 bytes, wrapped in a BigBinder and put
                    // in a Bundle under share_base64, rather than sent as a plain string extra;
                    // empty content sends no bundle.
                    if (!TextUtils.isEmpty(shareBase64)) {
                        Bundle bundle = new Bundle();
                        BigBinder bigBinder = new BigBinder(shareBase64.getBytes(StandardCharsets.UTF_8));
                        bundle.putBinder("share_base64", bigBinder);
                        shareIntent.putExtra("share_base64_bundle", bundle);
                    }
                    startActivitySafely(context, shareIntent);
                    break;
                }
                case "B13010": {
                    // 通用分享图片
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }

                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    int shareType = fm.getType();
                    String shareUrl = fm.getKeyword();
                    String shareBase64 = fm.getContent();
                    Intent shareIntent = new Intent(context, ShareUtilActivity.class);
                    shareIntent.putExtra("share_type_sdk", shareType);
                    // Image share: same extras as B13009 except share_type 124.
                    shareIntent.putExtra("share_type", 124);
                    shareIntent.putExtra("share_url", shareUrl);
                    if (!TextUtils.isEmpty(shareBase64)) {
                        Bundle bundle = new Bundle();
                        BigBinder bigBinder = new BigBinder(shareBase64.getBytes(StandardCharsets.UTF_8));
                        bundle.putBinder("share_base64", bigBinder);
                        shareIntent.putExtra("share_base64_bundle", bundle);
                    }
                    startActivitySafely(context, shareIntent);
                    break;
                }
                case "B13011": {
                    // 直接在程序内分享URL
                    if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
                        return;
                    }

                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    int shareType = fm.getType();
                    // Only types 0 and 1 share, each passing its own value as the first argument
                    // along with keyword, title, content and icon; any other type does nothing.
                    if (shareType == 0) {
                        WeChatShare.shareWebpageUrlAsync(0, fm.getKeyword(), fm.getTitle(), fm.getContent(), fm.getIcon());
                    } else if (shareType == 1) {
                        WeChatShare.shareWebpageUrlAsync(1, fm.getKeyword(), fm.getTitle(), fm.getContent(), fm.getIcon());
                    }
                    break;
                }
                case "B13012": {
                    // 保存图片
                    CommonExtKt.dealWithAllowStorage(context, () -> saveBase64Image(data));
                    break;
                }
                case "B14005": {
                    // 播放视频
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    Intent videoIntent = new Intent(context, VideoPlayerActivity.class);
                    videoIntent.putExtra("video_id", fm.getKeyword());
                    // isVideo is sent as true from this entry; the video id comes from keyword.
                    videoIntent.putExtra("isVideo", true);
                    startActivitySafely(context, videoIntent);
                    break;
                }
                case "B14006": {
                    // 浏览大图
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    // The start index arrives as a String and goes through Integer.parseInt, e.g.
                    // "2" passes 2; null or non-numeric text throws NumberFormatException into the
                    // outer catch.
                    new XPopup.Builder(context).dismissOnTouchOutside(false)
                            .asCustom(new ImageViewerPopup(context, null, fm.getScanImageArr(), Integer.parseInt(fm.getScanImageCurrentIndex())))
                            .show();
                    break;
                }
                case "B14007": {
                    // 获取接口数据
                    Function.FunctionModel fm = (Function.FunctionModel) data[0];
                    String url = fm.getKeyword();
                    // The fetch is asynchronous, so this case returns before the fetched code
                    // runs, and errors from that later run are outside this try.
                    loadDynamicFunction(context, url);
                    break;
                }
                case "B14008": {
                    // 刷新我的界面布局
                    Intent i = new Intent("com.selnelin.fdsh.plate.mine.fragment.ACTION_REFRESH_LAYOUT");
                    // The layout refresh is a local broadcast; no screen is opened.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(i);
                    break;
                }
                case "B14011": {
                    Intent i = new Intent(context, MainActivity.class);
                    startActivitySafely(context, i);
                    // startActivitySafely only queues the launch, so CacheCleaner.clean runs right
                    // after the start request, before MainActivity is shown.
                    CacheCleaner.clean(context);
                    break;
                }
            }
        } catch (Exception e) {
            // The exception is printed, its message logged through ReportUtils, and the user sees
            // a generic jump error toast; nothing is rethrown.
            e.printStackTrace();
            ReportUtils.logError(TAG, "跳转错误:" + e.getMessage());
            ToastUtils.showError("跳转错误");
        }
    }

    /**
     * Opens the agent page through the Alibc trade SDK with the model's keyword as the code and
     * its title as the biz id; the ext params carry pageType "agent" and the two rates taken from
     * the cached UserInfo.
     */
    private void openTaobaoAgentPage(Context context, Function.FunctionModel data) {
        // A null model returns at once; a missing UserInfo below skips the open without any
        // message.
        if (data == null) return;
        UserInfo info = HttpClientManager.getInstance().getUserInfo();
        if (info != null) {
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(info.getRootPid());
            alibcTaokeParams.relationId = info.getRelationId();
            HashMap<String, String> trackParams = new HashMap<>(16);
            AlibcBizParams bizParams = new AlibcBizParams();
            bizParams.setId(data.getTitle());
            HashMap<String, String> k = new HashMap<>();
            k.put("pageType", "agent");
            // getRate feeds dlRate and getUpgradeRate feeds maxDlRate.
            String H5Rate = info.getRate();
            String ZiYongRate = info.getUpgradeRate();
            String dlRate = "0", maxDlRate = "0";
            // Each rate is a percentage string scaled to parts per ten thousand. For example, "20"
            // gives 20 / 100 * 10000 = 2000, formatted as "2000.000000". The pattern has no
            // required integer digit, so a result below 1 loses its leading zero: "0.005" gives
            // 0.5, formatted as ".500000". A missing rate or text that isn't a number leaves the
            // "0" set above.
            try {
                float d = Float.parseFloat(H5Rate) / 100f * 10000f;
                dlRate = new DecimalFormat(".000000").format(d);
            } catch (NumberFormatException | NullPointerException ignored) {
            }
            try {
                float d = Float.parseFloat(ZiYongRate) / 100f * 10000f;
                maxDlRate = new DecimalFormat(".000000").format(d);
            } catch (NumberFormatException | NullPointerException ignored) {
            }

            // Both keys are always present, as "0" when the matching rate could not be parsed.
            k.put("dlRate", dlRate);
            k.put("maxDlRate", maxDlRate);
            bizParams.setExtParams(k);
            // As in the switch cases, both callback outcomes are only logged.
            AlibcTrade.openByCode(context, data.getKeyword(), bizParams, createShowParams(), alibcTaokeParams, trackParams, new AlibcTradeCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    AlibcLogger.e(getTag(), "open fail: code = " + code + ", msg = " + msg);
                }

                @Override
                public void onSuccess(int code, Object i) {
                    AlibcLogger.e(getTag(), "open success: code = " + code);
                }
            });
        }
    }

    /**
     * Builds new show params on each call: native opening, H5 as the degrade type and a fixed back
     * URL. It is used by all four Alibc opens in this class.
     */
    private AlibcShowParams createShowParams() {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl("alisdk://");
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setDegradeType(AlibcDegradeType.H5);
        return alibcShowParams;
    }

    /**
     * In-app browser with bar style "2" and sharing "0", the same extras several switch cases set
     * inline; used as the fallback in the app-link paths.
     */
    private void openBrowserActivity(Context context, String url) {
        Intent webIntent = new Intent(context, BrowserActivity.class);
        webIntent.putExtra("show_bar", "2");
        webIntent.putExtra("show_share", "0");
        webIntent.putExtra("url", url);
        startActivitySafely(context, webIntent);
    }

    // 打开京东应用内h5
    private void openJdPage(Context context, String url) {
        // App index 1 decides the path: when it is enabled, JdUtils opens url and reports back
        // through handleJdCallback; otherwise a jump dialog offers the store or the in-app
        // browser.
        if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(1))) {
            try {
                JdUtils.openJdWebViewPage(context, url, (i, msg) -> handleJdCallback(context, i, msg));
            } catch (Exception e) {
                // Exceptions from JdUtils are printed and sent to Bugly; no fallback page is shown
                // for them.
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
        } else {
            PopupUtils.showJumpDialog(context, "京东", new PopupUtils.OnItemListener() {
                @Override
                public void onConfirm() {
                    // 打开京东应用市场
                    AppUtils.openMarketOrMainByIndex(context, 1);
                }

                @Override
                public void onCancel() {
                    // 打开浏览器详情
                    openBrowserActivity(context, url);
                }
            });
        }
    }

    /**
     * Results 2 and -1100 reopen msg in the in-app browser, -1100 after a network toast; 0, 3 and
     * 4 are only logged; any other value is ignored. msg is used as a URL only in those two
     * browser branches.
     */
    private void handleJdCallback(Context context, int i, String msg) {
        if (i == 3) {
            ReportUtils.logError(TAG, "未安装京东");
        } else if (i == 4) {
            ReportUtils.logError(TAG, "不在白名单");
        } else if (i == 2) {
            ReportUtils.logError(TAG, "协议错误");
            openBrowserActivity(context, msg);
        } else if (i == 0) {
            ReportUtils.logError(TAG, "呼京东成功");
        } else if (i == -1100) {
            ToastUtils.showInfo("网络异常");
            openBrowserActivity(context, msg);
        }
    }

    private void openJdPriceVersion(Context context, String url) {
        // Uses app index 9 and openJdWebViewPageJx; the call has no try of its own, so an
        // exception from it reaches navigateByCode's catch, and cancel in the jump dialog does
        // nothing.
        if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(9))) {
            JdUtils.openJdWebViewPageJx(context, url, (i, msg) -> handleJdSpecialResult(i, msg));
        } else {
            // 跳京东应用市场
            PopupUtils.showJumpDialog(context, "京东特价版", new PopupUtils.OnItemListener() {
                @Override
                public void onConfirm() {
                    // 打开京东应用市场
                    AppUtils.openMarketOrMainByIndex(context, 9);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    // 复制口令后打开手机淘宝
    private void openTaobaoApp(Context context, String content) {
        // Copies content first; the external app is launched only after a successful copy, by
        // explicit component name.
        if (CopyUtils.copy(context, content)) {
            try {
                Intent taobaoIntent = new Intent(Intent.ACTION_VIEW);
                taobaoIntent.setClassName("com.taobao.taobao", "com.taobao.tao.homepage.MainActivity3");
                startActivitySafely(context, taobaoIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                // Confirm opens the store or main page for app index 3; the error toast below is
                // shown as the dialog opens, not after a choice.
                PopupUtils.showJumpDialog(context, "手机淘宝", new PopupUtils.OnItemListener() {
                    @Override
                    public void onConfirm() {
                        // 打开淘宝应用市场
                        AppUtils.openMarketOrMainByIndex(context, 3);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                ToastUtils.showError("未检测到淘宝客户端");
            }
        } else {
            ToastUtils.showError("复制淘口令失败");
        }
    }

    private void openGoodsControl(Context context, String cs) {
        // A direct pass-through: B12001's keyword goes to openTaobaoUrl unchanged.
        GoodsControlHelperKt.openTaobaoUrl(context, cs);
    }

    /**
     * Public. Opens any URI string with ACTION_VIEW through startActivitySafely; a null URI
     * (Uri.parse throws on null) or one no app can handle ends in the same no-browser error toast,
     * whatever the real cause.
     */
    public void openUri(Context context, String url){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivitySafely(context, intent);
        } catch (Exception e) {
            ToastUtils.showError("错误，当前设备没有浏览器。");
        }
    }

    private void loadDynamicFunction(Context context, String url) {
        HashMap<String, String> p = new HashMap<>();
        // Requests url with an empty parameter map through HomeApi.fetchUrl, parses the body as
        // BasePush and, when its code is 200, runs the contained Function through navigateByCode
        // with the same context.
        HttpClientManager.getInstance().createService(HomeApi.class).fetchUrl(url, p).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                ResponseBody body = response.body();
                // Retrofit gives a null body for non-2xx responses, so those end here without any
                // message.
                if (body != null) {
                    try {
                        // string() reads the whole body and closes it, so it can be read only
                        // once.
                        String str = body.string();
                        BasePush pd = GsonHolder.Instance.getGson().fromJson(str, BasePush.class);
                        if (pd != null) {
                            if (pd.getCode() == 200) {
                                Function fd = pd.getData();
                                ReportUtils.logError(TAG, fd.toString());
                                // Runs on Retrofit's callback executor, the main thread on Android
                                // by default. A fetched code of B14007 starts another fetch in
                                // turn, and a 200 response with null data throws here into the
                                // catch below.
                                navigateByCode(context, fd.getFunctionCode(), fd.getFunctionModel());
                            } else {
                                // Non-200 codes show the server's own message as an error toast.
                                ToastUtils.showError(pd.getMsg());
                            }
                        } else {
                            ToastUtils.showError("数据有误-1");
                        }
                    } catch (Exception e) {
                        // Read and parse failures are only printed; the user sees nothing.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are only logged; the user sees nothing.
                ReportUtils.logError(TAG, "dynamicLoad 请求失败");
            }
        });
    }

    /**
     * Public launcher used by most cases. It always adds FLAG_ACTIVITY_NEW_TASK to the caller's
     * intent, changing that object, and this flag lets a non-Activity context such as the
     * application start screens.
     */
    public void startActivitySafely(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When MainActivity is in the stack the target starts alone; otherwise startActivities
        // builds a two-screen stack, so leaving the target returns to the main page instead of
        // closing the app.
        if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(MainActivity.class)) {
            ReportUtils.logError(TAG, "isActivityExistsInStack");
            context.startActivity(intent);
        } else {
            // 主页不在栈中时先启动主页，再叠加目标页
            ReportUtils.logError(TAG, "unActivityExistsInStack");
            // setFlags replaces the main intent's flags with FLAG_ACTIVITY_NEW_TASK alone, and the
            // empty URI keeps it a plain launch of MainActivity.
            context.startActivities(new Intent[]{
                    new Intent(Intent.ACTION_MAIN, Uri.EMPTY, context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    intent
            });
        }
    }

    /**
     * Callback for dealWithAllowStorage in B13001; it returns Unit to fit the Kotlin function
     * type, and the value returned is null.
     */
    private static Unit showDownloadPopup(Object[] data, Context context) {
        Function.FunctionModel fm = (Function.FunctionModel) data[0];
        // 弹窗
        new XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(new DownloadPopup(context, fm.getKeyword(), 232, true))
                .show();

        return null;
    }

    /**
     * Receives the GoodsItem already unwrapped by B13003; the popup closes neither on back press
     * nor on outside taps.
     */
    private static Unit showShareProdPopup(Context context, GoodsItem data0) {
        new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new ShareBottom2TopProdPopup(context, data0))
                .show();
        return null;
    }

    /**
     * Sends the model's image and video arrays together to a single download popup; only outside
     * taps are disabled.
     */
    private static Unit showDownloadArrysPopup(Object[] data, Context context) {
        Function.FunctionModel fm = (Function.FunctionModel) data[0];
        // 弹窗
        new XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(new DownloadArrysPopup(context, fm.getImageArr(), fm.getVideoArr()))
                .show();

        return null;
    }

    /**
     * Hands the whole FunctionModel to CenterShareBase64Popup; only outside taps are disabled, so
     * back press keeps the builder's setting.
     */
    private static Unit showShareBase64Popup(Object[] data, Context context) {
        Function.FunctionModel fm = (Function.FunctionModel) data[0];
        // 弹窗
        new XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(new CenterShareBase64Popup(context, fm))
                .show();

        return null;
    }

    /**
     * Unlike the base64 share popup, this one also ignores back press.
     */
    private static Unit showShareAppPopup(Object[] data, Context context) {
        Function.FunctionModel fm = (Function.FunctionModel) data[0];
        // 弹窗
        new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new CenterShareAppPopup(context, fm))
                .show();

        return null;
    }

    /**
     * Content is a data URI or plain Base64. In "data:image/png;base64,AAAA" the comma sits at
     * index 21, so the substring starts at 22 and leaves "AAAA"; plain "AAAA" has no comma and is
     * kept whole.
     */
    private static Unit saveBase64Image(Object[] data) {
        Function.FunctionModel fm = (Function.FunctionModel) data[0];
        // A null content makes the substring call throw; invalid Base64 text makes Base64.decode
        // throw IllegalArgumentException before any Bitmap is tried.
        String base64Data = fm.getContent();
        // 1. 去除 data:image/...;base64, 前缀（到第一个逗号为止）
        base64Data = base64Data.substring(base64Data.indexOf(",") + 1);

        // 2. 解码 Base64 为字节数组
        byte[] decodeBytes = Base64.decode(base64Data, Base64.DEFAULT);

        // 3. 字节数组转 Bitmap
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodeBytes, 0, decodeBytes.length);

        // decodeByteArray returns null when the bytes are not a decodable image, so such data
        // shows the error toast and nothing is saved.
        if (bitmap == null) {
            ToastUtils.showError("数据错误");
        } else {
            // 4. 保存到相册
            if (FileUtils2.saveShareBitmapImage(bitmap) != null) {
                // A non-null result from saveShareBitmapImage counts as saved; null shows the
                // failure toast.
                ToastUtils.showWarning("已保存到相册");
            } else {
                ToastUtils.showInfo("保存失败");
            }
        }
        return null;
    }

    /**
     * No-op callback handed to RedPaperPopup in showFunctionPopup; it returns null where Kotlin
     * expects Unit.
     */
    private static Unit nullCallback() {
        return null;
    }

    /**
     * Result handler for openJdPriceVersion: 2, 4 and 7 are logged, -1100 shows a network toast, 3
     * and any other value do nothing, and no browser fallback opens.
     */
    private static void handleJdSpecialResult(int i, String msg) {
        // 京东特价版的回调处理
        if (i == 4) {
            ReportUtils.logError(TAG, "不在白名单");
        } else if (i == 2) {
            ReportUtils.logError(TAG, "协议错误");
        } else if (i == 3) {

        } else if (i == 7) {
            ReportUtils.logError(TAG, "呼京东特价版成功");
        } else if (i == -1100) {
            ToastUtils.showInfo("网络异常");
        }
    }

    /**
     * Gives the anonymous Alibc callbacks the class log tag.
     */
    public static String getTag() {
        return TAG;
    }

    private static void onSubmitClick(View aView) {

    }

    private static void onCancelClick(View aView) {

    }
}
