/*
 * Shows a bottom sheet for a titled list of strings. A header line combines the title with the
 * number of strings, and a RecyclerView shows each string through GoodsSerialItemViewBinder. The
 * data passed at construction is copied into the adapter's own items list in onCreate, so the
 * sheet shows the data as it stood when the popup was created; the back image dismisses it.
 */
package com.selnelin.fdsh.plate.check_in.popup

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupVirtualTextBinding
import com.selnelin.fdsh.plate.check_in.adapter.GoodsSerialItemViewBinder
import com.lxj.xpopup.core.BottomPopupView

class VirtualPopup(
    context: Context,
    private val title: String,
    private val data: ArrayList<String>
) : BottomPopupView(context) {

    private var binding: PopupVirtualTextBinding? = null
    private val adapter = MultiTypeAdapter()
    private val items = ArrayList<Any>()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_virtual_text
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupVirtualTextBinding.bind(popupImplView)
        adapter.register(GoodsSerialItemViewBinder())
        // The adapter keeps a reference to items, so the later clear and addAll change what it
        // shows once it is notified.
        adapter.items = items
        binding?.goodsInfoList?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@VirtualPopup.adapter
        }
        binding?.backImage?.setOnClickListener {
            onCloseClick(it)
        }
        // The header has two colored spans; with title "Pen" and three entries, the second span
        // reads "Pen *3".
        SpanUtils.with(binding?.virtualGoodsText)
            .append("商品名称：")
            .setForegroundColor(Color.parseColor("#333333"))
            .append("$title *${data.size}")
            .setForegroundColor(Color.parseColor("#FF2B44"))
            .create()
        // Clearing before adding stops entries from doubling if onCreate runs again on the same
        // popup instance.
        items.clear()
        items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }
}
