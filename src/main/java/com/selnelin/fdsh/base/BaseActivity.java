/*
 * Base activity that watches the clipboard on each resume and turns matching text into server
 * lookups and popups. handleClipboard tests the clipboard text against three regex lists from the
 * stored SearchRule in a fixed order (activity rules, then new rules, then plain rules) and acts
 * on the first match only. Activity-rule matches go through fetchFunction and
 * handleFunctionResult, and plain-rule matches go through fetchAlerts and handleAlertResult. The
 * four show methods share the titlePopup, goodsPopup, prodListPopup and recommendPopup fields, so
 * at most one of these tracked popups is visible. onCreate must run before handleClipboard because
 * it creates mainViewModel, and onStart and onStop register and unregister a local receiver that
 * opens function popups.
 */
package com.selnelin.fdsh.base;

import com.blankj.utilcode.util.BarUtils;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.selnelin.fdsh.common.FunctionDispatcher;
import com.selnelin.fdsh.common.FunctionNavigator;
import com.selnelin.fdsh.common.ToastUtils;
import com.selnelin.fdsh.entity.AlertData;
import com.selnelin.fdsh.entity.Base;
import com.selnelin.fdsh.entity.Function;
import com.selnelin.fdsh.entity.GoodsItem;
import com.selnelin.fdsh.entity.SearchRule;
import com.selnelin.fdsh.entity.Status;
import com.selnelin.fdsh.network.HttpClientManager;
import com.selnelin.fdsh.plate.common.popup.CheckTitleNewPopup;
import com.selnelin.fdsh.plate.common.popup.CheckTitleProdPopup;
import com.selnelin.fdsh.plate.common.popup.DyBuyNowPopup;
import com.selnelin.fdsh.plate.common.popup.DyHighCommissionPopup;
import com.selnelin.fdsh.plate.common.popup.DyNoDataPopup;
import com.selnelin.fdsh.plate.common.popup.DyOnlyCodePopup;
import com.selnelin.fdsh.plate.common.popup.InviteFriendPopup;
import com.selnelin.fdsh.plate.common.popup.ProdListPopup;
import com.selnelin.fdsh.plate.common.popup.RecommendGoodsPopup;
import com.selnelin.fdsh.plate.common.popup.RedPaperPopup;
import com.selnelin.fdsh.plate.common.vm.MainViewModel;
import com.selnelin.fdsh.utils.AppSettings;
import com.selnelin.fdsh.utils.AppUtils;
import com.selnelin.fdsh.utils.CopyUtils;
import com.selnelin.fdsh.widget.LoadingDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * Subclasses supply the layout through getLayoutId, which must be nonzero, and build their UI in
 * initViews, which onCreate calls after setContentView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final String TAG = "BaseActivity";

    /**
     * Fetched lazily in getClipboardText and reused afterwards.
     */
    private ClipboardManager clipboardManager;
    /**
     * Set in onCreate; handleClipboard and fetchFunction both depend on it already being set.
     */
    private MainViewModel mainViewModel;
    private LoadingDialog loadingDialog;
    /**
     * Each of these four holds the last popup built by its show method, so any later show method
     * can dismiss it if it is still showing.
     */
    private BasePopupView titlePopup;
    private BasePopupView goodsPopup;
    private BasePopupView prodListPopup;
    private BasePopupView recommendPopup;
    /**
     * Gate for handleClipboard; onCreate seeds it from AppSettings, and subclasses can change it
     * through setCheckTitle.
     */
    private boolean checkTitle = true;

    private LocalBroadcastManager localBroadcastManager;

    /**
     * Listens only between onStart and onStop and hands the Function parcelled under
     * "data_function" to FunctionNavigator; getParcelableExtra yields null if the sender left that
     * extra out.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if ("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP".equals(intent.getAction())) {
                    Function function = intent.getParcelableExtra("data_function");
                    FunctionNavigator.getInstance().showFunctionPopup(BaseActivity.this, function);
                }
            }
        }
    };

    /**
     * Returns without acting when checkTitle is false, the text is null or empty, it equals the
     * stored last clip text, rule matching is disabled, or no SearchRule is stored. Within each
     * list, rules are tried in list order and the first match ends the whole method, so an
     * activity-rule hit wins even if a new or plain rule would also match.
     */
    private void handleClipboard() {
        if (!checkTitle) {
            return;
        }

        String newText = getClipboardText();
        String lastText = AppSettings.getLastClipText();
        if (newText == null) {
            return;
        }

        boolean config = AppSettings.isRuleMatchEnabled();
        if (config) {
            // Text equal to the stored last clip text is skipped; this method only reads that
            // stored value and never writes it.
            if (!TextUtils.isEmpty(newText) && !newText.equals(lastText)) {
                SearchRule searchRule = AppSettings.getObject(SearchRule.class);
                if (searchRule != null) {
                    List<String> rule = searchRule.getRule();
                    List<String> newRule = searchRule.getNewRule();
                    List<String> activityRule = searchRule.getActivityRule();
                    if (activityRule != null) {
                        for (int i = 0; i < activityRule.size(); i++) {
                            String kl = activityRule.get(i);
                            // Each rule is compiled on every call, and group(1) below needs every
                            // activity rule to have at least one capturing group, or matcher.group
                            // throws IndexOutOfBoundsException; for example, a rule "code=(\\w+)"
                            // applied to "code=ab12" yields "ab12".
                            Pattern pattern = Pattern.compile(kl);
                            Matcher matcher = pattern.matcher(newText);
                            if (matcher.find()) {
                                String code = matcher.group(1);
                                // Only a logged-in user triggers the lookup, and the clipboard is
                                // cleared first; a logged-out user still returns here, so the
                                // later rule lists are not tried.
                                if (HttpClientManager.getInstance().getUserInfo() != null) {
                                    CopyUtils.clear(this);
                                    fetchFunction(code);
                                }

                                return;
                            }
                        }
                    }

                    if (newRule != null) {
                        for (int i = 0; i < newRule.size(); i++) {
                            String kl = newRule.get(i);
                            Pattern pattern = Pattern.compile(kl);
                            Matcher matcher = pattern.matcher(newText);
                            if (matcher.find()) {
                                String code = matcher.group(1);
                                // This is the reverse of the activity-rule case: the invite popup
                                // appears only when no user is logged in and gets both the
                                // captured code and the full clip text; a logged-in user gets
                                // nothing, but the method still stops here.
                                if (HttpClientManager.getInstance().getUserInfo() == null) {
                                    new XPopup.Builder(this)
                                            .dismissOnTouchOutside(Boolean.FALSE)
                                            .asCustom(new InviteFriendPopup(this, code, newText))
                                            .show();
                                }

                                return;
                            }
                        }
                    }

                    if (rule != null) {
                        for (int i = 0; i < rule.size(); i++) {
                            String kl = rule.get(i);
                            Pattern pattern = Pattern.compile(kl);
                            Matcher matcher = pattern.matcher(newText);
                            // Plain rules need no capture group; the whole clip text is sent, and
                            // results flow to statusObserver for as long as this activity's
                            // lifecycle allows.
                            if (matcher.find()) {
                                mainViewModel.fetchAlerts(newText)
                                        .observe(this, statusObserver);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks the view model for the function set tied to the captured code and routes each emitted
     * Status to handleFunctionResult.
     */
    private void fetchFunction(String activityCode) {
        mainViewModel.fetchFunctionSet(activityCode)
                .observe(this, status -> handleFunctionResult(status));
    }

    /**
     * Status 2 shows the loading dialog, while 0 and 1 hide it, and only 0 inspects the content.
     * With code 200 and non-null data, the function's code and model go to FunctionDispatcher as a
     * one-element array. Any other code shows the server msg, a null content shows status.message
     * in the error toast, and any other status value does nothing.
     */
    private void handleFunctionResult(Status<Base<Function>> status) {
        switch (status.status) {
            case 2:
                showLoading();
                break;

            case 0:
                dismissLoading();
                Base<Function> base = status.content;
                if (base != null && base.code == 200) {
                    Function function = base.data;
                    if (function != null) {
                        FunctionDispatcher.getInstance()
                                .dispatchStyle(this, function.getFunctionCode(),
                                        new Function.FunctionModel[]{function.getFunctionModel()});
                    }
                } else {
                    if (base != null) {
                        ToastUtils.showError(base.msg);
                    } else {
                        ToastUtils.showError("出错啦：" + status.message);
                    }
                }
                break;

            case 1:
                dismissLoading();
                break;
        }
    }

    /**
     * Held in a field so that one observer instance is reused for every fetchAlerts call.
     */
    private final Observer<Status<Base<AlertData>>> statusObserver = status -> handleAlertResult(status);

    /**
     * Only status 0 and 1 are handled, and no loading dialog is shown for alerts. On status 0 with
     * code 200, an operate entry dispatches its function directly whatever the alertType;
     * otherwise alertType picks the popup, and an unknown type shows nothing. A null content and a
     * non-200 code each show an error toast, and status 1 shows a network toast.
     */
    private void handleAlertResult(Status<Base<AlertData>> status) {
        switch (status.status) {
            case 0:
                Base<AlertData> base = status.content;
                if (base != null) {
                    if (base.code == 200) {
                        AlertData alertData = base.data;
                        if (alertData != null && alertData.getOperate() != null) {
                            FunctionDispatcher.getInstance()
                                    .dispatchStyle(this, alertData.getOperate().getFunctionCode(),
                                            new Function.FunctionModel[] {alertData.getOperate().getFunctionModel()});
                        } else if (alertData != null && "1".equals(alertData.getAlertType())) {
                            // Type "1": a non-empty item list opens the product list. An empty or
                            // null list falls back to the goods popup when item or platformItem
                            // exists, and to the title check popup otherwise; for example, an
                            // empty itemList with platformItem set goes to showGoodsPopup.
                            List<GoodsItem> itemList = alertData.getItemList();
                            if (itemList == null || itemList.isEmpty()) {
                                if (alertData.getItem() != null || alertData.getPlatformItem() != null) {
                                    showGoodsPopup(alertData);
                                } else {
                                    showCheckTitlePopup(alertData.getKeyword(), alertData.getJumpType());
                                }
                            } else {
                                showProdListPopup(alertData.getKeyword(), alertData);
                            }
                        } else if (alertData != null && "0".equals(alertData.getAlertType())) {
                            // Type "0" shows the recommendation popup when a recommend entry
                            // exists, and the title check popup otherwise.
                            if (alertData.getRecommend() != null) {
                                showRecommendPopup(alertData.getKeyword(), alertData);
                            } else {
                                showCheckTitlePopup(alertData.getKeyword(), alertData.getJumpType());
                            }
                        } else if (alertData != null && "2".equals(alertData.getAlertType())) {
                            // Type "2" shows the red paper popup and copies the keyword only when
                            // a jump function exists; with a null function nothing happens.
                            Function function = alertData.getJumpKeyword();
                            if (function != null) {
                                new XPopup.Builder(this)
                                        .dismissOnBackPressed(Boolean.FALSE)
                                        .dismissOnTouchOutside(Boolean.FALSE)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(new RedPaperPopup(this, function, () -> getEmptyCallback()))
                                        .show();
                                CopyUtils.copy(this, alertData.getKeyword());
                            }
                        } else if (alertData != null && "3".equals(alertData.getAlertType())) {
                            // Types "3", "4" and "5" each open a popup that neither back press nor
                            // an outside touch closes, built from the whole AlertData; these
                            // popups are not kept in the tracked fields, so the show methods
                            // cannot dismiss them.
                            new XPopup.Builder(this)
                                    .dismissOnBackPressed(Boolean.FALSE)
                                    .dismissOnTouchOutside(Boolean.FALSE)
                                    .asCustom(new DyNoDataPopup(this, alertData))
                                    .show();
                        } else if (alertData != null && "4".equals(alertData.getAlertType())) {
                            new XPopup.Builder(this)
                                    .dismissOnBackPressed(Boolean.FALSE)
                                    .dismissOnTouchOutside(Boolean.FALSE)
                                    .asCustom(new DyBuyNowPopup(this, alertData))
                                    .show();
                        }else if (alertData != null && "5".equals(alertData.getAlertType())) {
                            new XPopup.Builder(this)
                                    .dismissOnBackPressed(Boolean.FALSE)
                                    .dismissOnTouchOutside(Boolean.FALSE)
                                    .asCustom(new DyOnlyCodePopup(this, alertData))
                                    .show();
                        }
                    } else {
                        ToastUtils.showError(base.msg);
                    }
                } else {
                    ToastUtils.showError("网络错误，请稍后再试哦～");
                }
                break;

            case 1:
                ToastUtils.showError("您的网络好像不太好，请检查网络或更换网络后再试。");
                break;
        }
    }

    /**
     * Dismisses any tracked popup still showing before storing the new product list popup in
     * prodListPopup; the same four-way dismissal opens every show method.
     */
    private void showProdListPopup(String keyword, AlertData alertData) {
        if (titlePopup != null && titlePopup.isShow()) {
            titlePopup.dismiss();
        }

        if (goodsPopup != null && goodsPopup.isShow()) {
            goodsPopup.dismiss();
        }

        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }

        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        prodListPopup = new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .I(Boolean.FALSE)
                .asCustom(new ProdListPopup(this, keyword, alertData))
                .show();
    }

    private void showGoodsPopup(AlertData alertData) {
        if (titlePopup != null && titlePopup.isShow()) {
            titlePopup.dismiss();
        }

        if (goodsPopup != null && goodsPopup.isShow()) {
            goodsPopup.dismiss();
        }

        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }

        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        // Item source "8" with a platform item uses its compare flag: 1 opens the high-commission
        // popup, and any other value opens the no-data popup. Every other case, including source
        // "8" with a null platform item, uses the generic product check popup.
        if ("8".equals(alertData.getItemSource()) && alertData.getPlatformItem() != null) {
            GoodsItem check = alertData.getPlatformItem();
            if (check.isShowCompareResult() == 1) {
                //有佣金
                goodsPopup = new XPopup.Builder(this)
                        .dismissOnBackPressed(Boolean.TRUE)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asCustom(new DyHighCommissionPopup(this, check, true, alertData.getKeyword()))
                        .show();
            } else {
                //无佣金
                goodsPopup = new XPopup.Builder(this)
                        .dismissOnBackPressed(Boolean.TRUE)
                        .dismissOnTouchOutside(Boolean.FALSE)
                        .asCustom(new DyNoDataPopup(this, alertData))
                        .show();
            }
        } else {
            goodsPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(Boolean.TRUE)
                    .dismissOnTouchOutside(Boolean.FALSE)
                    .asCustom(new CheckTitleProdPopup(this, alertData))
                    .show();
        }
    }

    /**
     * Only the recommend part of alertData reaches the popup, together with the keyword.
     */
    private void showRecommendPopup(String keyword, AlertData alertData) {
        if (titlePopup != null && titlePopup.isShow()) {
            titlePopup.dismiss();
        }

        if (goodsPopup != null && goodsPopup.isShow()) {
            goodsPopup.dismiss();
        }

        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }

        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        recommendPopup = new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .I(Boolean.FALSE)
                .asCustom(new RecommendGoodsPopup(this, keyword, alertData.getRecommend()))
                .show();
    }

    /**
     * The title check popup gets only the keyword and the jump type, so it can open even when
     * AlertData carries no goods.
     */
    private void showCheckTitlePopup(String keyword, String jumpType) {
        if (titlePopup != null && titlePopup.isShow()) {
            titlePopup.dismiss();
        }

        if (goodsPopup != null && goodsPopup.isShow()) {
            goodsPopup.dismiss();
        }

        if (prodListPopup != null && prodListPopup.isShow()) {
            prodListPopup.dismiss();
        }

        if (recommendPopup != null && recommendPopup.isShow()) {
            recommendPopup.dismiss();
        }

        titlePopup = new XPopup.Builder(this)
                .dismissOnBackPressed(Boolean.TRUE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asCustom(new CheckTitleNewPopup(this, keyword, jumpType))
                .show();
    }

    /**
     * The manager is looked up once and cached; reading the text is left to
     * CopyUtils.getExternalClipText, and a null result from it makes handleClipboard stop.
     */
    public String getClipboardText() {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        }

        return CopyUtils.getExternalClipText(clipboardManager);
    }

    /**
     * Only the flag changes here, and it takes effect on the next handleClipboard run; onResume
     * separately checks the stored setting before calling it, so both must be true.
     */
    public void setCheckTitle(boolean checkTitle) {
        this.checkTitle = checkTitle;
    }

    /**
     * Creates the dialog once and reuses it; onDestroy cancels it and clears the field.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading has never created the dialog.
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    // fix font size
    @Override
    public Resources getResources() {
        // Any system font scale other than 1 is reset to 1 and pushed back through
        // updateConfiguration, so text sizes ignore the user's font setting; the check skips the
        // update once the scale is already 1.
        Resources res = super.getResources();
        if (res != null) {
            Configuration c = res.getConfiguration();
            if (c != null && c.fontScale != 1) {
                c.fontScale = 1;
                res.updateConfiguration(c, res.getDisplayMetrics());
            }
        }
        return res;
    }

    /**
     * Hides the keyboard only when a view has focus; any exception is printed and swallowed.
     */
    public void hideSoftInput() {
        try {
            if (this.getCurrentFocus() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.enableHighRefreshRate(this);
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The layout id is checked before setContentView, so a subclass returning 0 fails with
        // UnsupportedOperationException instead of going on without a layout.
        if (getLayoutId() == 0) {
            throw new UnsupportedOperationException("Please set layout in \"getLayoutId()\".");
        }

        setCheckTitle(AppSettings.isCheckTitleEnabled());
        setContentView(getLayoutId());

        // The view model is scoped to this activity and must exist before initViews runs and
        // before any clipboard check in onResume.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancelled and nulled before super.onDestroy; a later showLoading call would create a new
        // dialog.
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored setting is read again on each resume, apart from the checkTitle field. From
        // Android 10 (Q) on, the check is posted to the decor view so it runs after the window is
        // set up, since those versions allow clipboard reads only for the app with input focus.
        if (AppSettings.isCheckTitleEnabled()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                getWindow().getDecorView().post(() -> handleClipboard());
            } else {
                handleClipboard();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here pairs with the unregister call in onStop, so popups requested by
        // broadcast open only while the activity is started.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selnelin.fdsh.plate.common.ACTION_SHOW_POPUP");
        localBroadcastManager.registerReceiver(receiver, filter);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (receiver != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    @Nullable
    private static Unit getEmptyCallback() {
        return null;
    }
}
