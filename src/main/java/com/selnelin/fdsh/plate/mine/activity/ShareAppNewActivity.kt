/*
 * Builds the invite-sharing screen. It shows a horizontal list of poster categories above a
 * gallery banner of posters, plus buttons to copy the invite code, play a video, copy an invite
 * phrase and open WeChat, share a poster, and open linked pages. initView wires the views and then
 * asks the view model for categories. The classifyResult observer selects the first category and
 * requests its posters, and postersResult feeds them to the banner through setBannerList. Posters
 * are cached per category id in mViewModel.postersByClassify, so going back to a loaded category
 * skips the request. A banner tap requests a share image, which imageResult writes back into the
 * cached poster.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.StringUtils
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityShareAppNewBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ShareAppBannerImage
import com.selnelin.fdsh.entity.ShareAppClassify
import com.selnelin.fdsh.entity.ShareAppPostersChild
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.commission.widget.ShareAppCenterPopup
import com.selnelin.fdsh.plate.common.popup.JumpAppPopup
import com.selnelin.fdsh.plate.common.videoplayer.VideoPlayerActivity
import com.selnelin.fdsh.plate.mine.adapter.ShareAppBannerAdapter
import com.selnelin.fdsh.plate.mine.adapter.ShareAppClassificationAdapter
import com.selnelin.fdsh.plate.mine.vm.ShareAppNewViewModel
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.ScreenUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.youth.banner.listener.OnPageChangeListener

class ShareAppNewActivity : BaseVmVbActivity<ShareAppNewViewModel, ActivityShareAppNewBinding>() {

    /**
     * Its selection callback reads mViewModel.items, so it only has data after classifyResult has
     * filled that list.
     */
    private var classificationAdapter: ShareAppClassificationAdapter? = null
    private var bannerAdapter: ShareAppBannerAdapter? = null
    /**
     * Holds the category id at the moment a banner tap requests a share image. imageResult stores
     * the reply under this id, even if the user has switched categories before the reply arrives.
     */
    private var imageClassify: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // The status bar is transparent, so this margin keeps the title below it.
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleTv)

        // Read once. The invite code that is shown and copied later comes from this single
        // snapshot.
        val user = HttpClientManager.getInstance().userInfo

        classificationAdapter = ShareAppClassificationAdapter(object : ShareAppClassificationAdapter.OnItemListener{
            override fun onItemSelected(position: Int, id: String) {
                // Single selection: only the tapped index gets isCheck true and every other item
                // false. The whole list is then resubmitted so the adapter redraws.
                mViewModel.items.forEachIndexed { index, item ->
                    item.isCheck = position == index
                }
                classificationAdapter?.setNewData(mViewModel.items)
                mViewModel.selectedType = id

                // The loading view hides the banner. setBannerList brings it back through
                // showContentState, or the error state replaces it if the request fails.
                showLoadingView()
                // On a cache hit the stored posters are shown at once. On a miss the request is
                // sent, and postersResult later calls setBannerList.
                if (mViewModel.postersByClassify.containsKey(mViewModel.selectedType)) {
                    setBannerList(mViewModel.postersByClassify[mViewModel.selectedType])
                } else {
                    mViewModel.getFriendBanner(mViewModel.selectedType)
                }
            }
        })
        mBinding.shareAppNewRv.let {
            it.layoutManager = LinearLayoutManager(this@ShareAppNewActivity, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = classificationAdapter
        }

        val bannerView = mBinding.shareAppNewBv.let {
            // Banner 尺寸 源尺寸 * 0.58 * 1.85
            val imageWidth = (ScreenUtils.getScreenWidth(this) * 0.58)   // 屏幕比例 * 图片原比例
            val width = imageWidth * 1.85                   // container比例
            // Example: on a 1080 px wide screen, 1080 * 0.58 = 626.4 and 626.4 * 1.85 = 1158.84,
            // so the banner height becomes 1158 px after truncation.
            it.layoutParams.height = width.toInt()

            // The height is set on every pass, but the adapter and listeners are attached only
            // once. A non-null bannerAdapter means that setup has already run.
            if (null != bannerAdapter) return@let it
            bannerAdapter = ShareAppBannerAdapter(null)

            it.setAdapter(bannerAdapter)
            it.setUserInputEnabled(true)
            it.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            it.addBannerLifecycleObserver(this@ShareAppNewActivity)

            // A tap records the page index and its category, then requests the share image using
            // that poster's type. If the poster is missing, an empty type is sent.
            it.setOnBannerListener { data: Any?, position: Int ->
                mViewModel.currentPage = position
                imageClassify = mViewModel.selectedType

                val item = mViewModel.postersByClassify[mViewModel.selectedType]?.getOrNull(mViewModel.currentPage)
                val type = item?.type ?: ""
                mViewModel.getShareImage(type)
            }

            // banner 页码指示器
            val bannerIndicator = mBinding.bannerIndicatorTv
            it.addOnPageChangeListener(object: OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

                // position is zero-based, so the third page of five shows "3/5". totalPages
                // receives the selected page index, not a count, and the share buttons read it to
                // pick the current poster.
                override fun onPageSelected(position: Int) {
                    bannerIndicator.text = "${position + 1}/${mViewModel.postersByClassify[mViewModel.selectedType]?.size}"
                    mViewModel.totalPages = position
                }

            })

            return@let it
        }
        // The side margins are 12% and 7% of the screen width, converted to dp, with a page scale
        // of 0.8. On 1080 px these are 129.6 px and 75.6 px before conversion.
        bannerView.setBannerGalleryEffect(
            ScreenUtils.px2dp(this, (ScreenUtils.getScreenWidth(this) * 0.12).toFloat()),
            ScreenUtils.px2dp(this, (ScreenUtils.getScreenWidth(this) * 0.07).toFloat()),
            0.8f
        )


        // Only the invite code is coloured, because setForegroundColor applies to the span
        // appended just before it.
        SpanUtils.with(mBinding.shareCodeTv)
            .append("我的邀请码：")
            .append(user.inviteCode)
            .setForegroundColor(Color.parseColor("#FF2B44"))
            .create()

        mBinding.shareCodeCopyTv.setOnClickListener {
            if (CopyUtils.copy(this, user.inviteCode)) {
                ToastUtils.showWarning("邀请码复制成功")
            } else {
                ToastUtils.showError("邀请码复制失败")
            }
        }

        mBinding.tvVideo.setOnClickListener {
            // orEmpty makes the url non-null. The check therefore catches a missing classify, a
            // missing video and an empty link alike.
            val url = mViewModel.classify?.video?.link.orEmpty()
            if (url.isNullOrEmpty()) {
                ToastUtils.showError("数据有误")
                return@setOnClickListener
            }
            Intent(this, VideoPlayerActivity::class.java).apply {
                putExtra("video_id", url)
                putExtra("isVideo", true)
            }.also {
                startActivity(it)
            }
        }

        mBinding.backIv.setOnClickListener {
            finish()
        }

        mBinding.tvShareInviteLink.setOnClickListener {
            // The poster is chosen by the selected page index. If nothing is loaded, item is null
            // and the tracking fields are sent as null.
            val item = mViewModel.postersByClassify[mViewModel.selectedType]?.getOrNull(mViewModel.totalPages)
            EventTracker.trackEvent(
                "mine_invite_type",
                EventTracker.buildParamsWithPosterType(
                    posterType = item?.classify,
                    name = item?.image,
                    category = "分享链接"
                )
            )
            // The copied phrase comes from the category response, not from the poster on screen.
            val shareword = mViewModel.classify?.shareword
            if (shareword.isNullOrEmpty()) {
                ToastUtils.showError("数据有误")
                return@setOnClickListener
            }

            val result = CopyUtils.copy(this, shareword)
            if (result) {
                ToastUtils.showWarning("邀请口令已复制")
                // The stored "jump_key_wechat" flag decides whether WeChat opens directly.
                // Otherwise a confirm popup is shown with the same key, and its callback opens
                // WeChat.
                if (AppSettings.getBoolean("jump_key_wechat")) {
                    WeChatShare.openWeChat(this)
                } else {
                    XPopup.Builder(this)
                        .dismissOnTouchOutside(true)
                        .dismissOnBackPressed(true)
                        .asCustom(JumpAppPopup(this, "jump_key_wechat", "即将离开优品汇，打开微信", {
                            WeChatShare.openWeChat(this)
                        }))
                        .show()
                }
            } else {
                ToastUtils.showError("复制失败")
            }
        }

        mBinding.tvSharePoster.setOnClickListener {
            // The poster's type string is passed to the share popup as its image. showSharePopup
            // rejects blank values, and tracking still runs afterwards.
            val bitmap = mViewModel.postersByClassify[mViewModel.selectedType]?.getOrNull(mViewModel.totalPages)?.type.orEmpty()
            showSharePopup(bitmap)
            val item = mViewModel.postersByClassify[mViewModel.selectedType]?.getOrNull(mViewModel.totalPages)
            EventTracker.trackEvent(
                "mine_invite_type",
                EventTracker.buildParamsWithPosterType(
                    posterType = item?.classify,
                    name = item?.image,
                    category = "分享海报"
                )
            )
        }

        mBinding.tvCopyInviteCode.setOnClickListener {
            val item = mViewModel.postersByClassify[mViewModel.selectedType]?.getOrNull(mViewModel.totalPages)
            EventTracker.trackEvent(
                "mine_invite_type",
                EventTracker.buildParamsWithPosterType(
                    posterType = item?.classify,
                    name = item?.image,
                    category = "分享卡片"
                )
            )
            // Tracking runs before the share function is opened, even if openShareAppFunction then
            // reports missing data.
            openShareAppFunction()
        }

        mBinding.tvCopyPullnewRedenvelope.setOnClickListener {
            EventTracker.trackEvent(
                "mine_invite_type",
                EventTracker.buildParamsWithPosterType(
                    category = "拉新红包"
                )
            )
            // Both link buttons dispatch a model that carries only a URL keyword, using style
            // "B11016".
            val funcModel = Function.FunctionModel()
            funcModel.keyword = "https://promo.example/login?page=/pull/index"
            FunctionDispatcher.getInstance().dispatchStyle(this,"B11016",funcModel)
        }

        mBinding.abnormalState.refreshTv.setOnClickListener {
            // Retry reloads the categories, which restarts the whole chain down to the banner.
            mViewModel.getFriendClassify(true)
        }

        mBinding.tvAwardRule.setOnClickListener {
            val funcModel = Function.FunctionModel()
            funcModel.keyword = "https://course.example/Fdcourse/course_details/id/131"
            FunctionDispatcher.getInstance().dispatchStyle(this,"B11016",funcModel)
        }

        // 加载分类
        mViewModel.getFriendClassify(true)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.classifyResult.observe(this) { result ->
            if (result.status == 0) {
                mViewModel.items.clear()
                // A null content or a null classify list gives an empty item list.
                mViewModel.items.addAll((result.content as ShareAppClassify?)?.classify ?: mutableListOf())
                // With no categories, nothing is selected and selectedType keeps its previous
                // value, which is still requested below.
                mViewModel.items.getOrNull(0)?.let { item ->
                    item.isCheck = true
                    mViewModel.selectedType = item.id ?: ""
                }
                classificationAdapter?.setNewData(mViewModel.items)

                mViewModel.getFriendBanner(mViewModel.selectedType)
            } else {
                showErrorState()
            }
        }

        mViewModel.postersResult.observe(this) { result ->
            if (result.status == 0) {
                // Reads from the cache, so the view model must store posters in postersByClassify
                // before posting. If the selected type has no entry, setBannerList does nothing
                // and the loading view stays.
                setBannerList(mViewModel.postersByClassify[mViewModel.selectedType])
            } else {
                ToastUtils.showError("数据有误")
                showErrorState()
            }
        }

        mViewModel.imageResult.observe(this) { result ->
            if (result.status == 0) {
                // Puts the base64 image into the poster at currentPage under the category that was
                // tapped, overwriting its image field.
                mViewModel.postersByClassify[imageClassify]?.getOrNull(mViewModel.currentPage)?.image = (result.content as ShareAppBannerImage).data.base64
                // Redraws only when that category is still shown. Otherwise the image waits in the
                // cache until the category is selected again.
                if (imageClassify == mViewModel.selectedType) bannerAdapter?.let {
                    it.updateItem(mViewModel.currentPage, mViewModel.postersByClassify[mViewModel.selectedType]?.getOrNull(mViewModel.currentPage))
                }
            } else {
                showErrorState()
            }
        }
    }

    /**
     * Null data is ignored and the current view state stays.
     */
    private fun setBannerList(data: List<ShareAppPostersChild>?) {
        data?.let {
            showContentState()
            // Resets to the first page, so the share buttons target the first poster until the
            // user swipes. For example, five posters show "1/5".
            mViewModel.totalPages = 0
            mBinding.shareAppNewBv.setCurrentItem(0)
            mBinding.bannerIndicatorTv.text = "1/${it.size}"
            bannerAdapter?.setNewData(it)
        }
    }

    /**
     * Uses the category response's shareapp model with style "B11024". If it is absent, an error
     * toast is shown instead.
     */
    private fun openShareAppFunction() {
        val model = mViewModel.classify?.shareapp?.functionModel
        if (null != model) {
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11024", model)
        } else {
            ToastUtils.showError("数据有误")
        }
    }

    /**
     * Only the content state shows the banner and its indicator. The error and loading states
     * below both remove them with gone.
     */
    private fun showContentState() {
        mBinding.abnormalState.loadingCl.hide()
        mBinding.abnormalState.errorLayout.hide()
        mBinding.bannerIndicatorTv.show()
        mBinding.shareAppNewBv.show()
    }

    private fun showErrorState() {
        mBinding.abnormalState.loadingCl.hide()
        mBinding.abnormalState.errorLayout.show()
        ViewUtils.gone(mBinding.bannerIndicatorTv)
        ViewUtils.gone(mBinding.shareAppNewBv)
    }

    private fun showLoadingView() {
        mBinding.abnormalState.loadingCl.show()
        mBinding.abnormalState.errorLayout.hide()
        ViewUtils.gone(mBinding.bannerIndicatorTv)
        ViewUtils.gone(mBinding.shareAppNewBv)
    }

    private fun showSharePopup(imageUrl: String) {
        // isSpace treats empty and whitespace-only strings as missing.
        if (StringUtils.isSpace(imageUrl)) {
            ToastUtils.showInfo("数据解析错误")
            return
        }

        // The popup cannot be dismissed by an outside touch or the back key, so it must close
        // itself.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(ShareAppCenterPopup(this, imageUrl))
            .show()
    }
}
