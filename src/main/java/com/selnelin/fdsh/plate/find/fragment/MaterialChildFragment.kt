/*
 * Shows one tab of a material feed inside a parent fragment, whose shared MaterialViewModel holds
 * the categories and the selected first- and second-level positions, while this fragment's own
 * view model loads, pages and stores the list items. Each item action (share, comment, long press,
 * save, copy) stores the tapped bean, an action code and fallback text, then asks the view model
 * to convert the text. The copyWriterStatus observer then runs execNext with either the converted
 * or the fallback text. Picking a second-level chip goes through the parent view model, and its
 * observer reloads the list; login and logout broadcasts also reload it.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentMaterialChildBinding
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.entity.MaterialBean
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.scrollHorizontallyToCenter
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.ItemBannerViewBinder
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.common.vm.StatisticsKtViewModel
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.find.adapter.ItemMaterialViewBinder
import com.selnelin.fdsh.plate.find.adapter.MaterialHorizontalConditionAdapter
import com.selnelin.fdsh.plate.find.helper.MaterialHelper
import com.selnelin.fdsh.plate.find.vm.MaterialChildViewModel
import com.selnelin.fdsh.plate.find.vm.MaterialViewModel
import com.selnelin.fdsh.utils.CopyUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MaterialChildFragment : BaseSingleVMFragment<MaterialChildViewModel>(), OnRefreshLoadMoreListener,
        ItemBannerViewBinder.OnBannerClickListener,
        ItemMaterialViewBinder.OnItemClickListener {
    companion object {
        private const val TAG = "MaterialChildFragment"
        /**
         * Action codes stored in onClickType by the click handlers and read by execNext when the
         * text conversion result arrives.
         */
        private const val ON_SHARE_CLICK = 0
        private const val ON_COMMENT_CLICK = 1
        private const val ON_CONTENT_LONG_CLICK = 2
        private const val ON_SAVE_MATERIAL_CLICK = 3
        private const val ON_COPY_CONTENT_CLICK = 4
    }

    private lateinit var binding: FragmentMaterialChildBinding
    private lateinit var mLocalBroadcastManager: LocalBroadcastManager
    private lateinit var mParentViewModel: MaterialViewModel
    /**
     * Holds only the most recent action, so if a second tap comes before the first conversion
     * returns, the result runs the later action.
     */
    private var onClickType = ON_SHARE_CLICK

    //需要执行操作的素材
    private var tempData: MaterialBean? = null

    /**
     * 记录分享数
     */
    private val mShareModel: StatisticsKtViewModel by lazy {
        // Created directly rather than through ViewModelProvider, so it belongs to this fragment
        // instance alone.
        StatisticsKtViewModel()
    }

    /**
     * 第二级目录的适配器
     */
    private val secondConditionAdapter: MaterialHorizontalConditionAdapter by lazy {
        MaterialHorizontalConditionAdapter()
    }

    /**
     * 列表适配器
     */
    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * 页面下标，来自参数 INDEX
     */
    private var index = -1

    /*
    文案转换失败时使用的原始文案
     */
    private var copyWriteTemp = ""

    /**
     * 执行点击对应的操作
     */
    private fun execNext(bean: MaterialBean, copyWrite: String) {
        // Share and save also record a share count for the bean; the long-press branch only copies
        // text and leaves selectedMaterial unchanged.
        when (onClickType) {
            ON_SHARE_CLICK -> {//点击分享
                mBaseViewModel.selectedMaterial = bean
                MaterialHelper.onShareClick(requireContext(), bean)
                mShareModel.recordShare(bean.id, bean.tables)
            }
            ON_COMMENT_CLICK -> {//点击评论
                mBaseViewModel.selectedMaterial = bean
                MaterialHelper.handleCommentLink(requireContext(), bean.id, copyWrite)
            }
            ON_CONTENT_LONG_CLICK -> {//长按复制文案
                if (CopyUtils.copy(requireContext(), copyWrite)) {
                    ToastUtils.showWarning("复制成功")
                } else {
                    ToastUtils.showInfo("复制失败")
                }
            }
            ON_SAVE_MATERIAL_CLICK -> {//保存素材
                mBaseViewModel.selectedMaterial = bean
                MaterialHelper.onSaveMaterial(requireContext(), bean)
                mShareModel.recordShare(bean.id, bean.tables)
            }
            ON_COPY_CONTENT_CLICK -> {//点击复制文案
                mBaseViewModel.selectedMaterial = bean
                MaterialHelper.copyContentWithAlert(requireContext(), bean)
            }
        }
    }

    /**
     * 控件「点击事件」相关
     */
    private fun initWidget() {
        //初始化二级搜索条件
        binding.materialChildRvSecondCondition.apply {
            adapter = secondConditionAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }
        // Only the parent view model is told here; the secondLevelPosition observer redraws the
        // chips and reloads the list.
        secondConditionAdapter.setOnItemClickListener { _, _, position ->
            mParentViewModel.selectSecondLevel(position)
        }
        //初始化刷新头和列表
        binding.apply {
            materialNewRefreshLayout.setOnRefreshLoadMoreListener(this@MaterialChildFragment)
            mAdapter.apply {
                register(DataEmpty::class.java, DataEmptyViewBinder())
                //Banner
                val bannerHeight =
                        (this@MaterialChildFragment.appScreenWidth * 146.toFloat() / 702).toInt()
                register(ItemBanner::class.java, ItemBannerViewBinder(this@MaterialChildFragment, bannerHeight, dpToPxInt(10)).apply {
                    setMargins(dpToPxInt(12), dpToPxInt(10), dpToPxInt(12), dpToPxInt(6))
                })
                //列表
                register(MaterialBean::class.java, ItemMaterialViewBinder(requireActivity()).apply {
                    attachClickListener(this@MaterialChildFragment)
                })
                // The adapter uses the view model's item list itself, so the notify calls in the
                // listStatus observer describe changes the view model has already made to that
                // list.
                items = mBaseViewModel.items
            }
            materialChildRv.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(activity)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                addOnScrollListener(object : SimpleRvGlideListener(context) {
                    override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                    ) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Scrolling up (negative dy) shows the go-to-top button and scrolling down
                        // hides it.
                        if (dy < 0) {
                            show(this@MaterialChildFragment.binding.materialChildIvGotoTop)
                        } else {
                            hide(this@MaterialChildFragment.binding.materialChildIvGotoTop)
                        }
                    }

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        val firstVisibleItemPosition =
                                (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                        // Once scrolling settles with the first row visible, the button is hidden,
                        // since the list is already at the top.
                        if (firstVisibleItemPosition == 0) {
                            hide(this@MaterialChildFragment.binding.materialChildIvGotoTop)
                        }
                    }
                })
            }

            materialChildIvGotoTop.setOnClickListener {
                // A missing adapter counts as -1 items, so the button does nothing when there is
                // no adapter or the list is empty.
                if ((binding.materialChildRv.adapter?.itemCount ?: -1) > 0) {
                    binding.materialChildRv.scrollToPosition(0)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_material_child

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // The binding is assigned first because the base setup, initWidget and the observers all
        // read it.
        binding = FragmentMaterialChildBinding.bind(rootView)
        super.initViews(rootView, savedInstanceState)
        //绑定上级VM
        mParentViewModel = ViewModelProvider(requireParentFragment())[MaterialViewModel::class.java]
        // Falls back to -1 when there are no arguments or no INDEX key; the value is only used for
        // the broadcast-driven reload.
        index = arguments?.getInt("INDEX", -1) ?: -1
        //初始化控件
        initWidget()
        //注册广播 监听 登录成功和退出登录的事件
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
        intentFilter.addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT")
        // Unregistering first keeps a repeated initViews on the same instance from registering the
        // receiver twice.
        mLocalBroadcastManager.unregisterReceiver(mReceiver)
        mLocalBroadcastManager.registerReceiver(mReceiver, intentFilter)
    }

    override fun onLazyLoad() {
        // Without categories nothing is set up and no load starts.
        if (mParentViewModel.categories.isNullOrEmpty()) return

        val count = mParentViewModel.categories.size
        // A null position counts as 0; with 3 categories, any position of 3 or more returns
        // without loading.
        if ((mParentViewModel.firstLevelPosition.value ?: 0) > count - 1) return

        // A non-empty second-level list fills the chip row, selects chip 0 and shows the row; a
        // null or empty list hides the row. Either way autoRefresh then starts the load through
        // onRefresh.
        mParentViewModel.categories[mParentViewModel.firstLevelPosition.value ?: 0].secondBeans
                .takeIf { !it.isNullOrEmpty() }
                ?.let {
                    secondConditionAdapter.setNewData(it)
                    mParentViewModel.selectSecondLevel(0)
                    show(binding.materialChildRvSecondCondition)
                } ?: hide(binding.materialChildRvSecondCondition)
        binding.materialNewRefreshLayout.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // No types are passed; the view model continues from its own paging state.
        mBaseViewModel.loadMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reads the current first- and second-level types from the parent each time, so a refresh
        // always reflects the latest selection.
        mBaseViewModel.refreshData(
                mParentViewModel.getFirstLevelType(),
                mParentViewModel.getSecondLevelType()
        )
    }

    /**
     * Reloads the list when a user logs in or out, using the type the parent returns for this
     * tab's index rather than the first-level type.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED" ||
                    intent?.action == "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT"
            ) {
                mBaseViewModel.refreshData(
                        mParentViewModel.getItemType3(index),
                        mParentViewModel.getSecondLevelType()
                )
            }
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Redraws the chips so the new selection shows and centres the chosen chip. The reload
        // happens only while this fragment is resumed and not already refreshing, so tabs that are
        // not on screen do not reload.
        mParentViewModel.secondLevelPosition.observe(this) {
            this.secondConditionAdapter.notifyDataSetChanged()
            binding.materialChildRvSecondCondition.scrollHorizontallyToCenter(it)
            if (isResumed) {
                if (!binding.materialNewRefreshLayout.isRefreshing) {
                    binding.materialNewRefreshLayout.autoRefresh()
                }
            }
        }
        // Only status 0 touches the adapter, but both refresh and load-more indicators are
        // finished for every status, so the spinner also stops after a failure.
        mBaseViewModel.listStatus.observe(this) { status ->
            if (status.status == 0) {
                when (status.loadType) {
                    //4 为追加数据，只通知新插入的条目
                    4 -> mAdapter.notifyItemRangeInserted(
                            mBaseViewModel.previousSize,
                            status.content as Int
                    )
                    else -> mAdapter.notifyDataSetChanged()
                }
            }
            binding.materialNewRefreshLayout.finishRefresh()
            binding.materialNewRefreshLayout.finishLoadMore()
        }
        // Success runs the action with the converted text and ERROR runs it with the text saved at
        // tap time; other statuses do nothing. tempData must have been set by a click handler
        // before any result arrives.
        mBaseViewModel.copyWriterStatus.observe(this) { status ->
            if (status.isSucceed()) {
                execNext(tempData!!, status.content as String)
            } else if (status.status == Status.ERROR) {
                ReportUtils.logError(TAG, "文案转换失败：${status.message}")
                execNext(tempData!!, copyWriteTemp)
            }
        }
    }

    override fun onBannerClick(function: Function) {
        // Passes the banner's function code and model to the dispatcher, which decides what the
        // click opens.
        FunctionDispatcher.getInstance().dispatchStyle(activity, function.functionCode, function.functionModel)
    }

    /**
     * 点击分享
     *
     * @param data
     * @param position
     */
    override fun onShareClick(data: MaterialBean, position: Int) {
        // Share uses the bean's own content as both the text to convert and the fallback; the
        // result is handled in the copyWriterStatus observer.
        tempData = data
        onClickType = ON_SHARE_CLICK
        copyWriteTemp = data.content
        mBaseViewModel.changeCopyWriter(data.content)
    }

    /**
     * 点击评论
     *
     * @param data
     * @param position
     */
    override fun onCommentClick(data: MaterialBean, copyWrite: String, position: Int) {
        // Unlike share, comment converts the text passed in by the item binder, which also serves
        // as the fallback.
        tempData = data
        onClickType = ON_COMMENT_CLICK
        copyWriteTemp = copyWrite
        mBaseViewModel.changeCopyWriter(copyWrite)
    }

    /**
     * 长按文案
     *
     * @param data
     * @param position
     */
    override fun onContentLongClick(data: MaterialBean, copyWrite: String, position: Int) {
        // Same flow as comment; execNext copies the resulting text to the clipboard and shows a
        // toast.
        tempData = data
        onClickType = ON_CONTENT_LONG_CLICK
        copyWriteTemp = copyWrite
        mBaseViewModel.changeCopyWriter(copyWrite)
    }

    /**
     * 保存素材
     *
     * @param data
     * @param position
     */
    override fun onSaveMaterialClick(data: MaterialBean, position: Int) {
        // Follows the share flow; execNext saves the material and records a share count.
        tempData = data
        onClickType = ON_SAVE_MATERIAL_CLICK
        copyWriteTemp = data.content
        mBaseViewModel.changeCopyWriter(data.content)
    }

    /**
     * 点击复制文案
     *
     * @param data
     * @param position
     */
    override fun onCopyContentClick(data: MaterialBean, position: Int) {
        // Follows the share flow; execNext shows the copy prompt for the bean.
        tempData = data
        onClickType = ON_COPY_CONTENT_CLICK
        copyWriteTemp = data.content
        mBaseViewModel.changeCopyWriter(data.content)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers the case where initViews never ran, so the manager was never assigned
        // and no receiver was registered.
        if (::mLocalBroadcastManager.isInitialized) {
            mLocalBroadcastManager.unregisterReceiver(mReceiver)
        }
    }
}
