/*
 * Shows categories in two linked lists: a left index and a right list built on the same categories
 * collection, one row per category. Tapping a left entry calls selectCategory. Scrolling the right
 * list reports its first visible row through selectChildCategory. The clickScrolling flag keeps
 * these two paths from feeding back into each other. The view model replies through three
 * observers: loadedEvent refreshes both lists and selects the first category, selectedIndex moves
 * both lists, and selectedChildIndex moves only the left list.
 */
package com.selnelin.fdsh.plate.home2.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ActivitySuperSortBinding
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.scrollVerticallyToCenter
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.plate.home2.adapter.SortLeftAdapter
import com.selnelin.fdsh.plate.home2.adapter.SortRightParentAdapter
import com.selnelin.fdsh.plate.home2.vm.SuperSortViewModel

/**
 * 超级分类页面
 */
class SuperSortActivity : BaseSingleVMActivity<SuperSortViewModel>() {
    private val leftAdapter: SortLeftAdapter by lazy { SortLeftAdapter() }
    private val rightParentAdapter: SortRightParentAdapter by lazy { SortRightParentAdapter() }
    private lateinit var rightLayoutManager: LinearLayoutManager
    /**
     * True from a left tap until the right list next leaves SETTLING. While it is true, right-list
     * scrolling does not change the selection.
     */
    private var clickScrolling =
        false
    private lateinit var binding: ActivitySuperSortBinding

    override fun getLayoutId(): Int {
        return R.layout.activity_super_sort
    }


    override fun onError(ex: AppException?) {
        super.onError(ex)
    }

    override fun initData() {
        mBaseViewModel.requestCategory()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivitySuperSortBinding.bind(findViewById<LinearLayout>(R.id.super_sort_ll_root))
        // Top padding is getScreenHeight() plus 8dp, with 12dp on the right and 8dp at the bottom.
        binding.llTopBar.setPadding(0, getScreenHeight() + 8.dpToPxInt(), 12.dpToPxInt(), 8.dpToPxInt())
        binding.imageBack.setOnClickListener { view: View -> onBackClick(view) }
        binding.tvSearch.setOnClickListener { view: View -> onServiceClick(view) }

        // Both adapters get the view model's categories collection before any data loads;
        // onSortDataChanged only notifies them and never sets new data.
        leftAdapter.setNewData(mBaseViewModel.categories)
        rightParentAdapter.setNewData(mBaseViewModel.categories)

        binding.rvLeft.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = leftAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        binding.rvRightParent.apply {
            rightLayoutManager = LinearLayoutManager(context)
            layoutManager = rightLayoutManager
            adapter = rightParentAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any state other than SETTLING, such as idle or a user drag, clears the flag,
                    // so the next scroll the user starts syncs the left list again.
                    if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                        //重置
                        clickScrolling = false
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (!clickScrolling) {
                        // The first visible row is used as the category index because each right
                        // row is one category. If row 3 is at the top, selectChildCategory(3) is
                        // sent.
                        mBaseViewModel.selectChildCategory(rightLayoutManager.findFirstVisibleItemPosition())
                    }
                }
            })
        }

        leftAdapter.setOnItemClickListener { adapter, view, position ->
            clickScrolling = true
            mBaseViewModel.selectCategory(position)
        }
    }

    /**
     * 分发 B11005 功能
     */
    private fun onServiceClick(view: View) {
        FunctionDispatcher.getInstance().dispatchStyle(this, "B11005")
    }

    /**
     * 返回键点击
     */
    private fun onBackClick(view: View) = finish()

    /**
     * 分类改变
     */
    private fun onSortDataChanged(categoryCount: Int) {
        leftAdapter.notifyDataSetChanged()
        rightParentAdapter.notifyDataSetChanged()
        // Selecting 0 after each load highlights the first category and brings both lists to it
        // through the selectedIndex observer.
        mBaseViewModel.selectCategory(0)
    }

    /**
     * 选中分类改变
     */
    private fun onCategorySelected(index: Int) {
        leftAdapter.notifyDataSetChanged()
        // The left list centers the chosen entry, while the right list only scrolls until that row
        // is visible.
        binding.rvLeft.scrollVerticallyToCenter(index)
        binding.rvRightParent.scrollToPosition(index)
    }

    /**
     * 选中子分类改变
     */
    private fun onLeftListRefreshed(index: Int) {
        // Leaves the right list alone, because here its own scrolling produced the index, and
        // moving it would fight the user's scroll.
        leftAdapter.notifyDataSetChanged()
        binding.rvLeft.scrollVerticallyToCenter(index)
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.loadedEvent.observe(this) { count: Int -> onSortDataChanged(count) }
        mBaseViewModel.selectedIndex.observe(this) { index: Int -> onCategorySelected(index) }
        mBaseViewModel.selectedChildIndex.observe(this) { index: Int -> onLeftListRefreshed(index) }
    }
}
