/*
 * Shows one JDMomentFragment page per entry of the view model's timeList, with a horizontal time
 * list kept in step with the pager. Tapping a time or swiping a page calls selectItem. The view
 * model then publishes selectedIndex, and onTimeSelectionChanged redraws the list, scrolls it and
 * moves the pager. The pager is rebuilt each time remainingCount emits, and the screen finishes if
 * timeList is null or empty at that moment.
 */
package com.selnelin.fdsh.plate.platform.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityJdMomentBinding
import com.selnelin.fdsh.ext.scrollHorizontallyToCenter
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.listener.SimplePagerChangeListener
import com.selnelin.fdsh.plate.platform.adapter.JDMomentAdapter
import com.selnelin.fdsh.plate.platform.fragment.JDMomentFragment
import com.selnelin.fdsh.plate.platform.vm.JDMomentViewModel

class JDMomentActivity : BaseSingleVMActivity<JDMomentViewModel>() {

    private lateinit var binding: ActivityJdMomentBinding

    /**
     * Lazy, so it is first created when setupRecyclerView sets its click listener.
     */
    private val mTimeAdapter by lazy {
        JDMomentAdapter()
    }

    companion object {
        private const val TAG = "JDFunctionActivity"
    }

    //region ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ private

    private fun setupViewPager() {
        // takeUnless turns an empty list into null, so one null check covers both null and empty.
        val timeList = mBaseViewModel.timeList.takeUnless { it.isNullOrEmpty() }
        if (timeList == null) {
            ToastUtils.showInfo("数据有误")
            finish()
            return
        }
        val adapter = MainPagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        // Each page gets its position as INDEX and the entry's hour as TYPE.
        timeList.forEachIndexed { index, jdMomentBean ->
            val bundle = Bundle().apply {
                putInt("INDEX", index)
                putString("TYPE", jdMomentBean.hour)
            }
            val fragment = JDMomentFragment::class.java.newInstance().apply { arguments = bundle }
            adapter.addFragment(fragment)
        }

        binding.jdMomentVp.apply {
            this.adapter = adapter
            // The limit equals the list size, so every page is kept alive once created.
            offscreenPageLimit = timeList.size
        }

        // A swipe goes through the view model first, and selectedIndex then calls setCurrentItem
        // with the page the pager is already on.
        binding.jdMomentVp.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBaseViewModel.selectItem(position)
            }
        })
    }


    private fun setupRecyclerView() {
        binding.jdMomentRivBack.setOnClickListener(::onBackClicked)

        // init time recyclerview
        mTimeAdapter.setOnItemClickListener { adapter: BaseRecyclerViewAdapter<*, *>, view: View, position: Int ->
            onTimeItemClicked(adapter, view, position)
        }

        binding.jdMomentRightRvTime.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mTimeAdapter
        }
        // Filled from timeList as it stands when initView runs. Later reloads rebuild only the
        // pager, not this list.
        mTimeAdapter.setNewData(mBaseViewModel.timeList)
    }

    //endregion

    //region ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ override

    override fun initData() {
        mBaseViewModel.refresh()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = ActivityJdMomentBinding.bind(findViewById<LinearLayout>(R.id.jd_moment_ll_root))
        setupRecyclerView()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.selectedIndex.observe(this, ::onTimeSelectionChanged)
        mBaseViewModel.remainingCount.observe(this, ::onTimeListChanged)
    }

    override fun getLayoutId() = R.layout.activity_jd_moment

    //endregion

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onTimeItemClicked(
        adapter: BaseRecyclerViewAdapter<*, *>,
        view: View,
        position: Int
    ) {
        mBaseViewModel.selectItem(position)
    }

    private fun onTimeSelectionChanged(index: Int) {
        // Redraws every item so the time list can reflect the new selection.
        mTimeAdapter.notifyDataSetChanged()
        binding.jdMomentRightRvTime.apply {
            scrollHorizontallyToCenter(index)
        }
        binding.jdMomentVp.setCurrentItem(index)
    }

    private fun onTimeListChanged(count: Int) {
        // The count is ignored, and the pager is rebuilt from the current timeList.
        setupViewPager()
    }

}
