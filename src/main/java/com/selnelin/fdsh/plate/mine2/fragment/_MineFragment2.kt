/*
 * Drives the "mine" screen: a pull-to-refresh list whose rows are rebuilt from the view model's
 * mine-list result, plus a header whose background, nickname and avatar fade in as the list
 * scrolls. A refresh requests the list and the agent info; when the list arrives, items is
 * refilled in a fixed order, and the income row is then replaced by the fetched income, which is
 * cached in tempIncomeKt for later rebuilds. WeChat binding runs as a chain of observers: an
 * auth-code broadcast leads to a token request, then a user-info request, then a bind request,
 * with mLoading shown and dismissed along the way. Local broadcasts and the settings screen's
 * result trigger list refreshes or logout, and the shared UserInfo held by HttpClientManager is
 * read throughout and overwritten in place with agent data.
 */
package com.selnelin.fdsh.plate.mine2.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnelin.fdsh.utils.CacheCleaner
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentMine2Binding
import com.selnelin.fdsh.entity.AgentInfo
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.FunctionWrap
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.GoodsItemGhost
import com.selnelin.fdsh.entity.MineListCollectAndFootMarkWrap
import com.selnelin.fdsh.entity.MineListInnerFunctionWrap
import com.selnelin.fdsh.entity.MineListServiceFunctionWrap
import com.selnelin.fdsh.entity.UserInfo
import com.selnelin.fdsh.entity.WxError
import com.selnelin.fdsh.entity.WxInfo
import com.selnelin.fdsh.entity.WxToken
import com.selnelin.fdsh.entity.mine.IncomeKt
import com.selnelin.fdsh.entity.mine.ItemAvatar
import com.selnelin.fdsh.entity.mine.MineList
import com.selnelin.fdsh.entity.mine.Privilege365
import com.selnelin.fdsh.ext.hasContent
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.setBottomMargin
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.ext.toIntOrZero
import com.selnelin.fdsh.helper.GsonHolder
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.popup.ImageViewerPopup
import com.selnelin.fdsh.plate.common.popup.JumpAppPopup
import com.selnelin.fdsh.plate.common.popup.TipsPopup
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.home.vm.MessageNewViewModel
import com.selnelin.fdsh.plate.mine.activity.SettingsActivity
import com.selnelin.fdsh.plate.mine.popup.HeadPopup
import com.selnelin.fdsh.plate.mine.popup.InviteCodePopup
import com.selnelin.fdsh.plate.mine.popup.MineTeacherPopup
import com.selnelin.fdsh.plate.mine2.adapter.MIne2ItemDecoration
import com.selnelin.fdsh.plate.mine2.adapter.MineItemAvatarViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemBannerViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemCollectAndFootMarkViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemGridViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemHeadViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemMoneyViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemPrivilegeViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemServiceAndToolViewBinder
import com.selnelin.fdsh.plate.mine2.adapter.MineItemServiceViewBinder
import com.selnelin.fdsh.plate.mine2.popup.EditMoneyPopup
import com.selnelin.fdsh.plate.mine2.vm.MineViewModel2
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.EventTracker
import com.selnelin.fdsh.utils.PopupUtils
import com.selnelin.fdsh.utils.ViewUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.litepal.LitePal
import java.util.ArrayList
import java.util.Date

/**
 * “我的”页面。
 */
class _MineFragment2 : BaseSingleVMFragment<MineViewModel2>(),
    MineItemAvatarViewBinder.OnItemClickListener,
    OnRefreshListener,
    MineItemBannerViewBinder.OnViewClickListener,
    MineItemPrivilegeViewBinder.OnPrivilegeBannerListener {

    companion object {
        // 刷新页面
        const val ACTION_REFRESH_LAYOUT = "com.selnelin.fdsh.plate.mine.fragment.ACTION_REFRESH_LAYOUT"

        // 账号修改后强制退出
        const val ACTION_MODIFY_LOGOUT = "com.selnelin.fdsh.plate.mine.fragment.ACTION_MODIFY_LOGOUT"

        // 登录成功
        const val ACTION_LOGIN_SUCCEED = "com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED"

        const val DATA_USER_INFO = "data_user_info_"

        const val TAG = "_MineFragment2"
        /**
         * Request code for SettingsActivity; onActivityResult only acts on results carrying this
         * code.
         */
        const val CODE_SETTINGS_BACK = 10010
        /**
         * Int extra key in the settings result; its value is one of the OPERATION_* codes below,
         * and anything else is ignored.
         */
        const val OPERATION = "operation"
        const val OPERATION_EXIT = 123
        const val OPERATION_BIND = 125
        const val OPERATION_UNBIND = 124
        const val OPERATION_MODIFY = 126
    }


    /**
     * True when a load comes from refreshList, so income is fetched after the list; onResume sets
     * it false, so a resumed reload skips the income call and reuses tempIncomeKt.
     */
    private var isInCome = true

    private lateinit var binding: FragmentMine2Binding

    /**
     * Running sum of every scroll dy, so it is the pixel distance from the top of the list; it
     * drives the header alpha and the background translation.
     */
    private var scrollOffset = 0

    /**
     * Stays true until refreshList first runs, so onResume does not reload before the first load
     * started by onLazyLoad.
     */
    private var isFirst = true

    private var isAddDecoration = false

    private val mShareModel: StatisticsKtViewModel by lazy { StatisticsKtViewModel() }

    private lateinit var mMessageNewViewModel: MessageNewViewModel

    override fun getLayoutId(): Int = R.layout.fragment_mine_2

    /**
     * Taken from the loaded list's question entry; while null, the money row's question button
     * does nothing.
     */
    private var questionButtonClick: Function? = null

    /**
     * Parsed WeChat user info, kept from the wxInfoResult step so the bindWxResult step can write
     * unionId and sex into UserInfo.
     */
    private var wxInfo: WxInfo? = null

    /**
     * items is the same list instance given to the adapter, so code mutates it in place and then
     * calls a notify method.
     */
    private lateinit var adapter: MultiTypeAdapter
    private lateinit var items: ArrayList<Any>

    /**
     * Latest agent info from the agentInfo observer; floatButtonClick shows nothing while it is
     * null.
     */
    private var agentInfo: AgentInfo? = null

    /**
     * Kept so onDestroy can unregister the receiver registered in initViews.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null

    val mStatisticsKtViewModel: StatisticsKtViewModel by lazy { StatisticsKtViewModel() }

    /**
     * Last successful income result; a list rebuild reuses it instead of the empty placeholder, so
     * the row keeps its figures when income is not refetched.
     */
    private var tempIncomeKt: IncomeKt? = null

    /**
     * 添加头像项。
     */
    private fun addAvatarItem() {
        // Nothing is added when no user is logged in, so the list then has no avatar row.
        val userInfo = HttpClientManager.getInstance().userInfo
        if (userInfo != null) {
            val isUnionIdEmpty = TextUtils.isEmpty(userInfo.unionId)
            // identity wins when it has content; otherwise the isColonel value is shown as the
            // level.
            val level = if (userInfo.identity.hasContent()) userInfo.identity else userInfo.isColonel
            val itemAvatar = ItemAvatar(
                userInfo.headImgUrl,
                userInfo.pendant,
                userInfo.nickName, userInfo.inviteCode,
                level,
                isUnionIdEmpty
            )
            // Also fills the collapsed header's nickname and avatar, which setBackgroundAlpha
            // later fades in.
            setAvatarInfo(itemAvatar)
            items.add(itemAvatar)
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Bound first so every later step, setListener included, can use binding.
        binding = FragmentMine2Binding.bind(view)
        super.initViews(view, savedInstanceState)
        binding.mineSettingsContainer.setBottomMargin(BarUtils.getStatusBarHeight())
        binding.mineRefreshLayout.setBottomMargin(BarUtils.getStatusBarHeight())
        binding.mineLuckyBoy.setBottomMargin(BarUtils.getStatusBarHeight())

        // Scoped to the activity, so this view model instance is shared with other screens of the
        // same activity rather than owned by this fragment.
        mMessageNewViewModel =
            ViewModelProvider(requireActivity()).get(MessageNewViewModel::class.java)


        // Starts the header fully transparent, matching the scrollOffset <= 0 state; mutate keeps
        // the alpha change from reaching other users of the same drawable.
        binding.mineSettingsContainer.background.mutate().alpha = 0
        binding.mineNickName.setTextColor(binding.mineNickName.textColors.withAlpha(0))
        binding.mineImageAvatar.alpha = 0F

        setListener()

        binding.mineRefreshLayout.setOnRefreshListener(this)
        binding.mineRefreshLayout.setEnableOverScrollBounce(false)
        adapter = MultiTypeAdapter()
        items = arrayListOf()
        adapter.items = items
        adapter.register(ItemAvatar::class.java, MineItemAvatarViewBinder(this))
        adapter.register(Privilege365::class.java, MineItemPrivilegeViewBinder(this))
        adapter.register(Function::class.java, MineItemHeadViewBinder())
        // The money row gets two callbacks: the question button dispatches the function stored
        // from the last list, and an amount click opens the mock-mode editor.
        adapter.register(
            IncomeKt::class.java,
            MineItemMoneyViewBinder({
                if (questionButtonClick != null) {
                    FunctionDispatcher.getInstance().dispatchStyle(
                        requireContext(),
                        questionButtonClick!!.functionCode,
                        questionButtonClick!!.functionModel
                    )
                }
            }, { onMoneyClick(it) })
        )
        adapter.register(MineList.InnerFunction::class.java, MineItemGridViewBinder())
        adapter.register(FunctionWrap::class.java, MineItemBannerViewBinder(this, this))
        adapter.register(MineListServiceFunctionWrap::class.java, MineItemServiceViewBinder())
        adapter.register(MineListInnerFunctionWrap::class.java, MineItemServiceAndToolViewBinder())
        // The collect binder receives the user only here, when the view is created.
        val binder = MineItemCollectAndFootMarkViewBinder()
        val userInfo = HttpClientManager.getInstance().userInfo
        if (userInfo != null) {
            binder.setUserInfo(userInfo)
        }
        adapter.register(MineListCollectAndFootMarkWrap::class.java, binder)

        val mDataEmptyViewBinder = DataEmptyViewBinder()
        mDataEmptyViewBinder.setEmptyText("加载失败，请检查网络。")
        mDataEmptyViewBinder.setListener {
            binding.mineRefreshLayout.autoRefresh()
        }
        // The empty row's retry triggers autoRefresh, which goes through onRefresh and
        // refreshList.
        adapter.register(DataEmpty::class.java, mDataEmptyViewBinder)

        binding.mine2RecyclerView.layoutManager = LinearLayoutManager(binding.mine2RecyclerView.context)
        // The check makes sure the decoration is added at most once for each RecyclerView.
        if (binding.mine2RecyclerView.itemDecorationCount == 0) {
            binding.mine2RecyclerView.addItemDecoration(MIne2ItemDecoration())
            isAddDecoration = true
        }
        binding.mine2RecyclerView.adapter = adapter
        binding.mine2RecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Accumulated, so scrolling down 100 and then up 40 leaves scrollOffset at 60.
                scrollOffset += dy
                setBackgroundAlpha(scrollOffset)
                // Negative translation moves the background and the lucky-boy image up together
                // with the list content.
                binding.mineBgHcv.translationY = -scrollOffset.toFloat()
                binding.mineLuckyBoy.translationY = -scrollOffset.toFloat()
            }
        })

        context?.let {
            localBroadcastManager = LocalBroadcastManager.getInstance(it)
            val filter = IntentFilter()
            filter.addAction("com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED")
            filter.addAction(ACTION_LOGIN_SUCCEED)
            filter.addAction(ACTION_MODIFY_LOGOUT)
            filter.addAction(ACTION_REFRESH_LAYOUT)
            // Unregistering first keeps a second initViews run from registering the same receiver
            // twice; with no context, nothing is registered.
            localBroadcastManager?.unregisterReceiver(receiver)
            localBroadcastManager?.registerReceiver(receiver, filter)
        }
    }

    private fun setListener() {
        // Settings opens only when logged in, and its result comes back through onActivityResult
        // with CODE_SETTINGS_BACK.
        binding.mineSettings.setOnClickListener {
            if (HttpClientManager.getInstance().userInfo != null) {
                context?.let { context ->
                    startActivityForResult(
                        Intent(context, SettingsActivity::class.java),
                        CODE_SETTINGS_BACK
                    )
                }
            }
        }

        binding.mineTabV.setOnClickListener {
            EventTracker.onEvent("mine_float_button")
            floatButtonClick(false)
        }

        binding.mineMessage.setOnClickListener {
            FunctionDispatcher.getInstance().dispatchStyle(
                requireContext(),
                "B11007",
                null
            )
        }

        binding.mineRefreshHeader.setOnHeadMovingListener {
            // The pull distance is scaled down by 1000, so a 200 pixel pull makes the image 1.2
            // times its size.
            val scale = 1 + it / 1000F
            binding.mineLuckyBoy.scaleX = scale
            binding.mineLuckyBoy.scaleY = scale
        }

        // Only the close button passes true to the teacher popup; the other two buttons pass
        // false.
        binding.imageFloatClose.setOnClickListener {
            EventTracker.onEvent("mine_float_button")
            floatButtonClick(true)
        }

        binding.imageFloatTeacher.setOnClickListener {
            EventTracker.onEvent("mine_float_button")
            floatButtonClick(false)
        }
    }

    /**
     * 悬浮按钮点击事件
     */
    private fun floatButtonClick(closeFloatButton: Boolean) {
        // Needs both a context and loaded agentInfo; the popup shows the agent's wxNumber and
        // reports clicks to TeacherPopupListener.
        context?.let { context ->
            agentInfo?.let {
                XPopup.Builder(context)
                    .asCustom(
                        MineTeacherPopup(
                            context,
                            it.wxNumber,
                            closeFloatButton,
                            TeacherPopupListener(context, this)
                        )
                    )
                    .show()
            }
        }
    }

    /** 编辑模式下修改收益金额。 */
    private fun onMoneyClick(type: Int) {
        // Runs only in mock mode; the editor cannot be dismissed by an outside touch or by back,
        // only through its own controls.
        if (HttpClientManager.getInstance().isMockMode) {
            val builder = XPopup.Builder(requireContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
            builder.asCustom(
                EditMoneyPopup(requireContext(), type) { money, index ->
                    var i = 0
                    items.forEach {
                        if (it is IncomeKt) {
                            // index 0 to 5 picks the field to overwrite; any other index changes
                            // nothing but the row is still notified.
                            when (index) {
                                0 -> {
                                    it.todayEst = money
                                }
                                1 -> {
                                    it.totalMoney = money
                                }
                                2 -> {
                                    it.yesterdayEst = money
                                }
                                3 -> {
                                    it.monthEst = money
                                }
                                4 -> {
                                    it.lastMonthEst = money
                                }
                                5 -> {
                                    it.lastMonthSettlement = money
                                }
                            }
                            adapter.notifyItemChanged(i)
                        }
                        i++
                    }
                }
            )
                .show()
        }
    }

    /**
     * 刷新用户信息。
     */
    private fun refreshAgentInfo(agent: AgentInfo) {
        // Does nothing when logged out; otherwise it may show HeadPopup, then copies the agent
        // fields into the existing UserInfo object, persists it and sets it back on the manager.
        val oldUserInfo = HttpClientManager.getInstance().userInfo
        if (oldUserInfo != null) {
            // The popup shows only when isPopup is "1", and it is told the user is a colonel only
            // when isColonel is "2".
            if ("1" == agent.isPopup) {
                val isColonel = "2" == agent.isColonel
                context?.let {
                    XPopup.Builder(it)
                        .dismissOnTouchOutside(false)
                        .asCustom(
                            HeadPopup(
                                it,
                                oldUserInfo.headImgUrl,
                                oldUserInfo.phone,
                                isColonel
                            )
                        )
                        .show()

                }
            }

            oldUserInfo.isColonel = agent.isColonel
            oldUserInfo.identity = agent.identity
            oldUserInfo.unionId = agent.unionId
            oldUserInfo.sex = agent.sex
            oldUserInfo.nickName = agent.nickName
            oldUserInfo.accountName = agent.accountName
            oldUserInfo.headImgUrl = agent.headImgUrl
            oldUserInfo.needAuth = agent.needAuth
            oldUserInfo.authUrl = agent.authUrl
            oldUserInfo.inviteCode = agent.inviteCode
            oldUserInfo.wxCode = agent.wxCode
            oldUserInfo.wxNumber = agent.wxNumber
            oldUserInfo.codeEdit = agent.codeEdit
            oldUserInfo.wxNickname = agent.wxNickname
            oldUserInfo.wxHeadImgUrl = agent.wxHeadImgUrl
            oldUserInfo.relationId = agent.relationId
            oldUserInfo.rootPid = agent.rootPid
            oldUserInfo.pendant = agent.pendant
            oldUserInfo.rate = agent.rate
            oldUserInfo.upgradeRate = agent.upgradeRate
            oldUserInfo.editMode = agent.editMode

            AppSettings.saveObject(oldUserInfo, UserInfo::class.java)
            HttpClientManager.getInstance().userInfo = oldUserInfo
        }
    }

    /**
     * Placeholder income row used before any income result has been cached.
     */
    private val emptyIncomeKt = IncomeKt()

    override fun onLazyLoad() {
        // First load goes through the refresh layout, so onRefresh and refreshList do the actual
        // work.
        binding.mineRefreshLayout.autoRefresh()
    }

    // 状态：0 成功，1 失败，2 加载中
    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.bannerKeywords.observe(this) {
            it?.isEmpty()
        }
        mBaseViewModel.mineListResult.observe(this) {
            // Asks for popups on every list result, failed ones included; the popup observer shows
            // them.
            mBaseViewModel.getPopup()
            when (it.status) {
                0 -> {
                    binding.mineRefreshLayout.finishRefresh()
                    val list = it.content as MineList?
                    list?.let { data ->
                        questionButtonClick = data.question
                        // Rebuild order: avatar, upgrade, income, wallet, banner, services,
                        // collect with footprints, tools, then the 365 privilege only when its
                        // switch is 1; each optional row is skipped when its data is missing.
                        items.clear()
                        showFloatButton()
                        // 头像
                        addAvatarItem()

                        if (data.upgrade != null) {
                            items.add(data.upgrade)
                        }
                        if (tempIncomeKt != null) {
                            items.add(tempIncomeKt!!)
                        } else {
                            items.add(emptyIncomeKt)
                        }
                        data.wallet?.let {
                            items.add(it)
                        }
                        if (!data.myself_banner.isNullOrEmpty()) {
                            items.add(FunctionWrap(data.myself_banner))
                        }
                        data.activity?.let {
                            items.add(MineListServiceFunctionWrap("我的服务", it))
                        }
                        data.collect?.let {
                            items.add(settingCollectAndFootMark(it))
                        }
                        data.toolv2?.let {
                            items.add(MineListInnerFunctionWrap("我的工具", it))
                        }
                        data.privilege_365?.let {
                            if (it.switch == 1) {
                                items.add(data.privilege_365)
                            }
                        }
                        // The whole list was replaced, so one full notify is used.
                        adapter.notifyDataSetChanged()

                        // 获取收益
                        val userInfo = HttpClientManager.getInstance().userInfo
                        // Income is requested only for a refresh-driven load; the income observer
                        // then swaps it into the income row.
                        userInfo?.takeIf { isInCome }?.let {
                            mBaseViewModel.getIncome(it.sellerId, it.phone)
                        }
                    }
                }
                1 -> {
                    binding.mineRefreshLayout.finishRefresh()
                    // A failure leaves a single DataEmpty row whose retry starts a new refresh.
                    items.clear()
                    items.add(DataEmpty())
                    adapter.notifyDataSetChanged()
                    ToastUtils.showInfo(it.message)
                }
            }
        }

        mBaseViewModel.income.observe(this) {
            when (it.status) {
                0 -> {
                    val income = it.content as IncomeKt?
                    if (income != null) {
                        if (items.isNotEmpty()) {
                            var incomePosition = -1
                            // Keeps the last IncomeKt index; with rows avatar, upgrade, income,
                            // the income sits at position 2.
                            items.forEachIndexed { index, item ->
                                if (item is IncomeKt) {
                                    incomePosition = index
                                }
                            }
                            // When the list has no income row, for example after a failure left
                            // only DataEmpty, the result is neither shown nor cached.
                            if (incomePosition != -1) {
                                tempIncomeKt = income
                                items[incomePosition] = income
                                adapter.notifyItemChanged(incomePosition)
                            }
                        }
                    }
                }
                1 -> {
                    ToastUtils.showInfo(it.message)
                }
            }
        }

        mBaseViewModel.agentInfo.observe(this) {
            when (it.status) {
                0 -> {
                    // Stored for the float button popup before the shared UserInfo is updated from
                    // it.
                    this.agentInfo = it.content
                    refreshAgentInfo(it.content)
                }
                1 -> {
                    ReportUtils.logError(TAG, "账号信息未刷新成功：" + it.message)
                    ToastUtils.showError(it.message)
                }
            }
        }

        mBaseViewModel.wxTokenResult.observe(this) {
            when (it.status) {
                0 -> {
                    try {
                        val responseBody = it.content!!
                        // WeChat error replies contain "errcode", so a plain substring test
                        // separates them from a token reply.
                        val wxToken = responseBody.string()
                        if (wxToken.contains("errcode")) {
                            mLoading.dismiss()
                            val wxError = GsonHolder.getGson().fromJson(wxToken, WxError::class.java)
                            ToastUtils.showError("错误码：" + wxError.errCode + "。详细：" + wxError.errMsg)
                        } else {
                            val token = GsonHolder.getGson().fromJson(wxToken, WxToken::class.java)
                            // 只有当微信token获取成功后，才记录十分钟外的授权标记
                            if (tenOuter()) {
                                AppSettings.setWxOpenId(
                                    Date().time
                                        .toString() + "FDSH" + token.openId + "FDSH" + token.accessToken
                                )
                            }
                            // mLoading stays visible into the next steps; it is dismissed on an
                            // error or when the bind result arrives.
                            mBaseViewModel.getWxInfo(
                                token.accessToken,
                                token.openId
                            )
                        }
                    } catch (e: Exception) {
                        mLoading.dismiss()
                        ReportUtils.logError(TAG, "wxToken错误：$e")
                    }
                }
                1 -> {
                    mLoading.dismiss()
                    ToastUtils.showError(it.message)
                }
                2 -> {
                    // Status 2 marks the token request as in progress.
                    mLoading.show()
                }
            }
        }

        mBaseViewModel.wxInfoResult.observe(this) {
            when (it.status) {
                0 -> {
                    try {
                        val wxInfo = it.content!!.string()
                        if (wxInfo.contains("errcode")) {
                            mLoading.dismiss()
                            val wxError = GsonHolder.getGson().fromJson(wxInfo, WxError::class.java)
                            ToastUtils.showError("错误码：" + wxError.errCode + "。详细：" + wxError.errMsg)
                            // Returns only from this observer lambda, ending the chain at this
                            // step.
                            return@observe
                        }
                        this.wxInfo = GsonHolder.getGson().fromJson(wxInfo, WxInfo::class.java)
                        val userInfo = HttpClientManager.getInstance().userInfo
                        if (userInfo != null) {
                            // Sex is sent as a string, and the phone and token come from the
                            // logged-in user.
                            mBaseViewModel.mineBindWx(
                                this.wxInfo!!.unionId,
                                this.wxInfo!!.sex.toString(),
                                this.wxInfo!!.headImgUrl,
                                this.wxInfo!!.nickName,
                                userInfo.phone,
                                userInfo.token
                            )
                        } else {
                            // Without a logged-in user the chain ends here and loading is hidden.
                            mLoading.dismiss()
                        }
                    } catch (e: Exception) {
                        mLoading.dismiss()
                        ReportUtils.logError(TAG, "wxInfo错误：$e")
                    }
                }
                1 -> {
                    mLoading.dismiss()
                    ToastUtils.showError(it.message)
                }
            }
        }

        mBaseViewModel.bindWxResult.observe(this) {
            when (it.status) {
                0 -> {
                    mLoading.dismiss()
                    (it.content as Base?)?.let { base ->
                        if (base.code == 200) {
                            val userInfo = HttpClientManager.getInstance().userInfo
                            if (userInfo != null) {
                                if (wxInfo != null) {
                                    userInfo.unionId = wxInfo!!.unionId
                                    userInfo.sex = wxInfo!!.sex.toString()
                                }
                                AppSettings.saveObject(userInfo, UserInfo::class.java)
                            }
                            binding.mineRefreshLayout.autoRefresh()
                            ToastUtils.showWarning("绑定成功")
                        } else {
                            ToastUtils.showError(base.msg)
                        }
                    }
                }
                1 -> {
                    mLoading.dismiss()
                    ToastUtils.showError("网络错误")
                }
            }
        }

        mMessageNewViewModel.moduleLiveData.observe(this) {
            if (it.status == 0) {
                var number = 0
                try {
                    // Content or the unread value may be missing or not numeric; number then stays
                    // 0 and the badge hides.
                    val unreadNumber = it.content!!.unread_number
                    if (unreadNumber != null) {
                        number = unreadNumber.toIntOrZero()
                    }
                } catch (error: Exception) {
                    // 未读数无法读取时按 0 处理
                }
                if (number > 0) {
                    binding.mineMessageTv.show()
                    // Counts above 99 are capped in the badge, so 150 shows as "99+".
                    if (number > 99)
                        binding.mineMessageTv.text = "99+"
                    else
                        binding.mineMessageTv.text = number.toString()
                } else
                    binding.mineMessageTv.hide()
            } else {
                binding.mineMessageTv.hide()
            }
        }

        mBaseViewModel.popup.observe(this) {
            if (it.status == 0)
                // Hands the returned function list to PopupUtils, which shows the next popup.
                PopupUtils.showNextPopup(requireContext(), it.content as MutableList<Function>?)
        }
    }

    /**
     * 将收藏和浏览放到一块。
     */
    private fun settingCollectAndFootMark(collect: List<GoodsItem>): MineListCollectAndFootMarkWrap {
        // Reads the two most recent GoodsItemGhost records by addTime from the local LitePal
        // database and pairs them with the collect list in one row.
        val footMark = LitePal.order("addTime desc").limit(2)
            .find(GoodsItemGhost::class.java)
        return MineListCollectAndFootMarkWrap(collect, footMark)
    }

    /**
     * 显示或隐藏悬浮按钮，根据本地存储的参数。
     */
    private fun showFloatButton() {
        // Reads the flag persisted by the teacher popup's close button, so a closed button stays
        // hidden after rebuilds.
        if (AppSettings.isShowFloatButton()) {
            ViewUtils.visible(binding.mineFloatButton)
        } else {
            ViewUtils.gone(binding.mineFloatButton)
        }
    }

    private fun refreshList() {
        // Clearing isFirst lets later onResume calls reload the list.
        isFirst = false
        val userInfo = HttpClientManager.getInstance().userInfo
        if (userInfo != null) {
            isInCome = true
            // The list and agent info requests run independently, so their observers may fire in
            // either order.
            mBaseViewModel.getMineList()
            // 刷新用户信息
            mBaseViewModel.getAgentInfo(userInfo.token)
        } else {
            // Logged out: the refresh spinner is stopped and the current items are redrawn without
            // a request.
            binding.mineRefreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            // A resumed reload skips the income call; the list rebuild reuses tempIncomeKt.
            isInCome = false
            mBaseViewModel.getMineList()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshList()
        // Any pull refresh leaves mock mode, so amount edits are no longer possible until it is
        // set again.
        HttpClientManager.getInstance().isMockMode = false
    }

    private fun setAvatarInfo(itemAvatar: ItemAvatar) {
        binding.mineNickName.text = itemAvatar.nickName
        binding.mineImageAvatar?.loadPngUrl(itemAvatar.avatarUrl)
    }

    /**
     * Three ranges: at 0 or less, everything is hidden; from 1 to 254, the offset is used directly
     * as alpha, so 100 gives background alpha 100 and avatar alpha 0.5; at 255 or more, everything
     * is opaque, and the nickname keeps the visibility set in the middle range.
     */
    private fun setBackgroundAlpha(scrollOffset: Int) {
        if (scrollOffset <= 0) {
            binding.mineSettingsContainer.background!!.mutate().alpha = 0
            binding.mineNickName?.setTextColor(binding.mineNickName?.textColors?.withAlpha(0))
            ViewUtils.gone(binding.mineNickName)
            binding.mineImageAvatar.alpha = 0.0F
        } else if (scrollOffset < 255) {
            binding.mineSettingsContainer.background!!.mutate().alpha = scrollOffset
            binding.mineNickName?.setTextColor(binding.mineNickName?.textColors?.withAlpha(scrollOffset))
            ViewUtils.visible(binding.mineNickName)
            binding.mineImageAvatar.alpha = 0.5F
        } else if (scrollOffset >= 255) {
            binding.mineSettingsContainer.background!!.mutate().alpha = 255
            binding.mineNickName?.setTextColor(binding.mineNickName?.textColors?.withAlpha(255))
            binding.mineImageAvatar.alpha = 1.0F
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CODE_SETTINGS_BACK) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // Exit logs out; bind, unbind and modify reload the page through autoRefresh.
                    when (it.getIntExtra(OPERATION, -1)) {
                        OPERATION_EXIT -> {
                            exitUser()
                        }
                        OPERATION_BIND, OPERATION_UNBIND, OPERATION_MODIFY -> {
                            binding.mineRefreshLayout.autoRefresh()
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    }

    /**
     * Saves the phone as the last phone, clears caches and broadcasts a go-to-home action; without
     * a context only an error toast is shown.
     */
    private fun exitUser() {
        ViewUtils.gone(binding.mineFloatButton)
        HttpClientManager.getInstance().userInfo?.let {
            AppSettings.setLastPhone(it.phone)
        }
        context?.let {
            CacheCleaner.clean(it)
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(Intent("com.selnelin.fdsh.plate.common.ACTION_GO_TO_HOME"))
        } ?: ToastUtils.showError("账号退出失败")
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Auth results are acted on only when the auth source is "mine", which
            // onItemAvatarWeChatClick sets before starting the auth.
            val wxAuthSource = AppSettings.getWxAuthSource()
            intent?.let {
                if ("com.selnelin.fdsh.plate.user.ACTION_WX_AUTH_SUCCEED" == it.action && "mine" == wxAuthSource) {
                    // A missing code becomes an empty string and so goes through the token request
                    // path.
                    val code = it.getStringExtra("code") ?: ""
                    // 十分钟内同一授权码直接复用已保存的 openId 和 accessToken
                    if (!tenOuter() && code == AppSettings.getWxAuthCode()) {
                        val wxOpenId = AppSettings.getWxOpenId()
                        val openId = wxOpenId.split("FDSH")[1]
                        val accessToken = wxOpenId.split("FDSH")[2]
                        mBaseViewModel.getWxInfo(accessToken, openId)
                    } else {
                        // The new code is stored so a repeat of it within ten minutes can reuse
                        // the saved token.
                        AppSettings.setWxAuthCode(code)
                        mBaseViewModel.getWxToken(
                            "YOUR_WX_APP_ID",
                            "YOUR_WX_APP_SECRET",
                            code,
                            "authorization_code"
                        )
                    }
                } else if (ACTION_LOGIN_SUCCEED == it.action) {
                    // Login success and a layout refresh request both reload the list and agent
                    // info.
                    refreshList()
                } else if (ACTION_REFRESH_LAYOUT == it.action) {
                    refreshList()
                } else if (ACTION_MODIFY_LOGOUT == it.action) {
                    ToastUtils.showInfo("请重新登录账号")
                    exitUser()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViews.
        localBroadcastManager?.unregisterReceiver(receiver)
    }

    override fun onItemAvatarClick(avatarUrl: String?) {
        getContext()?.let {
            // Shows the avatar alone in a full-screen viewer; back closes it, an outside touch
            // does not.
            XPopup.Builder(it)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(ImageViewerPopup(it, listOf(avatarUrl), 0))
                .show()
        }
    }

    override fun onItemAvatarCopyClick(inviteCode: String) {
        getContext()?.let {
            if (CopyUtils.copy(it, inviteCode)) {
                ToastUtils.showWarning("邀请码已复制")
            } else {
                ToastUtils.showInfo("邀请码复制失败")
            }
        }
    }

    override fun onItemAvatarQrCodeClick(inviteCode: String) {
        val userInfo = HttpClientManager.getInstance().userInfo
        if (userInfo != null) {
            // Uses the invite code of the stored user, not the argument.
            getContext()?.let {
                XPopup.Builder(it)
                    .asCustom(InviteCodePopup(it, userInfo.inviteCode))
                    .show()
            }
        } else {
            ToastUtils.showInfo("请先登录")
        }
    }

    override fun onItemAvatarWeChatClick() {
        getContext()?.let {
            XPopup.Builder(it)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(TipsPopup(it, "您确定要前往微信授权吗？") {
                    // Marks this screen as the auth source only after the user confirms, so the
                    // receiver handles the resulting code.
                    AppSettings.setWxAuthSource("mine")
                    startWxLogin()
                })
                .show()
        }
    }

    private fun startWxLogin() {
        // Requests the snsapi_userinfo scope; the auth code comes back through the
        // ACTION_WX_AUTH_SUCCEED broadcast that the receiver handles.
        if (BasicApp.wxApi != null && BasicApp.wxApi.isWXAppInstalled) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_login_fq_fdsh_app"
            // 将req传递给wxapi
            BasicApp.wxApi.sendReq(req)
        } else {
            ToastUtils.showError("您还未安装微信客户端")
        }
    }

    // 是否是十分钟外
    // true等于十分钟外
    // false不是十分钟外
    private fun tenOuter(): Boolean {
        // The sentinel string "0FDSH0FDSH0" counts as no record and returns true.
        val platformWxAuth = AppSettings.getWxOpenId()
        if ("0FDSH0FDSH0" == platformWxAuth) {
            return true
        }
        val tempWxAuth = platformWxAuth.split("FDSH").toTypedArray()
        // The leading part is the save time in milliseconds; with a save at 1,000,000 and now at
        // 1,500,000, the gap of 500,000 is under 600,000, so the result is false.
        val storeWxTokenTime = tempWxAuth[0].toLong()
        return Date().time - storeWxTokenTime >= 10 * 60 * 1000
    }

    override fun onBannerChange(position: Int, banner: Function) {
        if (isResumed) {
            if ("B11058" == banner.functionCode) {
                val functionModel = banner.functionModel
                functionModel?.keyword.hasContent()
            }
        }
    }

    override fun onBannerClick(banner: Function) {
        // Records the banner click statistic and tracks an event with the banner id and name.
        mShareModel.recordClick("banner", banner.id)
        EventTracker.trackEvent(
            "mine_banner",
            EventTracker.buildParams(banner.id, banner.name)
        )
    }

    override fun onItemClick(function: Function) {
        // Records the click, then dispatches the function's code and model.
        mStatisticsKtViewModel.recordClick("banner", function.id)
        FunctionDispatcher.getInstance().dispatchStyle(
            context, function.functionCode, function.functionModel
        )
    }

    fun showWxTips() {
        context?.let {
            ToastUtils.showWarning("微信号已复制")
            // When jumping is already allowed for this key, WeChat opens at once; otherwise
            // JumpAppPopup asks first and opens WeChat from its confirm callback.
            if (AppSettings.isJumpAllowed("jump_key_wechat")) {
                WeChatShare.openWeChat(it)
            } else {
                XPopup.Builder(it)
                    .asCustom(
                        JumpAppPopup(
                            it,
                            "jump_key_wechat",
                            "即将离开福袋生活，打开微信",
                            { WeChatShare.openWeChat(it) }
                        )
                    )
                    .show()
            }
        }
    }

    /**
     * Holds the fragment so popup clicks can reach showWxTips and the float button view.
     */
    class TeacherPopupListener(private val context: Context, private val fragment: _MineFragment2) :
        MineTeacherPopup.OnTeacherPopupClickListener {

        override fun onAddFriendClick(wxCode: String) {
            // An empty code shows a not-set message; a failed copy shows an error; only a
            // successful copy goes on to showWxTips.
            if (!TextUtils.isEmpty(wxCode)) {
                if (CopyUtils.copy(context, wxCode)) {
                    fragment.showWxTips()
                } else {
                    ToastUtils.showError("微信号复制失败")
                }
            } else {
                ToastUtils.showInfo("微信号未设置")
            }
        }

        override fun onCloseClick() {
            // Persists the hidden state so showFloatButton keeps it hidden on later list rebuilds,
            // and hides the button right away.
            AppSettings.setShowFloatButton(false)
            ViewUtils.gone(fragment.binding.mineFloatButton)
        }
    }
}
