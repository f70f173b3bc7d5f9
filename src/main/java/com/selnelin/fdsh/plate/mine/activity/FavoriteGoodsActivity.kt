/*
 * Shows favorite goods as one FavoriteGoodsFragment page per platform tab, with a select-all box,
 * a selected-count label and a tip banner, all driven by the shared FavoriteViewModel. initView
 * builds the pages, wires the pager and controls, then asks the view model for tips.
 * registerObserver sends the view model's LiveData back into the box, the label and the banner.
 * The view model's selectedIndex follows the pager position and picks which entry of selections
 * and values the bottom bar shows, so per-page state is kept in the view model, not in this
 * activity.
 */
package com.selnelin.fdsh.plate.mine.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.selnelin.base.ext.view.visible
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseSingleVMActivity
import com.selnelin.fdsh.databinding.ActivityFavoriteGoodsBinding
import com.selnelin.fdsh.entity.Status
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.adapter.MainPagerAdapter
import com.selnelin.fdsh.plate.common.listener.SimplePagerChangeListener
import com.selnelin.fdsh.plate.mine.fragment.FavoriteGoodsFragment
import com.selnelin.fdsh.plate.mine.vm.FavoriteViewModel

class FavoriteGoodsActivity  : BaseSingleVMActivity<FavoriteViewModel>(){
    /**
     * Assigned in initView; the observer callbacks below read it, so it must be set before any of
     * them runs.
     */
    private lateinit var binding: ActivityFavoriteGoodsBinding

    override fun getLayoutId(): Int = R.layout.activity_favorite_goods

    override fun initView(savedInstanceState: Bundle?) {
        // The layout is already set through getLayoutId, so this binds to the existing container
        // view instead of inflating a new one.
        binding = ActivityFavoriteGoodsBinding.bind(findViewById<ConstraintLayout>(R.id.container))
        binding.topLayout.setTopMargin(getScreenHeight())
        binding.backImage.setOnClickListener(this::onBackClick)
        val adapter = MainPagerAdapter(supportFragmentManager, 1)

        val tabTitles = arrayOf("全部", "淘宝", "拼多多", "京东", "唯品会", "快手", "抖音", "苏宁")
        // Platform type passed to each page, in the same order as the tab titles
        val typeIds = arrayOf("-1", "0", "2", "3", "4", "10", "8","5")

        // selections and values are read below by page position, so they need one entry per page. This call
        // gets that count before any page is built.
        mBaseViewModel.resetSelections(typeIds.size)

        for (i in typeIds.indices) {
            val typeId = typeIds[i]
            val bundle = Bundle()
            // INDEX is the page position, matching the slot this activity reads from selections
            // and values for that page.
            bundle.putInt("INDEX", i)
            bundle.putString("TYPE", typeId)
            // Reflection needs FavoriteGoodsFragment to have a public no-argument constructor.
            val fragment = FavoriteGoodsFragment::class.java.newInstance()
            fragment.arguments = bundle
            adapter.addFragment(fragment)
        }
        binding.viewPager.adapter = adapter
        // A limit equal to the page count keeps all eight pages alive, so no page is torn down and
        // rebuilt when the user swipes away and back.
        binding.viewPager.offscreenPageLimit = typeIds.size
        binding.tabLayout
            .setViewPager(binding.viewPager, tabTitles)
        binding.viewPager.addOnPageChangeListener(object : SimplePagerChangeListener() {
            override fun onPageSelected(position: Int) {
                // Set first, because the next lines and onSelectedCountChanged all index by
                // selectedIndex.
                mBaseViewModel.selectedIndex = position
                // The !! throws if selections holds no value yet when a page is selected.
                val array = mBaseViewModel.selections.value!!
                binding.checkAllBox.isChecked = array[mBaseViewModel.selectedIndex]
                // For example, moving to page 2 whose values entry is 3 shows the count 3 for that
                // page only.
                binding.checkText.text = "当前已选${mBaseViewModel.values[mBaseViewModel.selectedIndex]}个"
            }

        })
        // Setting isChecked from code (page change, observers) also fires this listener when the
        // state changes, so updateSelection then runs with that value too.
        binding.checkAllBox.setOnCheckedChangeListener(this::onSelectAllChanged)
        binding.deleteText.setOnClickListener(this::onDeleteClick)
        binding.shareText.setOnClickListener(this::onClearClick)
        // The result arrives later through tipsStatus and is handled by onStatusChanged.
        mBaseViewModel.loadCollectTips()
    }




    private fun onBackClick(view: View) {
        finish()
    }

    private fun onSelectAllChanged(compoundButton: CompoundButton, check: Boolean) {
        mBaseViewModel.updateSelection(check)
    }

    private fun onDeleteClick(v: View) {
        mBaseViewModel.incrementPrimary()
    }

    private fun onClearClick(v: View) {
        mBaseViewModel.incrementSecondary()
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mBaseViewModel.visible.observe(this, this::onSelectAllStateChanged)
        mBaseViewModel.selectedValue.observe(this, this::onSelectedCountChanged)
        mBaseViewModel.tipsStatus.observe(this, this::onStatusChanged)
    }

    private fun onSelectAllStateChanged(allCheck: Boolean) {
        binding.checkAllBox.isChecked = allCheck
    }

    private fun onSelectedCountChanged(selected: Int?) {
        // Only a count of zero forces the box off. Other counts leave its state to visible.
        if (selected == 0) {
            binding.checkAllBox.isChecked = false
        }
        // The label reads values at selectedIndex, not the emitted number, so it always shows the
        // count of the page currently on screen.
        binding.checkText.text = "当前已选${mBaseViewModel.values[mBaseViewModel.selectedIndex]}个"
    }

    private fun onStatusChanged(status: Status<String>) {
        // The banner shows only when status is 0 and content is non-empty; any other status, or
        // null or empty content, hides it.
        if (status.status == 0 && !status.content.isNullOrEmpty()) {
            binding.tipText.text = status.content
            binding.tipLayout.visible()
        } else {
            binding.tipLayout.hide()
        }
    }

    override fun initData() {

    }
}
