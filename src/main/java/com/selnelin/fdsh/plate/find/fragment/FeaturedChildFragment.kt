/*
 * Shows one tab of featured goods as a banner-and-goods list, with pull-to-refresh and load-more.
 * The adapter shares its item list with FeaturedChildViewModel, so the view model changes the data
 * and the observers in registerObserver only send adapter notifications and stop the refresh
 * spinners. initViews must run before anything else: it binds the view, takes FeaturedViewModel
 * from the parent fragment, reads the tab index, builds the list and registers a local receiver
 * that reloads the list on login or logout. Each row and banner callback first stores the tapped
 * bean as selectedGoods, then hands off to FeaturedHelper, FunctionDispatcher or a view-model
 * request whose result arrives through one of the observed LiveData fields.
 */
package com.selnelin.fdsh.plate.find.fragment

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
import androidx.recyclerview.widget.SimpleItemAnimator

import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ReportUtils
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.FragmentFeaturedChildBinding
import com.selnelin.fdsh.entity.Base
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.FeaturedGoodsBean
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.ItemBanner
import com.selnelin.fdsh.ext.LogUtils
import com.selnelin.fdsh.ext.appScreenWidth
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.setInvisible
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.plate.common.adapter.ItemBannerViewBinder
import com.selnelin.fdsh.plate.common.listener.SimpleRvGlideListener
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.find.adapter.ItemFeaturedViewBinder
import com.selnelin.fdsh.plate.find.helper.FeaturedHelper
import com.selnelin.fdsh.plate.find.vm.FeaturedChildViewModel
import com.selnelin.fdsh.plate.find.vm.FeaturedViewModel
import com.selnelin.fdsh.plate.find.vm.StatisticsViewModel
import com.selnelin.fdsh.utils.AppSettings
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.EmojiUtils
import com.selnelin.fdsh.utils.EventTracker
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 精选列表子页面
 */
class FeaturedChildFragment : BaseSingleVMFragment<FeaturedChildViewModel>(), OnRefreshLoadMoreListener,
    ItemFeaturedViewBinder.OnItemClickListener, ItemBannerViewBinder.OnBannerClickListener {

    /**
     * Bound in initViews. Widgets, observers and scroll listeners all read it, so any use before
     * initViews throws because the property is lateinit.
     */
    private lateinit var mBinding: FragmentFeaturedChildBinding

    /**
     * Set in initViews. It is nullable so the unregister in onDestroy is skipped when initViews
     * never ran.
     */
    private var mLocalBroadcastManager: LocalBroadcastManager? = null

    /**
     * Scoped to the parent fragment, so sibling tabs share one instance. It supplies the item type
     * passed to every refresh.
     */
    private lateinit var mParentModel: FeaturedViewModel

    /**
     * Built by its constructor, so it lives only as long as this fragment object and is not held
     * in a ViewModelStore. Only share statistics use it.
     */
    private val mStatisticsViewModel: StatisticsViewModel by lazy { StatisticsViewModel() }

    /**
     * Its items become the view model's list in initWidget, so data changes are made there and
     * only notify calls happen here.
     */
    private val mAdapter = MultiTypeAdapter()

    /**
     * Tab position taken from the INDEX argument. It stays -1 when the argument is absent and is
     * passed to getItemType2 when a login or logout broadcast arrives.
     */
    private var index = -1

    /**
     * 登录成功或退出登录广播
     */
    private val mReceiver = object : BroadcastReceiver() {
        // Reloads only for the two login and logout actions; a null intent or any other action is
        // ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            if ("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED" == intent.action
                || "com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT" == intent.action
            ) {
                // Looks up this tab's type by index, whereas onRefresh uses the parent's currently
                // selected item type.
                mBaseViewModel.refreshData(mParentModel.getItemType2(index))
            }
        }
    }

    companion object {
        private const val TAG = "FeaturedChildFragment"
    }

    /**
     * 切换链接
     */
    private fun changeLink(bean: FeaturedGoodsBean, commentIndex: Int) {
        // getOrNull turns an out-of-range commentIndex into null. The change type, title and
        // content then all become empty, so the when below matches no branch and only the log
        // event runs.
        val comment = bean.comment
        val model = comment.getOrNull(commentIndex)
        val changeType: String
        val title: String
        val content: String
        if (model == null) {
            changeType = ""
            title = ""
            content = ""
        } else {
            changeType = model.change_type
            title = model.title_type
            content = model.content.toString()
        }
        // The comment content is used as the link text unless the multi-item case below rebuilds
        // it.
        var linkStr = content
        val bottomDataBeanList = bean.bottomDataBeanList
        // The text is rebuilt only when there are bottom items, bottomData is null and the title
        // is "2". Each item adds an emoji, a title line and a URL line. With two items the result
        // is emoji+title, url, a blank line, emoji+title, url, then another blank line.
        if (bottomDataBeanList != null && bottomDataBeanList.isNotEmpty() && bean.bottomData == null) {
            if ("2" == title) {
                val emoji = String(Character.toChars(Integer.parseInt("2705", 16)))
                val sb = StringBuilder()
                bottomDataBeanList.forEach { item ->
                    sb.append(emoji)
                        .append(if (TextUtils.isEmpty(item.itemshorttitle)) item.itemtitle else item.itemshorttitle)
                        .append("\n")
                        .append(item.itemurl)
                        .append("\n")
                    // Only lists with more than one item get the extra newline that separates
                    // blocks; a single item ends right after its URL line.
                    if (bean.bottomDataBeanList.size > 1) {
                        sb.append("\n")
                    }
                }
                linkStr = sb.toString()
            }
        }
        ReportUtils.logEvent(TAG, "changeType==>$changeType")
        // "1" edits the comment through edit_id after an authorization check. "2" asks for a chain
        // transfer built from the goods fields and the stored pid. "3" asks for a changed link.
        // Any other value, including the empty one, does nothing beyond the log.
        when (changeType) {
            "1" -> {
                // When ensureAuthorized returns false no request is made.
                if (!FunctionDispatcher.getInstance().ensureAuthorized(requireContext())) return
                mBaseViewModel.changeComment(bean.edit_id, linkStr, title)
            }
            "2" -> {
                val pid = AppSettings.getPid()
                mBaseViewModel.getChainTransfer(
                    bean.platformType, bean.itemid, bean.itemurl,
                    bean.couponurl, "", bean.itemtitle, bean.itemprice, bean.itemendprice,
                    bean.tkrates, "", bean.attrs, null, "1", title, pid
                )
            }
            "3" -> {
                mBaseViewModel.getChangeLink(changeType, linkStr, "", title)
            }
        }
    }

    /**
     * Registers one binder per item class: DataEmpty, ItemBanner and FeaturedGoodsBean. Any other
     * class in the items list would have no binder.
     */
    private fun initWidget() {
        // Set FooterFollow on NoMoreData
        mBinding.featuredChildSrl.setEnableFooterFollowWhenNoMoreData(true)
        // 刷新监听
        mBinding.featuredChildSrl.setOnRefreshLoadMoreListener(this)
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        val imageWidth = this@FeaturedChildFragment.appScreenWidth
        // Keeps banners at a 702:146 width-to-height ratio. For example, a 1080 px screen gives
        // 1080*146/702 = 224.6, which is truncated to 224 px.
        val imageHeight = (imageWidth.toFloat() * 146 / 702).toInt()
        val delimiterHeight = 10.dpToPxInt()
        val viewBinder = ItemBannerViewBinder(this, imageHeight, delimiterHeight)
        viewBinder.setMargins(12.dpToPxInt(), 10.dpToPxInt(), 12.dpToPxInt(), 0.dpToPxInt())
        mAdapter.register(ItemBanner::class.java, viewBinder)
        val viewBinder2 = ItemFeaturedViewBinder(requireContext())
        viewBinder2.setOnItemClickListener(this)
        mAdapter.register(FeaturedGoodsBean::class.java, viewBinder2)
        // Assigns the same list object, so items added by the view model appear once pageStatus
        // triggers a notify call.
        mAdapter.items = mBaseViewModel.items
        mBinding.featuredChildRv.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            // The cast assumes the default animator. Turning off change animations makes rebound
            // rows update in place without a cross-fade.
            val itemAnimator = it.itemAnimator as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
            it.addOnScrollListener(object : SimpleRvGlideListener(it.context) {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val manager = it.layoutManager as LinearLayoutManager
                    // Once scrolling settles with the first row visible, the go-to-top button is
                    // hidden and its click listener removed.
                    if (manager.findFirstVisibleItemPosition() == 0) {
                        mBinding.featuredChildIvGotoTop.setInvisible()
                        mBinding.featuredChildIvGotoTop.setOnClickListener(null)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // An upward scroll (negative dy) shows the button and attaches the listener.
                    // Downward or zero movement hides it and detaches the listener again.
                    if (dy < 0) {
                        mBinding.featuredChildIvGotoTop.show()
                        mBinding.featuredChildIvGotoTop.setOnClickListener(gotoTopClickListener)
                    } else {
                        mBinding.featuredChildIvGotoTop.setInvisible()
                        mBinding.featuredChildIvGotoTop.setOnClickListener(null)
                    }
                }
            })
        }
    }

    /**
     * mBinding is bound before super.initViews and initWidget. mParentModel and index are set
     * before the receiver is registered, because onReceive reads both.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        mBinding = FragmentFeaturedChildBinding.bind(view)
        super.initViews(view, savedInstanceState)
        // requireParentFragment throws when this fragment is not nested in another fragment.
        mParentModel = ViewModelProvider(requireParentFragment()).get(FeaturedViewModel::class.java)
        index = arguments?.getInt("INDEX", -1) ?: -1
        initWidget()
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(requireActivity())
        val filter = IntentFilter().apply {
            addAction("com.selnelin.fdsh.plate.mine.fragment.ACTION_LOGIN_SUCCEED")
            addAction("com.selnelin.fdsh.plate.mine.activity.SettingsActivity.ACTION_LOGOUT")
        }
        // A registration left from an earlier view is dropped first, so each broadcast arrives once.
        // The final unregister is in onDestroy.
        mLocalBroadcastManager?.unregisterReceiver(mReceiver)
        mLocalBroadcastManager?.registerReceiver(mReceiver, filter)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Status 0 is success. Load type 4 appends: content holds the number of new rows, inserted
        // after beforeCount. For example, beforeCount 20 with content 10 notifies positions 20 to
        // 29. Every other load type redraws the whole list.
        mBaseViewModel.pageStatus.observe(this) {
            if (it.status == 0) {
                if (it.loadType == 4) {
                    mAdapter.notifyItemRangeInserted(mBaseViewModel.beforeCount, it.content as Int)
                } else {
                    mAdapter.notifyDataSetChanged()
                }
            }
            // Both spinners are finished on every outcome, so a failed load still ends the refresh
            // or load-more animation.
            mBinding.featuredChildSrl.finishRefresh()
            mBinding.featuredChildSrl.finishLoadMore()
        }
        // A non-empty link is dispatched as the keyword of function code B12008; a null or empty
        // result is ignored.
        mBaseViewModel.linkResult.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                val model = Function.FunctionModel()
                model.keyword = it
                FunctionDispatcher.getInstance()
                    .dispatchStyle(requireContext(), "B12008", model)
            }
        }
        // On success the text's emoji codes are parsed against two emoji tables, which are loaded
        // again on every result, and the text is shown in a copy dialog. Otherwise the error
        // message is shown as a toast.
        mBaseViewModel.actionStatus.observe(this) {
            if (it.status == 0) {
                val emojis1 = EmojiUtils.loadEmojis(requireContext(), "emoji.json")
                val emojis2 = EmojiUtils.loadEmojis(requireContext(), "qq.json")
                val content = EmojiUtils.parseContent(it.content as String, emojis1, emojis2)
                CopyUtils.showCopyDialog(requireContext(), content)
            } else {
                ToastUtils.showError(it.message)
            }
        }
        // Status 0 and status 1 each show a toast; any other status shows nothing.
        mBaseViewModel.listingStatus.observe(this) {
            when (it.status) {
                0 -> {
                    ToastUtils.showWarning("添加成功！")
                }
                1 -> {
                    ToastUtils.showError("添加失败！")
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_featured_child

    /**
     * 添加到铺货
     *
     * @param itemString 此铺货数据
     */
    override fun onAddListing(itemString: ArrayList<GoodsItem>) {
        // The outcome comes back through listingStatus.
        mBaseViewModel.addListing(itemString)
    }

    /**
     * Banner点击事件
     *
     * @param function 此Banner数据
     */
    override fun onBannerClick(function: Function) {
        // The banner's function code and model are dispatched first, then the banner's id and name
        // are tracked.
        FunctionDispatcher.getInstance()
            .dispatchStyle(activity, function.functionCode, function.functionModel)
        EventTracker.trackEvent(
            "find_featured_banner",
            EventTracker.buildParams(function.id, function.name)
        )
    }

    /**
     * 前往购买
     *
     * @param data     此数据
     * @param position 此位置
     */
    override fun onBuyClick(data: FeaturedGoodsBean, position: Int) {
        // Every row callback stores the tapped bean as selectedGoods before acting.
        mBaseViewModel.selectedGoods = data
        FeaturedHelper.openGoodsDetail(requireContext(), data)
    }

    /**
     * 切换链接
     *
     * @param data          此数据
     * @param position      此位置
     * @param commentIndex 顶部标签位置
     */
    override fun onCommentClick(data: FeaturedGoodsBean, position: Int, commentIndex: Int) {
        mBaseViewModel.selectedGoods = data
        changeLink(data, commentIndex)
    }

    /**
     * 复制文案
     *
     * @param data     此数据
     * @param position 此位置
     */
    override fun onCopyContentClick(data: FeaturedGoodsBean, position: Int) {
        mBaseViewModel.selectedGoods = data
        FeaturedHelper.copyContent(requireContext(), data)
    }

    /**
     * 复制关键词、口令、淘宝链接
     *
     * @param data     此数据
     * @param position 此位置
     */
    override fun onCopyKeywordClick(data: FeaturedGoodsBean, position: Int) {
        mBaseViewModel.selectedGoods = data
        // Styles "1" and "2" both show the password dialog; any other style copies comment 0 or
        // the link through copyCommentOrLink.
        when (data.style_id) {
            "2" -> FeaturedHelper.showCopyPassword(
                requireContext(),
                data
            )
            "1" -> FeaturedHelper.showCopyPassword(requireContext(), data)
            else -> FeaturedHelper.copyCommentOrLink(requireContext(), data, 0, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration added in initViews; with a null manager the call is skipped.
        mLocalBroadcastManager?.unregisterReceiver(mReceiver)
    }

    /**
     * 分享并上传分享统计
     *
     * @param data     此点击数据
     * @param position 此点击位置
     */
    override fun onItemShare(data: FeaturedGoodsBean, position: Int) {
        mBaseViewModel.selectedGoods = data
        FeaturedHelper.onShareClick(requireContext(), data)
        // Each share creates a new LiveData and a new observer. A null value or a non-zero status
        // only logs, and success also needs a Base content with code 200.
        mStatisticsViewModel.uploadClickCount(data.edit_id, 3)
            .observe(this) {
                if (it == null) return@observe
                if (it.status == 0) {
                    val content = it.content ?: return@observe
                    if ((content as Base).code == 200) {
                        LogUtils.log("分享统计成功", TAG)
                    } else {
                        LogUtils.log("分享统计失败0", TAG)
                    }
                } else {
                    LogUtils.log("分享统计失败1", TAG)
                }
            }
    }

    override fun onLazyLoad() {
        // autoRefresh starts the refresh animation and calls onRefresh, which loads the first
        // page.
        mBinding.featuredChildSrl.autoRefresh()
    }

    /**
     * 加载更多监听
     *
     * @param refreshLayout 布局
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The appended rows are reported through pageStatus.
        mBaseViewModel.loadMoreData()
    }

    /**
     * 一键推送
     *
     * @param data     此数据
     * @param position 此位置
     */
    override fun onOneKeySend(data: FeaturedGoodsBean, position: Int) {
        mBaseViewModel.selectedGoods = data
        FeaturedHelper.oneKeySend(requireContext(), data)
    }

    /**
     * 商品点击
     *
     * @param data     此数据
     * @param position 位置
     */
    @Suppress("UNCHECKED_CAST")
    override fun onProdItemClick(data: FeaturedGoodsBean, position: Int) {
        mBaseViewModel.selectedGoods = data
        // For styles "1" and "2", position indexes bottomDataBeanList rather than the adapter
        // list. Any other style opens the goods item itself.
        when (data.style_id) {
            "2" -> FeaturedHelper.openBottomItem(
                requireContext(),
                data.bottomDataBeanList[position] as FeaturedGoodsBean.BottomDataBean
            )
            "1" -> FeaturedHelper.openBottomItem(
                requireContext(),
                data.bottomDataBeanList[position] as FeaturedGoodsBean.BottomDataBean
            )
            else -> FeaturedHelper.openGoodsItem(requireContext(), data)
        }
    }

    /**
     * 下拉刷新监听
     *
     * @param refreshLayout 此布局
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Uses the item type currently selected in the parent, not the index of this tab.
        mBaseViewModel.refreshData(mParentModel.selectedItemType)
    }

    /**
     * 保存素材
     *
     * @param data     此数据
     * @param position 此位置
     */
    override fun onSaveMaterialClick(data: FeaturedGoodsBean, position: Int) {
        mBaseViewModel.selectedGoods = data
        // Only style "2" passes true as the last argument; "0" and every other style make the same
        // call.
        when (data.style_id) {
            "0" -> FeaturedHelper.onMaterialClick(requireContext(), data, true, false)
            "2" -> FeaturedHelper.onMaterialClick(requireContext(), data, true, true)
            else -> FeaturedHelper.onMaterialClick(requireContext(), data, true, false)
        }
    }

    /**
     * 回到列表顶部
     */
    private val gotoTopClickListener = View.OnClickListener {
        // With no adapter the count falls back to -1, so the list scrolls to the top only when it
        // holds at least one item.
        if (mBinding.featuredChildRv?.adapter?.itemCount ?: -1 > 0) {
            mBinding.featuredChildRv?.scrollToPosition(0)
        }
    }

}
