/*
 * Lets the user pick a link type from a list shown in a RecyclerView. The select flag on each
 * ChangeLinkTypeData is the selection state shared with ChangeLinkTypeAdapter. onCreate marks the
 * initial choice, adapter taps arrive in onChangeClick and move the flag, and confirm reports the
 * selected items to the listener before dismissing. Cancel dismisses without reporting. The flags
 * are written onto the caller's list objects.
 */
package com.selnelin.fdsh.plate.mine.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupChangeLinkTypeBinding
import com.selnelin.fdsh.entity.mine.ChangeLinkTypeData
import com.selnelin.fdsh.plate.mine.adapter.ChangeLinkTypeAdapter
import com.lxj.xpopup.core.CenterPopupView

class ChangeLinkTypePopup(context: Context, val list:List<ChangeLinkTypeData>,val change_type: String, val listener:onChangeLinkTypeClick): CenterPopupView(context), ChangeLinkTypeAdapter.onChangeLinkListener {

    /**
     * Null until onCreate binds popupImplView.
     */
    private var binding : PopupChangeLinkTypeBinding?=null

    private var adapter : ChangeLinkTypeAdapter?=null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_change_link_type
    }

    private fun onCloseClick(view: View) {
        this@ChangeLinkTypePopup.dismiss()
    }

    private fun onConfirmClick(view: View) {
        // Every item with select true is reported. If change_type is non-empty and matches no
        // item, nothing is selected, so confirm reports nothing until the user taps a row.
        for (item in list) {
            if(item.select) {
                listener.onTypeSelected(item)
            }
        }
        this@ChangeLinkTypePopup.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupChangeLinkTypeBinding.bind(popupImplView)
        adapter = ChangeLinkTypeAdapter()
        binding?.changeLinkTypeContentRv?.apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ChangeLinkTypePopup.adapter
        }
        // With no current type, the first entry is preselected
        for ((i, item) in list.withIndex()) {
            // Example: with change_type "" and items [a, "", b], index 0 is selected and index 1
            // is too, because later items are still compared with the empty string.
            if (change_type.isEmpty() && i == 0) {
                item.select = true
            } else {
                item.select = item.change_type == change_type
            }
        }
        adapter?.setNewData(list)
        adapter?.listener = this

        binding?.changeLinkTypeCancelTv?.setOnClickListener(this@ChangeLinkTypePopup::onCloseClick)
        binding?.changeLinkTypeDetermineTv?.setOnClickListener(this@ChangeLinkTypePopup::onConfirmClick)
    }


    interface onChangeLinkTypeClick {
        fun onTypeSelected(data: ChangeLinkTypeData)
    }
    /**
     * Only the position is used; isNormal and data are ignored. The whole list is re-set so the old
     * selection redraws too.
     */
    override fun onChangeClick(isNormal: Boolean, data: ChangeLinkTypeData?, position: Int) {
        // A position within range leaves exactly one item selected; an out-of-range position
        // clears all of them.
        for ((index, item) in list.withIndex()) {
            item.select = position == index
        }
        adapter?.setNewData(list)
    }

}
