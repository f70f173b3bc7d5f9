/*
 * Checks the clipboard each time the host activity resumes and turns copied text that matches a
 * rule into a server request and a popup. checkClipboard tests the text against three regex lists
 * from the stored SearchRule in a fixed order and stops at the first hit. A hit either fetches a
 * function set, offers an invite popup, or fetches alert data whose result statusObserver turns
 * into one of several popups. The view model is bound in ON_CREATE and must be set before any
 * clipboard check runs.
 */
package com.selnelin.fdsh.base2

import android.content.ClipboardManager
import android.os.Build
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.SearchRule
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.clipboardManager
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.popup.CheckTitleNewPopup
import com.selnelin.fdsh.plate.common.popup.CheckTitleProdPopup
import com.selnelin.fdsh.plate.common.popup.DyBuyNowPopup
import com.selnelin.fdsh.plate.common.popup.DyHighCommissionPopup
import com.selnelin.fdsh.plate.common.popup.DyNoDataPopup
import com.selnelin.fdsh.plate.common.popup.DyOnlyCodePopup
import com.selnelin.fdsh.plate.common.popup.InviteFriendPopup
import com.selnelin.fdsh.plate.common.popup.ProdListPopup
import com.selnelin.fdsh.plate.common.popup.RecommendGoodsPopup
import com.selnelin.fdsh.plate.common.popup.RedPaperPopup
import com.selnelin.fdsh.plate.common.vm.MainViewModel
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.widget.LoadingDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.util.regex.Pattern

class CheckTitleObserver(val activity: FragmentActivity) : LifecycleObserver {
    /**
     * Created on the first showLoading call and reused after that; it is cleared only in
     * onDestroy.
     */
    private var loadingDialog: LoadingDialog? = null
    private val tag = CheckTitleObserver::class.java.simpleName
    private lateinit var mViewModel: MainViewModel

    /**
     * Resolved lazily on the first clipboard read, after the activity exists; the nullable value
     * is handed to CopyUtils as it is.
     */
    private val clipboardManager: ClipboardManager? by lazy { activity.clipboardManager }

    /**
     * Handles to popups opened by the show methods; each show method dismisses all four before
     * assigning its own, so at most one of these tracked popups is visible at a time.
     */
    private var newPopup: BasePopupView? = null
    private var prodPopup: BasePopupView? = null
    private var listPopup: BasePopupView? = null
    private var extraPopup: BasePopupView? = null


    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun onCreate(owner: LifecycleOwner) {
        // Scoped to the activity, so this is the same MainViewModel instance that other code gets
        // from this activity. ON_CREATE always comes before ON_RESUME, so mViewModel is set before
        // checkClipboard reads it.
        mViewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
    }
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 an app can read the clipboard only while its window has input focus,
            // so the read is posted to the decor view to run after the resume has finished rather
            // than during it.
            activity.window.decorView.post { this.checkClipboard() }
        } else {
            checkClipboard()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Cancels any loading dialog that fetchFunction left open and clears the field; a later
        // showLoading would create a new dialog.
        if (null != loadingDialog) {
            loadingDialog!!.cancel()
            loadingDialog = null
        }
    }

    // 用搜索规则匹配剪切板内容，命中第一条规则后即处理并返回
    private fun checkClipboard() {
        // A null result ends the check with nothing shown; the last stored clip text is read
        // before that null check.
        val text = readClipboardText()
        val lastContent = AppSettings.getLastClipText()
        if (null == text) return

        // Skips the check when clipboard checking is turned off in settings, when the text is
        // empty, or when it equals the text stored as the last clip.
        if (AppSettings.isClipboardCheckEnabled() && !TextUtils.isEmpty(text) && text != lastContent) {
            // Without a stored SearchRule, nothing is matched.
            val searchRule = AppSettings.getObject(SearchRule::class.java)

            searchRule?.let {
                val regexList = searchRule.rule
                val newRegex = searchRule.newRule
                val activityRegex = searchRule.activityRule

                // Activity rules are tried first, then new rules, then plain rules. The first
                // pattern that finds a match ends the whole check, even if that branch then does
                // nothing. Each pattern is compiled again on every check.
                activityRegex?.forEach {
                    val pattern = Pattern.compile(it)
                    val matcher = pattern.matcher(text)
                    if (matcher.find()) {
                        // Activity and new rules need at least one capturing group, since group(1)
                        // is read on a match. For example, if the group captures "X12" and the
                        // user is logged in, the clipboard is cleared and function "X12" is
                        // fetched; if the user is logged out, the method returns without a
                        // request.
                        val functionCode = matcher.group(1)
                        functionCode?.let {
                            if (HttpClientManager.getInstance().getUserInfo() != null) {
                                CopyUtils.clear(activity)
                                fetchFunction(it)
                            }
                        }
                        return
                    }
                }

                newRegex?.forEach {
                    val pattern = Pattern.compile(it)
                    val matcher = pattern.matcher(text)
                    if (matcher.find()) {
                        // authCode is null when group 1 did not take part in the match, and it is
                        // passed on as it is.
                        val authCode = matcher.group(1)
                        //判断是否登录
                        if (HttpClientManager.getInstance().getUserInfo() == null) {
                            //弹出邀请码验证窗
                            XPopup.Builder(activity)
                                .dismissOnTouchOutside(false)
                                .asCustom(InviteFriendPopup(activity, authCode, text))
                                .show()
                        }
                        // Returns whether or not the popup was shown, so a logged-in user's match
                        // on a new rule ends the check with no action.
                        return
                    }
                }

                regexList?.forEach {
                    val pattern = Pattern.compile(it)
                    val matcher = pattern.matcher(text)
                    if (matcher.find()) {
                        // The whole clipboard text is sent, not the captured group, and
                        // statusObserver handles the result. Each match adds a new observation
                        // tied to the activity's lifecycle.
                        mViewModel.fetchAlerts(text).observe(activity, statusObserver)
                        return
                    }
                }
            }
        }
    }

    private fun readClipboardText(): String? {
        return CopyUtils.getExternalClipText(clipboardManager)
    }

    private fun fetchFunction(functionCode: String) {
        // The observation is bound to the activity's lifecycle. A loading status opens the shared
        // dialog. Failure only closes it, with no message. Success closes it and then either shows
        // an error toast or hands the returned function code and model to FunctionDispatcher.
        mViewModel.fetchFunctionSet(functionCode).observe(activity) { status ->
            // 0: 请求成功，1: 请求失败，2: 加载中
            when (status.status) {
                2 -> showLoading()
                1 -> dismissLoading()
                0 -> {
                    dismissLoading()
                    val body = status.content
                    val succ = body?.data
                    // A null body shows status.message; a non-200 code or missing data shows the
                    // server's msg.
                    if (null == body) {
                        ToastUtils.showError("出错啦：" + status.message)
                    } else if (body.code != 200 || null == succ) {
                        ToastUtils.showError(body.msg)
                    } else {
                        FunctionDispatcher.getInstance().dispatchStyle(activity, succ.functionCode, succ.functionModel)
                    }
                }
            }
        }
    }

    /**
     * Handles results from fetchAlerts. Only statuses 0 and 1 are handled; any other value is
     * ignored and no loading dialog is shown. On success the checks run in this order: missing
     * body, non-200 code, a present operate (dispatched whatever the alertType), then the
     * alertType values. An unknown alertType shows nothing.
     */
    private val statusObserver: Observer<Status<Base<AlertData>>> = Observer { status ->
        when (status.status) {
            1 -> ToastUtils.showError("您的网络好像不太好，请检查网络或更换网络后再试。")
            0 -> {
                val body = status.content
                val succ = body?.data
                val succTemp: AlertData? = succ
                if (null == body) {
                    ToastUtils.showError("网络错误，请稍后再试哦～")
                } else if (body.code != 200) {
                    ToastUtils.showError(body.msg)
                } else if (succ != null && succ.operate != null) {
                    // operate is read through succTemp, the same reference as succ, after this
                    // branch has checked that succ and operate are not null.
                    FunctionDispatcher.getInstance().dispatchStyle(activity, succTemp!!.operate.functionCode, succTemp.operate.functionModel)
                } else if ("1" == succ?.alertType) {
                    // For alertType "1": a non-empty itemList shows the list popup, with the
                    // keyword defaulting to an empty string. An empty list with item and
                    // platformItem both null shows the new popup. Any other case shows the detail
                    // popup.
                    if (!succ.itemList.isNullOrEmpty()) {
                        showProdList(succ.keyword ?: "", succ)
                    } else if (succ.item == null && succ.platformItem == null) {
                        showNewPopup(succ.keyword, succ.jumpType)
                    } else {
                        showProdDetail(succ)
                    }
                } else if ("0" == succ?.alertType) {
                    // For alertType "0": a recommend value selects the recommend popup; otherwise
                    // the new popup is shown.
                    if (succ.recommend != null) {
                        showRecommend(succ.keyword, succ)
                    } else {
                        showNewPopup(succ.keyword, succ.jumpType)
                    }
                } else if ("2" == succ?.alertType) {
                    if (succ.jumpKeyword != null) {
                        // This popup is destroyed on dismiss, and the keyword is copied to the
                        // clipboard after it opens; when jumpKeyword is null, nothing is shown or
                        // copied. Like the three popups below it, it is not kept in a field, so
                        // the dismissOthers methods do not close it.
                        XPopup.Builder(activity)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(RedPaperPopup(activity, succ.jumpKeyword))
                            .show()
                        CopyUtils.copy(activity, succ.keyword)
                    }
                } else if ("3" == succ?.alertType) {
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(DyNoDataPopup(activity, succ))
                        .show()
                } else if ("4" == succ?.alertType) {
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(DyBuyNowPopup(activity, succ))
                        .show()
                } else if ("5" == succ?.alertType) {
                    XPopup.Builder(activity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(DyOnlyCodePopup(activity, succ))
                        .show()
                }
            }
        }
    }

    private fun showProdList(keyword: String, alertData: AlertData?) {
        // alertData must be non-null because of the !! below; statusObserver only calls this
        // method with a non-null succ.
        dismissOthersNew()
        dismissOthersProd()
        dismissOthersList()
        dismissOthersExtra()
        // Stored in listPopup, the same field that showRecommend uses, so either one replaces the
        // other.
        listPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .I(false)
            .asCustom(ProdListPopup(activity, keyword, alertData!!))
        listPopup!!.show()
    }

    private fun showProdDetail(alertData: AlertData) {
        dismissOthersNew()
        dismissOthersProd()
        dismissOthersList()
        dismissOthersExtra()
        // prodPopup holds whatever show() returns from the chosen branch. Source "8" with a
        // platform item opens the high-commission popup when isShowCompareResult() is 1 and the
        // no-data popup otherwise; every other case opens the product popup.
        prodPopup = if ("8" == alertData.itemSource && null != alertData.platformItem) {
            val item = alertData.platformItem
            if (item != null && item.isShowCompareResult() == 1) {
                XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(DyHighCommissionPopup(activity, item, true, alertData.keyword))
                    .show()
            } else {
                XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                    .asCustom(DyNoDataPopup(activity, alertData))
                    .show()
            }
        } else {
            XPopup.Builder(activity).dismissOnBackPressed(true).dismissOnTouchOutside(false)
                .asCustom(CheckTitleProdPopup(activity, alertData))
                .show()
        }
    }

    private fun showNewPopup(keyword: String?, jumpType: String?) {
        dismissOthersNew()
        dismissOthersProd()
        dismissOthersList()
        dismissOthersExtra()
        newPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(CheckTitleNewPopup(activity, keyword, jumpType))
        newPopup!!.show()
    }

    private fun showRecommend(keyword: String?, alertData: AlertData) {
        dismissOthersNew()
        dismissOthersProd()
        dismissOthersList()
        dismissOthersExtra()
        listPopup = XPopup.Builder(activity)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .I(false)
            .asCustom(RecommendGoodsPopup(activity, keyword, alertData.recommend))
        listPopup!!.show()
    }


    /**
     * Each dismissOthers method closes its popup only if it is showing, and it does not clear the
     * field.
     */
    private fun dismissOthersNew() {
        if (null != newPopup) {
            if (newPopup!!.isShow()) {
                newPopup!!.dismiss()
            }
        }
    }

    private fun dismissOthersProd() {
        if (null != prodPopup) {
            if (prodPopup!!.isShow()) {
                prodPopup!!.dismiss()
            }
        }
    }

    private fun dismissOthersList() {
        if (null != listPopup) {
            if (listPopup!!.isShow()) {
                listPopup!!.dismiss()
            }
        }
    }

    private fun dismissOthersExtra() {
        if (null != extraPopup) {
            if (extraPopup!!.isShow()) {
                extraPopup!!.dismiss()
            }
        }
    }

    /**
     * Reuses one LoadingDialog, which fetchFunction shows for each loading status.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity)
        }
        loadingDialog!!.show()
    }

    /**
     * Does not clear the field, so the next showLoading shows the same dialog again; does nothing
     * when no dialog has been created.
     */
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }
}
