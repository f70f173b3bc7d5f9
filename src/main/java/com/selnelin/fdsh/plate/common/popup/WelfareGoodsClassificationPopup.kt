/*
 * Partial-shadow popup that lists categories in a four-column grid. onCreate binds the layout,
 * sets up the recycler view with a grid divider, loads dataList, and registers this popup as the
 * adapter's item listener. A tapped item is forwarded to the optional outer listener, and then the
 * popup closes.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupWelfareGoodsClassificationBinding
import com.selnelin.fdsh.entity.rank.RankShopListInner
import com.selnelin.fdsh.plate.common.adapter.WelfareClassificationAdapter
import com.selnelin.fdsh.widget.DividerGridItemDecoration
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 分类列表
 */
class WelfareGoodsClassificationPopup(
    context: Context,
    val dataList: List<RankShopListInner>,
    val listener: OnItemListener? = null
) :
    PartShadowPopupView(context), WelfareClassificationAdapter.OnItemListener {

    private var binding: PopupWelfareGoodsClassificationBinding? = null
    /**
     * The adapter is created lazily, on its first use in onCreate.
     */
    private val adapter by lazy { WelfareClassificationAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_welfare_goods_classification
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupWelfareGoodsClassificationBinding.bind(popupImplView)
        binding?.recyclerView?.let {
            // The grid has four columns, so for example nine items fill three rows, with one item
            // in the last row.
            it.layoutManager = GridLayoutManager(it.context, 4)
            it.adapter = adapter
            it.addItemDecoration(DividerGridItemDecoration(it.context))
        }
        adapter.setNewData(dataList)
        adapter.setOnItemListener(this)
    }

    /**
     * With a null listener, a tap only closes the popup.
     */
    override fun onItemClick(item: RankShopListInner) {
        listener?.onItemClick(item)
        dismiss()
    }

    /**
     * This is the outer callback type and is separate from the adapter's OnItemListener that this
     * class implements.
     */
    interface OnItemListener {
        fun onItemClick(item: RankShopListInner)
    }
}
