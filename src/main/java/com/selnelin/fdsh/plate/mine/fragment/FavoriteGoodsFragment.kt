/*
 * Shows one page of favorited goods inside a parent screen and shares an activity-scoped
 * FavoriteViewModel with the other pages. The fragment's own view model owns the item list and
 * check state. Pull and scroll gestures call refresh or loadMore, and listStatus then tells the
 * adapter what changed. The parent broadcasts select-all, delete and share requests, and each
 * handler acts only when this page's selectedIndex equals the parent's selectedIndex, so only the
 * current page responds.
 */
package com.selnelin.fdsh.plate.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.LayoutNormalListBinding
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.DataEmpty
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.find.adapter.DataEmptyViewBinder
import com.selnelin.fdsh.plate.mine.adapter.FavoriteGoodsViewBinder
import com.selnelin.fdsh.plate.mine.vm.FavoriteGoodsViewModel
import com.selnelin.fdsh.plate.mine.vm.FavoriteViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Implements the refresh and load-more callbacks and the row listener, so the same instance is
 * handed to the refresh layout and to the goods binder.
 */
class FavoriteGoodsFragment : BaseSingleVMFragment<FavoriteGoodsViewModel>(), OnRefreshLoadMoreListener,
    FavoriteGoodsViewBinder.OnItemClickListener {

    private val mAdapter by lazy { MultiTypeAdapter() }

    /**
     * Scoped to the activity, so every page in the same activity reads and writes the same
     * selections, counts and label.
     */
    private lateinit var parentModel: FavoriteViewModel

    private lateinit var binding: LayoutNormalListBinding

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = LayoutNormalListBinding.bind(view)
        super.initViews(view, savedInstanceState)
        // A missing INDEX gives -1, which stops initViews before the parent model and list are set
        // up. A missing TYPE gives "-1", which the label observer treats as matching any label.
        mBaseViewModel.selectedIndex = arguments?.getInt("INDEX") ?: -1
        mBaseViewModel.cursor = arguments?.getString("TYPE") ?: "-1"
        if (mBaseViewModel.selectedIndex < 0) return
        parentModel= ViewModelProvider(requireActivity())[FavoriteViewModel::class.java]
        initWidget()
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_normal_list
    }

    private fun initWidget() {
        binding.refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        binding.refreshLayout.setOnRefreshLoadMoreListener(this)
        mAdapter.register(DataEmpty::class.java, DataEmptyViewBinder())
        val viewBinder = FavoriteGoodsViewBinder()
        viewBinder.setOnItemClickListener(this)
        mAdapter.register(GoodsItem::class.java, viewBinder)
        // The adapter holds the view model's own list, so the view model changes the items and the
        // observers below only send notifications.
        mAdapter.items = mBaseViewModel.items
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * autoRefresh shows the header and fires onRefresh, so the first load takes the same path as a
     * pull.
     */
    override fun onLazyLoad() {
        binding.refreshLayout.autoRefresh()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mBaseViewModel.refresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mBaseViewModel.loadMore()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        // Selections is indexed by page, and the current page applies its own select-all flag to
        // all of its items.
        parentModel.selections.observe(this) {
            if (mBaseViewModel.selectedIndex == parentModel.selectedIndex) {
                mBaseViewModel.checkAll(it[mBaseViewModel.selectedIndex])
            }
        }
        parentModel.primaryCount.observe(this) {
            if (mBaseViewModel.selectedIndex == parentModel.selectedIndex) {
                // With nothing checked, only an info toast appears and no dialog is built.
                if(mBaseViewModel.checkedCount <= 0) {
                    ToastUtils.showInfo("请先选择商品")
                    return@observe
                }
                val data = AlertBean()
                data.title = "温馨提示"
                data.desc = "确定要删除这些商品吗？"
                data.cancelColor = 0xFF333333.toInt()
                data.submitColor = 0xFFFE2D64.toInt()
                data.submitText = "确定"
                // Deletion runs only from the dialog's submit button, so dismissing the dialog
                // deletes nothing.
                data.setSubmitListener { mBaseViewModel.deleteCheckedGoodsList() }
                XPopup.Builder(context).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                    .asCustom(AlertPopup(requireActivity(), data)).show()
            }
        }
        parentModel.secondaryCount.observe(this) {
            if (mBaseViewModel.selectedIndex == parentModel.selectedIndex) {
                if(mBaseViewModel.getCheckedItems().isEmpty()) {
                    ToastUtils.showInfo("请先选择商品")
                    return@observe
                }
                GoodsControlHelper.instance.shareEarn(requireActivity(), mBaseViewModel.getCheckedItems())
            }
        }
        // Only the current page forwards its all-checked state to the parent's bar, so hidden
        // pages cannot overwrite it.
        mBaseViewModel.allChecked.observe(this) {
            if (mBaseViewModel.selectedIndex == parentModel.selectedIndex) {
                parentModel.setVisible(it, true)
            }
        }
        mBaseViewModel.listStatus.observe(this) {
            // Every list update pushes the checked count to the parent, so the parent's count
            // follows refreshes and deletions.
            parentModel.updateSelectedValue(mBaseViewModel.checkedCount)
            // load type 4 appends a page, so only the new range is inserted
            if (it.loadType == 4) {
                // The parent's select-all flag is reapplied so that newly appended rows inherit
                // it. For example, a previousCount of 20 and a content of 10 insert positions 20
                // to 29.
                mBaseViewModel.checkAll(parentModel.selections.value?.get(mBaseViewModel.selectedIndex) ?: false)
                (it.content as Int?)?.let { count ->
                    mAdapter.notifyItemRangeInserted(mBaseViewModel.previousCount, count)
                }
            } else {
                mAdapter.notifyDataSetChanged()
            }
            // One observer serves both refresh and load more, so both indicators are finished
            // whichever one ran.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        mBaseViewModel.progressCount.observe(this) {
            if (mBaseViewModel.selectedIndex == parentModel.selectedIndex) {
                mBaseViewModel.refresh()
            }
        }
        mBaseViewModel.messageStatus.observe(this) {
            if (it.status == 1) {
                ToastUtils.showError(it.message)
            }
        }
        // A page reloads when the label equals its cursor, or on every label change when its
        // cursor is "-1".
        parentModel.label.observe(this) {
            if (it == mBaseViewModel.cursor || mBaseViewModel.cursor == "-1") {
                binding.refreshLayout.autoRefresh()
            }
        }
        mBaseViewModel.platformKey.observe(this) {
            // Publishing platformKey as the parent label triggers the label observer above on
            // every page whose cursor matches.
            parentModel.label.value = it
        }
    }

    override fun onItemClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.instance.openMultiProdActivity(requireActivity(), item, true)
    }

    override fun onCheckClick(view: View, item: GoodsItem, position: Int) {
        // Only the position is passed, and the view model is left to update check state and post
        // the resulting changes.
        mBaseViewModel.toggleCheck(position)
    }

    override fun onEarnClick(view: View, item: GoodsItem, position: Int) {
        GoodsControlHelper.instance.shareEarn(requireActivity(), item)
    }
}
