/*
 * Drives what happens when a user buys, copies, shares, favourites or views goods. UI entry points
 * show a blocking loading or buy popup, run a synchronous network fetch on a BasicApp executor,
 * then post the result to the main thread, where a handler dismisses the dialog and picks the next
 * step. The GoodsItem platform code chooses the route: codes accepted by isThirdPartyPlatform go
 * through fetchPlatformLink and openPlatformBuy, and the rest go through fetchBuyLink and the
 * buy-link popups. Leaving the app runs through openOtherApp and openAppByKey, which honour
 * per-key no-remind settings and offer the app market when a package is missing. Footprints and
 * favourites are stored locally with LitePal.
 */
package com.selnelin.fdsh.plate.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.base.ext.FToast
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.GoodsItemGhost
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.isBlank
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.CommonApi
import com.selnelin.fdsh.plate.common.activity.MultiProdActivity
import com.selnelin.fdsh.plate.common.activity.ShareActivity
import com.selnelin.fdsh.plate.common.popup.IncomeUpPopup
import com.selnelin.fdsh.plate.common.popup.JumpAppPopup
import com.selnelin.fdsh.plate.common.popup.ParityPopup
import com.selnelin.fdsh.plate.common.popup.RewardBallPopup
import com.selnelin.fdsh.plate.common.popup.ToBuyPopup
import com.selnelin.fdsh.plate.platform.popup.JDPlusTipPopup
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup
import com.selnelin.fdsh.plate.platform.popup.PDDGoodsComparePopup
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.AppUtils
import com.selnelin.fdsh.utils.BeanCopier
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.FileUtils2
import com.selnelin.fdsh.utils.ImageUtils
import com.selnelin.fdsh.utils.JdUtils
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.selnelin.fdsh.widget.ShareGoodsImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.tencent.bugly.crashreport.CrashReport
import kotlin.jvm.JvmStatic
import org.litepal.LitePal
import java.io.IOException
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 商品浏览与购买流程控制助手。
 * 统一处理商品足迹保存、购买链接获取、跳转、分享海报生成等能力，并负责第三方平台唤醒与引导页兜底。
 */
object GoodsControlHelper {

    private const val TAG = "GoodsControlHelper"

    /** Callers reach the helper as GoodsControlHelper.instance too. */
    @JvmField
    val instance = this

    /**
     * Starts a purchase. It clears the clipboard and passes checkPlatformEnabled, then shows a
     * loading dialog that back and outside taps cannot close, so it stays open until the
     * main-thread result handler dismisses it. A null item only shows a toast and starts nothing.
     */
    fun buyGoods(
        context: Context,
        item: GoodsItem?,
        highCommission: String = "0"
    ) {
        CopyUtils.clear(context)
        val goodsItem = item ?: run {
            ToastUtils.showInfo("")
            return
        }
        if (!checkPlatformEnabled(context, goodsItem)) {
            return
        }
        val loadingDialog = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
        loadingDialog.show()
        // isThirdPartyGoods picks the fetch. For example, code "3" goes to
        // fetchPlatformLinkAndOpen with highCommission, while "0", "1", "9" or a blank code go to
        // fetchTbBuyLinkAndOpen.
        if (isThirdPartyGoods(goodsItem)) {
            LogUtils.log("buyGoods-isPlatform", TAG)
            BasicApp.getExecutors().diskIO().execute {
                fetchPlatformLinkAndOpen(goodsItem, highCommission, loadingDialog, context)
            }
        } else {
            LogUtils.log("buyGoods-tb", TAG)
            BasicApp.getExecutors().diskIO().execute {
                fetchTbBuyLinkAndOpen(goodsItem, loadingDialog, context)
            }
        }
    }

    /**
     * Variant of buyGoods for non-third-party goods that shows a ToBuyPopup with coupon and
     * commission figures while the buy link loads; the popup is the dialog that
     * handlePopupBuyLinkResult later dismisses. Third-party goods are handed to buyGoods, which
     * repeats the clipboard clear and the platform check.
     */
    fun buyGoodsWithPopup(
        context: Context,
        item: GoodsItem?,
        highCommission: String = "0"
    ) {
        CopyUtils.clear(context)
        val goodsItem = item ?: run {
            ToastUtils.showInfo("")
            return
        }
        if (!checkPlatformEnabled(context, goodsItem)) {
            return
        }

        if (isThirdPartyGoods(goodsItem)) {
            ReportUtils.logError(TAG, "buyGoodsWithPopup: $goodsItem")
            buyGoods(context, goodsItem, highCommission)
            return
        }

        // The figures depend on the user's isColonel value. Any value other than "0" or "1" (for
        // example "2") takes the first branch, sets isColonel and uses advancedColonelEstimate.
        // "0" uses agentEstimate, with colonelEstimate as tkCommission. "1" uses colonelEstimate.
        // Blank estimates become "0", and a blank or "0" couponMoney gives promotionAmount "0".
        val userInfo = HttpClientManager.getInstance().userInfo
        var isColonel = false
        val jdPromotionCommission: String
        val tkCommission: String
        val promotionAmount: String
        when {
            userInfo != null && !"0".equals(userInfo.isColonel) && !"1".equals(userInfo.isColonel) -> {
                isColonel = true
                jdPromotionCommission = if (isNotBlank(goodsItem.advancedColonelEstimate)) {
                    goodsItem.advancedColonelEstimate
                } else {
                    "0"
                }
                tkCommission = ""
                promotionAmount = if (isNotBlank(goodsItem.couponMoney) && "0" != goodsItem.couponMoney) {
                    goodsItem.couponMoney
                } else {
                    "0"
                }
            }
            "1" != userInfo.isColonel -> {
                jdPromotionCommission = if (isNotBlank(goodsItem.agentEstimate)) {
                    goodsItem.agentEstimate
                } else {
                    "0"
                }
                tkCommission = if (isNotBlank(goodsItem.colonelEstimate)) {
                    goodsItem.colonelEstimate
                } else {
                    ""
                }
                promotionAmount = if (isNotBlank(goodsItem.couponMoney) && "0" != goodsItem.couponMoney) {
                    goodsItem.couponMoney
                } else {
                    "0"
                }
            }
            else -> {
                jdPromotionCommission = if (isNotBlank(goodsItem.colonelEstimate)) {
                    goodsItem.colonelEstimate
                } else {
                    "0"
                }
                tkCommission = ""
                promotionAmount = if (isNotBlank(goodsItem.couponMoney) && "0" != goodsItem.couponMoney) {
                    goodsItem.couponMoney
                } else {
                    "0"
                }
            }
        }
        // tkCommission is non-empty only in the isColonel "0" branch, and only when
        // colonelEstimate is not blank.
        val toBuyPopup = ToBuyPopup(
            context,
            promotionAmount,
            jdPromotionCommission,
            tkCommission,
            isColonel
        )
        // Back and outside taps cannot close the popup, so it stays up for the whole buy-link
        // request.
        val loadingDialog = XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(toBuyPopup)
        loadingDialog.show()
        BasicApp.getExecutors().diskIO().execute {
            GoodsControlHelper.fetchBuyLinkForPopup(goodsItem, loadingDialog, context)
        }
    }

    /**
     * Fetches a shareable word or link on the network executor and copies it to the clipboard.
     * fetchAndCopyWord picks the chain link or the buy link by platform code. showSuccessDialog
     * only changes the success feedback for third-party goods.
     */
    fun copyGoodsWord(
        context: Context,
        data: GoodsItem,
        showSuccessDialog: Boolean = false
    ) {
        val loadingDialog = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
        loadingDialog.show()
        BasicApp.getExecutors().networkIO().execute {
            GoodsControlHelper.fetchAndCopyWord(data, loadingDialog, context, showSuccessDialog)
        }
    }

    /**
     * Code "8" bypasses checkPlatformEnabled, so those goods open MultiProdActivity without the
     * login check; every other code must pass it. The item travels under the extra key "DATA" and
     * the flag under "DATA2".
     */
    fun openMultiProdActivity(
        context: Context,
        item: GoodsItem?,
        showErrorTip: Boolean = false
    ) {
        val goodsItem = item ?: run {
            ToastUtils.showInfo("")
            return
        }
        val isDouyin = "8".equals(goodsItem.platformType)
        if (!isDouyin && !checkPlatformEnabled(context, goodsItem)) {
            return
        }
        context.startActivity(
            Intent(context, MultiProdActivity::class.java).apply {
                putExtra("DATA", goodsItem)
                putExtra("DATA2", showErrorTip)
            }
        )
    }

    /**
     * Shows a blocking loading dialog and renders the poster on the network executor. shareType 0
     * and 1 send the bitmap through WeChatShare to the session and timeline scenes, 2 saves it to
     * a file, and any other value renders without sharing.
     */
    fun sharePoster(
        context: Context,
        data: GoodsItem,
        shareType: Int,
    ) {
        val dialog = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
        dialog.show()
        BasicApp.getExecutors().networkIO().execute {
            GoodsControlHelper.buildSharePoster(data, context, shareType, dialog)
        }
    }

    /**
     * Maps a platform code to its icon. Null beans and unlisted codes, including "0", "1" and "7",
     * keep the ic_tb2 default. Unlike getGoodsIconRes, it never looks at shopType.
     */
    fun getBottomIconRes(item: FeaturedGoodsBean.BottomDataBean?): Int {
        var iconRes = R.drawable.ic_tb2
        item ?: return iconRes
        when (item.platformType) {
            "2" -> iconRes = R.drawable.ic_pdd2
            "3" -> iconRes = R.drawable.ic_jd2
            "4" -> iconRes = R.drawable.ic_vip_shop2
            "5" -> iconRes = R.drawable.ic_suning2
            "6" -> iconRes = R.drawable.ic_kaola2
            "8" -> iconRes = R.drawable.ic_dy
            "9" -> iconRes = R.drawable.ic_txyx
            "10" -> iconRes = R.drawable.ic_ks
            "12" -> iconRes = R.drawable.ic_1688
        }
        return iconRes
    }

    /**
     * Listed platform codes return their icon at once. For any other code, the shop type and shop
     * name may swap the ic_tb2 default for one of the ic_tm icons.
     */
    fun getGoodsIconRes(item: GoodsItem?): Int {
        var iconRes = R.drawable.ic_tb2
        item ?: return iconRes
        when (item.platformType) {
            "2" -> return R.drawable.ic_pdd2
            "3" -> return R.drawable.ic_jd2
            "4" -> return R.drawable.ic_vip_shop2
            "5" -> return R.drawable.ic_suning2
            "6" -> return R.drawable.ic_kaola2
            "8" -> return R.drawable.ic_dy
            "9" -> return R.drawable.ic_txyx
            "10" -> return R.drawable.ic_ks
            "12" -> return R.drawable.ic_1688
        }
        if ("" == item.shopType ||
            "1" == item.shopType
        ) {
            val shopName = item.shopName.orEmpty()
            iconRes = when {
                shopName.contains("") -> R.drawable.ic_tmcs
                shopName.contains("天猫国际自营") -> R.drawable.ic_tmgj
                else -> R.drawable.ic_tm2
            }
        }
        return iconRes
    }

    /**
     * Same mapping as getGoodsIconRes, applied to a stored GoodsItemGhost footprint. saveFootprint
     * has already rewritten its platformType to "0" for non-third-party goods.
     */
    fun getGhostIconRes(item: GoodsItemGhost?): Int {
        var iconRes = R.drawable.ic_tb2
        item ?: return iconRes
        when (item.platformType) {
            "2" -> return R.drawable.ic_pdd2
            "3" -> return R.drawable.ic_jd2
            "4" -> return R.drawable.ic_vip_shop2
            "5" -> return R.drawable.ic_suning2
            "6" -> return R.drawable.ic_kaola2
            "8" -> return R.drawable.ic_dy
            "9" -> return R.drawable.ic_txyx
            "10" -> return R.drawable.ic_ks
            "12" -> return R.drawable.ic_1688
        }
        if ("" == item.shopType ||
            "1" == item.shopType
        ) {
            val shopName = item.shopName.orEmpty()
            iconRes = when {
                shopName.contains("") -> R.drawable.ic_tmcs
                shopName.contains("天猫国际自营") -> R.drawable.ic_tmgj
                else -> R.drawable.ic_tm2
            }
        }
        return iconRes
    }

    fun getPlatformLabel(platformType: String?): String {
        return when (platformType) {
            "2" -> ""
            "3" -> ""
            "4" -> ""
            "5" -> ""
            "6" -> ""
            "8" -> ""
            "10" -> ""
            "12" -> ""
            else -> ""
        }
    }

    /**
     * Gate used by buyGoods, buyGoodsWithPopup, openMultiProdActivity and shareEarn. Third-party
     * codes only need a logged-in user through ensureLoggedIn, while other goods go through
     * ensureAuthorized. The returned boolean decides whether the caller continues; a null item
     * shows a toast and returns false.
     */
    fun checkPlatformEnabled(context: Context, item: GoodsItem?): Boolean {
        item ?: run {
            ToastUtils.showInfo("")
            return false
        }
        val functionDispatcher = FunctionDispatcher.getInstance()
        return if (isThirdPartyGoods(item)) {
            functionDispatcher.ensureLoggedIn(context)
        } else {
            functionDispatcher.ensureAuthorized(context)
        }
    }

    /**
     * True only for codes "2" and "3"; null beans and empty codes give false.
     */
    fun isPddOrJdGoods(bean: GoodsItem?): Boolean {
        val platformType = bean?.platformType
        if (platformType.isNullOrEmpty()) {
            return false
        }
        return "2" == platformType || "3" == platformType
    }

    /**
     * Delegates to isThirdPartyPlatform after the same null and empty check, so a null bean gives
     * false.
     */
    fun isThirdPartyGoods(bean: GoodsItem?): Boolean {
        val platformType = bean?.platformType
        if (platformType.isNullOrEmpty()) {
            return false
        }
        return isThirdPartyPlatform(bean?.platformType)
    }

    @JvmStatic
    fun isThirdPartyPlatform(platformType: String?): Boolean {
        if (platformType.isNullOrEmpty()) {
            return false
        }
        return platformType in listOf("2", "3", "4", "5", "6", "7", "8", "10", "12", "13")
    }

    fun isDouyinGoods(bean: GoodsItem?): Boolean {
        val platformType = bean?.platformType
        if (platformType.isNullOrEmpty()) {
            return false
        }
        return "8" == platformType
    }

    fun isKuaishouGoods(bean: GoodsItem?): Boolean {
        val platformType = bean?.platformType
        if (platformType.isNullOrEmpty()) {
            return false
        }
        return "10" == platformType
    }

    fun isTaobaoGoods(bean: GoodsItem?): Boolean {
        val platformType = bean?.platformType
        if (platformType.isNullOrEmpty()) {
            return false
        }
        return platformType in listOf("0", "1", "8")
    }

    fun isVipGoods(bean: GoodsItem?): Boolean {
        val platformType = bean?.platformType
        if (platformType.isNullOrEmpty()) {
            return false
        }
        return "4" == platformType
    }

    /**
     * Opener for chain results whose code has no branch of its own in openPlatformBuy. A non-blank
     * deepLinkUrl goes to openOtherApp under a per-code jump key; otherwise a non-blank goodsLink
     * opens in the web view through dispatchStyle. The branch comes from data.platformType, which
     * openPlatformBuy fills from the item when the server left it null.
     */
    private fun openCpsPlatformGoodsDetail(context: Context, data: ChainBean) {
        ReportUtils.logEvent(TAG, "唯品会，考拉 、快手、抖音、1688,美团 打开方式:${data}")
        val deepLink = data.deepLinkUrl
        val goodsLink = data.goodsLink ?: ""
        var handled = false

        ReportUtils.logError(TAG, "deep link:${deepLink}")
        ReportUtils.logError(TAG, "goods link:${goodsLink}")

        // The deep link wins over goodsLink. Once a deep link exists, handled is set even if the
        // launch throws, so the web-view fallback below does not run in that case.
        if (deepLink != null && isNotBlank(deepLink)) {
            try {
                // Codes without a branch use jump_key_unknow. openAppByKey has no case for that
                // key and treats it as not installed.
                when (data.platformType) {
                    "6" -> openOtherApp(
                        context,
                        "jump_key_koala",
                        "即将离开星河优选，打开考拉海购",
                        { openDeepLink(context, deepLink) }
                    )

                    "10" -> openOtherApp(
                        context,
                        "jump_key_ks",
                        "即将离开星河优选，打开快手",
                        { openDeepLink(context, deepLink) }
                    )

                    "8" -> openOtherApp(
                        context,
                        "jump_key_dy",
                        "即将离开星河优选，打开抖音",
                        { openDeepLink(context, deepLink) }
                    )

                    "4" -> openOtherApp(
                        context,
                        "jump_key_vip",
                        "即将离开星河优选，打开唯品会",
                        { openDeepLink(context, deepLink) }
                    )

                    "13" -> openOtherApp(
                        context,
                        "jump_key_mt",
                        "即将离开星河优选，打开美团",
                        { openDeepLink(context, deepLink) }
                    )

                    "12" -> openOtherApp(
                        context,
                        "jump_key_1688",
                        "即将离开星河优选，打开阿里巴巴",
                        { openDeepLink(context, deepLink) }
                    )

                    "5" -> openOtherApp(
                        context,
                        "jump_key_sn",
                        "即将离开星河优选，打开苏宁易购",
                        { openDeepLink(context, deepLink) }
                    )

                    else -> openOtherApp(
                        context,
                        "jump_key_unknow",
                        "即将离开星河优选，前往第三方应用",
                        { openDeepLink(context, deepLink) }
                    )
                }
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            handled = true
        }

        // The no-deep-link fallback dispatches goodsLink as the keyword with webViewNavBarShare 0,
        // the same way openInWebView does.
        if (!handled && isNotBlank(data.goodsLink)) {
            val functionModel = Function.FunctionModel()
            functionModel.keyword = data.goodsLink
            functionModel.webViewNavBarShare = 0
            FunctionDispatcher.getInstance().dispatchStyle(
                context,
                "",
                functionModel
            )
        }
    }

    /** 通过 deep link 打开第三方应用 */
    private fun openDeepLink(context: Context, deepLinkUrl: String?) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUrl))
        // NEW_TASK lets startActivity work when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** 打开应用市场的应用详情页 */
    private fun openMarket(context: Context, packageName: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Leaves the app in two steps. Unless the key is stored as no-remind, a dismissible
     * JumpAppPopup asks first. Then openAppByKey checks that the target package is installed, and
     * onOpen runs only when it is. A missing app ends in the market dialog, and onOpen is skipped.
     */
    private fun openOtherApp(
        context: Context,
        key: String,
        message: String,
        onOpen: () -> Unit = {}
    ) {
        ReportUtils.logEvent(TAG, "key:$key")
        val openAppType = AppSettings.isJumpNoRemind(key)
        if (openAppType) {
            if (openAppByKey(context, key)) {
                onOpen()
            }
        } else {
            //弹出询问窗
            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(JumpAppPopup(context, key, message, {
                    if (openAppByKey(context, key)) {
                        onOpen()
                    }
                }))
                .show()
        }
    }

    /**
     * Maps a jump key to a package name and checks installation with the utilcode AppUtils, while
     * the rest of this object uses the app's own AppUtils.isAppEnabled. Returns true when
     * installed. Otherwise it shows a jump dialog and returns false, so callers must not launch.
     * Keys without a case, such as jump_key_jx or jump_key_tx, fall to else and count as not
     * installed.
     */
    internal fun openAppByKey(context: Context, key: String): Boolean {
        val installStatus: Boolean
        var storeId = ""

        when (key) {
            "jump_key_alipay" -> {
                storeId = "com.eg.android.AlipayGphone"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.eg.android.AlipayGphone")
            }

            "jump_key_1688" -> {
                storeId = "com.alibaba.wireless"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.alibaba.wireless")
            }

            "jump_key_wechat" -> {
                storeId = "com.tencent.mm"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tencent.mm")
            }

            "jump_key_koala" -> {
                storeId = "com.kaola"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.kaola")
            }

            "jump_key_dy" -> {
                storeId = "com.ss.android.ugc.aweme"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.ss.android.ugc.aweme")
            }

            "jump_key_jd" -> {
                storeId = "com.jingdong.app.mall"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.jingdong.app.mall")
            }

            "jump_key_ks" -> {
                storeId = "com.smile.gifmaker"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.smile.gifmaker")
            }

            "jump_key_mt" -> {
                storeId = "com.sankuai.meituan"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.sankuai.meituan")
            }

            "jump_key_sn" -> {
                storeId = "com.suning.mobile.ebuy"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.suning.mobile.ebuy")
            }

            "jump_key_tb" -> {
                storeId = ""
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("")
            }

            "jump_key_tm" -> {
                storeId = "com.tmall.wireless"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.tmall.wireless")
            }

            "jump_key_pdd" -> {
                storeId = "com.xunmeng.pinduoduo"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.xunmeng.pinduoduo")
            }

            "jump_key_vip" -> {
                storeId = "com.achievo.vipshop"
                installStatus = com.blankj.utilcode.util.AppUtils.isAppInstalled("com.achievo.vipshop")
            }
            else -> {
                installStatus = false
            }
        }

        if (!installStatus) {
            // 应用未安装，弹出提示对话框
            val desc = when (key) {
                "jump_key_alipay" -> ""
                "jump_key_1688" -> ""
                "jump_key_wechat" -> ""
                "jump_key_koala" -> ""
                "jump_key_dy" -> ""
                "jump_key_jd" -> ""
                "jump_key_ks" -> ""
                "jump_key_mt" -> ""
                "jump_key_sn" -> ""
                "jump_key_tb" -> ""
                "jump_key_tm" -> ""
                "jump_key_pdd" -> ""
                "jump_key_vip" -> ""

                else -> ""
            }
            // Confirm opens the market page for storeId; cancel only closes the dialog.
            PopupUtils.showJumpDialog(
                context,
                desc,
                object : PopupUtils.OnItemListener {
                    override fun onConfirm() {
                        openMarket(context, storeId)
                    }

                    override fun onCancel() {}
                }
            )
            return false
        } else {
            return true
        }
    }

    /**
     * Used for code "9". It only checks that data is not null, then calls dispatchStyle with a
     * null function model; the chain bean's route and links are not passed on.
     */
    fun openBoundRoute(context: Context, data: ChainBean?) {
        if (data == null) {
            ToastUtils.showInfo("")
            return
        }
        FunctionDispatcher.getInstance().dispatchStyle<Void?>(
            context,
            "",
            null
        )
    }

    fun openPddLink(
        context: Context,
        linkUrl: String?,
        data:ChainBean? = null
    ) {
        if (isBlank(linkUrl)) {
            return
        }
        val pddInstalled = AppUtils.isAppEnabled(context, "com.xunmeng.pinduoduo")
        if (pddInstalled) {
            try {
                // URLEncoder.encode without a charset uses the platform default encoding. Both the
                // callback and the target link are encoded, so their own ? and & characters stay
                // inside their values.
                val backUrl = URLEncoder.encode("demoapp://activity/pdd_callback")
                val encodedHttpsUrl = URLEncoder.encode(linkUrl)
                val uri = Uri.parse(
                    "pddopen://?" +
                            "appKey=YOUR_PDD_APP_KEY&" +
                            "packageId=" + URLEncoder.encode("") + "&" +
                            "backUrl=" + backUrl + "" +
                            encodedHttpsUrl
                )
               context.startActivity(
                    Intent(Intent.ACTION_VIEW, uri)
                )
            } catch (e: java.lang.Exception) {
                // If the scheme cannot be launched, openKeyword receives the raw link instead.
                FunctionDispatcher.getInstance().openKeyword(context, linkUrl)
            }
        } else {
            val bound = data?.route
            // data defaults to null, so callers that pass only a link skip the route tier and go
            // straight to the dialog.
            if (AppUtils.isAppEnabled(context, "com.tencent.mm") && bound != null) {
                FunctionDispatcher.getInstance().dispatchStyle(
                    context,
                    bound.functionCode,
                    bound.functionModel,
                )
            }
            else {
                PopupUtils.showJumpDialog(
                    context,
                    "", object : PopupUtils.OnItemListener {
                        override fun onConfirm() {
                            openMarket(context, "com.xunmeng.pinduoduo")
                        }

                        override fun onCancel() {
                            openInWebView(context, linkUrl)
                        }
                    }
                )
            }
        }
    }

    /**
     * Opens a link through JdUtils.openJdWebViewPageJx when either package at AppUtils index 9 or
     * index 1 is enabled. The callback result codes are only toasted or logged and never retried.
     * With neither installed, a dialog offers the market for index 9, or the web view on cancel.
     */
    private fun openJxLink(
        context: Context, linkUrl: String?
    ) {
        if (isBlank(linkUrl)) {
            return
        }
        if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(9))
            || AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(1))) {
            JdUtils.openJdWebViewPageJx(
                context, linkUrl
            ) { resultCode, _ ->
                when (resultCode) {
                    -1100 -> ToastUtils.showInfo("")
                    2 -> ReportUtils.logError(TAG, "")
                    4 -> ReportUtils.logError(TAG, "")
                    7 -> ReportUtils.logError(TAG, "呼京东特价版成功")
                }
            }
        } else {
            PopupUtils.showJumpDialog(
                context, "", object : PopupUtils.OnItemListener {
                    override fun onConfirm() {
                        openMarket(context, AppUtils.getPackageNameByIndex(9))
                    }

                    override fun onCancel() {
                        openInWebView(context, linkUrl)
                    }
                }
            )
        }
    }
    /**
     * Opens linkUrl through dispatchStyle as a keyword with webViewNavBarShare 0 and ignores blank
     * links. It is the last fallback for openPddLink, openJxLink and openJdLink.
     */
    internal fun openInWebView(context: Context, linkUrl: String?) {
        if (isNotBlank(linkUrl)){

            val functionModel = Function.FunctionModel()
            functionModel.keyword = linkUrl
            functionModel.webViewNavBarShare = 0
            FunctionDispatcher.getInstance().dispatchStyle(
               context,
                "",
                functionModel
            )
        }
    }
    /**
     * Opens a link through JdUtils.openJdWebViewPage when the package at AppUtils index 1 is
     * enabled. Result code -1100 toasts and 2 logs, and both then open the returned resultUrl in
     * the web view; 0, 3 and 4 are only logged. Exceptions are printed and posted through
     * CrashReport rather than rethrown. Without the app, a dialog offers the market, or on cancel
     * the web view with the original link.
     */
    internal fun openJdLink(
        context: Context, linkUrl: String?
    ) {
        if (isBlank(linkUrl)) {
            return
        }
        if (AppUtils.isAppEnabled(context, AppUtils.getPackageNameByIndex(1))) {
            try {
                JdUtils.openJdWebViewPage(
                    context, linkUrl
                ) { resultCode, resultUrl ->
                    when (resultCode) {
                        -1100 ->{
                            ToastUtils.showInfo("")
                            openInWebView(context, resultUrl)
                        }

                        0 -> ReportUtils.logError(TAG, "")
                        2 -> {
                            ReportUtils.logError(TAG, "")
                            openInWebView(context, resultUrl)
                        }

                        3 -> {
                            ReportUtils.logError(TAG, "")
                        }

                        4 -> ReportUtils.logError(TAG, "")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReport.postCatchedException(e)
            }
        } else {
            PopupUtils.showJumpDialog(
                context, "", object : PopupUtils.OnItemListener {
                    override fun onConfirm() {
                        openMarket(context, AppUtils.getPackageNameByIndex(1))
                    }

                    override fun onCancel() {
                        openInWebView(context, linkUrl)
                    }
                }
            )
        }
    }

    /** Keeps the goods in the local favourites (LitePal) or removes it, and says which (the goods pages' collect box). */
    fun setCollected(context: Context, item: GoodsItem, collected: Boolean) {
        if (collected) {
            // The existence check keeps one row per itemId. Adding an item that is already stored
            // shows no message at all.
            if (!LitePal.isExist(GoodsItem::class.java, "itemId = ?", item.itemId)) {
                if (item.save()) FToast.success("已添加到收藏夹") else ToastUtils.showError("收藏失败")
            }
        } else if (LitePal.deleteAll(GoodsItem::class.java, "itemId = ?", item.itemId) > 0) {
            FToast.success("已取消收藏")
        } else {
            ToastUtils.showError("取消收藏失败")
        }
    }

    /**
     * Validates on the caller's thread and writes on the disk executor. A null item or a blank
     * itemId is only logged, and nothing is stored for it.
     */
    fun recordFootprint(item: GoodsItem?) {
        item ?: run {
            LogUtils.log("", TAG)
            return
        }
        if (isBlank(item.itemId)) {
            LogUtils.log("", TAG)
            return
        }
        BasicApp.getExecutors().diskIO().execute {
            saveFootprint(item)
        }
    }

    /**
     * Runs on the network executor and posts the outcome to the main thread. Third-party goods ask
     * fetchPlatformLink with highCommission "0" and request type 0; other goods use fetchBuyLink
     * with its default type 0. Only code 200 with non-null data counts as success, and each
     * failure path dismisses the dialog with a toast.
     */
    private fun fetchAndCopyWord(
        data: GoodsItem,
        loadingDialog: LoadingPopupView,
        context: Context,
        showSuccessDialog: Boolean
    ) {
        val isPlatform = isThirdPartyGoods(data)
        if (isPlatform) {
            val result = fetchPlatformLink(data, "0", 0)
            if (result != null && result.code == 200 && result.data != null) {
                BasicApp.getExecutors().mainThread().execute {
                    copyPlatformWord(
                        loadingDialog,
                        data,
                        result.data,
                        context,
                        showSuccessDialog
                    )
                }
            }else{
                BasicApp.getExecutors().mainThread().execute {
                    onPlatformLinkFailed(loadingDialog)
                }
            }
        } else {
            val result = fetchBuyLink(data)
            if (result != null && result.code == 200 && result.data != null) {
                BasicApp.getExecutors().mainThread().execute {
                    copyTaoWordResult(loadingDialog, context, result.data)
                }
            }else{
                BasicApp.getExecutors().mainThread().execute {
                    onTbLinkFailed(loadingDialog)
                }
            }
        }
    }

    /**
     * Stores at most one footprint per itemId per calendar day, because the lookup matches itemId
     * plus today's yyyy-MM-dd string. For example, viewing item 42 twice on one day saves one row,
     * and viewing it again the next day saves another. Any exception is printed and swallowed.
     */
    private fun saveFootprint(item: GoodsItem) {
        try {
            if (!LitePal.isExist(
                    GoodsItemGhost::class.java,
                    "itemId = ? and addTimeString = ?",
                    item.itemId,
                    TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                )
            ) {
                val ghost = GoodsItemGhost().apply {
                    // BeanCopier fills the ghost from the item first, so the fields set after it
                    // override the copied values.
                    BeanCopier.copyProperties(item, this)
                    // Non-third-party codes are stored as "0"; for example, goods with code "1"
                    // are kept as "0" in the footprint table.
                    platformType = if (isThirdPartyGoods(item)) {
                        item.platformType
                    } else "0"
                    // addTime holds epoch milliseconds as text, while addTimeString holds the day
                    // key used by the duplicate check above.
                    addTime = System.currentTimeMillis().toString()
                    addTimeString = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                }
                val saved = ghost.save()
                ReportUtils.logError(TAG, "${if (saved) "足迹保存成功：" else ""}${ghost.itemTitle}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the network executor. It fetches a chain link with request type 0 and dismisses the
     * loading dialog on the main thread, then builds and captures the poster bitmap on this
     * thread. A failed fetch toasts and returns before any view is built.
     */
    private fun buildSharePoster(
        item: GoodsItem,
        context: Context,
        shareType: Int,
        loadingDialog: LoadingPopupView
    ) {
        val chainResult = fetchPlatformLink(item, "0", 0)
        if (chainResult == null || chainResult.code != 200 || chainResult.data == null) {
            BasicApp.getExecutors().mainThread().execute {
                onBuyLinkFetchFailed(loadingDialog)
            }
            return
        }

        BasicApp.getExecutors().mainThread().execute {
            hideLoading(loadingDialog)
        }

        val linkData = chainResult.data as ChainBean
        val userInfo = HttpClientManager.getInstance().userInfo
        // Code "8" puts qrCode on the poster and other codes put goodsLink; a null value becomes
        // an empty link.
        val shareLink = when {
            "8" == item.platformType -> {
                linkData.qrCode ?: ""
            }

            else -> linkData.goodsLink ?: ""
        }
        val posterView = ShareGoodsImageView(
            context, item, shareLink, userInfo.inviteCode
        )
        // The view is not attached to any window, so it is measured first to give captureView a
        // measured width and height.
        ViewUtils.measureView(posterView)
        val bitmap = ImageUtils.captureView(posterView, posterView.measuredWidth, posterView.measuredHeight)
        when (shareType) {
            0 -> WeChatShare.shareBitmap(WeChatShare.SCENE_SESSION, bitmap)
            1 -> WeChatShare.shareBitmap(WeChatShare.SCENE_TIMELINE, bitmap)
            2 -> {
                // The file is saved on this background thread; only the toast is posted to the
                // main thread.
                val uri = FileUtils2.saveShareBitmapImage(bitmap)
                BasicApp.getExecutors().mainThread().execute {
                    showPosterSaved(uri)
                }
            }
        }
    }

    /**
     * Background half of buyGoods for non-third-party goods. It makes a blocking buy-link request
     * with request type 1, then passes even a null result to handleBuyLinkResult so the dialog
     * still gets dismissed.
     */
    private fun fetchTbBuyLinkAndOpen(
        item: GoodsItem,
        loadingDialog: LoadingPopupView,
        context: Context
    ) {
        val buyLink = fetchBuyLink(item, 1)
        BasicApp.getExecutors().mainThread().execute {
            handleBuyLinkResult(loadingDialog, buyLink, context)
        }
    }

    /**
     * Background half of buyGoods for third-party goods. It sends highCommission and request type
     * 1, and passes a null or failed result on as well, so openPlatformBuy can dismiss the dialog.
     */
    private fun fetchPlatformLinkAndOpen(
        item: GoodsItem,
        highCommission: String,
        loadingDialog: LoadingPopupView,
        context: Context
    ) {
        val chainResult = fetchPlatformLink(item, highCommission, 1)
        BasicApp.getExecutors().mainThread().execute {
            openPlatformBuy(loadingDialog, chainResult, item, context)
        }
    }

    /**
     * Main-thread result handler for the chain-link purchase. It dismisses the dialog first,
     * toasts on failure, and does nothing further when goodsLink is blank. The response's platform
     * code overrides the item's; when the response has none, the item's code is written into
     * chainData so openCpsPlatformGoodsDetail branches on the same code. Codes "3", "2", "7" and
     * "9" have their own flows, and all others go to openCpsPlatformGoodsDetail.
     */
    private fun openPlatformBuy(
        loadingDialog: LoadingPopupView,
        result: Base<ChainBean>?,
        item: GoodsItem,
        context: Context
    ) {
        loadingDialog.dismiss()
        if (result == null || result.code != 200 || result.data == null) {
            ToastUtils.showError("")
            return
        }
        val chainData = result.data
        var platformType = item.platformType
        if (isNotBlank(chainData.goodsLink)) {
            if (chainData.platformType != null) {
                platformType = chainData.platformType
            } else {
                chainData.platformType = item.platformType
            }
            when (platformType) {
                "3" -> {
                    // For code "3", a non-blank compareContent shows JDPlusTipPopup unless the tip
                    // was silenced. Both buttons lead to openJdLink. Cancel also stores the tip as
                    // no-remind, but only once the jump runs, either directly under no-remind or
                    // from the JumpAppPopup confirm.
                    if (isNotBlank(chainData.compareContent) && !AppSettings.isJdPlusTipNoRemind()) {
                        XPopup.Builder(context)
                            .asCustom(
                                JDPlusTipPopup(
                                    context,
                                    chainData.compareContent ?: "",
                                    object : JDPlusTipPopup.OnViewClickListener {
                                        override fun onConfirm(popup: View) {
                                            if (AppSettings.isJumpNoRemind("jump_key_jd")) {
                                                openJdLink(context,chainData.goodsLink)
                                            } else {
                                                XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                                                    .asCustom(JumpAppPopup(context, "jump_key_jd", "即将离开星河优选，打开京东", {
                                                        openJdLink(context, chainData.goodsLink)
                                                    }))
                                                    .show()
                                            }
                                        }

                                        override fun onCancel(popup: View) {
                                            if (AppSettings.isJumpNoRemind("jump_key_jd")) {
                                                AppSettings.setJdPlusTipNoRemind(true)
                                                openJdLink(context,chainData.goodsLink)
                                            } else {
                                                XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                                                    .asCustom(JumpAppPopup(context, "jump_key_jd", "即将离开星河优选，打开京东", {
                                                        AppSettings.setJdPlusTipNoRemind(true)
                                                        openJdLink(context, chainData.goodsLink)
                                                    }))
                                                    .show()
                                            }
                                        }
                                    })
                            ).show()
                    } else {
                        if (AppSettings.isJumpNoRemind("jump_key_jd")) {
                            openJdLink(context,chainData.goodsLink)
                        } else {
                            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                                .asCustom(JumpAppPopup(context, "jump_key_jd", "即将离开星河优选，打开京东",{
                                    openJdLink(context,chainData.goodsLink)
                                }))
                                .show()
                        }
                    }
                }

                "2" -> {
                    // For code "2", the checks run in order. pddAuthStatus "0" shows the auth
                    // popup; otherwise compareStatus "1" shows the compare popup; otherwise the
                    // usual jump_key_pdd confirmation appears. The first two open the link from
                    // their own button, without the jump confirmation.
                    if ("0" == chainData.pddAuthStatus) {
                        XPopup.Builder(context).asCustom(PDDAuthPopup(context, object : PDDAuthPopup.OnViewClickListener {
                            override fun onViewClick(popup: View) {
                                openPddLink(context,chainData.goodsLink,chainData)
                            }

                            override fun onClose() {}
                        })
                        ).show()
                    } else if ("1" == chainData.compareStatus) {
                        XPopup.Builder(context).asCustom(
                            PDDGoodsComparePopup(context, chainData, object : PDDGoodsComparePopup.OnViewClickListener {
                                override fun onViewClick(popup: View) {
                                    openPddLink(context,chainData.goodsLink,chainData)
                                }
                            })
                        ).show()
                    } else {
                        if (AppSettings.isJumpNoRemind("jump_key_pdd")) {
                            openPddLink(context,chainData.goodsLink, chainData)
                        } else {
                            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                                .asCustom(JumpAppPopup(context, "jump_key_pdd","即将离开星河优选，打开拼多多",{
                                    openPddLink(context,chainData.goodsLink, chainData)
                                }))
                                .show()
                        }
                    }
                }
                "7"->{
                    // Code "7" passes the jump_key_jx confirmation and then calls openJxLink,
                    // whose own package check replaces openAppByKey's.
                    if (AppSettings.isJumpNoRemind("jump_key_jx")) {
                        openJxLink(context,chainData.goodsLink)
                    } else {
                        XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(JumpAppPopup(context, "jump_key_jx","即将离开星河优选，打开京东特价版",{
                                openJxLink(context,chainData.goodsLink)
                            }))
                            .show()
                    }
                }
                "9"->{
                    // Code "9" passes the jump_key_tx confirmation and then calls openBoundRoute,
                    // with no install check.
                    if (AppSettings.isJumpNoRemind("jump_key_tx")) {
                        openBoundRoute(context, chainData)
                    } else {
                        XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(JumpAppPopup(context, "jump_key_tx","即将离开星河优选，打开腾讯云选",{
                                openBoundRoute(context, chainData)
                            }))
                            .show()
                    }
                }
                else->openCpsPlatformGoodsDetail(context, chainData)
            }
        }
    }

    /**
     * Background half of buyGoodsWithPopup. The ToBuyPopup is passed as the dialog to dismiss, so
     * it closes as soon as the result is in.
     */
    private fun fetchBuyLinkForPopup(
        item: GoodsItem,
        loadingDialog: BasePopupView,
        context: Context
    ) {
        val buyLink = fetchBuyLink(item, 1)
        BasicApp.getExecutors().mainThread().execute {
            handlePopupBuyLinkResult(loadingDialog, buyLink, context)
        }
    }

    /**
     * Dismisses the popup, then on failure toasts the server's msg when the response carries one.
     * A non-null prizeContent shows the reward ball. Otherwise showBuyLinkPopup chooses between
     * the parity popup, the income popup and opening couponClickUrl directly.
     */
    private fun handlePopupBuyLinkResult(
        loadingDialog: BasePopupView,
        result: Base<BuyLink>?,
        context: Context
    ) {
        loadingDialog.dismiss()
        if (result == null || result.code != 200 || result.data == null) {
            ToastUtils.showInfo(result?.msg ?: "")
            return
        }
        if (result.data.prizeContent != null) {
            showRewardBall(context, result.data)
        } else {
            showBuyLinkPopup(context, result.data)
        }
    }

    /**
     * Picks one outcome by priority. A present compareContent shows ParityPopup with
     * couponClickUrl as the keyword and false as the last argument. Otherwise a present otContent
     * shows IncomeUpPopup with its title and icon, which ignores outside taps. Otherwise
     * couponClickUrl is dispatched at once. Only the presence of compareContent matters; its data
     * is not handed to ParityPopup.
     */
    private fun showBuyLinkPopup(
        context: Context,
        buyLink: BuyLink
    ) {
        val parityData = buyLink.compareContent
        val incomeData = buyLink.otContent
        if (parityData != null) {
            val functionModel = Function.FunctionModel()
            functionModel.keyword = buyLink.couponClickUrl
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ParityPopup(context, functionModel, false))
                .show()
        } else if (incomeData != null) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(
                    IncomeUpPopup(
                        context,
                        incomeData.title,
                        incomeData.icon,
                        buyLink.couponClickUrl
                    )
                )
                .show()
        } else {
            val functionModel = Function.FunctionModel()
            functionModel.keyword = buyLink.couponClickUrl
            FunctionDispatcher.getInstance().dispatchStyle(
                context,
                "",
                functionModel
            )
        }
    }

    /**
     * Same handling as handlePopupBuyLinkResult, but for the plain loading dialog used by
     * buyGoods.
     */
    private fun handleBuyLinkResult(
        loadingDialog: LoadingPopupView,
        result: Base<BuyLink>?,
        context: Context
    ) {
        loadingDialog.dismiss()
        if (result == null || result.code != 200 || result.data == null) {
            ToastUtils.showInfo(result?.msg ?: "")
            return
        }
        val buyLink = result.data
        if (buyLink.prizeContent != null) {
            showRewardBall(context, buyLink)
        } else {
            showBuyLinkPopup(context, buyLink)
        }
    }
    /**
     * Checks prizeContent again, so callers outside the buy flow can pass any BuyLink; without
     * prize content, nothing is shown.
     */
    fun showRewardBall(mContext: Context, buyLink: BuyLink) {
        if (buyLink.prizeContent != null) {
            XPopup.Builder(mContext)
                .asCustom(RewardBallPopup(mContext, buyLink)).show()
        }
    }

    /**
     * 有比价内容时展示比价弹窗，否则有收益内容时展示收益提升弹窗
     */
    fun showColonelPopup(context: Context, buyLink: BuyLink) {
        val parityData = buyLink.compareContent
        val incomeData = buyLink.otContent
        // Unlike showBuyLinkPopup, it passes true to ParityPopup and IncomeUpPopup and has no
        // direct-open fallback.
        if (parityData != null) {
            val functionModel = Function.FunctionModel()
            functionModel.keyword = buyLink.couponClickUrl
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(ParityPopup(context, functionModel,true))
                .show()
        } else if (incomeData != null) {
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(
                    IncomeUpPopup(
                        context,
                        incomeData.title,
                        incomeData.icon,
                        buyLink.couponClickUrl,true
                    )
                )
                .show()
        }
    }

    /**
     * Dismisses the dialog, then copies taoWord. The boolean from CopyUtils.copy picks the failure
     * or the success toast.
     */
    private fun copyTaoWordResult(
        loadingDialog: LoadingPopupView,
        context: Context,
        buyLink: BuyLink
    ) {
        loadingDialog.dismiss()
        if (!CopyUtils.copy(context, buyLink.taoWord)) {
            ToastUtils.showInfo("")
        } else {
            ToastUtils.showWarning("")
        }
    }

    /**
     * Code "8" copies the chain bean's word, and other codes copy its goodsLink. On success,
     * showSuccessDialog chooses the copy-password popup over the warning toast.
     */
    private fun copyPlatformWord(
        loadingDialog: LoadingPopupView,
        bean: GoodsItem,
        result: ChainBean,
        context: Context,
        showSuccessDialog: Boolean
    ) {
        loadingDialog.dismiss()
        val shareWord = if ("8" == bean.platformType) {
            result.word
        } else {
            result.goodsLink
        }
        if (!CopyUtils.copy(context, shareWord)) {
            ToastUtils.showInfo("")
        } else if (showSuccessDialog) {
            PopupUtils.showCopyPasswordPopup(context)
        } else {
            ToastUtils.showWarning("")
        }
    }

    /**
     * Fetches a chain link with the caller's requestType on the network executor and opens it in
     * the target app. Unlike buyGoods, it runs no checkPlatformEnabled gate, and the clipboard is
     * only cleared later in openDyKsLink.
     */
    fun openDyKs(context: Context, item: GoodsItem?, requestType: Int) {
        val goodsItem = item ?: run {
            ToastUtils.showInfo("")
            return
        }
        val loadingDialog = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asLoading()
        loadingDialog.show()
        BasicApp.getExecutors().networkIO().execute {
            fetchDyKsLink(goodsItem, requestType, loadingDialog, context)
        }
    }

    private fun fetchDyKsLink(
        item: GoodsItem,
        requestType: Int,
        loadingDialog: LoadingPopupView,
        context: Context
    ) {
        // On failure it dismisses with a toast. On success it posts the dismissal and the opening
        // as two separate main-thread tasks.
        val chainResult = fetchPlatformLink(item, "0", requestType)
        if (chainResult == null || chainResult.code != 200 || chainResult.data == null) {
            BasicApp.getExecutors().mainThread().execute {
                onDyKsFetchFailed(loadingDialog)
            }
            return
        }

        BasicApp.getExecutors().mainThread().execute {
            hideLoadingDialog(loadingDialog)
        }
        val chainData = chainResult.data as ChainBean
        ReportUtils.logEvent("xxxxx", chainData.toString())
        BasicApp.getExecutors().mainThread().execute {
            openDyKsLink(context, item, chainData)
        }
    }

    /**
     * Code "8" opens through openDyWithCheck. When needExtraSync is "1", it first shows
     * JDPlusTipPopup with needExtraSyncTips, and both buttons continue to the same launch. Any
     * other code targets jump_key_ks. The catch only covers launches that run right away, not
     * those started later from a popup. A caught exception shows a dialog offering the market at
     * AppUtils index 10 for "8" or 12 otherwise, with a toast on cancel.
     */
    private fun openDyKsLink(
        context: Context,
        item: GoodsItem,
        data: ChainBean
    ) {
        try {
            CopyUtils.clear(context)
            if ("8" == item.platformType) {
                if ("1" == data.needExtraSync) {
                    XPopup.Builder(context)
                        .asCustom(
                            JDPlusTipPopup(
                                context,
                                data.needExtraSyncTips ?: "",
                                object : JDPlusTipPopup.OnViewClickListener {
                                    override fun onConfirm(popup: View) {
                                        openDyWithCheck(context, data.deepLinkUrl)
                                    }

                                    override fun onCancel(popup: View) {
                                        openDyWithCheck(context, data.deepLinkUrl)
                                    }
                                })
                        )
                        .show()
                } else {
                    openDyWithCheck(context, data.deepLinkUrl)
                }
            } else {
                openOtherApp(
                    context,
                    "jump_key_ks",
                    "即将离开星河优选，打开快手",
                    {
                        val intent: Intent
                        intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.deepLinkUrl))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                )
            }
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "", e)
            PopupUtils.showJumpDialog(context, if ("8" == item.platformType) {
                ""
            } else {
                ""
            }, object : PopupUtils.OnItemListener {
                override fun onConfirm() {
                    AppUtils.openMarketByIndex(
                        context,
                        if ("8" == item.platformType) {
                            10
                        } else 12
                    )
                }

                override fun onCancel() {
                    ToastUtils.showInfo(if ("8" == item.platformType) {
                        ""
                    } else {
                        ""
                    })
                }
            })
        }
    }
    /**
     * Sends a deep link through openOtherApp under jump_key_dy, so the no-remind setting and the
     * install check apply before openDeepLink runs.
     */
    private fun openDyWithCheck(context: Context, deepLinkUrl: String?) {
        openOtherApp(
            context,
            "jump_key_dy",
            "即将离开星河优选，打开抖音",
            { openDeepLink(context, deepLinkUrl) }
        )
    }

    /**
     * This helper and the other Failed helpers below dismiss the dialog before the toast, so the
     * blocking dialog does not stay up after a failed fetch.
     */
    private fun onDyKsFetchFailed(loadingDialog: LoadingPopupView) {
        loadingDialog.dismiss()
        ToastUtils.showInfo("")
    }

    private fun hideLoadingDialog(loadingDialog: LoadingPopupView) {
        loadingDialog.dismiss()
    }

    private fun onBuyLinkFetchFailed(loadingDialog: LoadingPopupView) {
        loadingDialog.dismiss()
        ToastUtils.showInfo("")
    }

    private fun onTbLinkFailed(loadingDialog: LoadingPopupView) {
        loadingDialog.dismiss()
        ToastUtils.showInfo("")
    }

    private fun onPlatformLinkFailed(loadingDialog: LoadingPopupView) {
        loadingDialog.dismiss()
        ToastUtils.showInfo("")
    }

    /**
     * A null uri from saveShareBitmapImage gets the failure toast instead of the saved message.
     */
    private fun showPosterSaved(posterUri: Uri?) {
        if (posterUri != null) {
            ToastUtils.showWarning("分享海报已保存。")
        } else {
            ToastUtils.showInfo("")
        }
    }

    private fun hideLoading(loadingDialog: LoadingPopupView) {
        loadingDialog.dismiss()
    }

    /**
     * Wraps a single item in a list so both overloads share one path; a null item shows a toast.
     */
    fun shareEarn(context: Context, item: GoodsItem?) {
        item ?: run {
            ToastUtils.showInfo("")
            return
        }
        shareEarn(context, listOf(item))
    }
    /**
     * Only the first item is checked and sent to ShareActivity under "DATA"; the rest of the list
     * is not used. The activity launch is handed to dealWithAllowStorage as its callback.
     */
    fun shareEarn(context: Context, goodsList: List<GoodsItem>?) {
        if (goodsList.isNullOrEmpty()) {
            return
        }
        if (!checkPlatformEnabled(context, goodsList[0])) {
            return
        }
        dealWithAllowStorage(context) {
            context.startActivity(
                Intent(context, ShareActivity::class.java).apply {
                    putExtra("DATA", goodsList[0])
                }
            )
        }
    }

    /**
     * Blocking Retrofit call through execute(), so it must run off the main thread, as each caller
     * here does. Codes "8", "12", "3", "4", "5", "6", "10" and "13" send itemUrl and couponUrl
     * with an empty fifth argument. Code "2" sends couponUrl in the URL position and search_id
     * fifth. Any other code gets null without a request. A non-2xx reply gives a null body, an
     * IOException also returns null, and callers treat null like a failed code.
     */
    fun fetchPlatformLink(
        item: GoodsItem,
        highCommission: String = "0",
        requestType: Int
    ): Base<ChainBean>? {
        ReportUtils.logError(TAG, "getPlatformLink itemId:${item.itemId}")
        val masterId = AppSettings.getMasterId()
        val parentId = AppSettings.getParentId()
        return try {
            when (item.platformType) {
                "8", "12", "3", "4", "5", "6", "10", "13" ->
                    HttpClientManager.getInstance()
                        .createService(CommonApi::class.java)
                        .changeLink(
                            item.platformType,
                            item.itemId,
                            item.itemUrl,
                            item.couponUrl,
                            "",
                            item.itemTitle,
                            item.itemPrice,
                            item.itemEndPrice,
                            item.tkRates,
                            masterId,
                            item.attrs,
                            item.productUrl,
                            requestType,
                            highCommission,
                            parentId
                        ).execute().body()
                "2" ->
                    HttpClientManager.getInstance()
                        .createService(CommonApi::class.java)
                        .changeLink(
                            item.platformType,
                            item.itemId,
                            item.couponUrl,
                            "",
                            item.search_id,
                            item.itemTitle,
                            item.itemPrice,
                            item.itemEndPrice,
                            item.tkRates,
                            masterId,
                            item.attrs,
                            item.productUrl,
                            requestType,
                            highCommission,
                            parentId
                        ).execute().body()
                else -> null
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 获取购买链接
     */
    fun fetchBuyLink(item: GoodsItem?, requestType: Int = 0): Base<BuyLink>? {
        item ?: return null
        return try {
            HttpClientManager.getInstance()
                .createService(CommonApi::class.java)
                .getBuyLink(
                    item.itemId,
                    item.activityId,
                    item.itemPrice,
                    item.itemEndPrice,
                    item.couponMoney,
                    item.itemTitle,
                    item.itemDesc,
                    item.itemShortTitle,
                    item.itemPic,
                    item.itemFrom,
                    "1",
                    "1",
                    item.freeId ?: "",
                    "0",
                    "0",
                    item.tkRates,
                    AppSettings.getParentId(),
                    requestType,
                    item.xid,
                    item.attrs
                ).execute().body()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
}
