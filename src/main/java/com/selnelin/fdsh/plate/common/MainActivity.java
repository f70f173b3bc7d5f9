/*
 * Hosts the app's five-page main screen: a ViewPager of home, rank, welfare, discovery and mine
 * fragments kept in step with a BottomBarView, whose icons come either from built-in drawables or
 * from server-supplied images cached under files/fdsh_tabs. On creation it wires up push, crash
 * reporting and the two ViewModels. It then reacts to three input routes: sms_type deep-link
 * parameters, a DATA string extra on launch or new intents, and local broadcasts that switch tabs,
 * refresh shortcuts and widgets, or show popups. Each resume matches the clipboard against fetched
 * search rules, which leads to an activity-code lookup, an invite popup or a product alert shown
 * through mutually exclusive popups. Version checks reuse the Version passed in the launch intent
 * or fetch one, and an accepted update is downloaded by a unique WorkManager job whose progress
 * returns as a local broadcast.
 */
package com.selnelin.fdsh.plate.common;

import com.blankj.utilcode.util.BarUtils;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.DataKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import cn.jpush.android.api.JPluginPlatformInterface;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.selnelin.fdsh.BasicApp;
import com.selnelin.fdsh.R;
import com.selnelin.fdsh.appwidget.IncomeAppWidget;
import com.selnelin.fdsh.appwidget.MultiAppWidget;
import com.selnelin.fdsh.base2.CommonAuthObserver;
import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.common.ReportUtils;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.databinding.ActivityMainBinding;
import com.selnelin.fdsh.entity.Advertisement;
import com.selnelin.fdsh.entity.AlertData;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.BaseVersion;
import com.selnelin.fdsh.entity.BottomTipsId;
import com.selnelin.fdsh.entity.DailyGiftGuidePopup;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.GoodsItemGhost;
import com.selnelin.fdsh.entity.HomeStyle;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.entity.Splash;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.entity.TabBar;
import com.selnelin.fdsh.entity.UserInfo;
import com.selnelin.fdsh.entity.Version;
import com.selnelin.fdsh.entity.db.HomePopupData;
import com.selnelin.fdsh.ext.CommonExtKt;
import com.selnelin.fdsh.ext.ImageViewExtKt;
import com.selnelin.fdsh.helper.DependHelper;
import com.selnelin.fdsh.helper.GsonHolder;
import com.selnelin.fdsh.network.DownloadManager;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter;
import com.selnelin.fdsh.plate.common.popup.CheckTitleNewPopup;
import com.selnelin.fdsh.plate.common.popup.CheckTitleProdPopup;
import com.selnelin.fdsh.plate.common.popup.DailyGiftGuidePop;
import com.selnelin.fdsh.plate.common.popup.DyBuyNowPopup;
import com.selnelin.fdsh.plate.common.popup.DyHighCommissionPopup;
import com.selnelin.fdsh.plate.common.popup.DyNoDataPopup;
import com.selnelin.fdsh.plate.common.popup.DyOnlyCodePopup;
import com.selnelin.fdsh.plate.common.popup.InviteFriendPopup;
import com.selnelin.fdsh.plate.common.popup.OpenNotificationTipsPopup;
import com.selnelin.fdsh.plate.common.popup.ProdListPopup;
import com.selnelin.fdsh.plate.common.popup.RecommendGoodsPopup;
import com.selnelin.fdsh.plate.common.popup.RedPaperPopup;
import com.selnelin.fdsh.plate.common.popup.TipsPopup;
import com.selnelin.fdsh.plate.common.popup.UpdatePopup;
import com.selnelin.fdsh.plate.common.vm.MainViewModel;
import com.selnelin.fdsh.plate.find.fragment._DiscoveryFragment;
import com.selnelin.fdsh.plate.home.vm.MessageNewViewModel;
import com.selnelin.fdsh.plate.home2.fragment.HomeFragment;
import com.selnelin.fdsh.plate.mine.popup.MineTeacherPopup;
import com.selnelin.fdsh.plate.mine2.fragment._MineFragment2;
import com.selnelin.fdsh.plate.rank.fragment.NewHotRankFragment;
import com.selnelin.fdsh.plate.search.activity.MainSearchNewActivity;
import com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity;
import com.selnelin.fdsh.plate.welfare_center.WelfareContainerFragment;
import com.selnelin.fdsh.update.UpdateDownloadWorker;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.CacheCleaner;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.utils.DateUtil;
import com.selnelin.fdsh.utils.DeviceIdUtil;
import com.selnelin.fdsh.utils.EncryptUtil;
import com.selnelin.fdsh.utils.EventTracker;
import com.selnelin.fdsh.utils.MmkvStore;
import com.selnelin.fdsh.utils.PopupUtils;
import com.selnelin.fdsh.utils.ViewUtils;
import com.selnelin.fdsh.widget.BottomBarView;
import com.selnelin.fdsh.widget.HomeTabToTopView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;

import org.litepal.LitePal;

/**
 * 主界面
 */
public class MainActivity extends AppCompatActivity implements HomeFragment.OnShowBottomListener {

    /**
     * Log tag
     */
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Extra: 版本
     */
    public static final String DATA_VERSION = "data_version";

    /**
     * Extra: Function 对象
     */
    public static final String DATA_FUNCTION = "data_function";

    /**
     * 将MainActivity切换到首页
     */
    public static final String ACTION_GO_TO_HOME = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_HOME";

    /**
     * 跳到热榜页
     */
    public static final String ACTION_GO_TO_RANK = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_RANK";

    /**
     * 跳到领红包页
     */
    public static final String ACTION_GO_TO_RED_BAG = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_RED_BAG";

    /**
     * 跳到发现页
     */
    public static final String ACTION_GO_TO_FIND = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_FIND";

    /**
     * 跳到我的页
     */
    public static final String ACTION_GO_TO_MINE = "com.selnelin.fdsh.plate.common.ACTION_GO_TO_MINE";

    /**
     * 通知显示弹窗
     */
    public static final String ACTION_SHOW_POPUP = "com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP";

    /**
     * 显示新用户引导消失
     */
    public static final String ACTION_SHOW_GUIDE_FINISH = "com.selnelin.fdsh.plate.common.ACTION_SHOW_GUIDE_FINISH";

    /**
     * 更新下载进度
     */
    public static final String ACTION_UPDATE_DOWNLOAD_PROGRESS = "ACTION_UPDATE_DOWNLOAD_PROGRESS";

    /**
     * 淘车口令弹窗
     */
    private BasePopupView titlePopup;

    /**
     * 淘车商品链接弹窗
     */
    private BasePopupView prodPopup;

    /**
     * 淘车商品列表弹窗
     */
    private BasePopupView prodListPopup;

    /**
     * 淘车推荐商品
     */
    private BasePopupView recommendPopup;

    /**
     * 更新对话框
     */
    private ProgressDialog updateDialog;

    /**
     * 小助手微信
     */
    private BasePopupView teacherPopup;

    /**
     * Tab Bar 签名
     */
    private String tabBarSignature;

    /**
     * 福利中心 Fragment
     */
    private WelfareContainerFragment welfareFragment;

    /**
     * 发现 Fragment
     */
    private _DiscoveryFragment discoveryFragment;

    /**
     * 热推 Fragment
     */
    private NewHotRankFragment hotRankFragment;

    /**
     * ViewBinding
     */
    private ActivityMainBinding binding;

    /**
     * 主页 ViewModel
     */
    private MainViewModel mainViewModel;

    /**
     * 消息的 ViewModel
     */
    private MessageNewViewModel messageViewModel;

    /**
     * 剪切板服务
     */
    private ClipboardManager clipboardManager;

    /**
     * 待升级的版本
     */
    private Version.Data pendingVersion;

    /**
     * 本地广播
     */
    private LocalBroadcastManager localBroadcastManager;

    /**
     * 淘宝口令规则
     */
    private SearchRule searchRule;

    /**
     * 加载中弹窗
     */
    private BasePopupView loadingPopup;

    /**
     * 极光回调
     */
    private JPluginPlatformInterface pluginInterface;

    /**
     * 从开屏页传进来的版本
     */
    private Version launchVersion;

    /**
     * 新用户引导
     */
    private View guideView;

    /**
     * 上次点击物理返回键的时间
     */
    private long lastBackPressTime = 0;

    /**
     * 当前 tab 索引
     */
    public int tabIndex = 0;
    /**
     * Counts onResume calls since this activity was created. The notification-settings tip is only
     * considered from the second resume onward, so the first display of the screen never shows it.
     */
    private int resumeCount = 0;
    /**
     * Set once the notification tip has been offered in this activity instance, so onResume offers
     * it at most once per instance even if notifications stay disabled.
     */
    private boolean notificationTipsShown = false;
    /**
     * True while an OpenNotificationTipsPopup is on screen. Both onResume and the broadcast case
     * check it so two tips never stack, and each popup's close callback clears it again.
     */
    private boolean notificationTipsShowing = false;

    /**
     * Tab 点击监听
     */
    private final BottomBarView.OnTabClickListener tabClickListener = new BottomBarView.OnTabClickListener() {
        // Tapping the already selected tab scrolls the rank page (index 1) or the welfare page
        // (index 2) back to the top; other indices ignore reselection. Indices follow the order in
        // which onCreate adds fragments to the adapter.
        @Override
        public void onTabReselected(int index) {
            switch (index) {
                // 热榜
                case 1:
                    hotRankFragment.toTop();
                    break;
                // 领红包
                case 2:
                    welfareFragment.toTop();
                    break;
            }
        }

        @Override
        public void onTabSelected(int index) {
            // Records an analytics event per tab (tab 2 hides the new-user guide instead), then
            // switches the pager without animation and stores the index in tabIndex. Indices 0 to
            // 4 must stay aligned with the adapter order home, rank, welfare, discovery, mine.
            switch (index) {
                case 0:
                    // 主页
                    EventTracker.onEvent("main_tab");
                    break;
                case 1:
                    // 热榜
                    EventTracker.onEvent("tab_hot_list");
                    break;
                case 2:
                    // 隐藏引导
                    if (guideView != null) ViewUtils.gone(guideView);
                    break;
                case 3:
                    // 发现
                    EventTracker.onEvent("tab_find");
                    break;
                case 4:
                    // 我的
                    EventTracker.onEvent("tab_mine");
                    break;
            }

            // 切换ViewPager
            binding.viewPager.setCurrentItem(index, false);

            // 记录当前 tabIndex
            tabIndex = index;
        }
    };

    /**
     * 监听微信
     */
    private final BroadcastReceiver wxReceiver = new BroadcastReceiver() {
        // Runs on the global broadcast registered in onCreate and registers the app id with the
        // WeChat open API again, creating a fresh IWXAPI instance for each broadcast.
        @Override
        public void onReceive(Context context, Intent intent) {
            // 注册
            IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID", true);
            api.registerApp("WX_APP_ID");
        }
    };

    /**
     * 本地接收
     */
    private final BroadcastReceiver actionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 检查参数
            if (intent == null || intent.getAction() == null) return;
            // The tab-switch cases below use the same indices as handleIntentAction and the
            // sms_type cases in handleDeepLink, and they change tabs only through
            // bottomBarView.setSelected.
            switch (intent.getAction()) {
                // Shortcuts are rebuilt after a login because buildPageIntent picks the search
                // page or the login page from the current user. Widgets are refreshed only if one
                // of that type is placed. The daily-gift guide is fetched again here because init
                // only fetches it for a user who is already logged in.
                case "com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH":
                    // 刷新快捷方式
                    updateShortcuts();

                    // 更新组件
                    if (CommonExtKt.hasAppWidget(context, MultiAppWidget.class.getName())) {
                        // 更新组件
                        MultiAppWidget.enqueueRefreshWork(context);
                    }

                    // 更新组件
                    if (CommonExtKt.hasAppWidget(context, IncomeAppWidget.class.getName())) {
                        // 更新组件
                        IncomeAppWidget.refresh(context);
                    }

                    // 刷新登录相关接口
                    observeDailyGift();
                    break;
                // Logout repeats the shortcut and widget refresh of the login case but does not
                // fetch the daily-gift guide.
                case "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT":
                    updateShortcuts();

                    // 更新组件
                    if (CommonExtKt.hasAppWidget(context, MultiAppWidget.class.getName())) {
                        // 更新组件
                        MultiAppWidget.enqueueRefreshWork(context);
                    }

                    // 更新组件
                    if (CommonExtKt.hasAppWidget(context, IncomeAppWidget.class.getName())) {
                        // 更新组件
                        IncomeAppWidget.refresh(context);
                    }
                    break;
                case "com.selnelin.fdsh.plate.common.MESSAGE_REFRESH":
                    // Push info is only reloaded for a logged-in user; with no user the receiver
                    // returns early.
                    if (HttpClientManager.getInstance().getUserInfo() == null) return;
                    messageViewModel.loadPushInfo(false);
                    break;
                case ACTION_GO_TO_FIND:
                    // TYPE defaults to 0 when absent. The discovery fragment is told which inner
                    // page to show before the bar selects tab 3.
                    int type = intent.getIntExtra("TYPE", 0);
                    if (discoveryFragment != null) {
                        discoveryFragment.jumpCurrentVp(type);
                    }
                    binding.bottomBarView.setSelected(3);
                    break;
                case ACTION_GO_TO_HOME:
                    binding.bottomBarView.setSelected(0);
                    break;
                case ACTION_GO_TO_RANK:
                    binding.bottomBarView.setSelected(1);
                    break;
                case ACTION_GO_TO_RED_BAG:
                    // 隐藏引导
                    if (guideView != null) ViewUtils.gone(guideView);
                    binding.bottomBarView.setSelected(2);
                    break;
                case ACTION_GO_TO_MINE:
                    binding.bottomBarView.setSelected(4);
                    break;
                case "com.selnelin.fdsh.push.TagAliasService.ACTION_SHOW_OPEN_NOTIFICATION_TIPS":
                    // The flag is raised before the popup is built and lowered by its close
                    // callback, so repeated broadcasts are ignored while the tip is open.
                    if (!notificationTipsShowing) {
                        notificationTipsShowing = true; // 设置标志，防止重复弹出
                        new XPopup.Builder(MainActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new OpenNotificationTipsPopup(MainActivity.this, () -> {
                                    notificationTipsShowing = false; // 弹窗关闭后重置标志
                                    return null;
                                }))
                                .show();
                    }
                    break;
                case ACTION_UPDATE_DOWNLOAD_PROGRESS:
                    // Forwards the worker's progress (0 if the extra is missing) to
                    // showUpdateProgress, which creates, updates and finally cancels the progress
                    // dialog.
                    int progress = intent.getIntExtra("progress", 0);
                    showUpdateProgress(progress);
                    break;
            }
        }
    };

    /**
     * 接收广告弹窗
     */
    private final BroadcastReceiver popupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 校验参数
            if (intent == null || intent.getAction() == null) return;
            // This receiver is registered only between onStart and onStop, so popup broadcasts
            // sent while the activity is stopped are not received. A Function under DATA_FUNCTION
            // is required; without one nothing happens.
            if (intent.getAction().equals(ACTION_SHOW_POPUP)) {
                Function function = intent.getParcelableExtra(DATA_FUNCTION);
                if (function != null) {
                    // 刷新消息
                    ReportUtils.logEvent(TAG, "收到推送弹窗消息 onReceive: " + function);
                    // For a logged-in user the push info is reloaded before FunctionNavigator
                    // shows the function popup.
                    if (HttpClientManager.getInstance().getUserInfo() != null) {
                        messageViewModel.loadPushInfo(false);
                    }

                    // 显示弹窗
                    FunctionNavigator.getInstance().showFunctionPopup(MainActivity.this, function);
                }
            }
        }
    };

    /**
     * 淘宝口令规则的观察者
     */
    private final Observer<Status<Base<SearchRule>>> searchRuleObserver = this::handleSearchRuleStatus;

    /**
     * 淘车口令识别的观察者
     */
    private final Observer<Status<Base<AlertData>>> alertObserver = this::handleAlertStatus;

    /**
     * 版本的观察者
     */
    private final Observer<Status<BaseVersion>> versionObserver = this::handleVersionStatus;

    private int downloadIndex = 0;

    /**
     * 启动更新下载
     */
    private Unit startUpdateDownload() {
        // Does nothing until handleVersionUpdate has stored pendingVersion. The version is
        // serialized to JSON under the UPDATE_DATA input key and enqueued under the unique name
        // UpdateDownloadWorker with KEEP. While an earlier request with that name is still pending
        // or running, the new one is dropped, though the toast still shows.
        if (pendingVersion != null) {
            Pair pair = new Pair<>("UPDATE_DATA", GsonUtils.toJson(pendingVersion));
            OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UpdateDownloadWorker.class)
                    .setInputData(DataKt.workDataOf(pair))
                    .build();
            ToastUtils.showWarning("开始下载安装包...");
            WorkManager.getInstance(this)
                    .enqueueUniqueWork("UpdateDownloadWorker", ExistingWorkPolicy.KEEP, request);
        }
        // Returns null as Kotlin Unit so the method fits the function type that
        // dealWithAllowStorage expects.
        return null;
    }

    /**
     * 处理淘车口令识别
     *
     * @param status 返回状态
     */
    private void handleAlertStatus(Status status) {
        // Status 0 carries the response and 1 means the request failed; any other status is
        // ignored here. Only a response code of 200 opens a popup, and other codes show the server
        // message.
        switch (status.status) {
            case 0:
                // 检查数据
                Base base2 = (Base) status.content;
                if (base2 == null) {
                    ToastUtils.showError("网络错误，请稍后再试哦～");
                    return;
                }

                // 检查状态
                if (base2.code == 200) {
                    // 拿到返回的数据
                    AlertData data = (AlertData) base2.data;
                    // An operate function takes precedence over every alert type and is dispatched
                    // directly. Otherwise alertType selects the popup: "0" title or
                    // recommendation, "1" product list or product, "2" red packet, "3" to "5" the
                    // Dy popups. Unknown types show nothing.
                    if (data != null && data.getOperate() != null) {
                        FunctionDispatcher.getInstance().dispatchStyle(
                                this,
                                data.getOperate().getFunctionCode(),
                                data.getOperate().getFunctionModel()
                        );
                    } else if (data != null && "0".equals(data.getAlertType())) {
                        // For type "0", recommended goods take priority over the plain keyword
                        // popup.
                        if (data.getRecommend() != null) {
                            showRecommendPopup(data.getKeyword(), data);
                        } else {
                            // 展示淘车口令
                            showCheckTitlePopup(data.getKeyword(), data.getJumpType());
                        }
                    } else if (data != null && TextUtils.equals("1", data.getAlertType())) {
                        // For type "1", a non-empty item list shows the list popup. With no list,
                        // an item or platform item shows the product popup, and with neither the
                        // keyword popup is used. Example: itemList empty, item null and
                        // platformItem set leads to showCheckProdPopup.
                        List<GoodsItem> itemList = data.getItemList();
                        if (itemList != null && !itemList.isEmpty()) {
                            //淘车商品列表
                            showProdListPopup(data.getKeyword(), data);
                        } else {
                            if (data.getItem() == null && data.getPlatformItem() == null) {
                                // 展示淘车口令
                                showCheckTitlePopup(data.getKeyword(), data.getJumpType());
                            } else {
                                //淘车商品链接
                                showCheckProdPopup(data);
                            }
                        }
                    } else if (data != null && TextUtils.equals("2", data.getAlertType())) {
                        // Type "2" needs a jump function, and nothing is shown without one. This
                        // popup and those for types "3" to "5" are not kept in the tracked popup
                        // fields, so the show*Popup methods do not dismiss them.
                        Function function1 = data.getJumpKeyword();
                        if (function1 != null) {
                            //红包口令弹窗
                            new XPopup.Builder(this)
                                    .dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .I(false)
                                    .asCustom(new RedPaperPopup(this, function1, MainActivity::noResult))
                                    .show();
                            // Writes the keyword back to the clipboard after the red-packet popup
                            // has opened.
                            CopyUtils.copy(this, data.getKeyword());
                        }
                    } else if (data != null && TextUtils.equals("3", data.getAlertType())) {
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new DyNoDataPopup(this, data))
                                .show();
                    } else if (data != null && TextUtils.equals("4", data.getAlertType())) {
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new DyBuyNowPopup(this, data))
                                .show();
                    } else if (data != null && TextUtils.equals("5", data.getAlertType())) {
                        new XPopup.Builder(this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new DyOnlyCodePopup(this, data))
                                .show();
                    }
                } else {
                    // 提示错误信息
                    ToastUtils.showError(base2.msg);
                }
                break;
            case 1:
                // Status 1 shows a fixed network message rather than status.message, unlike
                // handleActivityFunctionStatus.
                ToastUtils.showError("您的网络好像不太好，请检查网络或更换网络后再试。");
                break;
        }
    }

    /**
     * 处理版本状态的观察者
     *
     * @param status 返回状态
     */
    private void handleVersionStatus(Status status) {
        // Only status 0 is handled, so failures and loading states give no feedback. A null
        // response shows a check-failed toast.
        switch (status.status) {
            case 0:
                BaseVersion base = (BaseVersion) status.content;
                if (base == null) {
                    ToastUtils.showError("检测更新失败");
                    return;
                }

                // 检查状态
                if (base.code == 200) {
                    // 拿到返回的数据
                    Version data = base.data;
                    // Code 200 with a Version hands over to handleVersionUpdate and returns before
                    // the toast below.
                    if (data != null) {
                        // 开始升级
                        handleVersionUpdate(data);
                        return;
                    }
                } else if (base.code == -2) {
                    // 签名验证失败
                    showTamperedTips();
                    return;
                }

                // 提示错误信息
                ToastUtils.showError(base.msg);
                // Reached for code 200 with null data and for any code other than 200 and -2, so
                // the server message is shown.
                break;
        }
    }

    /**
     * 处理淘宝口令规则的返回
     *
     * @param status 返回状态
     */
    private void handleSearchRuleStatus(Status status) {
        // Non-success statuses and null responses leave the previous rule in place. A successful
        // rule replaces the in-memory copy and is persisted, so checkClipboardRule can fall back
        // to it on a later launch before this request returns.
        if (status.status != 0) return;
        Base base = (Base) status.content;
        if (base == null) return;
        if (base.code == 200) {
            // 拿到数据了
            searchRule = (SearchRule) base.data;

            // 保存规则
            AppSettings.saveObject(searchRule, SearchRule.class);
        }
    }

    /**
     * 当 OAID 获取完成时的回调
     *
     * @param userInfo 用户信息
     * @param oaid     oaid
     */
    private void onOaidReceived(UserInfo userInfo, @Nullable String oaid) {
        // With an OAID, the value is logged, set as the crash-report device id and passed to
        // BasicApp.initMduiSdk. Without one, the local device id is used for that SDK only. Either
        // way the SDK is set up only when userInfo, captured in onCreate, was non-null.
        if (!TextUtils.isEmpty(oaid)) {
            // 打印日志
            ReportUtils.logEvent(TAG, "获取到的 OAID：" + oaid);

            // 把 OAID 注册到 Bugly 中
            CrashReport.setDeviceId(this, oaid);

            // 用 OAID 初始化
            if (userInfo != null) {
                BasicApp.initMduiSdk(this, userInfo.getSid(), oaid);
            }
        } else {
            if (userInfo != null) {
                String deviceId = DeviceIdUtil.getDeviceId(this);
                ReportUtils.logEvent(TAG, "无法获取 OAID, 用本地的：" + deviceId);
                BasicApp.initMduiSdk(this, userInfo.getSid(), deviceId);
            }
        }
    }

    /**
     * 初始化 Jinbao Pati
     */
    private static void initJinbaoPati() {
        // 获取拼多多 Pati
        String pati = JinbaoUtil.a();
        // Reads the value from JinbaoUtil.a() and logs it; only a non-empty value is persisted and
        // set as the HTTP client token. Being static, the runnable that onCreate posts with a 3000
        // ms delay holds no reference to this activity.
        ReportUtils.logEvent(TAG, "拼多多 Pati:" + pati);
        if (!TextUtils.isEmpty(pati)) {
            AppSettings.saveJinbaoPati(pati);
            HttpClientManager.getInstance().setToken(pati);
        }
    }

    /**
     * 滑动改变事件
     *
     * @param offset 偏移量
     */
    private void onScrollChanged(Integer offset) {
        // Receives each value of mainViewModel.badgeCount, observed in onCreate, and passes it to
        // homeTabToTopView.onScroll.
        binding.homeTabToTopView.onScroll(offset);
    }

    /**
     * 显示弹窗
     *
     * @param functions 弹窗列表
     */
    private void showPopups(List functions) {
        // 关闭弹窗显示状态
        AppSettings.setPopupShowing(false);

        // 进行弹窗展示
        PopupUtils.INSTANCE.showNextPopup(this, functions);
    }

    /**
     * 当提示弹窗关闭时回调
     */
    private Unit resetOpenNotificationFlag() {
        // Close callback for the tip popup opened in onResume. It clears the in-flight flag so a
        // later broadcast can show the tip again, and returns null as Kotlin Unit.
        notificationTipsShowing = false;
        return null;
    }

    /**
     * 准备好版本了
     */
    private void handleVersionUpdate(@NonNull Version data) {
        // 接口返回数据
        Version.Data versionData = data.getData();
        // Both the launch-intent path and the fetched-version path end here. A missing inner Data
        // stops everything, including the base URL bookkeeping below.
        if (versionData == null) return;

        // 记录一下baseUrl
        MMKV mmkv = MmkvStore.INSTANCE.getStringStore();
        // Stores the switch and URL joined by "|||"; for a switch of 1 and base URL B the stored
        // value is "1|||B". When the string store is unavailable nothing is stored here, but the
        // backup URL and the HTTP client are still updated.
        if (mmkv != null) {
            mmkv.encode("baseurl_switch_and_url", versionData.getBaseUrlSwitch() + "|||" + versionData.getBaseUrl());
        }

        // 保存备用URL
        AppSettings.saveBakUrl(versionData.getBakUrl());

        // BaseUrl重新设置
        HttpClientManager.getInstance().recordError(versionData.getBaseUrlSwitch(), versionData.getBaseUrl());

        // 记录一下数据
        pendingVersion = versionData;

        // 内存地址保存的版本
        int savedVersion = AppSettings.getSavedVersion();

        // 安装包地址获取到的版本
        int apkVersion = AppUtils.getVersionCode(this);

        // 新版本号
        int newVersion = versionData.getVersion();

        // 如果新版本号与免弹版本相同，那么就永远不弹窗
        if (newVersion == savedVersion) {
            // A new version equal to the saved skip version never shows the popup, even if it is
            // newer than the installed build. Example: saved 120, new 120, installed 118 returns
            // here; saved 0, new 121, installed 120 shows the popup; new 120, installed 120 shows
            // nothing. pendingVersion is set before these checks in every case.
            return;
        }

        // 如果新版本号大于安装包的版本号时弹窗
        if (newVersion > apkVersion) {
            // 弹窗进行更新
            UpdatePopup updatePopup = new UpdatePopup(this, data, this::requestUpdate);

            // 创建弹窗
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(updatePopup)
                    .show();
        }
    }

    /**
     * 发起权限请求
     */
    public void requestUpdate() {
        // 处理权限
        CommonExtKt.dealWithAllowStorage(this, this::startUpdateDownload);
    }

    /**
     * 更新快捷方式
     */
    private void updateShortcuts() {
        // 检查SDK版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return;

        // 创建一个长按菜单
        ShortcutManager manager = getSystemService(ShortcutManager.class);
        // Dynamic shortcuts need API 25, so older versions return early. Each call replaces the
        // whole dynamic set, so it can be repeated on login and logout without adding duplicates.
        ShortcutInfo fifth = createShortcut("外卖红包", "外卖红包", R.drawable.ic_waimai_redenvelope,
                buildBrowserIntent("https://m.shop-one.example/login?page=/App/takeout_index_v2"));
        ShortcutInfo fourth = createShortcut("一键转链", "一键转链", R.drawable.ic_changelink,
                buildBrowserIntent("http://m.shop-two.example/login?page=/App/convertlink"));
        ShortcutInfo third = createShortcut("商品搜索", "商品搜索", R.drawable.ic_search,
                buildPageIntent(MainSearchNewActivity.class));
        ShortcutInfo first = createShortcut("话费充值", "话费充值", R.drawable.ic_huafei,
                buildBrowserIntent("https://m.shop-two.example/login?page=/App/prepaid_recharge"));
        // The list order first, third, fourth, fifth is the order handed to setDynamicShortcuts.
        // The search shortcut's target is fixed when it is built, which is why login and logout
        // rebuild the set.
        manager.setDynamicShortcuts(Arrays.asList(first, third, fourth, fifth));
    }

    /**
     * 创建快捷方式
     *
     * @param id      快捷方式 id
     * @param label   显示的名称
     * @param iconRes 图标
     * @param intent  目标页面
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private ShortcutInfo createShortcut(String id, String label, int iconRes, Intent intent) {
        // 先打开主页，再打开目标页面
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, Uri.EMPTY, this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The label serves as both id and short label. The two-intent array starts MainActivity
        // first and the target on top of it, so backing out of the target lands on the main
        // screen.
        return new ShortcutInfo.Builder(this, id)
                .setShortLabel(label)
                .setIcon(Icon.createWithResource(this, iconRes))
                .setIntents(new Intent[]{mainIntent, intent})
                .build();
    }

    /**
     * 打开网页的 Intent
     *
     * @param url 网页地址
     */
    private Intent buildBrowserIntent(String url) {
        // Opens BrowserActivity in a new task. show_bar "2" and show_share "0" are passed as
        // strings, and the page address goes under url. An action is set because ShortcutInfo
        // rejects intents without one.
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("Intent.ACTION_MAIN");
        intent.putExtra("show_bar", "2");
        intent.putExtra("show_share", "0");
        intent.putExtra("url", url);
        return intent;
    }

    /**
     * 打开页面的 Intent，未登录时先进入登录页
     *
     * @param pageClass 页面
     */
    private Intent buildPageIntent(Class pageClass) {
        Intent intent;
        // Chosen once, when the shortcut is built: the requested page for a logged-in user,
        // LoginMiddleActivity otherwise. The action is set for the same ShortcutInfo requirement
        // as in buildBrowserIntent.
        if (HttpClientManager.getInstance().getUserInfo() != null) {
            intent = new Intent(this, pageClass);
        } else {
            intent = new Intent(this, LoginMiddleActivity.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("Intent.ACTION_MAIN");
        return intent;
    }

    /**
     * 显示查淘车商品列表结果的弹窗
     *
     * @param alertData alertdata
     */
    private void showProdListPopup(String title, AlertData alertData) {
        //移除口令和商品提示
        if (titlePopup != null && titlePopup.isShow()) {
            // All four tracked popups are dismissed first, so at most one title, product, list or
            // recommendation popup is open at a time. The new one is kept in prodListPopup so the
            // next call can dismiss it.
            titlePopup.dismiss();
        }
        //移除口令和商品列表提示
        if (prodPopup != null && prodPopup.isShow()) {
            prodPopup.dismiss();
        }
        //移除商品列表弹窗
        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }
        //移除推荐商品弹窗
        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        //展示新的商品列表弹窗
        prodListPopup = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .I(false)
                .asCustom(new ProdListPopup(this, title, alertData))
                .show();
    }

    /**
     * 显示查淘车商品口令结果的弹窗
     *
     * @param alertData alertData
     */
    private void showCheckProdPopup(AlertData alertData) {
        //移除口令和商品提示
        if (titlePopup != null && titlePopup.isShow()) {
            // Uses the same dismissal step as showProdListPopup, so the product popup replaces
            // whichever tracked popup was open.
            titlePopup.dismiss();
        }

        //移除口令和商品列表提示
        if (prodPopup != null && prodPopup.isShow()) {
            prodPopup.dismiss();
        }

        //移除商品列表弹窗
        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }

        //移除推荐商品弹窗
        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        // Item source "8" with a platform item picks between two Dy popups by isShowCompareResult.
        // Any other source, or source "8" without a platform item, uses CheckTitleProdPopup. All
        // three results are stored in prodPopup.
        if ("8".equals(alertData.getItemSource()) && alertData.getPlatformItem() != null) {
            GoodsItem item = alertData.getPlatformItem();
            int showCompareResult = item.isShowCompareResult();
            // Only the value 1 shows the high-commission popup with the keyword; 0 or any other
            // value shows the no-data popup.
            if (showCompareResult == 1) {
                prodPopup = new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(new DyHighCommissionPopup(this, item, true, alertData.getKeyword()))
                        .show();
            } else {
                prodPopup = new XPopup.Builder(this)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(new DyNoDataPopup(this, alertData))
                        .show();
            }
        } else {
            //展示商品口令弹窗
            prodPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(new CheckTitleProdPopup(this, alertData))
                    .show();

        }

    }

    /**
     * 显示查淘车口令结果的弹窗
     *
     * @param title   title
     * @param jumpKey jumpKey
     */
    private void showCheckTitlePopup(String title, String jumpKey) {
        //移除口令和商品提示
        if (titlePopup != null && titlePopup.isShow()) {
            // Dismisses every tracked popup, then keeps the keyword popup in titlePopup so the
            // next alert can replace it.
            titlePopup.dismiss();
        }

        //移除口令和商品列表提示
        if (prodPopup != null && prodPopup.isShow()) {
            prodPopup.dismiss();
        }

        //移除商品列表弹窗
        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }

        //移除推荐商品弹窗
        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        //展示口令弹窗
        titlePopup = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .I(false)
                .asCustom(new CheckTitleNewPopup(this, title, jumpKey))
                .show();
    }

    /**
     * 显示淘车推荐商品列表
     *
     * @param alertData alertData
     */
    private void showRecommendPopup(String title, AlertData alertData) {
        //移除口令和商品提示
        if (titlePopup != null && titlePopup.isShow()) {
            // Follows the same replacement rule as the other show*Popup methods. Only the
            // recommend list reaches RecommendGoodsPopup, and handleAlertStatus calls this only
            // when that list is non-null.
            titlePopup.dismiss();
        }

        //移除口令和商品列表提示
        if (prodPopup != null && prodPopup.isShow()) {
            prodPopup.dismiss();
        }

        //移除商品列表弹窗
        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }

        //移除推荐商品弹窗
        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        //展示商品口令弹窗
        recommendPopup = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .I(false)
                .asCustom(new RecommendGoodsPopup(this, title, alertData.getRecommend()))
                .show();
    }

    /**
     * 提示应用疑似被篡改
     */
    private void showTamperedTips() {
        // 弹窗进行提示
        TipsPopup tipsPopup = new TipsPopup(this, "检测到您的应用疑似被篡改，请下载安装官方正版！", this::finish);
        // Confirm and cancel both call finish, and back presses and outside touches cannot dismiss
        // the popup, so the only way forward is leaving the screen.
        tipsPopup.setOnCancelListener(this::finish);

        // 显示弹窗
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(tipsPopup)
                .show();
    }

    /**
     * 新用户引导
     */
    private void showNewUserGuide(Function function) {
        // A ViewStub can inflate only once, so later calls only make the existing view visible
        // again. The button's click handler bound on first inflation keeps the Function passed at
        // that time.
        if (guideView != null) {
            ViewUtils.visible(guideView);
        } else {
            // 通过 ViewStub 实现 View 的懒加载
            guideView = binding.guideViewStub.inflate();
            // If inflation yields no view, the method returns without binding any listeners.
            if (guideView == null) return;
            // An empty click listener makes the overlay container consume taps, so they do not
            // reach the views beneath it.
            guideView.findViewById(R.id.container).setOnClickListener(v -> {

            });

            // 找到按钮
            ImageView ivButton = guideView.findViewById(R.id.iv_button);

            // 加载按钮图片
            int guideResId = R.drawable.img_red_center_guide1_button;
            // Tapping the button hides the guide and opens DailyGiftGuidePop for the same
            // Function, through onGiftGuideButtonClick.
            ImageViewExtKt.loadResourceOrApng(
                    ivButton,
                    guideResId,
                    new RequestOptions().priority(Priority.HIGH),
                    true
            );

            // 设置按钮点击
            ivButton.setOnClickListener(button -> onGiftGuideButtonClick(function, button));
        }
    }

    /**
     * 当引导按钮被点击时
     *
     * @param function 按钮关联函数
     * @param button   按钮
     */
    private void onGiftGuideButtonClick(Function function, View button) {
        // 隐藏引导
        ViewUtils.gone(guideView);

        // 展示礼包弹窗
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new DailyGiftGuidePop(this, function))
                .show();
    }

    /**
     * 显示下载进度弹窗
     *
     * @param progress 进度
     */
    private void showUpdateProgress(int progress) {
        // Creates the dialog on the first progress report and reuses it afterwards. Its range is 0
        // to 100 and the user cannot cancel it.
        if (updateDialog == null) {
            updateDialog = new ProgressDialog(this);
            updateDialog.setIcon(R.mipmap.ic_launcher);
            updateDialog.setTitle("版本更新");
            updateDialog.setMessage("正在下载更新，请稍后...");
            updateDialog.setCancelable(false);
            updateDialog.setCanceledOnTouchOutside(false);
            updateDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            updateDialog.setMax(100);
        }
        updateDialog.setProgress(progress);
        updateDialog.show();
        // At 100 or more, the dialog is cancelled right after the final show call. Example: 40
        // shows the bar at 40%, and 100 closes it. The same instance is reused if another download
        // reports progress later.
        if (progress >= 100) {
            // 完成，隐藏弹窗
            updateDialog.cancel();
        }
    }

    /**
     * 更新启动界面
     *
     * @param splash 启动界面
     */
    public void handleSplash(Splash splash) {
        // 处理主页Tab
        handleSplashTabs(splash);

        // 检查数据
        if (splash == null) {
            // Tab icons are handled before any check, so a Splash with tab data but no ad still
            // updates the bar. Clearing the signature whenever data is incomplete makes the next
            // valid ad count as changed, so it is downloaded.
            AppSettings.saveSplashSignature("");
            return;
        }

        // 记录闪屏广告开关和校验开关
        Splash.Data data = splash.getData();
        // The ad and verify switches are stored even when the ad itself turns out to be missing
        // below.
        if (data != null) {
            AppSettings.setAdSwitch(data.isAdSwitch());
            AppSettings.setVerifySwitch(data.isVerifySwitch());
        }

        // 广告的
        Advertisement advertisement = splash.getSplashAd();
        if (advertisement == null) {
            AppSettings.saveSplashSignature("");
            return;
        }

        // 检查跳转
        Function function = advertisement.function;
        if (function == null) {
            AppSettings.saveSplashSignature("");
            return;
        }

        // 获取图片地址
        String picUrl = advertisement.image;
        if (TextUtils.isEmpty(picUrl)) {
            AppSettings.saveSplashSignature("");
            return;
        }

        // 判断是否更新了广告
        String prevSignature = AppSettings.getSplashSignature();
        // The advertisement's JSON acts as its signature, and an empty string is compared if
        // serialization fails. An unchanged signature skips the download and keeps the cached
        // image.
        String currSignature = "";
        try {
            currSignature = GsonHolder.Companion.getGson().toJson(advertisement);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }

        // 如果没发现签名改变，就不更新了
        if (currSignature.equals(prevSignature)) return;

        // Splash图片的缓存文件
        File splashFolder = new File(getFilesDir(), "fdsh_splash");
        // The folder holds only the current image: it is created if absent, and otherwise every
        // file in it is deleted before the new download.
        if (!splashFolder.exists()) {
            splashFolder.mkdirs();
        } else {
            File[] fs = splashFolder.listFiles();
            if (fs != null && fs.length > 0) {
                for (File f : fs) {
                    if (f.exists()) {
                        f.delete();
                    }
                }
            }
        }
        // The file name is the MD5 of the image URL plus .png, so one URL always maps to the same
        // file.
        String fileName = EncryptUtil.md5(picUrl) + ".png";
        File splashFile = new File(splashFolder, fileName);
        if (splashFile.exists()) {
            boolean result = splashFile.delete();
            if (result) {
                ReportUtils.logError(TAG, "Splash图片已删除");
            } else {
                ReportUtils.logError(TAG, "Splash删除失败");
            }
        }
        // The signature is saved only in onSuccess, so a failed download or a null uri leaves the
        // old signature and the next handleSplash call downloads again. onError only logs, and
        // progress reports are ignored.
        DownloadManager.getInstance().downloadToFile(this, picUrl, splashFile.getAbsolutePath(), new DownloadManager.DownloadListener() {
            @Override
            public void onSuccess(Uri uri) {
                if (uri == null) return;
                ReportUtils.logError(TAG, "Splash图片已下载成功：" + uri.getPath());
                String currSignature = "";
                try {
                    currSignature = GsonHolder.Companion.getGson().toJson(advertisement);
                } catch (Exception e) {
                    Log.e(TAG, "", e);
                }
                AppSettings.saveSplashSignature(currSignature);
            }

            @Override
            public void onError(Exception e) {
                ReportUtils.logError(TAG, "Splash图片下载失败" + (e.getMessage() == null ? "" : e.getMessage()));
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * 显示 TabView 和底部 Line
     *
     * @param show 是否显示
     */
    @Override
    public void show(boolean show) {
        // Called by HomeFragment through OnShowBottomListener. The top button is faded with alpha
        // and keeps its place, while the bar and line are set gone and take no layout space.
        if (show) {
            binding.homeTabToTopView.setAlpha(1f);
            ViewUtils.visible(binding.bottomBarView);
            ViewUtils.visible(binding.lineView);
        } else {
            binding.homeTabToTopView.setAlpha(0f);
            ViewUtils.gone(binding.bottomBarView);
            ViewUtils.gone(binding.lineView);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Resources getResources() {
        // Pins fontScale to 1.0 so the system font-size setting does not change text size in this
        // activity. updateConfiguration runs only when the scale differs; for example, a user
        // setting of 1.3 is reset to 1.0.
        Resources resources = super.getResources();
        if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
                if (configuration.fontScale != 1.0f) {
                    configuration.fontScale = 1.0f;
                    resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                }
            }
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        // Leaving needs two presses within 2000 ms. Example: last press 0 and a press at 10000
        // differ by more than 2000, so the toast shows and 10000 is stored; a press at 11500 comes
        // 1500 later and calls super.onBackPressed.
        long nowTime = System.currentTimeMillis();
        if ((nowTime - lastBackPressTime) > 2000) {
            ToastUtils.showInfo("再按一次退出");
            lastBackPressTime = nowTime;
        } else {
            // 真实退出
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // AppUtils.beforeActivityCreate runs before super.onCreate, so its setup is in place when
        // the framework restores state. The saved-state class loader handling runs right after
        // super.onCreate.
        AppUtils.beforeActivityCreate(this);

        super.onCreate(savedInstanceState);

        // 鸿蒙兼容性处理
        fixSavedStateClassLoader(this, savedInstanceState);

        BarUtils.transparentStatusBar(this);

        // 动态绑定布局
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化推送
        DependHelper.getInstance().initPush(BasicApp.getContext());

        // 创建 福利中心 Fragment
        welfareFragment = new WelfareContainerFragment();

        // 创建 发现 Fragment
        discoveryFragment = new _DiscoveryFragment();

        // 创建 热推 Fragment
        hotRankFragment = new NewHotRankFragment();

        // 用户信息
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();

        // 获取 Oaid
        UMConfigure.getOaid(this, oaid -> onOaidReceived(userInfo, oaid));

        // 初始化拼多多
        new Handler(getMainLooper()).postDelayed(MainActivity::initJinbaoPati, 3000);

        // 设置Bugly的用户信息
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getSid())) {
            // userInfo is read once above and captured by the OAID callback, so a login after this
            // point does not reach onOaidReceived. The crash-report user id is set only for a
            // non-empty sid.
            CrashReport.setUserId(userInfo.getSid());
        }

        // 处理intent
        handleDeepLink(getIntent(), true);

        // 打印日志
        ReportUtils.logError(TAG, "--------登录状态：" + HttpClientManager.getInstance().isLoggedIn() + " -------");


        // 创建主页ViewModel
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);

        // 消息的ViewModel
        messageViewModel = new ViewModelProvider(this).get(MessageNewViewModel.class);

        // 创建剪切板
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // 更新快捷方式
        updateShortcuts();

        // 创建主页
        HomeFragment homeFragment = new HomeFragment();
        // HomeFragment reports show and hide requests back through show(boolean).
        homeFragment.setOnShowBottomListener(this);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. Fragments are
        // added in the fixed order home, rank, welfare, discovery, mine, and every tab switch in
        // this class relies on that index scheme.
        MainPagerAdapter adapter = new MainPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

        // 第一个Tab: 首页
        adapter.addFragment(homeFragment);

        // 添加热推Fragment
        adapter.addFragment(hotRankFragment);

        // 第三个Tab: 福利中心
        if (welfareFragment != null) adapter.addFragment(welfareFragment);

        // 第四个Tab: 发现
        if (discoveryFragment != null) adapter.addFragment(discoveryFragment);

        // 第五个Tab: 我的
        adapter.addFragment(new _MineFragment2());

        // 设置Tab视图
        setupTabs();
        binding.bottomBarView.setOnTabClickListener(tabClickListener);

        // Tab Top的宽度
        ViewGroup.LayoutParams layoutParams = binding.homeTabToTopView.getLayoutParams();
        // The top button covers one of five equal tab slots; for example, an app screen 1080 px
        // wide gives 216 px.
        layoutParams.width = ScreenUtils.getAppScreenWidth() / 5;
        binding.homeTabToTopView.setLayoutParams(layoutParams);

        // 监听偏移量变化
        mainViewModel.badgeCount.observe(this, this::onScrollChanged);

        // 设置ViewPager
        binding.viewPager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every page's fragment alive whichever page is shown.
        binding.viewPager.setOffscreenPageLimit(4);

        // 监听Page滑动
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes keep the bottom bar in step with the pager. The top button is visible
                // only on the home page, and dark status-bar icons are used only on page 2.
                binding.bottomBarView.setSelected(position);

                // 首页底部的Top按钮
                binding.homeTabToTopView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

                BarUtils.setStatusBarLightMode(MainActivity.this, position == 2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 添加身份观察者
        getLifecycle().addObserver(new CommonAuthObserver(this));

        // 创建本地广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // 监听首页跳转广播
        IntentFilter intentFilter = createBroadcastFilter();

        // 注册本地广播
        localBroadcastManager.registerReceiver(actionReceiver, intentFilter);

        // 注册微信刷新广播
        registerReceiver(wxReceiver, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        // 获取Intent额外数据
        Intent introIntent = getIntent();
        // A splash-ad Function from the launch intent is dispatched only if it has a function
        // model. The launch Version is read here so init, called below, can use it instead of
        // fetching one.
        if (introIntent != null) {
            // 接收启动时的广告跳转
            Function splashFunction = introIntent.getParcelableExtra("data_splash_ad");
            if (splashFunction != null && splashFunction.getFunctionModel() != null) {
                // 分发跳转
                FunctionDispatcher.getInstance().dispatchStyle(
                        this,
                        splashFunction.getFunctionCode(),
                        splashFunction.getFunctionModel());
            }

            // 接收启动时的版本信息
            launchVersion = introIntent.getParcelableExtra(DATA_VERSION);
        }

        // 创建极光回调实例
        pluginInterface = new JPluginPlatformInterface(this);

        // 执行初始化代码
        init();

        // 处理Intent中的Action
        if (introIntent != null) {
            // Runs after init, so the launch intent's DATA extra switches tabs once setup is
            // complete. onNewIntent runs the same handler for later intents.
            handleIntentAction(introIntent);
        }

        // 观察商品弹窗
        mainViewModel.functions.observe(this, this::showPopups);

        // 设置主页底部置顶按钮的点击
        binding.homeTabToTopView.setListener(new HomeTabToTopView.OnItemClick() {

            @Override
            public void onLogoClick() {
                // The top button does not call HomeFragment directly; it sends these actions as
                // local broadcasts to any receiver registered on the same LocalBroadcastManager.
                Intent intent = new Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_FEED");
                localBroadcastManager.sendBroadcast(intent);
            }

            //进入首页顶部
            @Override
            public void onTopClick() {
                Intent intent = new Intent("com.selnelin.fdsh.plate.home.fragment.ACTION_HOME_TO_TOP");
                localBroadcastManager.sendBroadcast(intent);
            }
        });
    }

    /**
     * 初始化数据
     */
    private void init() {
        // 加载中弹窗
        loadingPopup = new XPopup.Builder(this).dismissOnTouchOutside(false).asLoading();

        // 获取淘宝口令规则
        mainViewModel.fetchSearchRules().observe(this, searchRuleObserver);

        // 检查版本
        if (launchVersion != null && launchVersion.getData() != null) {
            // A Version with data passed from the launch screen skips the network check. Otherwise
            // the "official" version is fetched and handled by versionObserver.
            handleVersionUpdate(launchVersion);
        } else {
            mainViewModel.fetchVersion("official").observe(this, versionObserver);
        }

        // 清理过期数据
        try {
            // Expired-data cleanup runs on the app executor, off the main thread; a failure to
            // submit the task is only logged.
            BasicApp.getInstance().getExecutor().execute(MainActivity::clearExpiredData);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }

        // 设置极光推送的标签
        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
        // Tags are set only for a logged-in user and only while AppSettings reports them unset.
        // Most tags are a prefix joined to a user field, e.g. a sid of 42 gives "sid42". Two fixed
        // tags are added, plus one for each enabled notification setting.
        if (userInfo != null && !AppSettings.isPushTagsSet()) {
            Set<String> tags = new HashSet<>();
            tags.add("sid" + userInfo.getSid());
            tags.add("phone" + userInfo.getPhone());
            tags.add("invitecode" + userInfo.getInviteCode());
            tags.add("is_colonel" + userInfo.getIsColonel());
            tags.add("seller_id" + userInfo.getSellerId());
            tags.add("release");
            tags.add("isLogin1");
            if (AppSettings.isSignInTipsEnabled()) {
                tags.add("sign_in_tips");
            }
            if (AppSettings.isIncomeNotifyEnabled()) {
                tags.add("income1");
            }
            if (AppSettings.isTeamNotifyEnabled()) {
                tags.add("team1");
            }
            // The 100 passed to setTags is the sequence number JPush returns in its tag callback.
            JPushInterface.setTags(this, 100, tags);
        }

        // 已登录时获取新人引导
        if (HttpClientManager.getInstance().isLoggedIn()) {
            // The daily-gift guide is fetched here only when already logged in; the login
            // broadcast fetches it for users who sign in later.
            observeDailyGift();
        }
    }

    /**
     * 获取新人礼包引导
     */
    private void observeDailyGift() {
        // Called from init and from the login broadcast; each result goes to
        // handleDailyGiftStatus.
        mainViewModel.fetchDailyGiftGuide().observe(this, this::handleDailyGiftStatus);
    }

    /**
     * 处理新人礼包引导的返回
     *
     * @param status 返回状态
     */
    private void handleDailyGiftStatus(Status status) {
        // The guide is shown only for code 200 with show_guide_status true and a non-empty popup
        // list, and the first entry is used. Failures show distinct toasts: "0" for a null body,
        // "1" for a failed status.
        if (status.isSucceed()) {
            Base base = (Base) status.content;
            if (base != null) {
                if (base.code == 200) {
                    DailyGiftGuidePopup data = (DailyGiftGuidePopup) base.data;
                    if (data != null && data.getShow_guide_status() && data.getPopup() != null && !data.getPopup().isEmpty()) {
                        ReportUtils.logEvent(TAG, "需要弹个人中心新人蒙版。");
                        showNewUserGuide(data.getPopup().get(0));
                    }
                } else {
                    ToastUtils.showError(base.msg);
                }
            } else {
                ToastUtils.showError("弹窗获取失败 0");
            }
        } else {
            ToastUtils.showError("弹窗获取失败 1");
        }
    }

    /**
     * 检查剪切板内容是否匹配口令规则
     */
    private void checkClipboardRule() {
        // Reads the clipboard through CopyUtils, and a null result ends the check. Text is matched
        // only when clipboard reading is enabled, the text is non-empty and it differs from the
        // last text stored in AppSettings.
        String text = getClipboardText();
        String lastText = AppSettings.getLastClipboardText();
        if (text == null) return;
        if (AppSettings.isClipboardReadEnabled() && !TextUtils.isEmpty(text) && !text.equals(lastText)) {
            SearchRule rule = searchRule;
            // Prefers the rule from the current fetch and falls back to the persisted copy, e.g.
            // when onResume runs before fetchSearchRules has returned.
            if (rule == null) {
                rule = AppSettings.getObject(SearchRule.class);
            }
            if (rule == null) return;

            List<String> ruleList = rule.getRule();
            List<String> newRule = rule.getNewRule();
            List<String> activityRule = rule.getActivityRule();

            // 活动口令
            if (activityRule != null) {
                // Activity rules are tried first, then invite rules, then product rules. The first
                // matching pattern ends the method even when the login state allows no action.
                // Patterns are compiled again on every check.
                for (int i = 0; i < activityRule.size(); i++) {
                    Matcher matcher = Pattern.compile(activityRule.get(i)).matcher(text);
                    if (matcher.find()) {
                        // Activity and invite patterns must contain a capturing group, because
                        // group(1) is read and would throw without one. For a logged-in user, the
                        // clipboard is cleared before the lookup starts.
                        String code = matcher.group(1);
                        if (HttpClientManager.getInstance().getUserInfo() != null) {
                            CopyUtils.clear(this);
                            fetchActivityFunction(code);
                        }
                        return;
                    }
                }
            }

            // 邀请口令，仅未登录时弹出
            if (newRule != null) {
                for (int i = 0; i < newRule.size(); i++) {
                    Matcher matcher = Pattern.compile(newRule.get(i)).matcher(text);
                    if (matcher.find()) {
                        String inviteCode = matcher.group(1);
                        // Invite popups are shown only to logged-out users and receive both the
                        // captured code and the full clipboard text.
                        if (HttpClientManager.getInstance().getUserInfo() == null) {
                            new XPopup.Builder(this)
                                    .dismissOnTouchOutside(false)
                                    .I(false)
                                    .asCustom(new InviteFriendPopup(this, inviteCode, text))
                                    .show();
                        }
                        return;
                    }
                }
            }

            // 商品口令
            if (ruleList != null) {
                // A product rule only needs to match somewhere in the text. The full text, not a
                // captured group, goes to fetchAlerts, and the result is handled by
                // handleAlertStatus.
                for (int i = 0; i < ruleList.size(); i++) {
                    if (Pattern.compile(ruleList.get(i)).matcher(text).find()) {
                        mainViewModel.fetchAlerts(text).observe(this, alertObserver);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 读取剪切板内容
     */
    private String getClipboardText() {
        // Uses the clipboard service obtained in onCreate; checkClipboardRule treats a null result
        // as nothing to check.
        return CopyUtils.getExternalClipText(clipboardManager);
    }

    /**
     * 获取活动口令对应的跳转
     *
     * @param code 口令
     */
    private void fetchActivityFunction(String code) {
        // Results go to handleActivityFunctionStatus, which shows and hides loadingPopup according
        // to the status values.
        mainViewModel.fetchFunctionSet(code).observe(this, this::handleActivityFunctionStatus);
    }

    /**
     * 处理活动口令跳转的返回
     *
     * @param status 返回状态
     */
    private void handleActivityFunctionStatus(Status status) {
        // Status 2 shows the loading popup created in init, and statuses 0 and 1 dismiss it first,
        // so init must run before any activity code is looked up. On 0 with code 200, a non-null
        // Function is dispatched and a null one is ignored without feedback.
        switch (status.status) {
            case 0:
                loadingPopup.dismiss();
                Base base = (Base) status.content;
                if (base == null) {
                    ToastUtils.showError("数据有误");
                    return;
                }
                if (base.code == 200) {
                    Function function = (Function) base.data;
                    if (function != null) {
                        FunctionDispatcher.getInstance().dispatchStyle(
                                this,
                                function.getFunctionCode(),
                                function.getFunctionModel());
                    }
                } else {
                    ToastUtils.showError(base.msg);
                }
                break;
            case 1:
                loadingPopup.dismiss();
                ToastUtils.showError("出错啦：" + status.message);
                break;
            case 2:
                loadingPopup.show();
                break;
        }
    }

    /**
     * 清理过期的本地数据
     */
    private static void clearExpiredData() {
        // Deletes rows whose addTime in milliseconds is older than 48 hours (172800000 ms) for
        // GoodsItemGhost and 24 hours (86400000 ms) for BottomTipsId. The cut-off is
        // DateUtil.currentUnixSeconds() times 1000 minus that span.
        LitePal.deleteAll(GoodsItemGhost.class, "addTime < ?", String.valueOf(DateUtil.currentUnixSeconds() * 1000L - 172800000L));
        LitePal.deleteAll(BottomTipsId.class, "addTime < ?", String.valueOf(DateUtil.currentUnixSeconds() * 1000L - 86400000L));
        // Cache cleaning needs auto-clean enabled and more than 72 hours (259200000 ms) since the
        // stored last-clean time. If the cleaner throws, the error is only logged.
        if (AppSettings.isAutoCleanCache() && System.currentTimeMillis() - AppSettings.getLastCleanCacheTime() > 259200000L) {
            try {
                CacheCleaner.clean();
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
        }
        long now = System.currentTimeMillis();
        // At most once every 7 days (604800000 ms), popups whose endTime is before now are
        // removed. endTime is compared in seconds, so now is divided by 1000. The last clean time
        // is saved only when the delete succeeds.
        if (now - AppSettings.getLastPopupCleanTime() > 604800000L) {
            try {
                LitePal.deleteAll(HomePopupData.class, "endTime < ?", String.valueOf(now / 1000L));
                AppSettings.setLastPopupCleanTime(System.currentTimeMillis());
            } catch (Exception e) {
                Log.e(TAG, "", e);
            }
        }
    }

    /**
     * 创建本地广播过滤器
     */
    @NonNull
    private static IntentFilter createBroadcastFilter() {
        // Lists the actions actionReceiver listens for on the local broadcast manager.
        // ACTION_SHOW_POPUP is absent because popupReceiver registers it separately in onStart.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_GO_TO_HOME);
        intentFilter.addAction(ACTION_GO_TO_RANK);
        intentFilter.addAction(ACTION_GO_TO_RED_BAG);
        intentFilter.addAction(ACTION_GO_TO_FIND);
        intentFilter.addAction(ACTION_GO_TO_MINE);
        intentFilter.addAction(ACTION_SHOW_GUIDE_FINISH);
        intentFilter.addAction(ACTION_UPDATE_DOWNLOAD_PROGRESS);
        intentFilter.addAction("com.selnelin.fdsh.plate.common.ACTION_LOGIN_SUCCEED_REFRESH");
        intentFilter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT");
        intentFilter.addAction("com.selnelin.fdsh.plate.common.MESSAGE_REFRESH");
        intentFilter.addAction("com.selnelin.fdsh.push.TagAliasService.ACTION_SHOW_OPEN_NOTIFICATION_TIPS");
        return intentFilter;
    }

    @Override
    public void onDestroy() {
        // Releases actionReceiver and wxReceiver, both registered in onCreate, and detaches the
        // guide view from contentLayout if it was inflated.
        super.onDestroy();

        // 取消广播接收器
        if (actionReceiver != null) {
            localBroadcastManager.unregisterReceiver(actionReceiver);
        }

        // 移除微信注册广播
        if (wxReceiver != null) {
            unregisterReceiver(wxReceiver);
        }

        // 移除引导视图
        if (guideView != null) {
            binding.contentLayout.removeView(guideView);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Later intents to this existing instance get the same deep-link and DATA handling as the
        // launch intent. Launch-only extras such as the splash ad and the version are not read
        // again.
        super.onNewIntent(intent);

        // 处理深度链接
        handleDeepLink(intent, false);

        // 接收Action
        if (intent != null) {
            handleIntentAction(intent);
        }
    }

    /**
     * 收到 Intent 的 Action 行为
     *
     * @param intent intent
     */
    private void handleIntentAction(@NonNull Intent intent) {
        // 获取传递的数据
        String data = intent.getStringExtra("DATA");
        // DATA holds one of the ACTION_GO_TO_* strings, and other values are ignored. The cases
        // use the same tab indices and guide hiding as the matching local broadcast cases.
        if (data == null || TextUtils.isEmpty(data)) return;

        // 处理分类
        switch (data) {
            case ACTION_GO_TO_HOME:
                binding.bottomBarView.setSelected(0);
                break;
            case ACTION_GO_TO_RANK:
                binding.bottomBarView.setSelected(1);
                break;
            case ACTION_GO_TO_RED_BAG:
                // 隐藏引导
                if (guideView != null) ViewUtils.gone(guideView);
                binding.bottomBarView.setSelected(2);
                break;
            case ACTION_GO_TO_FIND:
                int type = intent.getIntExtra("TYPE", 0);
                if (discoveryFragment != null) {
                    discoveryFragment.jumpCurrentVp(type);
                }
                binding.bottomBarView.setSelected(3);
                break;
            case ACTION_GO_TO_MINE:
                binding.bottomBarView.setSelected(4);
                break;
        }
    }

    /**
     * 处理链接中 sms_type 参数对应的跳转
     */
    private void handleDeepLink(Intent intent, boolean isFirst) {
        // Only a URI with an sms_type query parameter does anything. An open teacher popup is
        // dismissed first so a new link never stacks a second one. Unknown sms_type values do
        // nothing.
        if (intent == null) return;
        Uri uri = intent.getData();
        if (uri != null) {
            // 获取 sms_type 参数
            String smsType = uri.getQueryParameter("sms_type");
            if (smsType != null) {
                //处理消息逻辑
                if (teacherPopup != null && teacherPopup.isShow()) {
                    teacherPopup.dismiss();
                }

                // Values 11, 12 and 31 open fixed web pages through B11016 with nav-bar share 0;
                // 22 and 23 open mini-program paths through B12004; 13, 15 and 24 to 26 dispatch
                // bare codes; 21, 33 and 34 switch to tabs 1, 3 and 2.
                switch (smsType) {
                    case "11":
                        Function.FunctionModel model11 = new Function.FunctionModel();
                        model11.setWebViewNavBarShare(Integer.parseInt("0"));
                        model11.setKeyword("https://m.shop-one.example/login?page=/fdindex/free/status/1");
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", model11);
                        break;
                    case "12":
                        Function.FunctionModel model12 = new Function.FunctionModel();
                        model12.setWebViewNavBarShare(Integer.parseInt("0"));
                        model12.setKeyword("https://m.shop-one.example/login?page=/Treasure/home");
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", model12);
                        break;
                    case "13":
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11032");
                        break;
                    case "15":
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11030");
                        break;
                    case "21":
                        // 热榜
                        binding.bottomBarView.setSelected(1);
                        break;
                    case "22":
                        Function.FunctionModel model22 = new Function.FunctionModel();
                        model22.setKeyword("MINI_PROGRAM_ID");
                        model22.setMiniProgramPath("pages/jd/jdIndex/index");
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B12004", model22);
                        break;
                    case "23":
                        Function.FunctionModel model23 = new Function.FunctionModel();
                        model23.setKeyword("MINI_PROGRAM_ID");
                        model23.setMiniProgramPath("pages/index/index");
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B12004", model23);
                        break;
                    case "24":
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11036");
                        break;
                    case "25":
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11037");
                        break;
                    case "26":
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11038");
                        break;
                    case "31":
                        Function.FunctionModel model31 = new Function.FunctionModel();
                        model31.setWebViewNavBarShare(Integer.parseInt("0"));
                        model31.setKeyword("https://m.shop-one.example/Fdcourse/index");
                        FunctionDispatcher.getInstance().dispatchStyle(this, "B11016", model31);
                        break;
                    case "32":
                        // 小助手微信
                        UserInfo userInfo = HttpClientManager.getInstance().getUserInfo();
                        // Shown only for a logged-in user, with that user's wx number. The
                        // add-friend callback copies the number and shows a toast for success or
                        // failure.
                        if (userInfo != null) {
                            teacherPopup = new XPopup.Builder(this)
                                    .asCustom(new MineTeacherPopup(this, userInfo.getWxNumber(), true, new MineTeacherPopup.OnTeacherPopupClickListener() {
                                        @Override
                                        public void onAddFriendClick(String wxNumber) {
                                            // 复制微信号
                                            if (CopyUtils.copy(MainActivity.this, wxNumber)) {
                                                ToastUtils.showError("微信号已复制");
                                            } else {
                                                ToastUtils.showError("微信号复制失败");
                                            }
                                        }

                                        @Override
                                        public void onCloseClick() {

                                        }
                                    }))
                                    .show();
                        }
                        break;
                    case "33":
                        // 发现
                        binding.bottomBarView.setSelected(3);
                        break;
                    case "34":
                        // 领红包
                        binding.bottomBarView.setSelected(2);
                        break;
                }

            }
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Sets the saved bundle's class loader again after restoring, as onCreate and
        // onSaveInstanceState also do.
        super.onRestoreInstanceState(savedInstanceState);

        // 鸿蒙兼容性处理
        fixSavedStateClassLoader(this, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the first resume after creation makes resumeCount 1, so no tip is shown. A
        // later return makes it 2, and the tip shows if the user is logged in, notifications are
        // off, this instance has not offered it yet and the stored tip count is 2 or less.
        resumeCount++;
        boolean isLoggedIn = HttpClientManager.getInstance().getUserInfo() != null;
        boolean isNotificationEnabled = NotificationUtils.areNotificationsEnabled();

        // 第2次及以后回到页面、已登录且未开启通知时，提示一次
        if (isLoggedIn && resumeCount >= 2 && !notificationTipsShown && !isNotificationEnabled) {
            if (AppSettings.getNotificationTipsCount() <= 2) {
                notificationTipsShown = true;
                if (!notificationTipsShowing) {
                    notificationTipsShowing = true;
                    new XPopup.Builder(MainActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new OpenNotificationTipsPopup(this, this::resetOpenNotificationFlag))
                            .show();
                }
            }
        }

        // 监听剪切板
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // From Android 10, clipboard content can only be read while the app window has focus,
            // so the check is posted to the decor view's queue instead of running inside onResume.
            // Older versions read it at once.
            getWindow().getDecorView().post(this::checkClipboardRule);
        } else {
            checkClipboardRule();
        }

        // 刷新信息
        if (isLoggedIn) {
            // Push info is reloaded on every resume for logged-in users, in addition to the
            // MESSAGE_REFRESH broadcast.
            messageViewModel.loadPushInfo(false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // 鸿蒙兼容性处理
        fixSavedStateClassLoader(this, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // 注册本地广播观察者
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // 监听广告弹窗
        IntentFilter popupFilter = new IntentFilter();
        // popupReceiver is registered here and unregistered in onStop, so ad popups arrive only
        // while the activity is visible. The JPush plugin interface follows the same start and
        // stop pairing.
        popupFilter.addAction(ACTION_SHOW_POPUP);
        localBroadcastManager.registerReceiver(popupReceiver, popupFilter);

        // 极光消息监听
        pluginInterface.onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        // 移除广告弹窗的观察者
        if (popupReceiver != null)
            localBroadcastManager.unregisterReceiver(popupReceiver);

        // 移除极光消息的监听
        pluginInterface.onStop(this);
    }

    // =====================================
    // =========== tab bar
    // =====================================

    /**
     * 加载启动界面的Tab
     *
     * @param splash 闪屏广告
     */
    private void handleSplashTabs(@Nullable Splash splash) {
        // 获取数据
        if (splash == null || splash.getData() == null) return;
        // Tab data comes only from the Splash passed to handleSplash. A missing or empty tab list
        // keeps whatever icons are cached.
        List<HomeStyle> tabBarList = splash.getData().getTabBar();
        if (tabBarList == null || tabBarList.isEmpty()) return;

        // 获取签名
        String tabBarSignature = "";
        try {
            tabBarSignature = GsonHolder.Companion.getGson().toJson(tabBarList);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }

        String prevSignature = AppSettings.getTabSignature();
        File fdshTabFolder = new File(getFilesDir(), "fdsh_tabs");
        // Skips the download when the JSON signature is unchanged, the folder exists, it holds
        // exactly two files per tab (10 for five tabs) and at least one entry is a regular file,
        // which ends the loop with return.
        if (tabBarSignature.equals(prevSignature) && fdshTabFolder.exists()) {
            File[] holder = fdshTabFolder.listFiles();
            if (holder != null && holder.length == tabBarList.size() * 2) {
                // 签名未变且图标文件数量一致时，不再下载
                for (File f : holder) {
                    if (f.isFile()) {
                        return;
                    }
                }
            }
        }

        ReportUtils.logError("handleTabBarIcons", "清空图标文件并下载");

        // 清空之前的图标缓存
        FileUtils.delete(fdshTabFolder);

        // 创建新的index
        int length = tabBarList.size();
        List<TabBar> tabs = new ArrayList<>();
        // Builds two entries per tab, normal then selected, named from the tab index, the current
        // time in ms and the URL's extension, e.g. tab_0_normal_<millis>.png. loadCachedTabs later
        // finds them by the tab_N_normal and tab_N_selected prefixes.
        for (int i = 0; i < length; i++) {
            HomeStyle tabBar = tabBarList.get(i);
            tabs.add(new TabBar(String.format(Locale.getDefault(), "tab_%d_normal_%d.%s", i, System.currentTimeMillis(), FileUtils.getFileExtension(tabBar.getStyleImageNormal())), tabBar.getStyleImageNormal()));
            tabs.add(new TabBar(String.format(Locale.getDefault(), "tab_%d_selected_%d.%s", i, System.currentTimeMillis(), FileUtils.getFileExtension(tabBar.getStyleImageSelect())), tabBar.getStyleImageSelect()));
        }

        // 记录一下当前的签名
        try {
            // The new signature is only held in the field here. downloadTabIcons persists it after
            // every icon has downloaded, so an interrupted run leaves the old stored signature and
            // the next launch downloads again.
            this.tabBarSignature = GsonHolder.Companion.getGson().toJson(tabBarList);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }

        // 下载Tab图标
        downloadTabIcons(tabs);
    }

    /**
     * 下载 Tab 图标
     */
    private void downloadTabIcons(@NonNull List<TabBar> tabs) {
        // 检查次数
        int size = tabs.size();
        // Downloads run one at a time: each success increments downloadIndex and calls this method
        // again. Once the index passes the last entry, the signature is saved and the bar is
        // rebuilt from the cache. Example: 10 entries download indices 0 to 9, and index 10 ends
        // the chain.
        if (downloadIndex > size - 1) {
            ReportUtils.logError(TAG, "下载完成");
            // 记录一下签名
            AppSettings.saveTabSignature(tabBarSignature);
            // 重新设置Tab
            setupTabs();
            return;
        }

        // 找到Tab
        TabBar tab = tabs.get(downloadIndex);

        File fdshTabFolder = new File(getFilesDir(), "fdsh_tabs");
        // 如果文件夹不存在，创建文件夹
        if (!fdshTabFolder.exists()) {
            fdshTabFolder.mkdirs(); // 创建文件夹
        }

        // The folder is recreated if it vanished, and any existing file with the same name is
        // deleted before downloading.
        File indexFile = new File(fdshTabFolder, tab.getIconName());
        if (indexFile.exists()) indexFile.delete();

        // A null uri in onSuccess stops the chain without advancing the index and without clearing
        // files.
        DownloadManager.getInstance().downloadToFile(this, tab.getIconUrl(), indexFile.getAbsolutePath(), new DownloadManager.DownloadListener() {

            @Override
            public void onSuccess(Uri uri) {
                if (uri == null) return;
                ReportUtils.logError(TAG, "第" + downloadIndex + "张图片已下载成功：" + uri.getPath());
                // 下载成功，下载下一个
                downloadIndex++;
                // 下载成功，递归调用
                downloadTabIcons(tabs);
            }

            @Override
            public void onError(Exception e) {
                ReportUtils.logError(TAG, "第" + downloadIndex + "张图片已下载失败：" + tab.getIconUrl() + " 异常信息->" + (e.getMessage() == null ? "" : e.getMessage()));

                // On failure, every file in the folder is deleted and the chain stops, so the next
                // setupTabs call finds no complete set and falls back to the default tabs.
                File[] files = fdshTabFolder.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                }
            }

            @Override
            public void onProgress(int progress) {

            }
        });
    }

    /**
     * 设置 Tab：有缓存的图标文件则使用，否则使用默认 Tab
     */
    public void setupTabs() {
        // 判断是否应用自定义Tab
        if (!loadCachedTabs()) {
            // Called from onCreate and again after a complete icon download. Built-in drawables
            // are used whenever the cached set is incomplete.
            setDefaultTabs();
        }
    }

    /**
     * 配置默认的 Tab
     */
    private void setDefaultTabs() {
        // Five built-in tabs in pager order. Only the middle one passes true as the third TabItem
        // argument, the same as in the cached layout of loadCachedTabs.
        List<BottomBarView.TabItem> tabs = new ArrayList<>();
        BottomBarView.TabItem home = new BottomBarView.TabItem(R.drawable.tab_home_selected, R.drawable.tab_home_normal, false, getString(R.string.tab_home));
        BottomBarView.TabItem rank = new BottomBarView.TabItem(R.drawable.tab_rank_selected, R.drawable.tab_rank_normal, false, getString(R.string.tab_rank));
        BottomBarView.TabItem mid = new BottomBarView.TabItem(R.drawable.tab_mid_selected, R.drawable.tab_mid_normal, true, getString(R.string.tab_mid));
        BottomBarView.TabItem find = new BottomBarView.TabItem(R.drawable.tab_find_selected, R.drawable.tab_find_normal, false, getString(R.string.tab_find));
        BottomBarView.TabItem mine = new BottomBarView.TabItem(R.drawable.tab_mine_selected, R.drawable.tab_mine_normal, false, getString(R.string.tab_mine));
        tabs.add(home);
        tabs.add(rank);
        tabs.add(mid);
        tabs.add(find);
        tabs.add(mine);
        binding.bottomBarView.setTabs(tabs);
    }

    /**
     * 加载 Tab 文件
     */
    private boolean loadCachedTabs() {
        // 获取Tab文件夹
        File fdshTabFolder = new File(getFilesDir(), "fdsh_tabs");
        // 如果文件夹不存在，创建文件夹
        if (!fdshTabFolder.exists()) {
            // A missing folder is created and reported as no cache, so a fresh install starts with
            // the default tabs.
            fdshTabFolder.mkdirs(); // 创建文件夹
            return false; // 文件也没有
        }

        File[] tabs = fdshTabFolder.listFiles();
        if (tabs == null) return false;

        try {
            if (tabs.length > 0) {
                // 拿到存在的tab
                Uri indexNormal = null;
                Uri indexSelected = null;
                Uri rankNormal = null;
                Uri rankSelected = null;
                Uri fourthNormal = null;
                Uri fourthSelected = null;
                Uri findNormal = null;
                Uri findSelected = null;
                Uri mineNormal = null;
                Uri mineSelected = null;
                // Each file is assigned by its name prefix, so when two files share a slot the one
                // listed last wins. Files matching no prefix are ignored.
                for (File tab : tabs) {
                    String name = tab.getName();
                    if (name.startsWith("tab_0_normal")) {
                        indexNormal = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_0_selected")) {
                        indexSelected = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_1_normal")) {
                        rankNormal = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_1_selected")) {
                        rankSelected = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_2_normal")) {
                        fourthNormal = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_2_selected")) {
                        fourthSelected = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_3_normal")) {
                        findNormal = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_3_selected")) {
                        findSelected = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_4_normal")) {
                        mineNormal = Uri.parse("file://" + tab.getPath());
                    } else if (name.startsWith("tab_4_selected")) {
                        mineSelected = Uri.parse("file://" + tab.getPath());
                    }
                }

                // 检查图标
                if (indexNormal != null && indexSelected != null &&
                        rankNormal != null && rankSelected != null &&
                        fourthNormal != null && fourthSelected != null &&
                        findNormal != null && findSelected != null &&
                        mineNormal != null && mineSelected != null) {
                    // 列表
                    List<BottomBarView.TabItem> tabList = new ArrayList<>(7);
                    // All ten icons must be present, otherwise the method returns false. The
                    // labels are fixed strings here and do not come from the server data.
                    BottomBarView.TabItem index = new BottomBarView.TabItem(indexSelected, indexNormal, false, "首页");
                    BottomBarView.TabItem rank = new BottomBarView.TabItem(rankSelected, rankNormal, false, "热榜");
                    BottomBarView.TabItem fourth = new BottomBarView.TabItem(fourthSelected, fourthNormal, true, "领红包");
                    BottomBarView.TabItem find = new BottomBarView.TabItem(findSelected, findNormal, false, "发现");
                    BottomBarView.TabItem mine = new BottomBarView.TabItem(mineSelected, mineNormal, false, "我的");
                    tabList.add(index);
                    tabList.add(rank);
                    tabList.add(fourth);
                    tabList.add(find);
                    tabList.add(mine);
                    binding.bottomBarView.setTabs(tabList);
                    return true;
                }
            }

            // 图标不全
            return false;
        } catch (Exception e) {
            Log.e(TAG, "", e);
            return false;
        }
    }

    // =====================================
    // =========== 杀进程
    // =====================================

    /**
     * 杀进程
     */
    public void killAppProcess() {
        // Each other process in the running list is killed first and the current process last,
        // followed by System.exit(0). killProcess only affects processes this app's uid is allowed
        // to signal.
        ReportUtils.logEvent(TAG, "killAppProcess");
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行
        ActivityManager activityMgr = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityMgr.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProc : procInfos) {
            if (runningAppProc.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProc.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // =====================================
    // =========== 鸿蒙序列化兼容处理
    // =====================================

    /**
     * 鸿蒙系统上 Bundle 反序列化的兼容处理
     */
    private void fixSavedStateClassLoader(Context context, Bundle savedInstanceState) {
        // 检查是否有数据
        if (savedInstanceState == null) return;

        // 检查是否是鸿蒙系统
        if (!AppUtils.isHarmonyOs()) return;

        // 检查上下文
        if (context == null) return;

        // 处理错误
        try {
            // 设置 classLoader 确保 Bundle 可以正确反序列化
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Runs only when AppUtils.isHarmonyOs() is true, on Android 10 or later, with a
                // non-null bundle and context. The bundle and each nested bundle under the
                // saved-state registry key get the activity's class loader, so Parcelables inside
                // them can be resolved. A non-Bundle value makes the cast throw, and the exception
                // is logged and reported to the crash reporter.
                savedInstanceState.setClassLoader(context.getClass().getClassLoader());

                // 处理 Fragment 的状态
                Bundle savedStateRegistry = savedInstanceState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                if (savedStateRegistry != null) {
                    Set<String> keySet = savedStateRegistry.keySet();
                    if (keySet != null) {
                        for (String key : keySet) {
                            Bundle data = (Bundle) savedStateRegistry.get(key);
                            if (data != null) {
                                data.setClassLoader(context.getClass().getClassLoader());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "", e);
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * A callback that does nothing and returns null as Kotlin Unit; it is passed to RedPaperPopup.
     */
    private static Unit noResult() {
        return null;
    }
}
