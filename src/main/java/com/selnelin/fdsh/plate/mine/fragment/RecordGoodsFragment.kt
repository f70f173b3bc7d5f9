/*
 * Shows one page of a record list whose platform type and index come from the fragment arguments.
 * The page registers the row binder for that type and binds the adapter to the view model's item
 * list. The refresh layout drives refresh and load-more, and each statusResult notifies the
 * adapter and stops both indicators. Sibling pages share an activity-scoped
 * PlatformRecordViewModel. Its loading flag makes the resumed page delete, and its message makes
 * pages reload after a delete.
 */
package com.selnelin.fdsh.plate.mine.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.databinding.LayoutNormalListBinding
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.FootPrintTime
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.GoodsItemGhost
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.mine.adapter.FootPrintNormalViewBinder
import com.selnelin.fdsh.plate.mine.adapter.FootPrintTimeViewBinder
import com.selnelin.fdsh.plate.mine.adapter.ItemSNOrVIPGoodsViewBinder
import com.selnelin.fdsh.plate.mine.adapter.JDOrPDDGoodsRecordViewBinder
import com.selnelin.fdsh.plate.mine.adapter.RecordGoodsViewBinder
import com.selnelin.fdsh.plate.mine.vm.PlatformRecordViewModel
import com.selnelin.fdsh.plate.mine.vm.RecordGoodsViewModel
import com.selnelin.fdsh.utils.BeanCopier
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RecordGoodsFragment : BaseSingleVMFragment<RecordGoodsViewModel>(), FootPrintNormalViewBinder.OnShareClickListener, RecordGoodsViewBinder.OnItemClickListener,
    OnRefreshLoadMoreListener, JDOrPDDGoodsRecordViewBinder.OnItemClickListener {

    /**
     * The adapter's items are set to the view model's mItems list, so the view model changes the
     * rows and the fragment only sends notify calls.
     */
    private val mAdapter by lazy { MultiTypeAdapter() }
    private lateinit var binding: LayoutNormalListBinding
    private lateinit var parentModel: PlatformRecordViewModel

    override fun getLayoutId(): Int = R.layout.layout_normal_list

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = LayoutNormalListBinding.bind(view)
        super.initViews(view, savedInstanceState)

        // 加载索引
        mBaseViewModel.selectedIndex = arguments?.getInt("INDEX") ?: -1
        mBaseViewModel.platformType = arguments?.getString("TYPE") ?: "-1"
        if (mBaseViewModel.selectedIndex >= 0 && mBaseViewModel.platformType != "-1") {
            // Scoped to the activity, so every page hosted by the same activity reads and writes
            // the same loading and message values.
            parentModel = ViewModelProvider(requireActivity()).get(PlatformRecordViewModel::class.java)
            initWidget()
        }
    }

    override fun onLazyLoad() {
        // autoRefresh shows the header and calls onRefresh on the listener set in initWidget,
        // which starts the view model's refresh.
        binding.refreshLayout.autoRefresh()
    }

    private fun initWidget() {
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        mAdapter.register(FootPrintTime::class.java, FootPrintTimeViewBinder())
        // Each matched type registers exactly one binder for GoodsItemGhost, and a type not listed
        // here registers none for it.
        when (mBaseViewModel.platformType) {
            "0", "8", "10" -> {
                mAdapter.register(GoodsItemGhost::class.java, FootPrintNormalViewBinder()
                    .apply { setOnShareClickListener(this@RecordGoodsFragment) })
            }
            "2", "3" -> {
                mAdapter.register(GoodsItemGhost::class.java, JDOrPDDGoodsRecordViewBinder(this@RecordGoodsFragment))
            }
            "4", "5" -> {
                mAdapter.register(GoodsItemGhost::class.java, ItemSNOrVIPGoodsViewBinder(mBaseViewModel.platformType)
                    .apply {
                        // Clicks on view ids other than these two are ignored, and each handled
                        // click copies the ghost into a new GoodsItem for the helper.
                        setOnItemClickListener { view, _, item, _ ->
                            when (view.id) {
                                R.id.tv_share_back -> {
                                    val child = GoodsItem()
                                    BeanCopier.copy(item, child)
                                    GoodsControlHelper.shareEarn(requireActivity(), child)
                                }
                                R.id.container -> {
                                    val child = GoodsItem()
                                    BeanCopier.copy(item, child)
                                    GoodsControlHelper.openMultiProdActivity(requireActivity(), child)
                                }
                            }
                        }
                    })
            }
            "999" -> {
                mAdapter.register(GoodsItemGhost::class.java, RecordGoodsViewBinder().apply { setOnItemClickListener(this@RecordGoodsFragment) })
            }
        }
        mAdapter.items = mBaseViewModel.mItems
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Only the resumed page reacts to the shared flag being set, so hidden sibling pages do
        // not also delete.
        parentModel.loading.observe(this) {
            if (it) {
                if (isResumed) mBaseViewModel.delete()
            }
        }

        // Clears the shared flag, reloads this page, then posts this page's platform type so other
        // pages can decide whether to reload.
        mBaseViewModel.deleteResult.observe(this) {
            parentModel.loading.value = false
            mBaseViewModel.refresh()
            parentModel.message.value = mBaseViewModel.platformType
        }

        mBaseViewModel.statusResult.observe(this) {
            when (it.loadType) {
                // Notifies only the appended rows; with countBefore 20 and content 10, positions
                // 20 to 29 are inserted.
                4 -> {
                    mAdapter.notifyItemRangeInserted(mBaseViewModel.countBefore, (it.content as Number).toInt())
                }
                else -> {
                    mAdapter.notifyDataSetChanged()
                }
            }
            // Both finish calls run on every result, so whichever indicator is active stops.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }

        parentModel.message.observe(this) {
            // A "999" page reloads on any message, and every other page reloads only when the
            // message is "999".
            if (it == "999" || mBaseViewModel.platformType == "999") {
                // 刷新全部
                binding.refreshLayout.autoRefresh()
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) = mBaseViewModel.refresh()
    override fun onLoadMore(refreshLayout: RefreshLayout) = mBaseViewModel.loadMore()

    override fun onShareClick(item: GoodsItem) {
        GoodsControlHelper.shareEarn(requireActivity(), item)
    }

    override fun onEarnClick(view: View, ghostItem: GoodsItemGhost, position: Int) {
        val child = GoodsItem()
        // The ghost-typed callbacks copy into a fresh GoodsItem, while the GoodsItem-typed
        // overloads below pass their item straight through.
        BeanCopier.copy(ghostItem, child)
        GoodsControlHelper.shareEarn(requireActivity(), child)
    }

    override fun onItemClick(view: View, ghostItem: GoodsItemGhost, position: Int) {
        val child = GoodsItem()
        BeanCopier.copy(ghostItem, child)
        // Passes true as a third argument, unlike the container click for types "4" and "5", which
        // passes only two.
        GoodsControlHelper.openMultiProdActivity(requireActivity(), child, true)
    }

    override fun onEarnClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.shareEarn(requireActivity(), item)
    }

    override fun onItemClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.openMultiProdActivity(requireActivity(), item, true)
    }

}
