/*
 * A centered popup that lists the goods in AlertData.itemList in a vertical RecyclerView whose
 * height is fixed from the item count. Both the close button and the link button copy data.keyword
 * to the clipboard before dismissing. The link button also first dispatches the oneKeyChange
 * function when one is present.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupProdListBinding
import com.selnelin.fdsh.entity.AlertData
import com.selnelin.fdsh.entity.GoodsItem
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.plate.common.adapter.ProdListPopupViewBinder
import com.selnelin.fdsh.utils.CopyUtils
import com.lxj.xpopup.core.CenterPopupView

class ProdListPopup(
    private val context: Context,
    private val keyWord: String,
    private val data: AlertData
) : CenterPopupView(context) {

    private lateinit var binding: PopupProdListBinding

    /**
     * Copies nothing when the keyword is null or empty.
     */
    private fun copyKeyword(){
        if (!TextUtils.isEmpty(data.keyword)){
            CopyUtils.copy(context,data.keyword)
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupProdListBinding.bind(popupImplView)

        binding.close.setOnClickListener {
            copyKeyword()
            dismiss()
        }
        binding.tvToLink.setOnClickListener {
            // Dispatches only when oneKeyChange is non-null; the copy and dismiss run either way.
            data.oneKeyChange?.let {
                FunctionDispatcher.getInstance().dispatchStyle(context, it.functionCode, it.functionModel)
            }
            copyKeyword()
            dismiss()
        }
        // The adapter's backing list; it stays empty until items are added after the layout is
        // sized.
        val list: MutableList<GoodsItem> = ArrayList()
        val adapter = MultiTypeAdapter()
        adapter.register(GoodsItem::class.java, ProdListPopupViewBinder())
        adapter.items = list
        // A null itemList counts as one item and gets 120dp. An empty list has size 0 and falls to
        // the else branch, so it gets 368dp. Four or more items are capped at 368dp and scroll.
        val size = data.itemList?.toList()?.size ?: 1
        val padding = when (size) {
            1 -> dpToPxInt(120) // item高度
            2 -> dpToPxInt(240) // item高度2
            3 -> dpToPxInt(360) // item高度3
            else -> dpToPxInt(368) // item高度4
        }

        binding.recyclerView.apply {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(context)
            // The params are assigned back so the view requests a layout with the new height.
            val mLayoutParams = layoutParams
            mLayoutParams.height = padding
            layoutParams = mLayoutParams
        }

        data.itemList?.toList()?.let {
            for (i in it){
                list.add(i)
            }
        }

        // Needed because the items were added after the list was handed to the adapter.
        adapter.notifyDataSetChanged()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_prod_list
}
