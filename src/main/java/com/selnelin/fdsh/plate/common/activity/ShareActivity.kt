/*
 * Shows a share screen for a GoodsItem read from the "DATA" extra once ShareVm accepts it through
 * applyGoodsItem; otherwise it shows a toast and closes. initView fills a tip line with the
 * commission the current user can earn, sets up a two-page pager for sharing to friends or to
 * moments, and wires the share buttons. Each share button posts an index into
 * ShareVm.selectedIndexLive and records the same sign-in task through StatisticsKtViewModel.
 * registerObserver listens to ShareVm.buyLinkLive, and each new link may replace the commission
 * tip with its compare content, so the tip line shows whichever was set last.
 */
package com.selnelin.fdsh.plate.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ShadowUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityShareNewBinding
import com.selnelin.fdsh.entity.BuyLink
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxFloat
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.MainActivity
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.fragment.ShareFriendFragment
import com.selnelin.fdsh.plate.common.fragment.ShareMomentFragment
import com.selnelin.fdsh.plate.common.vm.ShareVm
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel

class ShareActivity : BaseVmVbActivity<ShareVm, ActivityShareNewBinding>() {

    companion object {
        const val EXTRA_DATA_TAIL = "data_tail"
        const val EXTRA_DATA_TAIL_OLD = "data_tail_old"
        const val EXTRA_DATA_TAB = "data_tab"
        const val TAB_0 = 0
        const val TAB_1 = 1
        const val TAB_2 = 2
        const val TAB_3 = 3
    }

    /**
     * Second view model, used here only to record the sign-in task on each share click.
     */
    private val statisticsViewModel: StatisticsKtViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    private fun showCommissionTip(item: GoodsItem) {
        mBinding.ivTipsIcon.setImageResource(R.drawable.ic_money_bag)
        // Tapping the tip action opens the course page through FunctionDispatcher.
        mBinding.tvDealWith.setOnClickListener {
            openCourse(it)
        }
        val userInfo = HttpClientManager.getInstance().getUserInfo()
        // isColonel is a string code: "0" shows agentEstimate, "1" shows colonelEstimate, and any
        // other value shows advancedColonelEstimate.
        val isColonel = userInfo.isColonel
        var value = ""
        // 每个不同身份的人，看到的数值不同
        if (isColonel == "0") {
            value = item.agentEstimate ?: ""
        } else if (isColonel == "1") {
            value = item.colonelEstimate ?: ""
        } else {
            value = item.advancedColonelEstimate ?: ""
        }
        // A null estimate becomes an empty string, so the text ends in ¥~ with no number.
        mBinding.tvTips.text = "自己下单或分享好友购买，您可以赚¥" + value + '~'

    }

    /**
     * 打开课程页
     */
    private fun openCourse(view: View) {
        val model = Function.FunctionModel()
        model.keyword = "https://app.example/course/index?from=share"
        model.webViewNavBarShare = "0".toInt()
        FunctionDispatcher.getInstance()
            .dispatchStyle(this, "B11016", model)
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun openHome(view: View) {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    private fun onOptionOneClick(view: View) {
        // Indices by button: llShareWx posts 1, llShareComment 2, llShareSave 5 and llShareMore 0,
        // and all four record task_2. postValue delivers later on the main thread, so observers
        // see the value only after this call returns.
        mViewModel.selectedIndexLive.postValue(1)
        statisticsViewModel.recordSignInTask("task_2")
    }

    private fun onOptionTwoClick(view: View) {
        mViewModel.selectedIndexLive.postValue(2)
        statisticsViewModel.recordSignInTask("task_2")
    }

    private fun onOptionFiveClick(view: View) {
        mViewModel.selectedIndexLive.postValue(5)
        statisticsViewModel.recordSignInTask("task_2")
    }

    private fun onOptionZeroClick(view: View) {
        mViewModel.selectedIndexLive.postValue(0)
        statisticsViewModel.recordSignInTask("task_2")
    }


    /**
     * 显示贴士
     */
    private fun showCompareTip(link: BuyLink) {
        val compareContent: Function? = link.compareContent
        // With no compare content, the commission tip set in initView stays in place.
        if (compareContent == null) {
            return
        }
        // An empty icon keeps the previous one, so the money-bag icon can remain beside compare
        // text.
        if (!TextUtils.isEmpty(compareContent.icon)) {
            mBinding.ivTipsIcon.loadPngUrlNoPlaceholder(compareContent.icon)
        }
        if (!TextUtils.isEmpty(compareContent.title)) {
            mBinding.tvTips.text = compareContent.title.toString()
        } else {
            // A compare content with an empty title clears the tip text instead of keeping the
            // commission line.
            mBinding.tvTips.text = ""
        }
    }


    /**
     * 处理链接变化
     */
    private fun onLinkChanged(link: BuyLink) {
        //更新提示信息
        showCompareTip(link)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val item = intent.getParcelableExtra<GoodsItem>("DATA")
        // Defaults to TAB_0, the first page, when the extra is absent.
        val selectedTab = intent.getIntExtra(EXTRA_DATA_TAB, TAB_0)
        if (!mViewModel.applyGoodsItem(item)) {
            ToastUtils.showInfo("数据有误")
            // Closes when the view model rejects the item, and nothing below runs.
            finish()
            return
        }

        //处理刘海屏
        mBinding.llTopLayout.setPadding(
            0,
            getScreenHeight(),
            0,
            0
        )
        ShadowUtils.apply(mBinding.llNoticeLayout,
            ShadowUtils.Config()
                .setShadowColor(-1250068)
                .setShadowSize(6.dpToPxInt())
                .setShadowRadius(18f.dpToPxFloat()))
        //这里展示的是宝贝佣金
        showCommissionTip(item!!)

        // Initialize ViewPager
        val pagerAdapter = MainPagerAdapter(supportFragmentManager, 1)
        // Page order matches the tab titles: page 0 is ShareFriendFragment and page 1 is
        // ShareMomentFragment.
        pagerAdapter.addFragment(ShareFriendFragment())
        pagerAdapter.addFragment(ShareMomentFragment())
        mBinding.viewPager.adapter = pagerAdapter

        // Initialize tabs
        mBinding.tabLayout.setViewPager(mBinding.viewPager, arrayOf<String>("分享好友", "分享朋友圈"))
        // selectedTab indexes the two pages added above.
        mBinding.tabLayout.setCurrentTab(selectedTab, false)

        //返回
        mBinding.ivBack.setOnClickListener {
            this.onCloseClick(it)
        }
        //home
        mBinding.ivHome.setOnClickListener {
            this.openHome(it)
        }
        mBinding.llShareWx.setOnClickListener {
            this.onOptionOneClick(it)
        }
        mBinding.llShareSave.setOnClickListener {
            this.onOptionFiveClick(it)
        }
        mBinding.llShareComment.setOnClickListener {
            this.onOptionTwoClick(it)
        }
        mBinding.llShareMore.setOnClickListener {
            this.onOptionZeroClick(it)
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // The observer is tied to this activity's lifecycle, and each emitted link reruns
        // showCompareTip through onLinkChanged.
        mViewModel.buyLinkLive.observe(this) {
            onLinkChanged(it)
        }
    }

}
