/*
 * Shows a welfare centre page: the view model loads the page data, and the centerStatus observer
 * rebuilds a mixed list of module items in the order given by module_sort. A MultiTypeAdapter
 * draws that list, picking a delegate by each item's class. Taps on task rows go through
 * handleTaskClick, which turns them into view model calls or FunctionDispatcher jumps. Timed tasks
 * finish through a lazily created main-thread coroutine scope, which onResume and onDestroy
 * cancel. The check-in module can open a dialog that asks for a luck bag, and the luckBagStatus
 * observer shows the result in a second dialog.
 */
package com.selnelin.fdsh.plate.welfare_center

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentWalfareCenterBinding
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.entity.welfare.ActivityAreaTask
import com.selnelin.fdsh.entity.welfare.CalendarSign
import com.selnelin.fdsh.entity.welfare.DailyTaskData
import com.selnelin.fdsh.entity.welfare.FuliAreaData
import com.selnelin.fdsh.entity.welfare.GrowthTaskData
import com.selnelin.fdsh.entity.welfare.NewUserTaskData
import com.selnelin.fdsh.entity.welfare.SurpriseTaskData
import com.selnelin.fdsh.entity.welfare.WelfareCenter
import com.selnelin.fdsh.entity.welfare.WelfareOpenLuckBag
import com.selnelin.fdsh.entity.welfare.WelfareTop
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.welfare_center.adapter.ActivityAreaTaskDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.CalendarSignDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.DailyTaskDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.FuliAreaDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.GrowthTaskDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.ListTopDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.NewUserTaskDelegate
import com.selnelin.fdsh.plate.welfare_center.adapter.SurpriseTaskDelegate
import com.selnelin.fdsh.plate.welfare_center.popup.ContinuousSignInPopup
import com.selnelin.fdsh.plate.welfare_center.popup.ExpansionFinishPopup
import com.selnelin.fdsh.plate.welfare_center.vm.WelfareCenterVM
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.GlideUtils
import com.selnelin.fdsh.widget.CustomRefreshHeader
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 福利中心
 */
class WelfareCenterFragment : BaseVmVbFragment<WelfareCenterVM, FragmentWalfareCenterBinding>(),
    OnRefreshLoadMoreListener {

    /**
     * The ITEM_* keys are matched against each entry of module_sort; an entry equal to none of
     * them adds nothing to the list.
     */
    companion object {
        /**
         * Used as the event name when ReportUtils logs the start and end of a timed task.
         */
        private const val TAG = "WelfareCenterFragment"

        private const val ITEM_BASE_INFO = "base_info"
        private const val ITEM_ACTIVITY_AREA = "activity_area"
        private const val ITEM_SURPRISE_TASK = "surprise_task"
        private const val ITEM_GROWTH_TASK = "growth_task"
        private const val ITEM_ACTIVITY_AREA_TASK = "activity_area_task"
        private const val ITEM_DAILY_TASK = "daily_task"
        private const val ITEM_CHECK_IN = "check_in"
        private const val ITEM_NEW_USER_TASK = "new_user_task"
    }

    /**
     * Null until delayRun first needs it, and set back to null after each cancel so that
     * getBaseScope builds a new one next time.
     */
    private var scope: CoroutineScope? = null
    private val listAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Shared with listAdapter, which initViews points at this same list, so clearing and refilling
     * it and then notifying the adapter redraws the page.
     */
    private val items: MutableList<Any> = mutableListOf()

    override fun createObserver() {
        // Status 0 with non-null content opens a blocking ExpansionFinishPopup, status 1 shows
        // state.message, and any other status does nothing.
        mViewModel.luckBagStatus.observe(this) { state ->
            when (state.status) {
                0 -> {
                    // A null content skips the popup, but content of another type would throw at
                    // this cast.
                    val bag = state.content as WelfareOpenLuckBag?
                    if (bag != null) {
                        XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                            .asCustom(
                                ExpansionFinishPopup(
                                    requireContext(),
                                    bag
                                )
                            ).show()
                    }
                }
                1 -> {
                    ToastUtils.showError(state.message)
                }
            }
        }
        // finishRefresh runs before the status check, so the pull-to-refresh indicator stops on
        // failure as well as on success.
        mViewModel.centerStatus.observe(this) { state ->
            mBinding.refreshLayout.finishRefresh()
            if (state.status == 0) {
                // A non-null cast: this throws if a success state arrives without WelfareCenter
                // content.
                val data = state.content as WelfareCenter
                // The header background changes only when bg_image is present; otherwise the
                // previous image stays.
                data.module_data?.base_info?.bg_image?.let {
                    GlideUtils.loadImageWithContext(mBinding.topBackground, it)
                }
                // The list is rebuilt from scratch on each successful load. For example, a
                // module_sort of ["daily_task", "base_info"] puts the daily task item above the
                // base info item, and a key listed twice adds its module twice.
                items.clear()
                data.module_sort?.forEach { key ->
                    when (key) {
                        ITEM_BASE_INFO -> {
                            // return@forEach skips only this key when its module is missing; the
                            // loop goes on to the next key.
                            items.add(data.module_data?.base_info ?: return@forEach)
                        }
                        ITEM_ACTIVITY_AREA -> {
                            // The area data is wrapped in FuliAreaData so that the delegate
                            // registered for that class draws it.
                            items.add(FuliAreaData(data.module_data?.activity_area ?: return@forEach))
                        }
                        ITEM_SURPRISE_TASK -> {
                            items.add(SurpriseTaskData(data.module_data?.surprise_task ?: return@forEach))
                        }
                        ITEM_GROWTH_TASK -> {
                            // The growth, activity-area and new-user modules are also dropped when
                            // their task_list is null or empty.
                            val growthTask = data.module_data?.growth_task ?: return@forEach
                            if (!growthTask.task_list.isNullOrEmpty()) {
                                items.add(
                                    GrowthTaskData(
                                        growthTask
                                    )
                                )
                            }
                        }
                        ITEM_ACTIVITY_AREA_TASK -> {
                            val areaTask = data.module_data?.activity_area_task ?: return@forEach
                            if (!areaTask.task_list.isNullOrEmpty()) {
                                items.add(
                                    ActivityAreaTask(
                                        areaTask
                                    )
                                )
                            }
                        }
                        ITEM_DAILY_TASK -> {
                            items.add(data.module_data?.daily_task ?: return@forEach)
                        }
                        ITEM_CHECK_IN -> {
                            val checkIn = data.module_data?.check_in ?: return@forEach
                            // switch_state is set before the item is added, so the reminder switch
                            // shows the live push-tag state on every load.
                            checkIn.switch_state = getNotifyStatus()
                            items.add(checkIn)
                            // Because the dialog is opened while the list is built, each
                            // successful load, including every resume and pull-to-refresh, opens
                            // it again while popup_type stays "1" or "2".
                            if (checkIn.popup_type == "1" || checkIn.popup_type == "2") {
                                XPopup.Builder(requireContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                                    .asCustom(
                                        ContinuousSignInPopup(
                                            requireContext(), checkIn,
                                            {
                                                // Popup type "1" dispatches the popup's click
                                                // target. Type "2" asks for the luck bag, and its
                                                // result comes back through the luckBagStatus
                                                // observer above.
                                                if (it.popup_type == "1") {
                                                    it.click?.let { click ->
                                                        FunctionDispatcher.getInstance()
                                                            .dispatchStyle(
                                                                context,
                                                                click.functionCode,
                                                                click.functionModel
                                                            )
                                                    }
                                                } else if (it.popup_type == "2") {
                                                    // A null level is sent as an empty string.
                                                    mViewModel.openLuckBag(checkIn.level ?: "")
                                                }
                                            }
                                        )
                                    ).show()
                            }
                        }
                        ITEM_NEW_USER_TASK -> {
                            val task = data.module_data?.new_user_task ?: return@forEach
                            if (!task.task_list.isNullOrEmpty()) {
                                items.add(
                                    NewUserTaskData(task)
                                )
                            }
                        }
                    }
                }
                // The whole list is redrawn, since items was cleared and refilled without any
                // diff.
                listAdapter.notifyDataSetChanged()
            } else if (state.status == 1) {
                // On failure, items keeps its previous contents, so the old page stays on screen.
                ToastUtils.showError(state.message)
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The top margin is BarUtils.getStatusBarHeight() plus the dp_40 dimension, truncated to whole pixels.
        mBinding.refreshLayout.setTopMargin(
            BarUtils.getStatusBarHeight() + resources.getDimension(R.dimen.dp_40).toInt()
        )
        // Load-more is turned off, so only onRefresh is ever reached through this listener.
        mBinding.refreshLayout.apply {
            setRefreshHeader(CustomRefreshHeader(requireContext()))
            setEnableLoadMore(false)
            setOnRefreshLoadMoreListener(this@WelfareCenterFragment)
        }

        listAdapter.apply {
            // The adapter is pointed at the fragment's own list, and the centerStatus observer
            // later edits that list in place.
            this.items = this@WelfareCenterFragment.items

            // Each class that can land in items needs a delegate registered here; an item of an
            // unregistered class cannot be bound by the adapter.
            register(
                WelfareTop::class.java,
                ListTopDelegate()
            )
            register(
                SurpriseTaskData::class.java,
                SurpriseTaskDelegate()
            )
            register(
                FuliAreaData::class.java,
                FuliAreaDelegate()
            )
            register(
                CalendarSign::class.java,
                CalendarSignDelegate(
                    {
                        // The switch state is saved first, then the "sign_in_tips" push tag is
                        // added or removed. This is the same tag that getNotifyStatus checks, so
                        // the next load shows the new state.
                        AppSettings.setSignInTipsEnabled(it)
                        val tags = hashSetOf("sign_in_tips")
                        if (it) {
                            ToastUtils.showWarning("已开启提醒")
                            JPushInterface.addTags(requireContext(), 102, tags)
                        } else {
                            JPushInterface.deleteTags(requireContext(), 103, tags)
                            ToastUtils.showInfo("已关闭提醒")
                        }
                    }
                )
            )
            register(
                NewUserTaskData::class.java,
                NewUserTaskDelegate(
                    {
                        handleTaskClick(it)
                    }
                )
            )
            register(
                DailyTaskData::class.java,
                DailyTaskDelegate(
                    {
                        // The first callback sends the task code straight to clickTaskBubble, the
                        // same call handleTaskClick makes for status 1. The second callback uses
                        // the full status handling.
                        mViewModel.clickTaskBubble(it.code ?: "", true)
                    },
                    {
                        handleTaskClick(it)
                    }
                )
            )
            register(
                GrowthTaskData::class.java,
                GrowthTaskDelegate(
                    {
                        handleTaskClick(it)
                    }
                )
            )
            register(
                ActivityAreaTask::class.java,
                ActivityAreaTaskDelegate(
                    {
                        handleTaskClick(it)
                    }
                )
            )
        }

        mBinding.recyclerView.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // Every row gets a bottom gap of 10 times the screen density, truncated; at a density
            // of 2.75 that is 27 px.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // 列表项之间留出间距
                    outRect.bottom = (resources.displayMetrics.density * 10).toInt()
                }
            })
        }
    }

    /**
     * The block runs on the main thread after the delay unless onResume or onDestroy cancels the scope first.
     */
    private fun delayRun(delayed: Long, function: () -> Unit) {
        // Because the scope uses a SupervisorJob, one failing block does not cancel the other
        // pending blocks.
        getBaseScope().launch {
            delay(delayed)
            function()
        }
    }

    /**
     * Builds the scope lazily on Dispatchers.Main so that delayed blocks can touch the view model
     * on the main thread.
     */
    private fun getBaseScope(): CoroutineScope {
        if (scope == null) {
            scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }
        return scope!!
    }

    /**
     * Builds the full tag set from the user info and the three reminder settings, filters it with
     * JPushInterface.filterValidTags, and reports only whether "sign_in_tips" survives. It returns
     * false when there is no user info or the sign-in reminder setting is off.
     */
    private fun getNotifyStatus(): Boolean {
        val userInfo = HttpClientManager.getInstance().userInfo
        if (userInfo != null) {
            val set = HashSet<String>()
            set.add("sid" + userInfo.sid)
            set.add("phone" + userInfo.phone)
            set.add("invitecode" + userInfo.inviteCode)
            set.add("is_colonel" + userInfo.isColonel)
            set.add("seller_id" + userInfo.sellerId)

            set.add("release")
            set.add("isLogin1")
            if (AppSettings.isSignInTipsEnabled()) {
                set.add("sign_in_tips")
            }
            if (AppSettings.isIncomeTipsEnabled()) {
                set.add("income1")
            }
            if (AppSettings.isTeamTipsEnabled()) {
                set.add("team1")
            }
            return JPushInterface.filterValidTags(set).contains("sign_in_tips")
        }
        return false
    }

    /**
     * 任务点击
     * @param bean SignInTaskBean
     */
    private fun handleTaskClick(bean: SignInTaskBean) {
        // Only statuses 0, 1 and 2 are handled; any other status makes the tap do nothing.
        when (bean.status) {
            0 -> {
                // Any one of the code, name, subtitle or button matching makes this a sign-in
                // task. It then calls signIn and skips the auto_complete handling below.
                if (bean.code == "task_1" || bean.name == "每日签到" || bean.subTitle?.contains("每日签到") == true
                    || bean.button == "去签到") {
                    // 每日签到任务
                    mViewModel.signIn()
                    return
                }
                when (bean.auto_complete) {
                    // auto_complete：0跳转功能页、1直接完成任务、2计时后自动完成
                    "0" -> {
                        val functionBean = bean.function
                        // Nothing happens unless the isNotBlank check on functionCode passes and
                        // functionModel is non-null.
                        if (functionBean?.functionCode.isNotBlank() && functionBean?.functionModel != null) {
                            FunctionDispatcher.getInstance().dispatchStyle(
                                requireContext(),
                                functionBean.functionCode, functionBean.functionModel
                            )
                        }
                    }
                    "1" -> {
                        // A null code is sent as an empty string.
                        mViewModel.finishTask(bean.code ?: "")
                    }
                    "2" -> {
                        val functionBean = bean.function
                        // The function page opens whenever the checks pass. The completion timer
                        // starts only when seconds is above zero: 15 seconds, for example, becomes
                        // a 15000 ms delay before finishTask. Because onResume cancels the scope,
                        // coming back to this fragment before the delay ends drops the finishTask
                        // call.
                        val seconds = bean.seconds
                        if (functionBean?.functionCode.isNotBlank()
                            && functionBean?.functionModel != null
                            && seconds != null
                        ) {
                            if (seconds > 0) {
                                ReportUtils.logEvent(TAG, "任务开始计时，共 $seconds 秒~~")
                                delayRun(seconds.toLong() * 1000) {
                                    ReportUtils.logEvent(TAG, "任务完成！")
                                    mViewModel.finishTask(bean.code ?: "")
                                }
                            }
                            FunctionDispatcher.getInstance().dispatchStyle(
                                requireContext(),
                                functionBean.functionCode, functionBean.functionModel
                            )
                        }
                    }
                }
            }
            1 -> {
                // Status 1 sends the task code to clickTaskBubble with true, the same call the
                // daily task delegate's first callback makes.
                mViewModel.clickTaskBubble(bean.code ?: "", true)
            }
            2 -> {
                // Status 2 only opens the task's function page, under the same functionCode and
                // functionModel checks.
                val functionBean = bean.function
                if (functionBean?.functionCode.isNotBlank() && functionBean?.functionModel != null) {
                    FunctionDispatcher.getInstance().dispatchStyle(
                        requireContext(),
                        functionBean.functionCode, functionBean.functionModel
                    )
                }
            }
        }
    }

    /**
     * Never reached while load-more is turned off in initViews.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onDestroy() {
        // Cancelling drops any pending timed-task completion, and nulling the field lets
        // getBaseScope start over.
        scope?.cancel()
        scope = null
        super.onDestroy()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh always passes false; only the first resume passes true.
        mViewModel.loadListData(false)
    }

    override fun onResume() {
        super.onResume()
        // Any finishTask still waiting in delayRun is cancelled every time the page comes back
        // into view.
        scope?.cancel()
        scope = null
        // Every resume reloads the page; only the first resume passes true.
        if (firstTime) {
            firstTime = false
            mViewModel.loadListData(true)
        } else {
            mViewModel.loadListData(false)
        }
    }

    /**
     * Although declared below onResume, the property is set to true when the fragment is
     * constructed, so the first resume sees true.
     */
    private var firstTime: Boolean = true

    fun toTop() {
        // Jumps straight to the first row without scroll animation.
        mBinding.recyclerView.scrollToPosition(0)
    }

    /**
     * Left empty; loading is started from onResume and onRefresh.
     */
    override fun onLazyLoad() {
    }
}
