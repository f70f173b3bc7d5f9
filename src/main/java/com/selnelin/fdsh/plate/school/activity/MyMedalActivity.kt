/*
 * Builds the user's medal page. initView asks MyMedalViewModel to load the medals, initViewEvent
 * sets up layout, listeners and adapters, and registerObserver fills the views each time the medal
 * data arrives. The observer combines that data with the current user info from HttpClientManager,
 * putting medals into a three-column grid and tutor notices into a vertical banner. The top bar
 * fades in as the page scrolls. Tapping a medal or the rule link opens a popup that ignores
 * outside touches and the back key.
 */
package com.selnelin.fdsh.plate.school.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ShadowUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityMyMedalBinding
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getMeasuredHeight
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.setViewHeight
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.school.adapter.MedalChildAdapter
import com.selnelin.fdsh.plate.school.adapter.MyMedalTeacherAdapter
import com.selnelin.fdsh.plate.school.popup.MedalRulePopup
import com.selnelin.fdsh.plate.school.popup.MedalStatusPopup
import com.selnelin.fdsh.plate.school.vm.MyMedalViewModel
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.XPopup
import com.youth.banner.Banner

class MyMedalActivity : BaseVmVbActivity<MyMedalViewModel, ActivityMyMedalBinding>() {

    private val medalAdapter: MedalChildAdapter by lazy { MedalChildAdapter() }
    private val teacherAdapter = MyMedalTeacherAdapter()
    /**
     * Whether the tutor panel is open; it starts collapsed and only ivExpand flips it.
     */
    private var expanded = false


    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.loadMedalList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        val padding = SizeUtils.dp2px(8f)
        // The status bar height plus 8dp goes on top and 8dp on the bottom, so the bar's content
        // sits below the status bar.
        mBinding.flTopBar.setPadding(0, BarUtils.getStatusBarHeight() + padding, 0, padding)
        // Places the avatar 12dp below the top bar's measured height, which already includes the
        // padding set just above.
        setTopMargin(mBinding.myMedalCivAvatar, getMeasuredHeight(mBinding.flTopBar) + dpToPxInt(12))
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvRule.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(MedalRulePopup(this)).show()
        }
        // The scroll offset becomes the background alpha, capped at 255: y=100 gives alpha 100,
        // and from 255px down the bar is opaque. mutate() keeps the change on this view's own
        // drawable.
        mBinding.scrollView.setOnScrollChangedListener { _, y, _, _ -> mBinding.flTopBar.background.mutate().alpha = y.coerceAtMost(255) }
        // The bar starts fully transparent until the first scroll.
        mBinding.flTopBar.background.mutate().alpha = 0
        ShadowUtils.apply(mBinding.clMedalContainer, ShadowUtils.Config().setShadowColor(0x10000000).setShadowSize(dpToPxInt(5)).setShadowRadius(dpToPxFloat(10f)))
        ShadowUtils.apply(mBinding.clTeacherContainer, ShadowUtils.Config().setShadowColor(0x10000000).setShadowSize(dpToPxInt(5)).setShadowRadius(dpToPxFloat(10f)))
        mBinding.rvMedal.apply {
            layoutManager = GridLayoutManager(this@MyMedalActivity, 3)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            adapter = medalAdapter
        }
        mBinding.tvGoBack.setOnClickListener { finish() }
        medalAdapter.setOnItemClickListener { _, _, position ->
            val item = medalAdapter.getItem(position)
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(MedalStatusPopup(this, item)).show()
        }

        mBinding.ivExpand.setOnClickListener {
            // Each tap flips the state: the arrow turns to 180° and the panel grows to 174dp, or
            // it turns back to 0° and shrinks to 55dp, over 200ms.
            expanded = !expanded
            if (expanded) {
                mBinding.ivExpand.animate().rotation(180f).setDuration(200).start()
                setViewHeight(mBinding.clTeacherInner, dpToPxInt(174))
            } else {
                mBinding.ivExpand.animate().rotation(0f).setDuration(200).start()
                setViewHeight(mBinding.clTeacherInner, dpToPxInt(55))
            }
        }
        mBinding.btnCopy.setOnClickListener {

            // A null text becomes an empty string. Blank text skips the copy and shows the failure
            // toast.
            val content = mBinding.tvWxNumber.text?.toString().orEmpty()

            if (content.isNotBlank() && CopyUtils.copy(this, content)) {
                ToastUtils.showWarning("微信号已复制到剪切板，\n去微信添加好友")

            } else {
                ToastUtils.showInfo("复制失败")
            }
        }
        mBinding.bannerNotice.apply {
            adapter = teacherAdapter
            // The banner moves only by itself, because user swipes are disabled.
            viewPager2.isUserInputEnabled = false
            setIntercept(false)
            setOrientation(Banner.VERTICAL)
        }
    }


    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.getMedals().observe(this) {
            var info = HttpClientManager.getInstance().getUserInfo()
            // isColonel "0" and "1" each pick their own tag, and any other value, null included,
            // shows the third image.
            if (info.isColonel == "0") mBinding.ivUserTag.setImageResource(R.drawable.icon_mine_new_normal_tag)
            else if (info.isColonel == "1") mBinding.ivUserTag.setImageResource(R.drawable.icon_mine_new_head_tag)
            else mBinding.ivUserTag.setImageResource(R.drawable.icon_mine_super_head)
            mBinding.myMedalCivAvatar.loadPngUrl(info.headImgUrl)
            mBinding.meMedalIvBg.loadPngUrl(it.bgIamge)
            mBinding.tvScore.text = "${it.score}"
            // For example, medalNumber 3 with a list of 12 shows "3" at 24sp followed by "/12" at
            // 13sp, and a null list counts as 0.
            SpanUtils.with(mBinding.tvMedalCount).append("${it.medalNumber}").setFontSize(24, true).append("/${it.medalList?.size ?: 0}").setFontSize(13, true).create()
            medalAdapter.setList(it.medalList)
            mBinding.tvNextMedal.text = it.nextMedalText
            mBinding.civTeacher.loadPngUrl(it.tutor?.logo)
            mBinding.tvWxNumber.text = it.tutor?.wxNumber?.toString().orEmpty()
            mBinding.tvName.text = "${info.nickName}"
            // Unit is never null, so this branch does not run
            if (Unit == null) {
                mBinding.tvName.text = "${it.tutor?.name}"
            }
            teacherAdapter.setNewData(it.tutor?.notice)
        }
    }
}
