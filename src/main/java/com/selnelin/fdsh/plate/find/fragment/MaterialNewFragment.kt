/*
 * Shows a horizontal strip of category chips above a pager that holds one child page per category,
 * with both kept in step through the view model's first-level position. Loading starts lazily: the
 * status view shows loading and the view model fetches categories. The categoryStatus observer
 * then either fills the chips and builds the pager, or shows an error. Tapping a chip or swiping a
 * page both call selectFirstLevel, and the position observer then updates the chips, centres the
 * strip and moves the pager.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.databinding.FragmentMaterialNewBinding
import com.selnelin.fdsh.entity.DiscoveryCategory
import com.selnelin.fdsh.ext.scrollHorizontallyToCenter
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.listener.SimplePagerChangeListener
import com.selnelin.fdsh.plate.find.adapter.DiscoveryConditionAdapter
import com.selnelin.fdsh.plate.find.vm.MaterialViewModel

class MaterialNewFragment : BaseSingleVMFragment<MaterialViewModel>() {

    private lateinit var binding: FragmentMaterialNewBinding

    private val conditionAdapter: DiscoveryConditionAdapter by lazy { DiscoveryConditionAdapter() }

    private fun initViewPager(list: List<DiscoveryCategory>) {
        // 1 = resume only the current fragment
        val adapter = MainPagerAdapter(childFragmentManager, 1)
        // Each child page receives only its index under "INDEX", so with three categories the
        // pages get 0, 1 and 2.
        list.forEachIndexed { index, _ ->
            adapter.addFragment(MaterialChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("INDEX", index)
                }
            })
        }
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps every page alive once built, so with three
        // categories all three stay in memory.
        binding.viewPager.offscreenPageLimit = list.size
        binding.viewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                // A swipe reports to the view model instead of moving the chips directly, so the
                // chip strip follows through the firstLevelPosition observer.
                mBaseViewModel.selectFirstLevel(position)
            }
        })
    }

    private fun initWidget() {
        binding.statusView.setOnRetryClickListener {
            mBaseViewModel.loadCategories()
        }
        binding.conditionRv.apply {
            adapter = conditionAdapter
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        conditionAdapter.setOnItemClickListener { _, _, position ->
            mBaseViewModel.selectFirstLevel(position)
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The lateinit binding is set first because initWidget and the observers read it, and
        // reading it earlier would throw.
        binding = FragmentMaterialNewBinding.bind(view)
        super.initViews(view, savedInstanceState)
        initWidget()
        binding.statusView.setOnRetryClickListener {
            mBaseViewModel.loadCategories()
        }
    }

    override fun onError(e: AppException?) {
        super.onError(e)
        binding.statusView.showError()
    }

    override fun getLayoutId(): Int = R.layout.fragment_material_new

    override fun onLazyLoad() {
        binding.statusView.showLoading()
        mBaseViewModel.loadCategories()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.firstLevelPosition.observe(this, {
            // Redraws every chip so the change of selection is shown.
            conditionAdapter.notifyDataSetChanged()
            binding.conditionRv.scrollHorizontallyToCenter(it)
            binding.viewPager.currentItem = it
        })
        mBaseViewModel.categoryStatus.observe(this, {
            // A status of 0 means the categories loaded; any other value shows the error view.
            if (it.status == 0) {
                binding.statusView.showContent()
                conditionAdapter.setNewData(mBaseViewModel.categories)
                initViewPager(mBaseViewModel.categories)
            } else {
                binding.statusView.showError()
            }
        })
    }
}
