/*
 * Shows the goods held in the itemMap of an activity-scoped WelfareListResultViewModel as a list,
 * and sends user actions back to that view model rather than changing the list itself. The
 * observer in createObserver rebuilds the adapter data on every map change, while delete clicks
 * and the h click only write to currentItem and countData. The view model reference is set only in
 * initViews, so if createObserver runs while it is still null, the safe call skips the observe.
 */
package com.selnelin.fdsh.plate.common.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.selnelin.fdsh.base2.BaseVmVbFragment
import com.selnelin.fdsh.databinding.FragmentWelfareGoodsAlreadyBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.adapter.WelfareGoodsAlreadyAdapter
import com.selnelin.fdsh.plate.common.vm.WelfareListResultViewModel
import com.selnelin.fdsh.utils.ViewUtils

/*
已添加的福利商品
 */
class WelfareAlreadyAddFragment :
    BaseVmVbFragment<WelfareListResultViewModel, FragmentWelfareGoodsAlreadyBinding>(),
    WelfareGoodsAlreadyAdapter.OnItemListener {
    private val mWelfareGoodsAlreadyAdapter by lazy { WelfareGoodsAlreadyAdapter() }

    private var mWelfareListResultViewModel: WelfareListResultViewModel? = null

    override fun onLazyLoad() {
    }

    override fun createObserver() {
        // Each emission rebuilds the list from the map's values in the map's iteration order, so a
        // map with two entries gives a two-item list.
        mWelfareListResultViewModel?.itemMap?.observe(this) {
            val items = mutableListOf<GoodsItem>()
            it.forEach { item ->
                items.add(item.value)
            }
            // An empty map hides j and shows i, and any entry reverses that.
            if (items.isEmpty()) {
                mBinding.j.hide()
                mBinding.i.show()
            } else {
                mBinding.j.show()
                mBinding.i.hide()
            }
            // User info reaches the adapter only when getUserInfo returns non-null; otherwise the
            // adapter keeps what it had.
            HttpClientManager.getInstance().getUserInfo()?.let {
                mWelfareGoodsAlreadyAdapter.setUserInfo(it)
            }
            mWelfareGoodsAlreadyAdapter.setNewData(items)
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The activity is the owner, so any code that gets this view model from the same activity
        // shares the same instance and its LiveData.
        mWelfareListResultViewModel =
            ViewModelProvider(requireActivity())[WelfareListResultViewModel::class.java]
        mWelfareGoodsAlreadyAdapter.setListener(this)
        mBinding.j.layoutManager = LinearLayoutManager(mBinding.j.context)
        mBinding.j.adapter = mWelfareGoodsAlreadyAdapter

        mBinding.j.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Image loads pause only while the user drags; both idle and settling resume them.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> Glide.with(this@WelfareAlreadyAddFragment).resumeRequests()
                    RecyclerView.SCROLL_STATE_DRAGGING -> Glide.with(this@WelfareAlreadyAddFragment).pauseRequests()
                    RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(this@WelfareAlreadyAddFragment).resumeRequests()
                }
            }
        })

        mBinding.h.setOnClickListener {
            // Sets countData to zero instead of editing the list; whatever follows is left to
            // observers of countData.
            mWelfareListResultViewModel?.countData?.value = 0
        }
    }

    override fun onItemDelete(goodsItem: GoodsItem) {
        // Deletion is only reported by publishing the item to currentItem; the list here changes
        // only when itemMap emits again.
        mWelfareListResultViewModel?.currentItem?.value = goodsItem
    }
}
