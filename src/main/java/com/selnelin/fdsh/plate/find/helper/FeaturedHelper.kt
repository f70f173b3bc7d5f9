/*
 * Handles user actions on a featured goods item: copying comments, links and body text, one-key
 * sending, share menus, saving materials and opening goods pages. Network work runs on the
 * networkIO executor while a loading popup that outside taps cannot close is shown. Results are
 * posted back to the mainThread executor, which dismisses that popup and shows a copy dialog, a
 * toast or another popup. Most entry points first convert the bean with toGoodsItem and stop if
 * GoodsControlHelper.checkPlatformEnabled returns false. Sharing flows from showShareMenu through
 * handleMaterialMenu or handleVideoMenu to onMaterialClick or downloadAndShare, and
 * MaterialSaveListener receives the ShareHandler callbacks.
 */
package com.selnelin.fdsh.plate.find.helper

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.ChangeLinkData
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.SelectedComment
import com.selnelin.fdsh.entity.SelectedOneKeySend
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.network.api.FindApi
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.common.popup.CenterShareVideoPopup
import com.selnelin.fdsh.plate.find.adapter.CenterShareMoreGoodsPopup
import com.selnelin.fdsh.plate.find.popup.CenterCopyPasswordPopup
import com.selnelin.fdsh.plate.find.popup.FeaturedSaveProgressPopup
import com.selnelin.fdsh.plate.find.popup.MaterialWordPopup
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup
import com.selnelin.fdsh.plate.platform.popup.PDDGoodsComparePopup
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.IOException

object FeaturedHelper {
    private const val TAG = "FeaturedHelper"

    /**
     * Watermark flag that downloadAndShare passes to ShareHandler.shareItemMaterials. It is true
     * by default and set false only while PddCompareClickListener starts a new download.
     */
    private var enableWatermark = true

    /**
     * With isLink false, copyIndex selects an entry of data.comment and must be a valid index.
     * Plain comment text is copied directly. Text containing a placeholder marker, and every link
     * request, fetches fresh text in the background. That fetch only happens after the platform
     * check passes.
     */
    fun copyCommentOrLink(context: Context, data: FeaturedGoodsBean, copyIndex: Int = 0, isLink: Boolean = false) {
        var comment = ""
        if (isLink.not()) {
            // Example: title "A" and content "B" give "A:B". With isLink true this stays empty,
            // and the empty string is what fetchCommentData receives.
            comment = data.comment[copyIndex].title + ":" + data.comment[copyIndex].content
        }
        // Only a comment containing none of the four bracketed placeholder markers skips the
        // server round trip.
        if (isLink.not() && !comment.contains("[口令]") && !comment.contains("[链接]") && !comment.contains("[复制自动生成口令]") && !comment.contains(
                "[复制自动生成链接]"
            )
        ) {
            CopyUtils.showCopyDialog(context, comment)
        } else if (GoodsControlHelper.checkPlatformEnabled(context, toGoodsItem(data))) {
            val loadingPopup = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
            loadingPopup.show()
            BasicApp.getExecutors().networkIO().execute {
                // Stays an empty string when the request fails, so after the error toast the final
                // main-thread step still opens its dialog with empty text.
                var result: String? = ""
                // Third-party platforms get text from GoodsControlHelper.fetchPlatformLink, and
                // the others from fetchCommentData keyed by edit_id. Both count as success only
                // when the response is non-null, the code is 200 and data is non-null.
                if (GoodsControlHelper.isThirdPartyPlatform(data.platformType)) {
                    val base = GoodsControlHelper.fetchPlatformLink(toGoodsItem(data), "0", 0)
                    if (base != null && base.code == 200 && base.data != null) {
                        // Link mode takes goodsLink and comment mode takes shareTemplate.
                        result = if (isLink) {
                            base.data.goodsLink
                        } else {
                            base.data.shareTemplate
                        }
                    } else {
                        BasicApp.getExecutors().mainThread().execute {
                            ToastUtils.showInfo("数据有误")
                        }
                    }
                } else {
                    val base = fetchCommentData(data.edit_id, comment)
                    if (base != null && base.code == 200 && base.data != null) {
                        // Link mode takes word and comment mode takes comment.
                        result = if (isLink) {
                            base.data.word
                        } else {
                            base.data.comment
                        }
                    } else {
                        BasicApp.getExecutors().mainThread().execute {
                            ToastUtils.showInfo("数据有误")
                        }
                    }
                }
                // Runs on both success and failure, so the loading popup is always dismissed. Link
                // mode opens MaterialWordPopup and tells it whether the platform is third-party.
                // Comment mode opens the copy dialog.
                BasicApp.getExecutors().mainThread().execute {
                    loadingPopup.dismiss()
                    if (isLink) {
                        XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(
                            MaterialWordPopup(
                                context, result ?: "", GoodsControlHelper.isThirdPartyPlatform(data.platformType)
                            )
                        ).show()
                    } else {
                        CopyUtils.showCopyDialog(context, result ?: "")
                    }
                }
            }
        }
    }

    /**
     * Null or empty content returns silently. Otherwise the text is copied through the application
     * context. Success opens an AlertPopup whose submit button opens WeChat, and failure shows an
     * error toast.
     */
    fun copyContent(context: Context, data: FeaturedGoodsBean) {
        if (TextUtils.isEmpty(data.content)) {
            return
        }
        val copyResult = CopyUtils.copy(BasicApp.getContext(), data.content)
        if (copyResult) {
            val alertBean = AlertBean().apply {
                title = "提示"
                desc = "文案已复制到剪切板"
                cancelColor = Color.BLACK
                submitColor = 0xFFFF2B44.toInt()
                submitText = "去微信粘贴"
                // The submit button hands off to onOpenWeChat. The clicked view is passed along
                // there but is not used.
                submitListener = View.OnClickListener { view ->
                    onOpenWeChat(context, view)
                }
            }
            XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
                AlertPopup(
                    context, alertBean
                )
            ).show()
        } else {
            ToastUtils.showError("复制失败")
        }
    }

    private fun onOpenWeChat(context: Context, view: View) {
        WeChatShare.openWeChat(context)
    }


    /**
     * Skips everything when the platform check fails. The popup's callback passes the user's
     * selection map to copyCommentText, which does the conversion and copying.
     */
    fun showCopyPassword(context: Context, data: FeaturedGoodsBean) {
        if (!GoodsControlHelper.checkPlatformEnabled(context, toGoodsItem(data))) {
            return
        }
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(
                CenterCopyPasswordPopup(context, data) { map ->
                    copyCommentText(data, context, map)
                }
            )
            .show()
    }

    /**
     * Map values are indexes into getBottomDataBeanList() and keys are ignored. Each entry adds a
     * line of prefix plus item title, then a line with item URL. A blank separator line follows
     * each entry when more than one is selected. Example: values 1 and 3 give
     * "prefix+title1\nurl1\n\nprefix+title3\nurl3\n\n", in HashMap iteration order. The whole text
     * is then link-converted by fetchChangeLink.
     */
    private fun copyCommentText(data: FeaturedGoodsBean, context: Context, map: java.util.HashMap<Int, Int>) {
        // Builds a one-character prefix from a fixed hexadecimal code point. That prefix is put
        // before every item title.
        val emoji = Character.toChars(Integer.parseInt("2705", 16))
        val text = String(emoji)
        val builder = StringBuilder()
        for (entry in map.entries) {
            val key = entry.key
            val value = entry.value
            val bottomDataBeans = data.getBottomDataBeanList()
            // Each value must be a valid index into the bottom list, or the lookup throws before
            // any request is made.
            val bottomDataBean = bottomDataBeans[value]
            var desc = text
            desc += bottomDataBean.itemtitle
            builder.append(desc).append("\n")
            builder.append(data.getBottomDataBeanList()[value].itemurl).append("\n")
            if (map.size > 1) {
                builder.append("\n")
            }
        }

        val loadingPopup = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
        loadingPopup.show()
        BasicApp.getExecutors().networkIO().execute {
            // 转链获取sharelink
            val url = builder.toString()
            var result: String? = ""
            // Sends attrs "0" and leaves changeType at its default "2".
            val changeData =
                fetchChangeLink(url, "0")
            // Success requires a non-null response, code 200 and a non-null goodsItemList. The
            // copied text comes from changeData.data. When that is null, the loading popup closes
            // and no dialog appears.
            if (changeData != null && changeData.code == 200 && changeData.goodsItemList != null) {
                result = changeData.data
                val copyText = result
                BasicApp.getExecutors().mainThread().execute {
                    loadingPopup.dismiss()
                    if (copyText != null) {
                        CopyUtils.showCopyDialog(
                            context, copyText
                        )
                    }
                }
            } else {
                // On failure the toast is shown and the loading popup is dismissed, both on the
                // main thread.
                BasicApp.getExecutors().mainThread().execute {
                    ToastUtils.showInfo("数据有误")
                    loadingPopup.dismiss()
                }
            }
        }
    }

    /**
     * Receives the ShareHandler callbacks for one downloadAndShare run. The loading popup is shown
     * in onStart and dismissed in onLinkReady, onError or onFinish. type is the menu code that
     * decides what onFinish does. bean supplies the timeline share text, and goods is handed to
     * the compare popup. downloadAndShare passes the same object for both.
     */
    class MaterialSaveListener(
        private val loading: BasePopupView,
        private val context: Context,
        private val type: Int,
        private val bean: FeaturedGoodsBean,
        private val goods: FeaturedGoodsBean
    ) : ShareHandler.OnMaterialProgressListener {

        /**
         * Image progress is only logged, for example "3/5".
         */
        override fun onImageProgress(total: Int, current: Int, uri: Uri?) {
            LogUtils.debug("保存图片" + current + "/" + total, "onImageProgress")
        }

        /**
         * Video progress is only logged in the same current/total form.
         */
        override fun onVideoProgress(total: Int, current: Int, uri: Uri?) {
            LogUtils.debug("保存视频" + current + "/" + total, "onVideoProgress")
        }

        /**
         * Copies the first string to the clipboard. The second argument is ignored.
         */
        override fun onTemplateReady(s: String?, s1: String?) {
            CopyUtils.copy(context, s)
        }

        /**
         * Extra popups appear only for platformType "2" with a ChainBean chain. Auth status "0"
         * shows the auth popup, and otherwise compareStatus "1" shows the compare popup. Every
         * other combination just closes the loading popup. extra2 is unused.
         */
        override fun onLinkReady(item: GoodsItem, chain: Any, extra2: Any) {
            loading.dismiss()
            if ("2" == item.platformType) {
                if (chain is ChainBean) {
                    if ("0" == chain.pddAuthStatus) {
                        XPopup.Builder(context)
                            .asCustom(
                                PDDAuthPopup(
                                    context,
                                    PddAuthClickListener(context, chain)
                                )
                            )
                            .show()
                    } else if ("1" == chain.compareStatus) {
                        XPopup.Builder(context)
                            .asCustom(
                                PDDGoodsComparePopup(
                                    context,
                                    chain,
                                    PddCompareClickListener(context, type, goods),
                                    true
                                )
                            )
                            .show()
                    }
                }
            }
        }

        override fun onError(s: String?) {
            loading.dismiss()
            ToastUtils.showError(s)
        }

        /**
         * A null or empty URI list shows an error toast. Code 103 shares the images to WeChat's
         * ShareImgUI without text. Code 104 shares them to the timeline activity with bean.content
         * as text. Code 105 only reports that they were saved to the album, matching isSaveAlbum
         * in downloadAndShare. Any other code does nothing more.
         */
        override fun onFinish(list: MutableList<Uri>?) {
            loading.dismiss()
            if (list != null && list.isNotEmpty()) {
                when (type) {
                    103 -> {
                        WeChatShare.shareImagesToApp(
                            context,
                            list,
                            null,
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI"
                        )
                    }

                    104 -> {
                        WeChatShare.shareImagesToApp(
                            context,
                            list,
                            bean.content,
                            "com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                        )
                    }

                    105 -> {
                        ToastUtils.showWarning("已保存到相册")
                    }
                }
            } else {
                ToastUtils.showError("操作失败")
            }
        }

        /**
         * downloadAndShare creates the loading popup without showing it, so this callback is what
         * makes it visible.
         */
        override fun onStart() {
            loading.show()
        }

        /**
         * position carries the original menu code. Clicking reruns downloadAndShare for the same
         * goods with the watermark turned off.
         */
        class PddCompareClickListener(
            private val context: Context,
            private val position: Int,
            private val goods: FeaturedGoodsBean
        ) :
            PDDGoodsComparePopup.OnViewClickListener {
            override fun onViewClick(v: View) {
                // downloadAndShare reads the flag as an argument value when it calls
                // shareItemMaterials. So it is off only for that call and is restored right after.
                enableWatermark = false
                downloadAndShare(context, position, goods)
                enableWatermark = true
            }
        }

        /**
         * chain is cast to ChainBean on click. onLinkReady only builds this listener after
         * checking that type. Clicking opens the chain's goodsLink, and closing does nothing.
         */
        class PddAuthClickListener(private val context: Context, private val chain: Any) :
            PDDAuthPopup.OnViewClickListener {
            override fun onViewClick(v: View) {
                GoodsControlHelper.openPddLink(context, (chain as ChainBean).goodsLink, chain)
            }

            override fun onClose() {

            }
        }

    }

    /**
     * Runs the platform check first. It then shows FeaturedSaveProgressPopup inside the block
     * given to dealWithAllowStorage, passing the poster and image flags through unchanged.
     */
    fun onMaterialClick(
        context: Context,
        mData: FeaturedGoodsBean,
        isSavePoster: Boolean = true,
        isSaveImage: Boolean = true
    ) {
        if (!GoodsControlHelper.checkPlatformEnabled(context, toGoodsItem(mData))) {
            return
        }
        dealWithAllowStorage(context) {
            XPopup.Builder(context).dismissOnTouchOutside(false)
                .asCustom(FeaturedSaveProgressPopup(context, mData, isSavePoster, isSaveImage)).show()
        }
    }

    /**
     * No platform check is done here. The request runs in the background, and all results are
     * handled on the main thread after the loading popup closes.
     */
    fun oneKeySend(context: Context, mData: FeaturedGoodsBean) {
        val loadingPopup = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
        loadingPopup.show()
        BasicApp.getExecutors().networkIO().execute {
            val sendOneKeyCloudData = requestOneKeySend(mData)
            BasicApp.getExecutors().mainThread().execute {
                loadingPopup.dismiss()
                // A null result covers both a non-successful HTTP response and an IOException from
                // requestOneKeySend.
                if (sendOneKeyCloudData == null) {
                    ToastUtils.showInfo("数据有误")
                } else {
                    if (sendOneKeyCloudData.code == 200) {//成功
                        ToastUtils.showWarning(sendOneKeyCloudData.msg ?: "成功")
                    } else if (sendOneKeyCloudData.code == 530) {//数据里有授权地址
                        sendOneKeyCloudData.data?.let { data ->
                            if (!data.url.isNotBlank()) {
                                ToastUtils.showError("数据有误 0")
                                // Leaves the main-thread runnable without showing a popup. The
                                // loading popup was already dismissed above.
                                return@execute
                            }
                            // A null or empty msg falls back to the default login prompt text.
                            val content = if (sendOneKeyCloudData.msg.isNullOrEmpty()) {
                                "当前未登录发单管家，是否前往登录？"
                            } else sendOneKeyCloudData.msg
                            val alertBean = AlertBean().apply {
                                title = "提示"
                                desc = content
                                cancelText = "取消"
                                submitText = "确定"
                                titleColor = 0xFF333333.toInt()
                                descColor = 0xFF333333.toInt()
                                cancelColor = 0xFF666666.toInt()
                                submitColor = 0xFFFF2B44.toInt()
                                submitListener = View.OnClickListener { view ->
                                    openSellerBackend(data, context, view)
                                }
                            }
                            XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(
                                AlertPopup(
                                    context, alertBean
                                )
                            ).show()
                        } ?: run {
                            ToastUtils.showError("数据有误 1")
                        }
                    } else {//other
                        ToastUtils.showError(sendOneKeyCloudData.msg ?: "数据有误")
                    }
                }
            }
        }
    }

    /**
     * The url goes into the keyword field of a FunctionModel with webViewNavBarShare set to 0. It
     * is dispatched under a fixed style key. The view argument is not used.
     */
    private fun openSellerBackend(data: SelectedOneKeySend, context: Context, view: View) {
        val model = Function.FunctionModel()
        model.keyword = data.url
        model.webViewNavBarShare = 0
        FunctionDispatcher.getInstance().dispatchStyle(context, "B11016", model)
    }

    /**
     *  一键发单
     */
    private fun requestOneKeySend(data: FeaturedGoodsBean): Base<SelectedOneKeySend>? {
        ReportUtils.logError(TAG, "getOneKeySendData")
        try {
            // Joins the string form of every comment entry with no separator, and sends the result
            // as the last request parameter.
            val paramUtm = StringBuilder()
            for (commentBean in data.comment) {
                paramUtm.append(commentBean)
            }
            val response = HttpClientManager.getInstance()
                .createService(FindApi::class.java).sendOneKeyCloud(
                    "fdsh", data.edit_id, data.content, paramUtm.toString()
                ).execute()
            // Only IOException is caught here. fetchCommentData and fetchChangeLink catch every
            // Exception instead.
            return if (response.isSuccessful) {
                response.body()
            } else {
                null
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Checks the platform, then opens the share menu inside the dealWithAllowStorage block.
     * showShareMenu repeats the same check.
     */
    fun onShareClick(context: Context, mData: FeaturedGoodsBean) {
        if (!GoodsControlHelper.checkPlatformEnabled(context, toGoodsItem(mData))) {
            return
        }
        dealWithAllowStorage(context) {
            showShareMenu(
                context, mData
            )
        }
    }

    /**
     * Bottom items are converted with toBottomGoodsItem, and the main item with toGoodsItem,
     * before GoodsControlHelper opens them.
     */
    fun openBottomItem(context: Context, mData: FeaturedGoodsBean.BottomDataBean) {
        GoodsControlHelper.openMultiProdActivity(context, toBottomGoodsItem(mData), true)
    }

    fun openGoodsItem(context: Context, mData: FeaturedGoodsBean) {
        GoodsControlHelper.openMultiProdActivity(context, toGoodsItem(mData), true)
    }

    fun openGoodsDetail(context: Context, mData: FeaturedGoodsBean) {
        GoodsControlHelper.buyGoods(context, toGoodsItem(mData))
    }

    /**
     * Menu code 104 saves the poster only. Every other code saves images only.
     */
    private fun handleMaterialMenu(context: Context, mData: FeaturedGoodsBean, i: Int) {
        if (i == 104) {
            onMaterialClick(context, mData, true, false)
        } else {
            onMaterialClick(context, mData, false, true)
        }
    }

    /**
     * Code 106 shares the raw video URL through ShareHandler. Any other code downloads the
     * materials, with the code passed on as the listener type.
     */
    private fun handleVideoMenu(context: Context, mData: FeaturedGoodsBean, i: Int) {
        if (i == 106) {
            ShareHandler.getInstance().shareVideo(context, mData.video)
        } else {
            downloadAndShare(context, i, mData)
        }
    }


    /**
     * Dispatches on style_id. "1" saves the poster directly and "2" opens the multi-goods menu.
     * Any other value opens the video menu, offering video only when both video and videoImage are
     * non-empty. Neither menu closes on outside taps or back presses.
     */
    private fun showShareMenu(context: Context, bean: FeaturedGoodsBean?) {
        if (bean == null) {
            return
        }
        if (!GoodsControlHelper.checkPlatformEnabled(context, toGoodsItem(bean))) {
            return
        }
        val isGoods = bean.style_id == "1"
        if (isGoods) {
            onMaterialClick(context, bean, true, false)
        } else if (bean.style_id == "2") {
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                CenterShareMoreGoodsPopup(
                    context
                ) { i ->
                    handleMaterialMenu(context, bean, i)
                }).show()
        } else {
            val showVideo = !TextUtils.isEmpty(bean.video) && !TextUtils.isEmpty(bean.videoImage)
            XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(CenterShareVideoPopup(
                    context, showVideo
                ) { i ->
                    handleVideoMenu(context, bean, i)
                }).show()
        }
    }

    /**
     * A null bean does nothing. Code 105 means save to album. An empty or null video is passed as
     * null so that only images are handled.
     */
    private fun downloadAndShare(context: Context, i: Int, bean: FeaturedGoodsBean?) {
        bean?.let {
            val isSaveAlbum = i == 105
            val urlList =
                ArrayList(bean.getItempics(true))
            // The first picture is dropped, e.g. [p0, p1, p2] becomes [p1, p2]. Copying into a new
            // ArrayList first leaves the list from getItempics untouched.
            urlList.removeAt(0)
            val videoUrl = if (bean.video.isNullOrEmpty()) null else bean.video
            val goodsItem = toGoodsItem(bean)
            val loadingPopup = XPopup.Builder(context).dismissOnTouchOutside(false).asLoading()
            ShareHandler.getInstance().shareItemMaterials(
                context, goodsItem, urlList, videoUrl, isSaveAlbum, enableWatermark, MaterialSaveListener(
                    loadingPopup, context, i, bean, bean
                )
            )
        }
    }

    /**
     * 底部商品转成标准商品
     */
    fun toBottomGoodsItem(mData: FeaturedGoodsBean.BottomDataBean): GoodsItem {
        // Third-party platforms copy the link fields and clear search_id. Other platforms set
        // itemFrom and also copy activity ID, coupon life, shop type, short title and the picture
        // list. Both branches stringify itemprice and set itemSale2 to "0".
        val goodsItem = GoodsItem()
        if (GoodsControlHelper.isThirdPartyPlatform(mData.platformType)) {
            goodsItem.apply {
                platformType = mData.platformType
                itemId = mData.itemid
                itemUrl = mData.itemurl
                couponUrl = mData.couponurl
                search_id = ""
                itemTitle = mData.itemtitle
                itemPrice = "${mData.itemprice}"
                itemEndPrice = mData.itemendprice
                // A non-blank sola_image wins. Otherwise the first itempics entry is used, or an
                // empty string when that list is null or empty.
                itemPic = if (mData.sola_image.isNotBlank()) mData.sola_image else mData.itempics?.getOrNull(0) ?: ""
                discount = mData.discount
                couponMoney = mData.couponmoney
                itemDesc = mData.content
                attrs = mData.attrs
                agentEstimate = mData.agent_estimate
                colonelEstimate = mData.colonel_estimate
                advancedColonelEstimate = mData.advanced_colonel_estimate
                tkRates = mData.tkrates
                itemSale = mData.itemsale
                itemSale2 = "0"
            }
        } else {
            goodsItem.apply {
                platformType = mData.platformType
                itemFrom = "haodanku"
                itemId = mData.itemid
                itemPic = if (mData.sola_image.isNotBlank()) mData.sola_image else mData.itempics?.getOrNull(0) ?: ""
                activityId = mData.activityid
                couponUrl = mData.couponurl
                couponLife = mData.couponlife
                taobaoImages = mData.itempics
                itemEndPrice = mData.itemendprice
                itemPrice = "${mData.itemprice}"
                discount = mData.discount
                couponMoney = mData.couponmoney
                itemTitle = mData.itemtitle
                itemShortTitle = mData.itemshorttitle
                itemDesc = mData.content
                tkRates = mData.tkrates
                shopType = mData.shoptype
                agentEstimate = mData.agent_estimate
                colonelEstimate = mData.colonel_estimate
                advancedColonelEstimate = mData.advanced_colonel_estimate
                itemSale = mData.itemsale
                itemSale2 = "0"
                itemUrl = mData.itemurl
            }
        }
        return goodsItem
    }

    /**
     * Used before most entry points, because the platform check needs a GoodsItem. Third-party
     * items take itempic plus the deposit fields. Other items take their picture and image list
     * from getItempics(true) and add subTitle. Both branches set itemSale and itemSale2 to "0".
     */
    fun toGoodsItem(mData: FeaturedGoodsBean): GoodsItem {
        val goodsItem = GoodsItem()
        if (GoodsControlHelper.isThirdPartyPlatform(mData.platformType)) {
            goodsItem.apply {
                platformType = mData.platformType
                itemId = mData.itemid
                itemUrl = mData.itemurl
                couponUrl = mData.couponurl
                search_id = ""
                itemTitle = mData.itemtitle
                itemPrice = mData.itemprice
                itemEndPrice = mData.itemendprice
                itemPic = mData.itempic
                discount = mData.discount
                couponMoney = mData.couponmoney
                itemDesc = mData.content
                attrs = mData.attrs
                agentEstimate = mData.agentEstimate
                colonelEstimate = mData.colonelEstimate
                advancedColonelEstimate = mData.advancedColonelEstimate
                deposit = mData.deposit
                depositDeduct = mData.deposit_deduct
                itemSale = "0"
                itemSale2 = "0"
                tkRates = mData.tkrates
                activityId = mData.activityid
                couponLife = mData.couponlife
            }
        } else {
            goodsItem.apply {
                platformType = mData.platformType
                itemFrom = "haodanku"
                itemId = mData.itemid
                // Index 0 requires getItempics(true) to return at least one picture.
                itemPic = mData.getItempics(true)[0]
                activityId = mData.activityid
                couponUrl = mData.couponurl
                couponLife = mData.couponlife
                taobaoImages = mData.getItempics(true)
                itemEndPrice = mData.itemendprice
                itemPrice = mData.itemprice
                discount = mData.discount
                couponMoney = mData.couponmoney
                itemTitle = mData.itemtitle
                subTitle = mData.subtitle
                itemShortTitle = mData.itemshorttitle
                itemDesc = mData.content
                tkRates = mData.tkrates
                shopType = mData.shoptype
                agentEstimate = mData.agentEstimate
                colonelEstimate = mData.colonelEstimate
                advancedColonelEstimate = mData.advancedColonelEstimate
                deposit = mData.deposit
                depositDeduct = mData.deposit_deduct
                attrs = mData.attrs
                itemSale = "0"
                itemSale2 = "0"
                itemUrl = mData.itemurl
            }
        }
        return goodsItem
    }

    /**
     * Blocks on the request, so callers run it on the networkIO executor. It returns the response
     * body without checking isSuccessful, and null when any exception is thrown.
     */
    fun fetchCommentData(editId: String, comment: String): Base<SelectedComment>? {
        ReportUtils.logError(TAG, "getCommentData")
        try {
            return HttpClientManager.getInstance().createService(FindApi::class.java).commentOnSelected(editId, comment)
                .execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Same blocking pattern as fetchCommentData, returning null on any exception. changeType
     * defaults to "2".
     */
    fun fetchChangeLink(content: String, attrs: String, changeType: String = "2"): ChangeLinkData? {
        try {
            return HttpClientManager.getInstance()
                .createService(FindApi::class.java).convertLink(content, attrs, changeType)
                .execute().body()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
