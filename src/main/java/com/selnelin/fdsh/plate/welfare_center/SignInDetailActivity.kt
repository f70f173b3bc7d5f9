/*
 * Shows the sign-in screen: a seven-column weekday header above a seven-column day grid, with
 * streak and gift-pack text and a switch for sign-in reminders. initData sends two requests to the
 * view model, and registerObserver renders each LiveData result, treating status 0 as content and
 * status 1 as an error toast. Day taps and the month arrows go straight to the view model, and
 * each calendar result refills the grid. The reminder switch writes a stored setting and a push
 * tag, and is set again from that setting on every resume.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivitySignInDetailBinding
import com.selnelin.fdsh.ext.resolveActivityColor
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.home2.adapter.SignInCalendarAdapter
import com.selnelin.fdsh.plate.home2.adapter.SignInWeekAdapter
import com.selnelin.fdsh.plate.home2.popup.ReissuePopup
import com.selnelin.fdsh.plate.welfare_center.popup.ExpansionFinishPopup
import com.selnelin.fdsh.plate.welfare_center.vm.SignInDetailVM
import com.selnelin.fdsh.utils.AppSettings
import com.lxj.xpopup.XPopup

class SignInDetailActivity :
    BaseVmVbActivity<SignInDetailVM, ActivitySignInDetailBinding>() {

    /**
     * Both adapters exist as soon as the activity does and are attached in initView; the calendar
     * adapter is refilled by every successful calendarLiveData result.
     */
    private val weekAdapter = SignInWeekAdapter()
    private val calendarAdapter = SignInCalendarAdapter()

    override fun initData() {
        super.initData()

        // Nothing is read back here; the results reach the screen only through the observers set
        // up in registerObserver.
        mViewModel.requestPagerInfo()
        mViewModel.resetPage()
    }


    /**
     * 补签 popup
     */
    private var reissuePopup: ReissuePopup? = null

    override fun initView(savedInstanceState: Bundle?) {

        // Moves the title bar down by the status bar height so it is not drawn underneath it.
        mBinding.titleContainer.setTopMargin(BarUtils.getStatusBarHeight())

        mBinding.icBack.setOnClickListener {
            finish()
        }

        mBinding.signInRvWeek.apply {

            adapter = weekAdapter
            // Seven columns, one per weekday, so the seven header labels fill exactly one row.
            layoutManager = GridLayoutManager(context, 7)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }.also {

            // The header starts on Sunday, and the day grid below uses the same seven columns.
            weekAdapter.setList(listOf("日", "一", "二", "三", "四", "五", "六"))
        }


        mBinding.signInRvDate.apply {

            adapter = calendarAdapter
            layoutManager = GridLayoutManager(context, 7)
            isNestedScrollingEnabled = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // Only the tapped position is passed on; the view model decides what that cell means.
        calendarAdapter.setOnItemClickListener { adapter, _, position ->
            mViewModel.onDayClick(position)
        }

        /**
         * 日历切换
         */
        mBinding.ivMonthBack.setOnClickListener {

            // Month paging is kept in the view model; the new month is shown when calendarLiveData
            // delivers it.
            mViewModel.prevPage()
        }

        mBinding.ivMonthForward.setOnClickListener {

            mViewModel.nextPage()
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not just at creation, so the switch matches the stored
        // setting after the user returns from other screens.
        refreshTags()
    }


    /**
     * This fires only for user toggles, because refreshTags detaches it while setting isChecked.
     * It saves the setting first, then adds or deletes the single sign_in_tips push tag; 102 and
     * 103 are passed as the sequence numbers of the two JPush calls.
     */
    private val checkedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            AppSettings.setSignInTipsEnabled(isChecked)

            val set = HashSet<String>()
            set.add("sign_in_tips")
            if (isChecked) {
                ToastUtils.showWarning("已开启提醒")

                JPushInterface.addTags(this, 102, set)
            } else {
                JPushInterface.deleteTags(this, 103, set)

                ToastUtils.showInfo("已关闭提醒")
            }
        }

    /**
     * Builds the tag set from the logged-in user and the three reminder settings, filters it with
     * JPushInterface.filterValidTags, and uses only whether sign_in_tips survives to set the
     * switch. With no user info it does nothing, and the switch keeps its current state.
     */
    private fun refreshTags() {
        val userModel = HttpClientManager.getInstance().getUserInfo()

        if (userModel != null) {

            val set = HashSet<String>()
            //设置唯一标签
            set.add("sid${userModel.sid}")
            set.add("phone${userModel.phone}")
            set.add("invitecode${userModel.inviteCode}")
            set.add("is_colonel${userModel.isColonel}")
            set.add("seller_id${userModel.sellerId}")
            set.add("release")
            set.add("isLogin1")

            // Comparing with true treats a null result the same as false.
            if (AppSettings.isSignInTipsEnabled() == true) {
                set.add("sign_in_tips")
            }

            if (AppSettings.isIncomeTipsEnabled() == true) {
                set.add("income1")
            }

            if (AppSettings.isTeamTipsEnabled() == true) {
                set.add("team1")
            }

            val filterValidTags = JPushInterface.filterValidTags(set)

            mBinding.signInSwitch.apply {

                // The listener is removed around the assignment so that restoring the state does
                // not save the setting again, send a tag request or show a toast.
                setOnCheckedChangeListener(null)
                isChecked = filterValidTags.contains("sign_in_tips")
                setOnCheckedChangeListener(checkedChangeListener)
            }
        }
    }


    override fun registerObserver(savedInstanceState: Bundle?) {

        mViewModel.pagerLiveData.observe(this) {

            when (it.status) {

                0 -> {
                    // If agentInfo is null, toString on the null result puts the text null in the
                    // middle of the sentence.
                    SpanUtils.with(mBinding.signDate)
                        .append("已连续签到 ").setForegroundColor(resolveActivityColor(R.color.color33))
                        .append(it.content.agentInfo?.continuityDay.toString()).setForegroundColor(resolveActivityColor(R.color.appColor))
                        .append(" 天").setForegroundColor(resolveActivityColor(R.color.color33))
                        .create()

                    SpanUtils.with(mBinding.tvTip)
                        .append("再签到 ").setForegroundColor(resolveActivityColor(R.color.color66))
                        .append(it.content.agentInfo?.getGiftPackDays.toString()).setForegroundColor(resolveActivityColor(R.color.appColor))
                        .append(" 天可开启大礼包").setForegroundColor(resolveActivityColor(R.color.color66))
                        .create()
                }

                1 -> {
                    ToastUtils.showError(it.message)
                }
            }
        }

        mViewModel.calendarLiveData.observe(this) {

            when (it.status) {

                0 -> {
                    // The month label is shown exactly as delivered, through toString.
                    mBinding.signInTvDate.text = it.content.current_month.toString()
                    calendarAdapter.setList(it.content.calendar)
                }

                1 -> {
                    ToastUtils.showError(it.message)
                }
            }
        }


        // The popup is built once and then reused: later results only replace its data and show it
        // again. It cannot be closed with the back button or by touching outside, and its reissue
        // click calls clickReissueSignIn.
        mViewModel.reissueLiveData.observe(this) {

            if (reissuePopup != null) {
                reissuePopup?.setNewData(it)
                reissuePopup?.show()
            } else {

                reissuePopup =
                    XPopup.Builder(this@SignInDetailActivity)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(ReissuePopup(this@SignInDetailActivity, it, object : ReissuePopup.OnViewClickListener {
                            override fun onReissueClick(view: View) {

                                mViewModel.clickReissueSignIn()
                            }
                        }))
                        .show() as ReissuePopup
            }
        }

        // On success with non-null content, a new ExpansionFinishPopup is built every time rather
        // than cached; null content shows nothing.
        mViewModel.luckBagLiveData.observe(this) {

            when (it.status) {

                0 -> {
                    it.content?.run {

                        XPopup.Builder(this@SignInDetailActivity)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(ExpansionFinishPopup(this@SignInDetailActivity, this))
                            .show()
                    }
                }

                1 -> {
                    ToastUtils.showError(it.message)
                }
            }
        }
    }
}
