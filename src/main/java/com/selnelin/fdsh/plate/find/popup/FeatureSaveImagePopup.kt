/*
 * Shows a bottom sheet where the user picks between product images that carry a QR code and plain
 * images, then saves them to the album or hands them to a chat app's share screens. On open,
 * loadImageData fills bottomDataList and imageUrls from the FeaturedGoodsBean, setupRecyclerView
 * pages through the plain images, and a background coroutine renders the QR-code bitmap for the
 * first bottom item. displayMode is switched by the two tab handlers and decides which branch each
 * save or share handler takes. Mode 0 sends GoodsItems through ShareHandler.shareGoodsEarnImages,
 * and mode 1 downloads the plain URLs with ShareHandler.saveImages, whose callbacks are posted
 * back to the main thread before they touch the UI.
 */
package com.selnelin.fdsh.plate.find.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.ShareHandler
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.PopupFeatureSaveImageBinding
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.ItemFeatureSaveImagesViewBinder
import com.selnelin.fdsh.plate.find.helper.FeaturedHelper
import com.selnelin.fdsh.plate.platform.popup.PDDAuthPopup
import com.selnelin.fdsh.plate.platform.popup.PDDGoodsComparePopup
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.selnelin.fdsh.widget.LoadingDialog
import com.selnelin.fdsh.widget.recyclerview.PageScrollHelper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mContext is the context passed to ShareHandler, the share helper and the nested popups; data is
 * only read here and is the source of every list the popup shows.
 */
class FeatureSaveImagePopup(
    private val mContext: Context,
    private val data: FeaturedGoodsBean
) : BottomPopupView(mContext) {

    /**
     * Bound in onCreate and null before that, so every access uses safe calls and does nothing
     * while the layout is not bound.
     */
    private var binding: PopupFeatureSaveImageBinding? = null

    /** 当前展示模式：0=带二维码，1=不带二维码 */
    private var displayMode = 0

    /** 带二维码的Bitmap */
    private var bitmap: Bitmap? = null

    /**
     * Created in onStart of each saveCarryImage run and dismissed in onLinkReady, onFinish or
     * onError; a second run overwrites the reference.
     */
    private var loadingDialog: LoadingDialog? = null

    /** 商品底图数据列表 */
    private val bottomDataList = ArrayList<FeaturedGoodsBean.BottomDataBean>()

    /** 不带二维码的图片URL列表 */
    private val imageUrls = ArrayList<String>()

    /** RecyclerView显示数据列表 */
    private val displayItems = ArrayList<Any>()

    /**
     * Its item list is displayItems itself, set in setupRecyclerView, so the tab handlers change
     * displayItems in place and then call notifyDataSetChanged.
     */
    private val adapter = MultiTypeAdapter()

    /**
     * Mode 0 saves one QR-code image per entry in bottomDataList and shares the whole batch once
     * saveCarryImage reports local Uris; mode 1 downloads every plain URL and shares nothing, with
     * no error toast, if no image was saved.
     */
    private fun onShareChatClick(view: View?) {
        when (displayMode) {
            0 -> {
                // 带二维码模式：先保存到相册，再分享
                val goodsItems = ArrayList<GoodsItem>().apply {
                    bottomDataList.forEach { add(FeaturedHelper.toBottomGoodsItem(it)) }
                }
                saveCarryImage(goodsItems) { uris ->
                    shareToChat(uris)
                }
            }
            1 -> {
                // 不带二维码模式：保存全部图片后分享
                ShareHandler.getInstance().saveImages(mContext, imageUrls) { uris ->
                    if (uris.isNotEmpty()) {
                        // The saveImages callback is posted to the main thread before the share
                        // starts.
                        BasicApp.executors.mainThread().execute {
                            shareToChat(uris)
                        }
                    }
                }
            }
        }
    }

    /**
     * 分享图片到微信聊天
     */
    private fun shareToChat(uris: List<Uri>) {
        // Passes a fixed package and activity class name with null text; the timeline share
        // differs only in the activity class name.
        WeChatShare.shareImagesToApp(
            mContext,
            uris,
            null,
            "com.tencent.mm",
            "com.tencent.mm.ui.tools.ShareImgUI"
        )
    }

    /**
     * Same flow as onShareChatClick but limited to the first image: mode 0 builds at most one
     * GoodsItem from bottomDataList[0], mode 1 saves at most the first URL, and the result goes to
     * the timeline activity instead of the chat one.
     */
    private fun onShareTimelineClick(view: View?) {
        when (displayMode) {
            0 -> {
                // 带二维码模式：保存第一张图片到相册，再分享到朋友圈
                val goodsItems = ArrayList<GoodsItem>().apply {
                    // getOrNull keeps an empty bottomDataList from throwing; goodsItems is then
                    // empty and is still passed to saveCarryImage.
                    bottomDataList.getOrNull(0)?.let { add(FeaturedHelper.toBottomGoodsItem(it)) }
                }
                saveCarryImage(goodsItems) { uris ->
                    // 分享到朋友圈
                    WeChatShare.shareImagesToApp(
                        mContext,
                        uris,
                        null,
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                    )
                }
            }
            1 -> {
                // 不带二维码模式：保存第一张图片到相册后分享
                ShareHandler.getInstance().saveImages(mContext, imageUrls.subList(0, minOf(1, imageUrls.size))) { uris ->
                    if (uris.isNotEmpty()) {
                        BasicApp.executors.mainThread().execute {
                            WeChatShare.shareImagesToApp(
                                mContext,
                                uris,
                                null,
                                "com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareToTimeLineUI"
                            )
                        }
                    }
                }
            }
        }
    }

    private fun onCancelClick(view: View?) {
        dismiss()
    }

    /**
     * Switches to plain-image mode by flipping the checkbox, icon and text colour state, hiding
     * the QR-code image and its loader, showing the paged list and resetting the counter; the
     * early return makes repeated taps on the active tab do nothing.
     */
    private fun showWithoutQrCode(view: View?) {
        if (displayMode == 1) return

        // 更新选中状态UI
        binding?.carryCodeCheckBox?.isChecked = false
        binding?.notCarryCodeCheckBox?.isChecked = true
        binding?.carryCodeSelectedIcon?.hide()
        binding?.notCarryCodeSelectedIcon?.show()
        setTabTextColors(binding?.notCarryCodeText, binding?.carryCodeText)

        // 隐藏带二维码的图片
        binding?.goodsLoadingView?.hide()
        binding?.goodsImage?.hide()

        // 显示不带二维码的图片列表
        binding?.withTextGroup?.show()
        // With 3 URLs this shows "1/3"; later pages update it through updatePageIndicator.
        binding?.countText?.text = "1/${imageUrls.size}"

        // 更新RecyclerView数据
        displayItems.clear()
        displayItems.addAll(imageUrls)
        adapter.notifyDataSetChanged()

        // Set after the UI update; generateBitmap reads this flag to decide whether a late bitmap
        // may still be drawn.
        displayMode = 1
    }

    /**
     * The popup is dismissed as soon as the save call returns, so progress, toasts and any prompts
     * from saveCarryImage appear after the sheet is gone; in mode 1 the success toast shows only
     * when at least one Uri came back.
     */
    private fun onSaveAllClick(v: View?) {
        when (displayMode) {
            0 -> {
                // 带二维码模式：一键保存所有带二维码的图片
                val goodsItems = ArrayList<GoodsItem>().apply {
                    bottomDataList.forEach { add(FeaturedHelper.toBottomGoodsItem(it)) }
                }
                // Uses the default no-op onSaved, so only the toast in onFinish reports the
                // result.
                saveCarryImage(goodsItems)
            }
            1 -> {
                // 不带二维码模式：一键保存所有不带二维码的图片
                ShareHandler.getInstance().saveImages(mContext, imageUrls) { uris ->
                    if (uris.isNotEmpty()) {
                        BasicApp.executors.mainThread().execute {
                            ToastUtils.showWarning("图片保存成功")
                        }
                    }
                }
            }
        }
        dismiss()
    }

    /**
     * 保存带二维码的商品图片到相册
     *
     * @param goodsItems 待保存的商品列表
     * @param onSaved    保存成功后以本地Uri回调，之后会Toast“已保存至相册”
     */
    private fun saveCarryImage(
        goodsItems: ArrayList<GoodsItem>,
        onSaved: (List<Uri>) -> Unit = {}
    ) {
        // Listener for one save run; only onStart, onLinkReady, onFinish and onError act, and the
        // progress and template callbacks are empty.
        val progressListener = object : ShareHandler.OnMaterialProgressListener {
            override fun onStart() {
                loadingDialog = PopupUtils.createLoadingDialog(context, "正在保存....", false, false)
            }

            // Besides closing the loading dialog, for an item whose platformType is "2" with a
            // ChainBean it may open a prompt: PDDAuthPopup when pddAuthStatus is "0", otherwise
            // PDDGoodsComparePopup when compareStatus is "1"; every other combination shows
            // nothing.
            override fun onLinkReady(item: GoodsItem, chainBean: Any, dyWrapParam: Any) {
                loadingDialog?.dismiss()
                if ("2" == item.platformType && chainBean is ChainBean) {
                    val chainBeanT = chainBean as ChainBean
                    if ("0" == chainBeanT.pddAuthStatus) {
                        // 当前账号未开通多多进宝
                        XPopup.Builder(mContext).asCustom(
                            PDDAuthPopup(mContext, object : PDDAuthPopup.OnViewClickListener {
                                override fun onViewClick(v: View) {
                                    // Passes goodsLink together with the whole ChainBean to
                                    // openPddLink; onClose below is left empty.
                                    GoodsControlHelper.openPddLink(
                                        mContext,
                                        chainBeanT.goodsLink,
                                        chainBeanT
                                    )
                                }

                                override fun onClose() {
                                }
                            })
                        ).show()
                    } else if ("1" == chainBeanT.compareStatus) {
                        // 比价提示，确认后重新保存图片
                        XPopup.Builder(mContext).asCustom(
                            PDDGoodsComparePopup(
                                mContext,
                                chainBeanT,
                                object : PDDGoodsComparePopup.OnViewClickListener {
                                    override fun onViewClick(v: View) {
                                        // Restarts the save with the same goodsItems but the
                                        // default no-op onSaved, so this retry saves and toasts
                                        // without running the caller's share callback.
                                        saveCarryImage(goodsItems)
                                    }
                                }, true
                            )
                        ).show()
                    }
                }

            }

            override fun onVideoProgress(total: Int, done: Int, uri: Uri) {

            }

            override fun onImageProgress(total: Int, done: Int, uri: Uri) {

            }

            // An empty uris list counts as failure; onSaved runs before the success toast and only
            // when the list is non-empty.
            override fun onFinish(uris: List<Uri>) {
                loadingDialog?.dismiss()
                if (uris.isNotEmpty()) {
                    onSaved(uris)
                    ToastUtils.showWarning("已保存至相册")
                } else {
                    ToastUtils.showError("操作失败")
                }
            }

            // The message from ShareHandler is shown as it is.
            override fun onError(message: String) {
                loadingDialog?.dismiss()
                ToastUtils.showError(message)
            }

            override fun onTemplateReady(filePath: String, filePath2: String) {

            }
        }
        ShareHandler.getInstance().shareGoodsEarnImages(
            mContext,
            goodsItems,
            true,
            true,
            progressListener
        )
    }

    /**
     * 在后台生成带二维码的商品图片，完成后在带二维码模式下展示
     */
    private fun generateBitmap(platformType: String, bottomData: FeaturedGoodsBean.BottomDataBean?) {
        // A null bottomData renders nothing and leaves bitmap null.
        if (bottomData == null) return
        // The GoodsItem conversion and the bitmap render run on the IO dispatcher; the result is
        // kept in the bitmap field so showWithQrCode can draw it later.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val item = FeaturedHelper.toBottomGoodsItem(bottomData)
                item.platformType = platformType
                bitmap = ShareHandler.getInstance().getShareBitmap(mContext, item)
                withContext(Dispatchers.Main) {
                    // If the user has switched to plain mode, the bitmap is only stored, and
                    // showWithQrCode draws it when they return.
                    if (displayMode == 0) {
                        binding?.goodsLoadingView?.hide()
                        bitmap?.let { binding?.goodsImage?.setImageBitmap(it) }
                    }
                }
            }
        }
    }

    private fun setTabTextColors(
        selectedText: TextView?,
        unselectedText: TextView?
    ) {
        // The selected tab text gets the darker colour and the other tab the lighter one.
        selectedText?.setTextColor(Color.parseColor("#333333"))
        unselectedText?.setTextColor(Color.parseColor("#999999"))
    }

    /**
     * Rebuilds bottomDataList and imageUrls from data and writes the count labels. Without
     * bottomDataBeanList, the single bottomData gives one QR-code image and imageUrls holds every
     * picture from getItempics(true). With a list, each bean gives one QR-code image and its first
     * picture, so 3 beans label both tabs (3).
     */
    private fun loadImageData() {
        bottomDataList.clear()
        imageUrls.clear()

        val beanList = data.bottomDataBeanList
        val isEmptyList = beanList.isNullOrEmpty()

        if (isEmptyList) {
            // 无多商品数据，只使用单个底图
            bottomDataList.add(data.bottomData)
            SpanUtils.with(binding?.carryCodeText)
                .append("带二维码(1)")
                .create()

            // 不带二维码图片列表
            imageUrls.addAll(data.getItempics(true))
            SpanUtils.with(binding?.notCarryCodeText)
                .append("不带二维码(${imageUrls.size})")
                .create()
            // The QR-code tab starts highlighted, matching the initial displayMode 0.
            setTabTextColors(binding?.carryCodeText, binding?.notCarryCodeText)
        } else {
            // 有多商品数据，每个商品取首图
            bottomDataList.addAll(beanList)
            SpanUtils.with(binding?.carryCodeText)
                .append("带二维码(${data.bottomDataBeanList.size})")
                .create()

            for (bottom in bottomDataList) {
                // A bean without pictures still adds an empty string, so imageUrls stays
                // index-aligned with bottomDataList.
                val imageUrl = bottom.itempics.getOrNull(0) ?: ""
                imageUrls.add(imageUrl)
            }

            SpanUtils.with(binding?.notCarryCodeText)
                .append("不带二维码(${imageUrls.size})")
                .create()
            setTabTextColors(binding?.carryCodeText, binding?.notCarryCodeText)
        }
    }

    /**
     * Only String items are registered, which fits displayItems because it is filled only from
     * imageUrls; it stays empty until the plain tab is first opened.
     */
    private fun setupRecyclerView() {
        val pageScrollHelper = PageScrollHelper()
        adapter.items = displayItems
        adapter.register(String::class.java, ItemFeatureSaveImagesViewBinder())

        binding?.moreGoodsImages?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            rv.adapter = adapter
            pageScrollHelper.attachToRecyclerView(rv)

            // 配置高级参数
            pageScrollHelper.setScrollDuration(180)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                pageScrollHelper.setInterpolator(AccelerateDecelerateInterpolator())
            }
            // Each page change rewrites the counter through updatePageIndicator.
            pageScrollHelper.setOnPageChangeListener { position ->
                updatePageIndicator(position)
            }
            pageScrollHelper.scrollToPosition(0, false)

        }
    }

    /**
     * The position is zero-based, so index 2 with 5 URLs reads "3/5"; the total comes from
     * imageUrls, not from displayItems.
     */
    private fun updatePageIndicator(position: Int) {
        binding?.countText?.text = "${position + 1}/${imageUrls.size}"
    }

    /**
     * Returns to QR-code mode and sets the stored bitmap directly; if generation has not finished
     * it is still null, the image is cleared, and generateBitmap's main-thread step draws it
     * later.
     */
    private fun showWithQrCode(view: View?) {
        if (displayMode == 0) return

        // 更新选中状态UI
        binding?.carryCodeCheckBox?.isChecked = true
        binding?.notCarryCodeCheckBox?.isChecked = false
        binding?.carryCodeSelectedIcon?.show()
        binding?.notCarryCodeSelectedIcon?.hide()
        setTabTextColors(binding?.carryCodeText, binding?.notCarryCodeText)

        // 隐藏不带二维码的图片
        binding?.withTextGroup?.hide()
        // 显示带二维码的图片
        binding?.goodsImage?.show()
        binding?.goodsImage?.setImageBitmap(bitmap)

        displayMode = 0
    }

    /**
     * Starts rendering the QR-code bitmap for the same first item that loadImageData puts at
     * bottomDataList[0], before the base class content setup runs.
     */
    override fun initPopupContent() {
        val beanList = data.bottomDataBeanList
        val platformType = data.platformType
        if (beanList.isNullOrEmpty()) {
            generateBitmap(platformType, data.bottomData)
        } else {
            generateBitmap(platformType, beanList.getOrNull(0))
        }
        super.initPopupContent()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_feature_save_image
    }

    /**
     * Binding comes first because loadImageData writes the tab labels through it;
     * setupRecyclerView then attaches the adapter, and the click listeners send the six buttons to
     * their handlers.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopupFeatureSaveImageBinding.bind(getPopupImplView())

        // 初始化数据
        loadImageData()

        // 初始化RecyclerView
        setupRecyclerView()

        // 设置点击事件
        // 带二维码选项
        binding?.carryCodeLayout?.setOnClickListener {
            showWithQrCode(it)
        }

        // 不带二维码选项
        binding?.notCarryCodeLayout?.setOnClickListener {
            showWithoutQrCode(it)
        }

        // 保存相册
        binding?.shareSaveText?.setOnClickListener {
            onSaveAllClick(it)
        }

        // 去微信
        binding?.shareWxText?.setOnClickListener {
            onShareChatClick(it)
        }

        // 去朋友圈
        binding?.shareMomentText?.setOnClickListener {
            onShareTimelineClick(it)
        }

        // 取消
        binding?.cancelText?.setOnClickListener {
            onCancelClick(it)
        }
    }
}
