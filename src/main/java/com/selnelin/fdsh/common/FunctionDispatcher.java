/*
 * Routes a style code, plus optional arguments, to the screen, popup, SDK call or helper it stands
 * for, through the singleton FunctionDispatcher. dispatchStyle first maps the code to a branch
 * index by hash and equality, then a second switch runs that branch, and any index without a case
 * of its own goes to FunctionNavigator.navigateByCode. Many branches read their data from a
 * Function.FunctionModel passed as the first argument, and many first pass through ensureLoggedIn
 * or ensureAuthorized, which send the user to login or an auth popup instead. Branches that leave
 * the app check an AppSettings key and, when it is off, ask through JumpAppPopup and run a private
 * helper on confirm. loadFunction fetches a code from the server and feeds it back into
 * dispatchStyle.
 */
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

import com.selnelin.fdsh.utils.CacheCleaner;

/**
 * 功能调度器 - 处理各种业务跳转和功能调用
 */
public class FunctionDispatcher {

    /**
     * Log tag used by every log call in this class except the one in dispatchStyle's catch, which
     * uses its own tag, and returned by getLogTag, so one edit retags all those messages.
     */
    private static final String TAG = "";

    /**
     * Lazily created single instance; volatile makes sure another thread that reads a non-null
     * reference in getInstance also sees the fully constructed object, which the double-checked
     * locking there depends on.
     */
    private static volatile FunctionDispatcher instance;

    private FunctionDispatcher() {
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls lock-free, and the
     * second test inside the lock stops two threads that both saw null from each building their
     * own instance.
     */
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

    /**
     * Lets other classes write log messages under the same tag as this dispatcher.
     */
    public static String getLogTag() {
        return TAG;
    }

    /**
     * Static bridge to the private openBrowser, taking the instance explicitly; the cancel
     * callback in openJdLink reaches the in-app browser through it.
     */
    public static void callOpenBrowser(FunctionDispatcher dispatcher, Context context, String url) {
        dispatcher.openBrowser(context, url);
    }

    /**
     * 最基础的调度方法：根据功能代码和参数调用对应的功能
     */
    @SafeVarargs
    public final <T> void dispatchStyle(Context context, String styleCode, T... objects) {
        FluffyLog.i(TAG, "styleCode=" + styleCode);
        // Null and empty codes stop here with an info toast, before the hash switch, because
        // calling hashCode on null would throw outside the try below.
        if (TextUtils.isEmpty(styleCode)) {
            ToastUtils.showInfo("跳转参数有误:null");
            return;
        }
        // Everything from here on sits inside one try, so a wrong argument type
        // (ClassCastException), a missing argument (ArrayIndexOutOfBoundsException) or a parse
        // failure in any branch ends in the catch below, which logs it and shows an error toast
        // instead of crashing. Popup buttons and network callbacks that run after this method has
        // returned are not covered by this try.
        try {
            // 将功能代码映射为分支序号
            int branch = -1;
            // First stage: the hash selects a case and the equals check confirms the exact code,
            // because different strings can share a hash. A match sets branch; anything else
            // leaves it at -1. The branch numbers do not follow hash order (for example the hash
            // between those for 32 and 33 sets 3), so the order of the cases below says nothing
            // about the order of the codes.
            switch (styleCode.hashCode()) {
                case 1936283918: if (styleCode.equals("")) branch = 0; break;
                case 1936283919: if (styleCode.equals("")) branch = 1; break;
                case 1936283920: if (styleCode.equals("")) branch = 2; break;
                case 1936283921: if (styleCode.equals("")) branch = 4; break;
                case 1936283922: if (styleCode.equals("")) branch = 5; break;
                case 1936283923: if (styleCode.equals("")) branch = 6; break;
                case 1936283924: if (styleCode.equals("")) branch = 7; break;
                case 1936283925: if (styleCode.equals("")) branch = 8; break;
                case 1936283926: if (styleCode.equals("")) branch = 9; break;
                case 1936283927: if (styleCode.equals("")) branch = 10; break;
                case 1936283949: if (styleCode.equals("")) branch = 11; break;
                case 1936283950: if (styleCode.equals("")) branch = 12; break;
                case 1936283951: if (styleCode.equals("")) branch = 13; break;
                case 1936283952: if (styleCode.equals("")) branch = 14; break;
                case 1936283953: if (styleCode.equals("")) branch = 15; break;
                case 1936283954: if (styleCode.equals("")) branch = 16; break;
                case 1936283955: if (styleCode.equals("")) branch = 17; break;
                case 1936283956: if (styleCode.equals("")) branch = 18; break;
                case 1936283957: if (styleCode.equals("")) branch = 19; break;
                case 1936283958: if (styleCode.equals("")) branch = 20; break;
                case 1936283980: if (styleCode.equals("")) branch = 21; break;
                case 1936283981: if (styleCode.equals("")) branch = 22; break;
                case 1936283982: if (styleCode.equals("")) branch = 23; break;
                case 1936283983: if (styleCode.equals("")) branch = 24; break;
                case 1936283984: if (styleCode.equals("")) branch = 25; break;
                case 1936283985: if (styleCode.equals("")) branch = 26; break;
                case 1936283986: if (styleCode.equals("")) branch = 27; break;
                case 1936283987: if (styleCode.equals("")) branch = 28; break;
                case 1936283988: if (styleCode.equals("")) branch = 29; break;
                case 1936283989: if (styleCode.equals("")) branch = 30; break;
                case 1936284011: if (styleCode.equals("")) branch = 31; break;
                case 1936284012: if (styleCode.equals("")) branch = 32; break;
                case 1936284013: if (styleCode.equals("")) branch = 3; break;
                case 1936284014: if (styleCode.equals("")) branch = 33; break;
                case 1936284015: if (styleCode.equals("")) branch = 34; break;
                case 1936284016: if (styleCode.equals("")) branch = 35; break;
                case 1936284017: if (styleCode.equals("")) branch = 36; break;
                case 1936284018: if (styleCode.equals("")) branch = 37; break;
                case 1936284019: if (styleCode.equals("")) branch = 38; break;
                case 1936284020: if (styleCode.equals("")) branch = 39; break;
                case 1936284042: if (styleCode.equals("")) branch = 40; break;
                case 1936284043: if (styleCode.equals("")) branch = 41; break;
                case 1936284044: if (styleCode.equals("")) branch = 42; break;
                case 1936284045: if (styleCode.equals("")) branch = 43; break;
                case 1936284046: if (styleCode.equals("")) branch = 44; break;
                case 1936284047: if (styleCode.equals("")) branch = 45; break;
                case 1936284048: if (styleCode.equals("")) branch = 46; break;
                case 1936284049: if (styleCode.equals("")) branch = 47; break;
                case 1936284050: if (styleCode.equals("")) branch = 48; break;
                case 1936284051: if (styleCode.equals("")) branch = 49; break;
                case 1936284073: if (styleCode.equals("")) branch = 50; break;
                case 1936284074: if (styleCode.equals("")) branch = 51; break;
                case 1936284075: if (styleCode.equals("")) branch = 52; break;
                case 1936284076: if (styleCode.equals("")) branch = 53; break;
                case 1936284077: if (styleCode.equals("")) branch = 54; break;
                case 1936284078: if (styleCode.equals("")) branch = 55; break;
                case 1936284079: if (styleCode.equals("")) branch = 56; break;
                case 1936284080: if (styleCode.equals("")) branch = 57; break;
                case 1936284081: if (styleCode.equals("")) branch = 58; break;
                case 1936284082: if (styleCode.equals("")) branch = 59; break;
                case 1936284104: if (styleCode.equals("")) branch = 60; break;
                case 1936284105: if (styleCode.equals("")) branch = 61; break;
                case 1936284106: if (styleCode.equals("")) branch = 62; break;
                case 1936284107: if (styleCode.equals("")) branch = 63; break;
                case 1936284108: if (styleCode.equals("")) branch = 64; break;
                case 1936284109: if (styleCode.equals("")) branch = 65; break;
                case 1936284110: if (styleCode.equals("")) branch = 66; break;
                case 1936284111: if (styleCode.equals("")) branch = 67; break;
                case 1936284112: if (styleCode.equals("")) branch = 68; break;
                case 1936284113: if (styleCode.equals("")) branch = 69; break;
                case 1936284135: if (styleCode.equals("")) branch = 70; break;
                case 1936284136: if (styleCode.equals("")) branch = 71; break;
                case 1936284137: if (styleCode.equals("")) branch = 72; break;
                case 1936284138: if (styleCode.equals("")) branch = 73; break;
                case 1936284139: if (styleCode.equals("")) branch = 74; break;
                case 1936284140: if (styleCode.equals("")) branch = 75; break;
                case 1936284141: if (styleCode.equals("")) branch = 76; break;
                case 1936284142: if (styleCode.equals("")) branch = 77; break;
                case 1936284143: if (styleCode.equals("")) branch = 78; break;
                case 1936284144: if (styleCode.equals("")) branch = 79; break;
                case 1936284166: if (styleCode.equals("")) branch = 80; break;
                case 1936284167: if (styleCode.equals("")) branch = 81; break;
                case 1936284168: if (styleCode.equals("")) branch = 82; break;
                case 1936284169: if (styleCode.equals("")) branch = 83; break;
                case 1936284170: if (styleCode.equals("")) branch = 84; break;
                case 1936284171: if (styleCode.equals("")) branch = 85; break;
                case 1936284172: if (styleCode.equals("")) branch = 86; break;
                case 1936284173: if (styleCode.equals("")) branch = 87; break;
                case 1936284174: if (styleCode.equals("")) branch = 88; break;
                case 1936284175: if (styleCode.equals("")) branch = 89; break;
                case 1936284197: if (styleCode.equals("")) branch = 90; break;
                case 1936284198: if (styleCode.equals("")) branch = 91; break;
                case 1936284199: if (styleCode.equals("")) branch = 92; break;
                case 1936284200: if (styleCode.equals("")) branch = 93; break;
                case 1936284201: if (styleCode.equals("")) branch = 94; break;
                case 1936284202: if (styleCode.equals("")) branch = 95; break;
                case 1936284203: if (styleCode.equals("")) branch = 96; break;
                case 1936313709: if (styleCode.equals("")) branch = 97; break;
                case 1936313710: if (styleCode.equals("")) branch = 98; break;
                case 1936313711: if (styleCode.equals("")) branch = 99; break;
                case 1936313712: if (styleCode.equals("")) branch = 100; break;
                case 1936313713: if (styleCode.equals("")) branch = 101; break;
                case 1936313714: if (styleCode.equals("")) branch = 102; break;
                case 1936313715: if (styleCode.equals("")) branch = 103; break;
                case 1936313716: if (styleCode.equals("")) branch = 104; break;
                case 1936313717: if (styleCode.equals("")) branch = 105; break;
                case 1936313718: if (styleCode.equals("")) branch = 106; break;
                case 1936313740: if (styleCode.equals("")) branch = 107; break;
                case 1936313741: if (styleCode.equals("")) branch = 108; break;
                case 1936313742: if (styleCode.equals("")) branch = 109; break;
                case 1936313743: if (styleCode.equals("")) branch = 110; break;
                case 1936313744: if (styleCode.equals("")) branch = 111; break;
                case 1936313745: if (styleCode.equals("")) branch = 112; break;
                case 1936313746: if (styleCode.equals("")) branch = 113; break;
                case 1936313747: if (styleCode.equals("")) branch = 114; break;
                case 1936313748: if (styleCode.equals("")) branch = 115; break;
                case 1936343500: if (styleCode.equals("")) branch = 116; break;
                case 1936343501: if (styleCode.equals("")) branch = 117; break;
                case 1936343502: if (styleCode.equals("")) branch = 118; break;
                case 1936343503: if (styleCode.equals("")) branch = 119; break;
                case 1936343504: if (styleCode.equals("")) branch = 120; break;
                case 1936343505: if (styleCode.equals("")) branch = 121; break;
                case 1936343506: if (styleCode.equals("")) branch = 122; break;
                case 1936343507: if (styleCode.equals("")) branch = 123; break;
                case 1936343508: if (styleCode.equals("")) branch = 124; break;
                case 1936343509: if (styleCode.equals("")) branch = 125; break;
                case 1936343531: if (styleCode.equals("")) branch = 126; break;
                case 1936343532: if (styleCode.equals("")) branch = 127; break;
                case 1936343533: if (styleCode.equals("")) branch = 128; break;
                case 1936373296: if (styleCode.equals("")) branch = 129; break;
                case 1936373297: if (styleCode.equals("")) branch = 130; break;
                case 1936373298: if (styleCode.equals("")) branch = 131; break;
                case 1936373299: if (styleCode.equals("")) branch = 132; break;
                case 1936373300: if (styleCode.equals("")) branch = 133; break;
                case 1936373323: if (styleCode.equals("")) branch = 134; break;
                default:
                    break;
            }

            // Second stage: each case handles one branch index and returns. Indexes with no case
            // here fall to default, and so does -1.
            switch (branch) {
                // Accepts either a GoodsItem or a FunctionModel that carries one in getData; any
                // other first argument fails the cast and lands in the outer catch. The false flag
                // is passed to openMultiProdActivity as it is.
                case 0: {
                    GoodsItem item = objects[0] instanceof GoodsItem ? (GoodsItem) objects[0]
                            : ((Function.FunctionModel) objects[0]).getData();
                    GoodsControlHelper.INSTANCE.openMultiProdActivity(context, item, false);
                    return;
                }
                // Goes through MainActivity with an action string in DATA rather than opening a
                // screen of its own, and starts it with FunctionNavigator.startActivitySafely.
                // Branches 2 to 5 also target MainActivity and start it the same way.
                case 1: {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("DATA", "com.selnelin.fdsh.plate.common.ACTION_GO_TO_RANK");
                    FunctionNavigator.getInstance().startActivitySafely(context, intent);
                    return;
                }
                // Branches 2 and 3 share this body. A null model is allowed: TYPE is then left out
                // and only the DATA extra is sent. A call with no argument at all still throws on
                // objects[0].
                case 2:
                case 3: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, MainActivity.class);
                    if (functionModel != null) {
                        intent.putExtra("TYPE", functionModel.getType());
                    }
                    intent.putExtra("DATA", "");
                    FunctionNavigator.getInstance().startActivitySafely(context, intent);
                    return;
                }
                // Same as branches 2 and 3 except for the action string put in DATA for
                // MainActivity.
                case 4: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, MainActivity.class);
                    if (functionModel != null) {
                        intent.putExtra("TYPE", functionModel.getType());
                    }
                    intent.putExtra("DATA", "com.selnelin.fdsh.plate.common.ACTION_GO_TO_FIND");
                    FunctionNavigator.getInstance().startActivitySafely(context, intent);
                    return;
                }
                // Unlike branches 2 to 4, this one sends no TYPE extra and reads no argument, so
                // it also works through the argument-free dispatchStyle overload.
                case 5: {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("DATA", "com.selnelin.fdsh.plate.common.ACTION_GO_TO_MINE");
                    FunctionNavigator.getInstance().startActivitySafely(context, intent);
                    return;
                }
                // Login gate first. When ensureLoggedIn returns false it has already started the
                // login screen, so this branch simply returns.
                case 6:
                    if (ensureLoggedIn(context)) {
                        try {
                            // The tab index is optional: with no argument, a null or a non-Integer
                            // one, the index, unboxing or cast throws, the local catch logs it,
                            // and search opens without a tab extra. For example, passing the
                            // Integer 2 opens the search screen with tab 2.
                            int tab = (Integer) objects[0];
                            Intent intent = new Intent(context, MainSearchNewActivity.class);
                            intent.putExtra("tab", tab);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            context.startActivity(new Intent(context, MainSearchNewActivity.class));
                        }
                    }
                    return;
                case 7:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, BrandSpecialActivity.class));
                    }
                    return;
                case 8:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, MessageNewActivity.class));
                    }
                    return;
                case 9:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, QuickBuyActivity.class));
                    }
                    return;
                // Settings, favorites and browsing history (branches 10 to 12) open with no login
                // check, unlike the gated branches around them.
                case 10:
                    context.startActivity(new Intent(context, SettingsActivity.class));
                    return;
                case 11:
                    context.startActivity(new Intent(context, FavoriteGoodsActivity.class));
                    return;
                case 12:
                    context.startActivity(new Intent(context, RecordGoodsActivity.class));
                    return;
                case 14:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, ShareAppNewActivity.class));
                    }
                    return;
                case 15:
                    // Opens search results only when the argument is a FunctionModel; any other
                    // object, including null, is ignored without reaching the catch. The model's
                    // keyword, type and content become the data_keyword, data_tab and data_attrs
                    // extras.
                    if (objects[0] instanceof Function.FunctionModel) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, MainSearchResultNewActivity.class);
                        intent.putExtra("data_keyword", functionModel.getKeyword());
                        intent.putExtra("data_tab", functionModel.getType());
                        intent.putExtra("data_attrs", functionModel.getContent());
                        context.startActivity(intent);
                    }
                    return;
                case 16:
                    // ensureAuthorized is stricter than ensureLoggedIn: it also needs the user's
                    // needAuth to be "0" and shows an auth popup otherwise. The whole model goes
                    // in as one extra, which compiles only because FunctionModel is Parcelable or
                    // Serializable.
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, DataListActivity.class);
                        intent.putExtra("data_function_model", functionModel);
                        context.startActivity(intent);
                    }
                    return;
                // Branches 17 and 18 build the same in-app browser intent and differ only in
                // show_bar ("2" against "3"). The keyword is the URL, and the share flag is sent
                // as a string, so a flag of 1 becomes "1".
                case 17: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("show_bar", "2");
                    intent.putExtra("show_share", String.valueOf(functionModel.getWebViewNavBarShare()));
                    intent.putExtra("need_back_refresh", functionModel.getWebBackRefresh());
                    intent.putExtra("is_check_title", functionModel.getIsCheckTitle());
                    intent.putExtra("url", functionModel.getKeyword());
                    intent.putExtra("top_bar_color", functionModel.getColor());
                    context.startActivity(intent);
                    return;
                }
                case 18: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("show_bar", "3");
                    intent.putExtra("show_share", String.valueOf(functionModel.getWebViewNavBarShare()));
                    intent.putExtra("need_back_refresh", functionModel.getWebBackRefresh());
                    intent.putExtra("is_check_title", functionModel.getIsCheckTitle());
                    intent.putExtra("url", functionModel.getKeyword());
                    intent.putExtra("top_bar_color", functionModel.getColor());
                    context.startActivity(intent);
                    return;
                }
                // Same as branch 16 but opens the sorted list screen.
                case 19:
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, DataListSortActivity.class);
                        intent.putExtra("data_function_model", functionModel);
                        context.startActivity(intent);
                    }
                    return;
                // Branches 20, 21 and 22 have identical bodies: the special page opens with the
                // same type extra and the model's keyword as its url.
                case 20:
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, SpecialActivity.class);
                        intent.putExtra("type", "");
                        intent.putExtra("url", functionModel.getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                case 21:
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, SpecialActivity.class);
                        intent.putExtra("type", "");
                        intent.putExtra("url", functionModel.getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                case 22:
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, SpecialActivity.class);
                        intent.putExtra("type", "");
                        intent.putExtra("url", functionModel.getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                case 23:
                    // The message text screen gets the model's title, its keyword as the content
                    // and its news time.
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, MessageTextActivity.class);
                        intent.putExtra("data_title", functionModel.getTitle());
                        intent.putExtra("data_content", functionModel.getKeyword());
                        intent.putExtra("data_time", functionModel.getNewsTime());
                        context.startActivity(intent);
                    }
                    return;
                case 24:
                    context.startActivity(new Intent(context, AboutUsActivity.class));
                    return;
                case 25:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // Neither an outside tap nor the back key closes this share popup, so the
                        // user has to leave through the popup's own controls.
                        new XPopup.Builder(context)
                                .dismissOnTouchOutside(Boolean.FALSE)
                                .dismissOnBackPressed(Boolean.FALSE)
                                .asCustom(new CenterShareAppPopup(context, functionModel))
                                .show();
                    }
                    return;
                // Like branch 0, this accepts a GoodsItem or a FunctionModel wrapping one. The
                // share screen opens only when checkPlatformEnabled returns true; otherwise the
                // branch ends with nothing more from this code.
                case 26: {
                    GoodsItem item;
                    if (objects[0] instanceof GoodsItem) {
                        item = (GoodsItem) objects[0];
                    } else {
                        item = ((Function.FunctionModel) objects[0]).getData();
                    }
                    if (GoodsControlHelper.INSTANCE.checkPlatformEnabled(context, item)) {
                        Intent intent = new Intent(context, ShareActivity.class);
                        intent.putExtra("DATA", item);
                        context.startActivity(intent);
                    }
                    return;
                }
                // Opens the login screen directly, with no login check first.
                case 27:
                    context.startActivity(new Intent(context, LoginMiddleActivity.class));
                    return;
                // Opens a fixed upgrade page in the in-app browser with sharing turned off and no
                // login check.
                case 28: {
                    Intent intent = new Intent(context, BrowserActivity.class);
                    intent.putExtra("show_bar", "2");
                    intent.putExtra("show_share", "0");
                    intent.putExtra("url", "https://shop.example/login?page=/agent/upgrade");
                    context.startActivity(intent);
                    return;
                }
                case 29:
                    if (ensureAuthorized(context)) {
                        context.startActivity(new Intent(context, JitterOutActivity.class));
                    }
                    return;
                case 31:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, SignInActivity.class));
                    }
                    return;
                case 32:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, FuExchangeAreaActivity.class));
                    }
                    return;
                case 33:
                    if (ensureAuthorized(context)) {
                        context.startActivity(new Intent(context, FreeShippingActivity.class));
                    }
                    return;
                // Like branch 17 but through CzbBrowserActivity and after a login check; only
                // show_bar, show_share and url are sent, with none of the back-refresh,
                // title-check or color extras.
                case 34:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, CzbBrowserActivity.class);
                        intent.putExtra("show_bar", "2");
                        intent.putExtra("show_share", String.valueOf(functionModel.getWebViewNavBarShare()));
                        intent.putExtra("url", functionModel.getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                case 35:
                    if (ensureAuthorized(context)) {
                        Intent intent = new Intent(context, ChangeLinkActivity.class);
                        // The argument is optional and its type is checked at run time: a String
                        // goes in data_attrs, a FunctionModel's keyword goes in keyword, and no
                        // argument, null or any other type opens the screen with neither extra.
                        if (objects.length > 0) {
                            if (objects[0] != null && objects[0] instanceof String) {
                                intent.putExtra("data_attrs", (String) objects[0]);
                            } else if (objects[0] != null && objects[0] instanceof Function.FunctionModel) {
                                intent.putExtra("keyword", ((Function.FunctionModel) objects[0]).getKeyword());
                            }
                        }
                        context.startActivity(intent);
                    }
                    return;
                case 36:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, VipActivity.class));
                    }
                    return;
                case 37:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, PlatformActivity.class);
                        // PlatformActivity here and KoalaActivity in the next branch get their
                        // platform type as a string, "5" and "6".
                        intent.putExtra("ACTION_PLATFORM_TYPE", "5");
                        context.startActivity(intent);
                    }
                    return;
                case 38:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, KoalaActivity.class);
                        intent.putExtra("ACTION_PLATFORM_TYPE", "6");
                        context.startActivity(intent);
                    }
                    return;
                case 39:
                    if (ensureAuthorized(context)) {
                        context.startActivity(new Intent(context, CommissionActivity.class));
                    }
                    return;
                case 40:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, AvatarHelperNewActivity.class));
                    }
                    return;
                case 41:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, CourseMediaDetailActivity.class);
                        intent.putExtra("courseId", functionModel.getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                case 42:
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // Builds the trade SDK call from the logged-in user's root pid and
                        // relation id. If getUserInfo returns null here, nothing opens and no
                        // message is shown. Branches 42 to 44 differ only in their biz params;
                        // this one passes a default-constructed AlibcBizParams.
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        if (userInfo != null) {
                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(userInfo.getRootPid());
                            alibcTaokeParams.relationId = userInfo.getRelationId();
                            HashMap<String, String> trackParams = new HashMap<>(16);
                            // The keyword is the code handed to AlibcTrade.openByCode, with show
                            // params from buildTaobaoShowParams. The callback only logs success or
                            // failure, so a failed open shows the user nothing.
                            AlibcTrade.openByCode(context, functionModel.getKeyword(), new AlibcBizParams(),
                                    buildTaobaoShowParams(), alibcTaokeParams, trackParams, new AlibcTradeCallback() {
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
                    return;
                case 43:
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        if (userInfo != null) {
                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(userInfo.getRootPid());
                            alibcTaokeParams.relationId = userInfo.getRelationId();
                            HashMap<String, String> trackParams = new HashMap<>(16);
                            AlibcBizParams alibcBaseParams = new AlibcBizParams();
                            HashMap<String, String> extParam = new HashMap<>();
                            // The only difference from branch 42: the model's content goes into
                            // the biz ext params under one fixed key.
                            extParam.put("", functionModel.getContent());
                            alibcBaseParams.setExtParams(extParam);
                            AlibcTrade.openByCode(context, functionModel.getKeyword(), alibcBaseParams,
                                    buildTaobaoShowParams(), alibcTaokeParams, trackParams, new AlibcTradeCallback() {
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
                    return;
                // Same as branch 42, with the default AlibcBizParams held in a local first.
                case 44:
                    if (ensureAuthorized(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        if (userInfo != null) {
                            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(userInfo.getRootPid());
                            alibcTaokeParams.relationId = userInfo.getRelationId();
                            HashMap<String, String> trackParams = new HashMap<>(16);
                            AlibcBizParams alibcBaseParams = new AlibcBizParams();
                            AlibcTrade.openByCode(context, functionModel.getKeyword(), alibcBaseParams,
                                    buildTaobaoShowParams(), alibcTaokeParams, trackParams, new AlibcTradeCallback() {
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
                    return;
                // Delegates to openTaobaoItem, which also puts the user's commission rates into
                // the ext params.
                case 45:
                    if (ensureAuthorized(context)) {
                        openTaobaoItem(context, (Function.FunctionModel) objects[0]);
                    }
                    return;
                // Branches 46 to 48 send the raw styleCode as DATA together with the model as
                // DATA2, so the receiving screen gets the code itself and can tell them apart;
                // branches 50 and 51 do the same for JDFunctionActivity.
                case 46: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, PDDFunctionActivity.class);
                    intent.putExtra("DATA", styleCode);
                    intent.putExtra("DATA2", functionModel);
                    context.startActivity(intent);
                    return;
                }
                case 47: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, PDDFunctionActivity.class);
                    intent.putExtra("DATA", styleCode);
                    intent.putExtra("DATA2", functionModel);
                    context.startActivity(intent);
                    return;
                }
                case 48: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, PDDFunctionActivity.class);
                    intent.putExtra("DATA", styleCode);
                    intent.putExtra("DATA2", functionModel);
                    context.startActivity(intent);
                    return;
                }
                // Platform home screens 49, 52, 54 and 55 open with no login check and no extras.
                case 49:
                    context.startActivity(new Intent(context, JDNineActivity.class));
                    return;
                case 50: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, JDFunctionActivity.class);
                    intent.putExtra("DATA", styleCode);
                    intent.putExtra("DATA2", functionModel);
                    context.startActivity(intent);
                    return;
                }
                case 51: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, JDFunctionActivity.class);
                    intent.putExtra("DATA", styleCode);
                    intent.putExtra("DATA2", functionModel);
                    context.startActivity(intent);
                    return;
                }
                case 52:
                    context.startActivity(new Intent(context, JDMomentActivity.class));
                    return;
                // Passes the whole model as DATA rather than the style code, unlike branches 50
                // and 51.
                case 53: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent intent = new Intent(context, JDBrandActivity.class);
                    intent.putExtra("DATA", functionModel);
                    context.startActivity(intent);
                    return;
                }
                case 54:
                    context.startActivity(new Intent(context, PDDActivity.class));
                    return;
                case 55:
                    context.startActivity(new Intent(context, JDActivity.class));
                    return;
                case 57:
                    context.startActivity(new Intent(context, ManageAppletActivity.class));
                    return;
                case 59:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // A null model is skipped silently after the login check; a non-null one
                        // sends its keyword under a fixed extra key.
                        if (functionModel != null) {
                            Intent intent = new Intent(context, ConfirmInfoActivity.class);
                            intent.putExtra("", functionModel.getKeyword());
                            context.startActivity(intent);
                        }
                    }
                    return;
                case 60:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, MyOrderNewActivity.class));
                    }
                    return;
                case 61:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // Needs a non-null model with a non-empty keyword; keyword, type and
                        // content then go to FDRewardVideoActivity as three extras. Otherwise the
                        // branch falls through to the info toast.
                        if (functionModel != null && !TextUtils.isEmpty(functionModel.getKeyword())) {
                            Intent intent = new Intent(context, FDRewardVideoActivity.class);
                            intent.putExtra("", functionModel.getKeyword());
                            intent.putExtra("TYPE", functionModel.getType());
                            intent.putExtra("DATA", functionModel.getContent());
                            context.startActivity(intent);
                            return;
                        }
                        ToastUtils.showInfo("");
                    }
                    return;
                case 63:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, MyMedalActivity.class));
                    }
                    return;
                case 64:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, CourseTypeActivity.class);
                        intent.putExtra("typeId", functionModel.getKeyword());
                        intent.putExtra("typeName", functionModel.getTitle());
                        context.startActivity(intent);
                    }
                    return;
                case 65:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, TbAuthModifyPhoneActivity.class));
                    }
                    return;
                case 66:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, XiaoJuBrowserActivity.class);
                        intent.putExtra("DATA", functionModel.getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                case 67:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, PrivilegeActivity.class);
                        // When the model's animation flag is set, the screen opens with
                        // ActivityOptions that give no enter animation (resource 0) and a custom
                        // exit animation; otherwise it opens with the default transition.
                        if (functionModel.isAnimation()) {
                            context.startActivity(intent,
                                    ActivityOptions.makeCustomAnimation(context, 0, R.anim.anim_twoheader_out).toBundle());
                            return;
                        }
                        context.startActivity(intent);
                    }
                    return;
                case 68:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, WireReportActivity.class));
                    }
                    return;
                case 69:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, BrandMainActivity.class));
                    }
                    return;
                case 70:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, BrandLibraryActivity.class));
                    }
                    return;
                case 71:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, BrandSortActivity.class);
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // The model's keyword and title become the keyword and TITLE extras.
                        intent.putExtra("keyword", functionModel.getKeyword());
                        intent.putExtra("TITLE", functionModel.getTitle());
                        context.startActivity(intent);
                    }
                    return;
                case 72:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, CouponListActivity.class));
                    }
                    return;
                case 73:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, MPlaceActivity.class);
                        intent.putExtra("", ((Function.FunctionModel) objects[0]).getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                case 74:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, BrandProdActivity.class);
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // The keyword goes under a fixed extra key and the content goes in
                        // live_id.
                        intent.putExtra("", functionModel.getKeyword());
                        intent.putExtra("live_id", functionModel.getContent());
                        context.startActivity(intent);
                    }
                    return;
                case 75:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, ShopCarActivity.class));
                    }
                    return;
                case 76:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, CheckOrderActivity.class);
                        Gson gson = GsonHolder.Instance.getGson();
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // The keyword holds a JSON array that Gson turns into an ArrayList of
                        // OrderData through the TypeToken; a two-object array gives a two-element
                        // list, and malformed JSON throws into the outer catch. The raw ArrayList
                        // cast picks the Serializable putExtra overload.
                        intent.putExtra("data_order_list",
                                (ArrayList) gson.fromJson(functionModel.getKeyword(),
                                        new TypeToken<ArrayList<OrderData>>() {}.getType()));
                        intent.putExtra("data_order_shop_cart_type", functionModel.getType());
                        context.startActivity(intent);
                    }
                    return;
                case 77:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, BrandAddressActivity.class);
                        intent.putExtra("data_brand_prod_id", ((Function.FunctionModel) objects[0]).getKeyword());
                        // The keyword is the product id and type is fixed at 1.
                        intent.putExtra("type", 1);
                        context.startActivity(intent);
                    }
                    return;
                case 78:
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, TianMaoUActivity.class);
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // The model's keyword goes in DATA and its content goes in the keyword
                        // extra.
                        intent.putExtra("DATA", functionModel.getKeyword());
                        intent.putExtra("keyword", functionModel.getContent());
                        context.startActivity(intent);
                    }
                    return;
                case 79:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, DyNewActivity.class));
                    }
                    return;
                case 80:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, RealShotMaterialActivity.class));
                    }
                    return;
                case 81:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, WelfareListActivity.class));
                    }
                    return;
                case 82:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, EarlyClockActivity.class));
                    }
                    return;
                case 83:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, EarlyRecordActivity.class));
                    }
                    return;
                case 84: {
                    // The model is read before the login check here, so a missing argument reaches
                    // the outer catch before any login redirect. A non-null model with a non-empty
                    // keyword opens the screen; anything else gets the info toast.
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    if (ensureLoggedIn(context)) {
                        if (functionModel != null && !TextUtils.isEmpty(functionModel.getKeyword())) {
                            Intent intent = new Intent(context, MessageClassifyActivity.class);
                            intent.putExtra("keyword", functionModel.getKeyword());
                            intent.putExtra("TITLE", functionModel.getTitle());
                            context.startActivity(intent);
                            return;
                        }
                        ToastUtils.showInfo("");
                    }
                    return;
                }
                case 85: {
                    // As in branch 84, the model is read before the login check; its keyword is
                    // passed on without an emptiness test.
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    if (ensureLoggedIn(context)) {
                        Intent intent = new Intent(context, GamesCollectionActivity.class);
                        intent.putExtra("keyword", functionModel.getKeyword());
                        context.startActivity(intent);
                    }
                    return;
                }
                case 86:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, PrivacyActivity.class));
                    }
                    return;
                case 87:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, ShoppingSchoolActivity.class));
                    }
                    return;
                case 88:
                    if (ensureLoggedIn(context)) {
                        // Builds the tab list for ValroRiaInnerActivity. A null model gives an
                        // empty list and index 0; otherwise its tab titles are copied and its type
                        // becomes the start index. A null tab list makes addAll throw into the
                        // outer catch.
                        ArrayList<ValroRiaTitleBean> titles = new ArrayList<>();
                        Function.FunctionModel m = (Function.FunctionModel) objects[0];
                        int curIndex;
                        if (m != null) {
                            ArrayList<ValroRiaTitleBean> tab_titles = m.getTab_titles();
                            titles.clear();
                            titles.addAll(tab_titles);
                            curIndex = m.getType();
                        } else {
                            curIndex = 0;
                        }
                        Intent intent = new Intent(context, ValroRiaInnerActivity.class);
                        intent.putExtra("DATA", titles);
                        intent.putExtra("INDEX", curIndex);
                        context.startActivity(intent);
                    }
                    return;
                case 89:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, ContractActivity.class));
                    }
                    return;
                case 90:
                    // Opens with no login check.
                    context.startActivity(new Intent(context, DpVideoAdverActivity.class));
                    return;
                case 91:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, KsActivity.class));
                    }
                    return;
                case 92:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, PlatformAuthorizationActivity.class));
                    }
                    return;
                case 93:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, T1688Activity.class));
                    }
                    return;
                case 94:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, YuYueZhuanActivity.class));
                    }
                    return;
                case 95:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, VerifyWXBrowserActivity.class);
                        intent.putExtra("data_auth_url", functionModel.getKeyword());
                        intent.putExtra("data_js_uuid", functionModel.getTitle());
                        intent.putExtra("", functionModel.getContent());
                        context.startActivity(intent);
                    }
                    return;
                case 96:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, RedBagCashActivity.class));
                    }
                    return;
                case 97:
                    // Leave-the-app pattern shared by many branches from 97 on: when the
                    // AppSettings key is enabled the action runs at once; otherwise a JumpAppPopup
                    // with the same key and a message asks first, its first callback runs a helper
                    // that repeats the action, and its second callback does nothing. Here the test
                    // is written negated, so the popup comes first.
                    if (!AppSettings.isEnabled("jump_key_browser")) {
                        new XPopup.Builder(context)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .dismissOnBackPressed(Boolean.TRUE)
                                .asCustom(new JumpAppPopup(context, "jump_key_browser", "即将离开乐享商城，打开浏览器",
                                        () -> openUrlFromModel(objects, context), () -> null))
                                .show();
                        return;
                    }
                    // Enabled path: the keyword opens as a URL in an external app through
                    // openUrlInBrowser.
                    openUrlInBrowser(context, ((Function.FunctionModel) objects[0]).getKeyword());
                    return;
                case 98: {
                    // With the setting on, a non-null model with a non-empty keyword opens as a
                    // coupon through openCoupon and anything else shows a toast; with it off,
                    // openCouponFromModel runs the same checks after confirmation.
                    if (AppSettings.isEnabled("jump_key_tb")) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        if (functionModel != null && !TextUtils.isEmpty(functionModel.getKeyword())) {
                            openCoupon(context, functionModel.getKeyword());
                            return;
                        }
                        ToastUtils.showInfo("优惠券地址有误");
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .asCustom(new JumpAppPopup(context, "jump_key_tb", "即将离开乐享商城，打开淘宝",
                                    () -> openCouponFromModel(objects, context), () -> null))
                            .show();
                    return;
                }
                case 99: {
                    if (AppSettings.isEnabled("jump_key_tb")) {
                        // The keyword goes to openAppByPackage, which copies it to the clipboard
                        // before trying the launch.
                        openAppByPackage(context, ((Function.FunctionModel) objects[0]).getKeyword());
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .asCustom(new JumpAppPopup(context, "jump_key_tb", "即将离开乐享商城，打开淘宝",
                                    () -> openThirdPartyApp(objects, context), () -> null))
                            .show();
                    return;
                }
                case 100: {
                    // Always asks first through TipsPopup; on confirm, openTaobaoScene starts
                    // login and auth for the model's scene.
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .asCustom(new TipsPopup(context, "即将跳转前往淘宝进行授权？",
                                    () -> openTaobaoScene(objects, context)))
                            .show();
                    return;
                }
                case 101: {
                    if (AppSettings.isEnabled("jump_key_wechat")) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // Builds a WeChat SDK mini-program request: the keyword is the program's
                        // user name, the path is set only when non-empty and left unset otherwise,
                        // and miniprogramType 0 is sent. launchMiniProgram repeats these steps
                        // after confirmation. Unlike most leave-the-app popups, this one cannot be
                        // closed by an outside tap or the back key.
                        IWXAPI api = WXAPIFactory.createWXAPI(context, "");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = functionModel.getKeyword();
                        String path = functionModel.getMiniProgramPath();
                        if (!TextUtils.isEmpty(path)) {
                            req.path = path;
                        }
                        req.miniprogramType = 0;
                        api.sendReq(req);
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .dismissOnBackPressed(Boolean.FALSE)
                            .asCustom(new JumpAppPopup(context, "jump_key_wechat", "即将离开乐享商城，打开微信",
                                    () -> launchMiniProgram(objects, context), () -> null))
                            .show();
                    return;
                }
                case 102: {
                    if (AppSettings.isEnabled("jump_key_alipay")) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // The keyword is the order URL handed to AliPayActivity; openAlipay does
                        // the same after confirmation.
                        Intent i = new Intent(context, AliPayActivity.class);
                        i.putExtra("data_order_url", functionModel.getKeyword());
                        context.startActivity(i);
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .asCustom(new JumpAppPopup(context, "jump_key_alipay", "即将离开乐享商城，打开支付宝",
                                    () -> openAlipay(objects, context), () -> null))
                            .show();
                    return;
                }
                case 103:
                    // Checks run in order: login, a non-empty keyword URL, then whether the store
                    // app package is enabled on the device. If it is installed and the setting is
                    // on, the deep link starts at once; if it is installed and the setting is off,
                    // the user is asked first; if it is not installed, the jump dialog below is
                    // shown.
                    if (ensureLoggedIn(context)) {
                        String pddUrl = ((Function.FunctionModel) objects[0]).getKeyword();
                        if (!TextUtils.isEmpty(pddUrl)) {
                            if (AppUtils.isAppEnabled(context, "com.xunmeng.pinduoduo")) {
                                if (AppSettings.isEnabled("jump_key_pdd")) {
                                    try {
                                        // The callback scheme and the target URL are URL-encoded
                                        // before being joined into the pddopen query, so
                                        // characters such as ? and & inside the target cannot
                                        // break the outer query; for example a?b=1&c=2 becomes
                                        // a%3Fb%3D1%26c%3D2.
                                        String backUrl = URLEncoder.encode("demoapp://activity/pdd_callback");
                                        String openUrl = URLEncoder.encode(pddUrl);
                                        String pddScheme = "pddopen://?appKey=YOUR_PDD_APP_KEY&packageId="
                                                + URLEncoder.encode("") + "&backUrl=" + backUrl + "" + openUrl;
                                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pddScheme)));
                                    } catch (Exception e) {
                                        Intent intent = new Intent(context, BrowserActivity.class);
                                        intent.putExtra("show_bar", "2");
                                        intent.putExtra("show_share", "0");
                                        intent.putExtra("url", pddUrl);
                                        context.startActivity(intent);
                                    }
                                    return;
                                }
                                new XPopup.Builder(context)
                                        .dismissOnTouchOutside(Boolean.TRUE)
                                        .dismissOnBackPressed(Boolean.TRUE)
                                        .asCustom(new JumpAppPopup(context, "jump_key_pdd", "即将离开乐享商城，打开拼多多",
                                                () -> openPddApp(pddUrl, context), () -> null))
                                        .show();
                                return;
                            }
                            // Store app not installed: confirm opens the app market entry at index
                            // 0, and cancel opens the URL inside the app.
                            PopupUtils.showJumpDialog(context, "", new PopupUtils.OnItemListener() {
                                @Override
                                public void onConfirm() {
                                    AppUtils.openMarketByIndex(context, 0);
                                }

                                @Override
                                public void onCancel() {
                                    Intent intent = new Intent(context, BrowserActivity.class);
                                    intent.putExtra("show_bar", "2");
                                    intent.putExtra("show_share", "0");
                                    intent.putExtra("url", pddUrl);
                                    context.startActivity(intent);
                                }
                            });
                        }
                    }
                    return;
                case 104:
                    if (ensureLoggedIn(context)) {
                        // With the setting on, an empty keyword ends the branch silently and a
                        // non-empty one goes to openJdLink, which checks that the target app is
                        // installed.
                        if (AppSettings.isEnabled("jump_key_jd")) {
                            String url = ((Function.FunctionModel) objects[0]).getKeyword();
                            if (!TextUtils.isEmpty(url)) {
                                openJdLink(context, url);
                            }
                            return;
                        }
                        new XPopup.Builder(context)
                                .dismissOnBackPressed(Boolean.TRUE)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(new JumpAppPopup(context, "jump_key_jd", "即将离开乐享商城，打开京东",
                                        () -> openJdFromModel(objects, context), () -> null))
                                .show();
                    }
                    return;
                case 105:
                    if (ensureLoggedIn(context)) {
                        String keyword = ((Function.FunctionModel) objects[0]).getKeyword();
                        // The keyword is captured for the PDDAuthPopup click handler, which opens
                        // it through GoodsControlHelper.openPddLink with a null third argument;
                        // closing the popup does nothing, and the back key cannot dismiss it.
                        new XPopup.Builder(context)
                                .dismissOnBackPressed(Boolean.FALSE)
                                .asCustom(new PDDAuthPopup(context, new PDDAuthPopup.OnViewClickListener() {
                                    @Override
                                    public void onViewClick(@NonNull View view) {
                                        GoodsControlHelper.INSTANCE.openPddLink(context, keyword, null);
                                    }

                                    @Override
                                    public void onClose() {
                                    }
                                }))
                                .show();
                    }
                    return;
                case 106: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    // Enabled path: the model's pasteboard text is copied first when it is
                    // non-empty, then openLinkOrPrompt tries the keyword as a link and keeps the
                    // content as a fallback keyword. copyAndOpenLink repeats both steps after
                    // confirmation.
                    if (AppSettings.isEnabled("jump_key_unknow")) {
                        String clipboardContent = functionModel.getPasteboard();
                        if (clipboardContent != null && !clipboardContent.isEmpty()) {
                            CopyUtils.copy(context, clipboardContent);
                        }
                        openLinkOrPrompt(context, functionModel.getKeyword(), functionModel.getContent());
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(new JumpAppPopup(context, "jump_key_unknow", "即将离开乐享商城，前往第三方应用",
                                    () -> copyAndOpenLink(functionModel, context), () -> null))
                            .show();
                    return;
                }
                case 107: {
                    String payInfoJson = ((Function.FunctionModel) objects[0]).getKeyword();
                    if (AppSettings.isEnabled("jump_key_wechat")) {
                        // The keyword is a JSON payment payload that Gson parses into
                        // WechatPayParams; Gson returns null for a null payload and throws on
                        // malformed JSON, which ends in the outer catch. On the popup path only
                        // the string is captured, and openWechatPay parses it after confirmation.
                        WechatPayParams model = GsonHolder.Instance.getGson().fromJson(payInfoJson, WechatPayParams.class);
                        Intent i = new Intent(context, WechatPayActivity.class);
                        i.putExtra("data_pay_info", model);
                        context.startActivity(i);
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .dismissOnBackPressed(Boolean.FALSE)
                            .asCustom(new JumpAppPopup(context, "jump_key_wechat", "即将离开乐享商城，打开微信",
                                    () -> openWechatPay(payInfoJson, context), () -> null))
                            .show();
                    return;
                }
                case 108:
                    if (ensureLoggedIn(context)) {
                        // Same shape as branch 104, but the link goes through openAuthorizedLink,
                        // whose callback is handleAuthResult.
                        if (AppSettings.isEnabled("jump_key_jx")) {
                            String jumpUrl = ((Function.FunctionModel) objects[0]).getKeyword();
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                openAuthorizedLink(context, jumpUrl);
                            }
                            return;
                        }
                        new XPopup.Builder(context)
                                .dismissOnBackPressed(Boolean.TRUE)
                                .dismissOnTouchOutside(Boolean.TRUE)
                                .asCustom(new JumpAppPopup(context, "jump_key_jx", "即将离开乐享商城，打开京东特价版",
                                        () -> openAuthorizedFromModel(objects, context), () -> null))
                                .show();
                    }
                    return;
                case 109: {
                    // Opens AccountSafeActivity either at once or after confirmation; no argument
                    // is read.
                    if (AppSettings.isEnabled("jump_key_wechat")) {
                        context.startActivity(new Intent(context, AccountSafeActivity.class));
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .dismissOnBackPressed(Boolean.FALSE)
                            .asCustom(new JumpAppPopup(context, "jump_key_wechat", "即将离开乐享商城，打开微信",
                                    () -> openAccountSafe(context), () -> null))
                            .show();
                    return;
                }
                case 110: {
                    // On confirm, openAppSettings opens the system details page for this app.
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .asCustom(new TipsPopup(context, "", () -> openAppSettings(context)))
                            .show();
                    return;
                }
                case 111:
                    // Records the item as a footprint. This branch has its own catch, so a bad
                    // argument is only printed and no error toast appears.
                    try {
                        GoodsItem item = objects[0] instanceof GoodsItem ? (GoodsItem) objects[0]
                                : ((Function.FunctionModel) objects[0]).getData();
                        GoodsControlHelper.INSTANCE.recordFootprint(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                case 112: {
                    // The whole model goes to DouYinShareTempActivity through startActivitySafely,
                    // either at once or after confirmation in openDouyinShare.
                    if (AppSettings.isEnabled("jump_key_dy")) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        Intent intent = new Intent(context, DouYinShareTempActivity.class);
                        intent.putExtra("data_function_model", functionModel);
                        FunctionNavigator.getInstance().startActivitySafely(context, intent);
                        return;
                    }
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .dismissOnTouchOutside(Boolean.TRUE)
                            .asCustom(new JumpAppPopup(context, "jump_key_dy", "即将离开乐享商城，打开抖音",
                                    () -> openDouyinShare(objects, context), () -> null))
                            .show();
                    return;
                }
                case 113:
                    if (ensureLoggedIn(context)) {
                        String keyword = ((Function.FunctionModel) objects[0]).getKeyword();
                        // Shows JdAuthPopup for the keyword; the back key cannot dismiss it.
                        new XPopup.Builder(context)
                                .dismissOnBackPressed(Boolean.FALSE)
                                .asCustom(new JdAuthPopup(context, keyword))
                                .show();
                    }
                    return;
                case 114:
                    if (ensureLoggedIn(context)) {
                        String keyword = ((Function.FunctionModel) objects[0]).getKeyword();
                        // Opens the keyword as the auth URL in JDAuthBrowserActivity.
                        Intent intent = new Intent(context, JDAuthBrowserActivity.class);
                        intent.putExtra("data_auth_url", keyword);
                        context.startActivity(intent);
                    }
                    return;
                case 115:
                    if (ensureLoggedIn(context)) {
                        context.startActivity(new Intent(context, MeituanLoginActivity.class));
                    }
                    return;
                case 116:
                    // Storage branches 116 to 120 and 128 hand their UI step as a lambda to
                    // CommonExtKt.dealWithAllowStorage rather than running it here, so objects is
                    // captured and read only when that lambda runs.
                    CommonExtKt.dealWithAllowStorage(context, () -> showImageDownloadPopup(objects, context));
                    return;
                case 117:
                    // Differs from branch 116 only in the helper it runs and the number that
                    // helper gives DownloadPopup.
                    CommonExtKt.dealWithAllowStorage(context, () -> showVideoDownloadPopup(objects, context));
                    return;
                case 118:
                    // Unlike branches 116 and 117, this one checks login before the storage step.
                    if (ensureLoggedIn(context)) {
                        CommonExtKt.dealWithAllowStorage(context, () -> showBase64SharePopup(objects, context));
                    }
                    return;
                case 119: {
                    // The item must come from a FunctionModel here (a bare GoodsItem fails the
                    // cast, unlike in branch 26), and checkPlatformEnabled runs before the storage
                    // step.
                    GoodsItem goodsItem = ((Function.FunctionModel) objects[0]).getData();
                    if (GoodsControlHelper.INSTANCE.checkPlatformEnabled(context, goodsItem)) {
                        CommonExtKt.dealWithAllowStorage(context, () -> showProductSharePopup(context, goodsItem));
                    }
                    return;
                }
                case 120:
                    // Offers the model's image and video arrays together for download.
                    CommonExtKt.dealWithAllowStorage(context, () -> showMediaDownloadPopup(objects, context));
                    return;
                case 121:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        new XPopup.Builder(context)
                                .dismissOnBackPressed(Boolean.FALSE)
                                .asCustom(new ShareBottom2TopLinkPopup(context, functionModel))
                                .show();
                    }
                    return;
                case 122:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // Copies the keyword. On success, the warning toast shows the model's
                        // content when it is not blank and a default text otherwise; a failed copy
                        // also shows a warning.
                        boolean isCopy = CopyUtils.copy(context, functionModel.getKeyword());
                        if (isCopy) {
                            if (StringExtKt.isNotSpace(functionModel.getContent())) {
                                ToastUtils.showWarning(functionModel.getContent());
                            } else {
                                ToastUtils.showWarning("");
                            }
                        } else {
                            ToastUtils.showWarning("");
                        }
                    }
                    return;
                case 123:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        if (functionModel != null) {
                            // The integer type becomes a string scale (type 3 gives "3"). The
                            // popup shows only for a non-null model whose keyword code is not
                            // blank; otherwise nothing happens.
                            String scale = String.valueOf(functionModel.getType());
                            String code = functionModel.getKeyword();
                            if (StringExtKt.isNotSpace(code)) {
                                new XPopup.Builder(context)
                                        .dismissOnBackPressed(Boolean.FALSE)
                                        .asCustom(new VIPOrSNInvitationPopup(context, scale, code))
                                        .show();
                            }
                        }
                    }
                    return;
                case 124:
                    if (ensureLoggedIn(context)) {
                        String payUrl = ((Function.FunctionModel) objects[0]).getKeyword();
                        // The popup appears only when the URL is non-empty and the clipboard copy
                        // reports success, so a failed copy ends the branch silently.
                        if (!TextUtils.isEmpty(payUrl) && CopyUtils.copy(context, payUrl)) {
                            new XPopup.Builder(context)
                                    .dismissOnTouchOutside(Boolean.FALSE)
                                    .dismissOnBackPressed(Boolean.FALSE)
                                    .asCustom(new ShareBottom2CenterTextPopup(context, payUrl))
                                    .show();
                        }
                    }
                    return;
                case 125:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        // Branches 125 and 126 are identical except for the share_type value (123
                        // against 124). The model's type is the SDK share type and its keyword is
                        // the share URL.
                        int shareType = functionModel.getType();
                        String url = functionModel.getKeyword();
                        String base64 = functionModel.getContent();
                        Intent intent = new Intent(context, ShareUtilActivity.class);
                        intent.putExtra("share_type_sdk", shareType);
                        intent.putExtra("share_type", 123);
                        intent.putExtra("share_url", url);
                        // Base64 content, when present, becomes UTF-8 bytes wrapped in a
                        // BigBinder, which goes into a Bundle through putBinder and travels as
                        // share_base64_bundle; the receiver has to unwrap it from there, not from
                        // a string extra. Without content, neither the bundle nor its key is
                        // added.
                        if (!TextUtils.isEmpty(base64)) {
                            BigBinder binder = new BigBinder(base64.getBytes(StandardCharsets.UTF_8));
                            Bundle bundle = new Bundle();
                            bundle.putBinder("share_base64", binder);
                            intent.putExtra("share_base64_bundle", bundle);
                        }
                        context.startActivity(intent);
                    }
                    return;
                case 126:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        int shareType = functionModel.getType();
                        String url = functionModel.getKeyword();
                        String base64 = functionModel.getContent();
                        Intent intent = new Intent(context, ShareUtilActivity.class);
                        intent.putExtra("share_type_sdk", shareType);
                        intent.putExtra("share_type", 124);
                        intent.putExtra("share_url", url);
                        if (!TextUtils.isEmpty(base64)) {
                            BigBinder binder = new BigBinder(base64.getBytes(StandardCharsets.UTF_8));
                            Bundle bundle = new Bundle();
                            bundle.putBinder("share_base64", binder);
                            intent.putExtra("share_base64_bundle", bundle);
                        }
                        context.startActivity(intent);
                    }
                    return;
                case 127:
                    if (ensureLoggedIn(context)) {
                        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                        int shareType = functionModel.getType();
                        // Only share types 0 and 1 do anything; each passes its own value as the
                        // first argument of WeChatShare.shareWebpageUrlAsync, along with the
                        // keyword, title, content and icon. Any other type ends the branch
                        // silently.
                        if (shareType == 0) {
                            WeChatShare.shareWebpageUrlAsync(0, functionModel.getKeyword(), functionModel.getTitle(),
                                    functionModel.getContent(), functionModel.getIcon());
                            return;
                        }
                        if (shareType == 1) {
                            WeChatShare.shareWebpageUrlAsync(1, functionModel.getKeyword(), functionModel.getTitle(),
                                    functionModel.getContent(), functionModel.getIcon());
                            return;
                        }
                    }
                    return;
                case 128:
                    // Decodes and saves the model's Base64 image after the storage step; see
                    // saveBase64Image.
                    CommonExtKt.dealWithAllowStorage(context, () -> saveBase64Image(objects));
                    return;
                case 129: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    Intent i = new Intent(context, VideoPlayerActivity.class);
                    // The keyword is the video id, and isVideo is always set to true.
                    i.putExtra("video_id", functionModel.getKeyword());
                    i.putExtra("isVideo", true);
                    context.startActivity(i);
                    return;
                }
                case 130: {
                    Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
                    // The start index arrives as a string and is parsed while the popup is built,
                    // so a non-numeric or null value throws NumberFormatException into the outer
                    // catch and no popup appears.
                    new XPopup.Builder(context)
                            .dismissOnTouchOutside(Boolean.FALSE)
                            .asCustom(new ImageViewerPopup(context, functionModel.getScanImageArr(),
                                    Integer.parseInt(functionModel.getScanImageCurrentIndex())))
                            .show();
                    return;
                }
                case 131:
                    // Fetches a function for the keyword from the server and dispatches it once
                    // the response arrives; see loadFunction.
                    loadFunction(context, ((Function.FunctionModel) objects[0]).getKeyword());
                    return;
                case 132: {
                    // Sends an in-process broadcast through LocalBroadcastManager, so only
                    // receivers registered with that manager for this action see it; no argument
                    // is read.
                    Intent intent = new Intent("com.selnelin.fdsh.plate.mine.fragment.ACTION_REFRESH_LAYOUT");
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                    return;
                }
                case 134:
                    // Clears the cache through CacheCleaner, with no check and no argument.
                    CacheCleaner.clean(context);
                    return;
                // Reached for -1 and for the indexes the first stage can set that have no case
                // above (13, 30, 56, 58, 62 and 133); the code and the arguments pass unchanged to
                // FunctionNavigator.navigateByCode.
                default:
                    // The codes of this table were blanked; the same table stands in
                    // FunctionNavigator.navigateByCode, with its codes.
                    FunctionNavigator.getInstance().navigateByCode(context, styleCode, objects);
                    return;
            }
        } catch (Exception e) {
            // Catches failures from every branch: the stack trace is printed, the message (if any)
            // is logged under its own tag, and the user gets an error toast.
            e.printStackTrace();
            FluffyLog.i("ClickHandler", TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
            ToastUtils.showError("");
        }
    }

    /**
     * The form without extra objects, for Kotlin callers, which cannot infer T from none.
     */
    public final void dispatchStyle(Context context, String styleCode) {
        // Passes an empty array, so objects.length is 0. Branches that read objects[0] throw
        // ArrayIndexOutOfBoundsException and end in the error toast, while branches that read no
        // argument, or that check the length as branch 35 does, work normally.
        dispatchStyle(context, styleCode, new Object[0]);
    }

    /**
     * 根据功能代码从服务端获取功能配置并执行
     */
    private void loadFunction(Context context, String keyword) {
        // Requests the function for this keyword with an empty query map; the callback runs
        // asynchronously, after dispatchStyle has already returned.
        HashMap<String, String> params = new HashMap<>();
        HttpClientManager.getInstance().createService(HomeApi.class).fetchUrl(keyword, params)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // A network failure is only logged; the user sees nothing.
                        FluffyLog.i(TAG, "");
                    }

                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        ResponseBody body = response.body();
                        // A null body, which Retrofit gives for non-2xx responses, ends silently.
                        if (body != null) {
                            try {
                                String json = body.string();
                                BasePush push = GsonHolder.Instance.getGson().fromJson(json, BasePush.class);
                                if (push != null) {
                                    // Only code 200 in the parsed BasePush counts as success. The
                                    // function's code and model are then dispatched again through
                                    // dispatchStyle, wrapped in a one-element array so objects[0]
                                    // is the model; the fetched code may lead to any branch, this
                                    // one included.
                                    if (push.getCode() == 200) {
                                        Function data = push.getData();
                                        dispatchStyle(context, data.getFunctionCode(),
                                                new Function.FunctionModel[]{data.getFunctionModel()});
                                    } else {
                                        // Any other code shows the server's msg as an error toast.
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
        // Confirm action for branch 97, the same as that branch's enabled path.
        Function.FunctionModel model = (Function.FunctionModel) objects[0];
        openUrlInBrowser(context, model.getKeyword());
        return null;
    }

    /**
     * 打开拼多多应用
     */
    private static Unit openPddApp(String url, Context context) {
        // Confirm action for branch 103; it builds the same encoded deep link as that branch.
        try {
            String callBack = URLEncoder.encode("demoapp://activity/pdd_callback");
            String encodedUrl = URLEncoder.encode(url);
            String deeplinkUrl = "pddopen://?appKey=YOUR_PDD_APP_KEY&packageId="
                    + URLEncoder.encode("") + "&backUrl=" + callBack + "" + encodedUrl;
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
        // Confirm action for branch 104; an empty keyword does nothing.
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
        // The copy is skipped for null or empty pasteboard text, so whatever the clipboard already
        // held stays there.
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
        // Parses the payload captured by branch 107 only now, after the user has confirmed.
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
        // Confirm action for branch 108; an empty keyword does nothing.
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
        // Repeats the checks of branch 98's enabled path, including the null-model test.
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
        // Confirm action for branch 109.
        context.startActivity(new Intent(context, AccountSafeActivity.class));
        return null;
    }

    /**
     * 打开应用设置界面
     */
    private static void openAppSettings(Context context) {
        // Opens the system app details screen for this app through a package: URI built from
        // getPackageName().
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // NEW_TASK lets the settings screen start even when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 打开抖音分享
     */
    private static Unit openDouyinShare(Object[] objects, Context context) {
        // Confirm action for branch 112, starting the share screen the same way.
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

        // Offers the keyword URL for download in DownloadPopup; an outside tap does not close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new DownloadPopup(context, functionModel.getKeyword(), 233, true))
                .show();
        return null;
    }

    /**
     * 显示视频下载弹窗
     */
    private static Unit showVideoDownloadPopup(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        // Same popup as the image helper, with the keyword URL and a different number for
        // DownloadPopup.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new DownloadPopup(context, functionModel.getKeyword(), 232, true))
                .show();
        return null;
    }

    /**
     * 显示Base64分享弹窗
     */
    private static Unit showBase64SharePopup(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        // Base64 share popup built from the whole model; an outside tap does not close it.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new CenterShareBase64Popup(context, functionModel))
                .show();
        return null;
    }

    /**
     * 显示商品分享弹窗
     */
    private static Unit showProductSharePopup(Context context, GoodsItem goodsItem) {
        // Neither an outside tap nor the back key closes this product share popup.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .asCustom(new ShareBottom2TopProdPopup(context, goodsItem))
                .show();
        return null;
    }

    /**
     * 显示媒体下载弹窗
     */
    private static Unit showMediaDownloadPopup(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];

        // One popup receives both the image and the video arrays of the model.
        new XPopup.Builder(context)
                .dismissOnTouchOutside(Boolean.FALSE)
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

        // 去掉 "base64," 及之前的前缀；没有前缀的纯 Base64 从头解码
        String base64 = functionModel.getContent();
        // For the text "ab,CD", indexOf returns 2 and substring(3) leaves "CD"; with no comma, -1
        // + 1 = 0 keeps the whole text. Invalid Base64 makes Base64.decode throw
        // IllegalArgumentException.
        byte[] imageBytes = Base64.decode(base64.substring(base64.indexOf(",") + 1), Base64.DEFAULT);
        // decodeByteArray returns null when the bytes are not an image format it can read, which
        // the first check below reports.
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);

        // Three outcomes: the bytes were not an image, the save succeeded (saveShareBitmapImage
        // returned non-null) with a saved-to-album toast, or the save failed.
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
        // Confirm action for branch 99, going through the same clipboard-then-launch path.
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
        openAppByPackage(context, functionModel.getKeyword());
        return null;
    }

    /**
     * 打开淘宝场景
     */
    private static void openTaobaoScene(Object[] objects, Context context) {
        Function.FunctionModel functionModel = (Function.FunctionModel) objects[0];
        // Uses the model's scene when it is not blank and "common" otherwise, and passes it to
        // GoodsControlHelperKt.loginAndAuth.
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
        // Confirm action for branch 101; it builds the same mini-program request, with the path
        // set only when non-empty.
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
        // Confirm action for branch 102.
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
        // Result callback for JdUtils.openJdWebViewPageJx: codes 4, 2 and 7 are only logged, -1100
        // shows an info toast, and 3 or any other code does nothing. Tracing code 3: it is neither
        // 4 nor 2, and the code != 3 test fails, so nothing runs. msg is not used.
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
        // Result callback for JdUtils.openJdWebViewPage: 3, 4 and 0 are only logged, while 2 and
        // -1100 open msg as a URL in the in-app browser (-1100 after an info toast). Other codes
        // are ignored.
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
        // True only when the client reports a login and also has user info. In the other two cases
        // the login screen is started and false is returned, so callers just return without doing
        // anything more.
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
        // Three outcomes: not logged in, or logged in without user info, starts the login screen;
        // a needAuth other than "0", null included, shows AlibcTipsPopup with the user's auth URL,
        // and that popup cannot be closed by an outside tap or the back key; only needAuth "0"
        // returns true.
        if (HttpClientManager.getInstance().isLoggedIn()) {
            UserInfo userInfoNew = HttpClientManager.getInstance().getUserInfo();
            if (userInfoNew != null) {
                if ("0".equals(userInfoNew.getNeedAuth())) {
                    return true;
                }
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .dismissOnBackPressed(Boolean.FALSE)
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
        // Wraps a bare keyword in a new FunctionModel with share flag 0 (Integer.parseInt("0")
        // gives 0) and dispatches it through the singleton under a fixed style code, so whichever
        // branch that code selects handles the keyword.
        Function.FunctionModel model = new Function.FunctionModel();
        model.setKeyword(keyword);
        model.setWebViewNavBarShare(Integer.parseInt("0"));
        getInstance().dispatchStyle(context, "", model);
    }

    public void openUrlInBrowser(Context context, String url) {
        // Starts an external view intent limited to browsable handlers; any failure, such as no
        // matching app or a null URL that makes Uri.parse throw, shows an error toast instead of
        // propagating.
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
        // The package name is copied to the clipboard first, and the launch is tried only if that
        // copy succeeds; otherwise an error toast shows. If no activity handles the intent, a jump
        // dialog offers the market entry at index 3, and cancel does nothing.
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
        // A null or empty URL stops here with an info toast.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showInfo("");
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets the link start even when the context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "", e);

            // On any start failure, the dialog names the store found from the URL's scheme;
            // confirm opens the market entry whose index comes from the same scheme, and cancel
            // falls back to the keyword.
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
                            // A blank keyword shows the not-installed toast; otherwise openKeyword
                            // wraps it in a model and dispatches it, so a keyword of "shoes" is
                            // routed through dispatchStyle like any other model.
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
        // Takes an Activity rather than a plain Context because overridePendingTransition has to
        // be called on the activity right after startActivity for the fade in and fade out to
        // replace the default transition. TRANSITION is always set to true here.
        Intent intent = new Intent(activity, CourseMediaDetailActivity.class);
        intent.putExtra("TRANSITION", true);
        intent.putExtra("courseId", courseId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void openCoupon(Context context, String url) {
        // One call into GoodsControlHelperKt.openTaobaoUrl, shared by branch 98 and
        // openCouponFromModel.
        GoodsControlHelperKt.openTaobaoUrl(context, url);
    }

    private void openAuthorizedLink(Context context, String url) {
        // If the target app is enabled, the link opens through JdUtils.openJdWebViewPageJx with
        // handleAuthResult as the result callback; otherwise a jump dialog offers the market entry
        // at index 9, and cancel does nothing.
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
        // Checks the package at index 1 of AppUtils before opening through JdUtils with
        // handleOpenResult as the callback.
        if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(1))) {
            try {
                JdUtils.openJdWebViewPage(context, url, (code, msg) -> handleOpenResult(context, code, msg));
            } catch (Exception e) {
                // An exception from the open call is printed and also reported to Bugly through
                // CrashReport.postCatchedException, then swallowed.
                e.printStackTrace();
                CrashReport.postCatchedException(e);
            }
        } else {
            // Without the app, confirm opens the market entry at index 1, and cancel opens the URL
            // in the in-app browser through callOpenBrowser.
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
        // In-app browser with bar style "2" and sharing off; the fallbacks in handleOpenResult and
        // openJdLink pass a URL to it as msg.
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("show_bar", "2");
        intent.putExtra("show_share", "0");
        intent.putExtra("url", msg);
        context.startActivity(intent);
    }

    public void openBrowserWithBack(Context context, String msg) {
        // Same intent as openBrowser, plus need_back set to true.
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("show_bar", "2");
        intent.putExtra("show_share", "0");
        intent.putExtra("url", msg);
        intent.putExtra("need_back", true);
        context.startActivity(intent);
    }

    private void openTaobaoItem(Context context, Function.FunctionModel functionModel) {
        String shareUpComm = "0";
        // A null model returns at once; when getUserInfo returns null, nothing opens and no
        // message is shown.
        if (functionModel == null) {
            return;
        }

        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();

        if (userInfo != null) {
            AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams(userInfo.getRootPid());
            alibcTaokeParams.relationId = userInfo.getRelationId();

            HashMap<String, String> trackParams = new HashMap<>(16);
            AlibcBizParams alibcBaseParams = new AlibcBizParams();
            // The model's title becomes the biz id, and its keyword is the code passed to
            // openByCode.
            alibcBaseParams.setId(functionModel.getTitle());
            HashMap<String, String> extParam = new HashMap<>();
            extParam.put("pageType", "agent");
            String comm = userInfo.getRate();//普通分成
            String upComm = userInfo.getUpgradeRate();//升级后分成

            String shareComm = "0";
            // Each rate is divided by 100, multiplied by 10000 and then formatted with
            // DecimalFormat: a rate of "12.5" gives 12.5 / 100 = 0.125, times 10000 = 1250.0. A
            // null or non-numeric rate throws, the catch swallows it, and the value stays "0".
            try {
                float fComm = Float.parseFloat(comm) / 100.0F * 10000.0F;
                shareComm = new DecimalFormat("").format(fComm);
            } catch (NumberFormatException | NullPointerException e) {

            }

            // The upgraded rate goes through the same steps into shareUpComm, which starts at "0"
            // to give the same fallback.
            try {
                float uComm = Float.parseFloat(upComm) / 100.0F * 10000.0F;
                shareUpComm = new DecimalFormat("").format(uComm);
            } catch (NumberFormatException | NullPointerException e) {

            }

            // dlRate and maxDlRate carry the two formatted rates next to pageType agent in the ext
            // params.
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
