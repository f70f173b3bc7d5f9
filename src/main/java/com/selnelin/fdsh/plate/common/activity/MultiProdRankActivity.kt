/*
 * Shows a ranked list of goods for an item id passed in the launching intent. initView sets up the
 * RecyclerView and asks the view model for the rank list, and a missing or blank id shows an error
 * toast and closes the screen. The observer hands each DetailRankList to bindRankList, which sets
 * the title and refills the list the adapter was given. Tapping an item goes to
 * FunctionDispatcher, and the second callback goes to GoodsControlHelper.buyGoods.
 */
package com.selnelin.fdsh.plate.common.activity

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.base2.BaseVmVbActivity
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.databinding.ActivityMultiProdRankBinding
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.entity.rank.DetailRankList
import com.selnelin.fdsh.ext.getScreenHeight
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.plate.common.GoodsControlHelper
import com.selnelin.fdsh.plate.common.adapter.MultiProdRankViewBinder
import com.selnelin.fdsh.plate.common.vm.MultiProdRankViewModel
import com.selnelin.fdsh.widget.RankItemDecoration

class MultiProdRankActivity :
    BaseVmVbActivity<MultiProdRankViewModel, ActivityMultiProdRankBinding>() {

    companion object {
        /**
         * Intent extra key read in initView; a blank value closes the activity.
         */
        const val EXTRA_ITEM_ID = "data_item_id"
    }

    private val adapter = MultiTypeAdapter()
    /**
     * bindRankList clears and refills this list in place, then notifies the adapter it was handed
     * to in initList.
     */
    private val items = mutableListOf<Any>()

    private fun initList() {
        // The first callback dispatches the tapped item with style code "B11000"; the second
        // passes it to buyGoods.
        adapter.register(GoodsItem::class.java, MultiProdRankViewBinder({ item ->
            FunctionDispatcher.getInstance().dispatchStyle(this, "B11000", item)
        }, {
            GoodsControlHelper.buyGoods(this, it)
        }))
        adapter.items = items

        mBinding.rankList.layoutManager = LinearLayoutManager(this)
        mBinding.rankList.adapter = adapter
        mBinding.rankList.addItemDecoration(RankItemDecoration(this))
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarLightMode(this, false)
        mBinding.multiProdRankTitle.setTopMargin(getScreenHeight())

        mBinding.backImage.setOnClickListener { finish() }

        initList()

        // A null intent or an absent extra becomes "", which the blank check then rejects.
        val itemId = intent?.getStringExtra(EXTRA_ITEM_ID).orEmpty()
        if (itemId.isNotBlank()) {
            mViewModel.getRankList(itemId)

        } else {
            ToastUtils.showError("商品 id 错误")
            finish()
        }
    }

    override fun registerObserver(savedInstanceState: Bundle?) {
        mViewModel.getRankListLiveData().observe(this) { bindRankList(it) }
    }

    private fun bindRankList(detailRankList: DetailRankList) {
        // A null or empty title is shown as "--".
        val title =
            if (detailRankList.hotrank_title.isNullOrEmpty()) "--" else detailRankList.hotrank_title
        mBinding.multiProdRankTitle.text = title
        val rankItems = detailRankList.items
        // A null or empty item list keeps the rows already shown, while the title above is still
        // replaced.
        if (!rankItems.isNullOrEmpty()) {
            items.clear()
            items.addAll(rankItems)
            adapter.notifyDataSetChanged()
        }
    }
}
