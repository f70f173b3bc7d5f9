/*
 * Hosts a horizontal row of category chips above a ViewPager with one child page per category, and
 * keeps the two in step through the view model. Loading starts lazily with refresh. A
 * refreshStatus of 0 fills the chips and rebuilds the pager from mBaseViewModel.categorys, while
 * any other status shows the error view. A page swipe and a chip tap both call selectCategory. The
 * selectedPosition observer then redraws the chips, centers the chosen one and moves the pager to
 * it.
 */
package com.selnelin.fdsh.plate.find.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMFragment
import com.selnelin.fdsh.databinding.FragmentFeaturedBinding
import com.selnelin.fdsh.entity.DiscoveryCategory
import com.selnelin.fdsh.ext.scrollHorizontallyToCenter
import com.selnelin.fdsh.network.AppException
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.listener.SimplePagerChangeListener
import com.selnelin.fdsh.plate.find.adapter.DiscoveryFeatureAdapter
import com.selnelin.fdsh.plate.find.vm.FeaturedViewModel
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader

class FeaturedFragment : BaseSingleVMFragment<FeaturedViewModel>() {
    override fun getLayoutId() = R.layout.fragment_featured

    /**
     * This is lateinit and is assigned first in initViews, so any access before that throws.
     */
    private lateinit var binding: FragmentFeaturedBinding

    private var conditionAdapter: DiscoveryFeatureAdapter? = null

    private val pageChangeListener = object : SimplePagerChangeListener() {
        override fun onPageSelected(position: Int) {
            mBaseViewModel.selectCategory(position)
        }
    }

    private fun initAdapter() {
        binding.statusView.setOnRetryClickListener { mBaseViewModel.refresh() }

        binding.featuredRvCondition.run {
            adapter = conditionAdapter
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        }

        // Taps only report the position to the view model. The chip row and pager change only when
        // selectedPosition emits.
        conditionAdapter?.setOnItemClickListener { _, _, position ->
            mBaseViewModel.selectCategory(position)
        }
    }

    private fun initViewPager(list: List<DiscoveryCategory>) {
        MainPagerAdapter(this.childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT).apply {
            (0 until list.size).forEach { i ->
                addFragment(FeaturedChildFragment::class.java.newInstance().apply {
                    arguments = Bundle().apply {
                        putInt("INDEX", i)
                    }
                })
            }
        }.also {
            binding.featuredViewPager.adapter = it
        }

        // Keeps every category page alive instead of recreating pages on a swipe.
        binding.featuredViewPager.offscreenPageLimit = list.size
        // Removing before adding keeps a single registration when a later successful refresh
        // rebuilds the pager.
        binding.featuredViewPager.removeOnPageChangeListener(pageChangeListener)
        binding.featuredViewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding = FragmentFeaturedBinding.bind(view)

        // binding is set before the base initViews is called, so the lateinit binding is ready for
        // any use from there.
        super.initViews(view, savedInstanceState)

        conditionAdapter = DiscoveryFeatureAdapter(APNGDrawable(AssetStreamLoader(requireContext(), "icon_dylive_logo.png")));
        // initAdapter must come after the adapter is created, because it attaches
        // conditionAdapter, which is null until this point.
        initAdapter()

        binding.statusView.setOnRetryClickListener { mBaseViewModel.refresh() }
    }

    override fun onError(e: AppException?) {
        super.onError(e)

        binding.statusView.showError()
    }

    override fun onLazyLoad() {
        binding.statusView.showLoading()

        mBaseViewModel.refresh()
    }

    override fun registerObserver(saveInstanceState: Bundle?) {
        mBaseViewModel.selectedPosition.observe(this) {
            conditionAdapter?.notifyDataSetChanged()
            binding.featuredRvCondition.scrollHorizontallyToCenter(it)

            binding.featuredViewPager.currentItem = it
        }

        mBaseViewModel.refreshStatus.observe(this) {
            when (it.status) {
                0 -> {
                    binding.statusView.showContent()

                    conditionAdapter?.setNewData(mBaseViewModel.categorys)

                    initViewPager(mBaseViewModel.categorys)
                }
                else -> binding.statusView.showError()
            }
        }
    }
}
