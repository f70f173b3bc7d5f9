/*
 * A bottom sheet that lets the user pick one of five rows, each tied to a sort code string, and
 * reports the chosen code to `listener` only when OK is tapped. `onCreate` binds the layout, wires
 * each row to a handler that moves the check icon and records the code in `sortCode`, then
 * preselects `startSort`. Cancel just dismisses, so the listener is never called. A `startSort`
 * that matches no row leaves every icon unchecked, but `sortCode` still holds it, so confirming
 * unchanged hands that same value back.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupKsCategoryBinding
import com.lxj.xpopup.core.BottomPopupView

class KsCategoryPopup(private val context: Context, private val startSort: String, val listener: (sort: String) -> Unit = {}) : BottomPopupView(context) {

    // Stays null until `onCreate`; every icon helper goes through `?.apply`, so calls made earlier
    // change nothing.
    private var binding: PopupKsCategoryBinding? = null

    // Only turns one icon to checked and never clears the others, so each caller runs `resetIcons`
    // first; an index outside 1..5 matches no branch and does nothing.
    private fun setCheckedStatus(index: Int) {
        binding?.apply {
            when (index) {
                1 -> ivState1.setImageResource(R.drawable.ic_ks_category_checked)
                2 -> ivState2.setImageResource(R.drawable.ic_ks_category_checked)
                3 -> ivState3.setImageResource(R.drawable.ic_ks_category_checked)
                4 -> ivState4.setImageResource(R.drawable.ic_ks_category_checked)
                5 -> ivState5.setImageResource(R.drawable.ic_ks_category_checked)
            }
        }
    }

    // Sort code handed to the listener on confirm
    private var sortCode = "0"

    // The row handlers share one pattern: clear, check, record. They map row to code as 1→"0",
    // 2→"4", 3→"3", 4→"6", 5→"5", and `applySortCode` must keep the same pairs.
    private fun onAllClicked(view: View) {
        resetIcons()
        setCheckedStatus(1)
        sortCode = "0"
    }

    private fun onSecondClicked(view: View) {
        resetIcons()
        setCheckedStatus(2)
        sortCode = "4"
    }

    private fun onThirdClicked(view: View) {
        resetIcons()
        setCheckedStatus(3)
        sortCode = "3"
    }

    private fun onFourthClicked(view: View) {
        resetIcons()
        setCheckedStatus(4)
        sortCode = "6"
    }

    private fun onFifthClicked(view: View) {
        resetIcons()
        setCheckedStatus(5)
        sortCode = "5"
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun resetIcons() {
        binding?.apply {
            ivState1.setImageResource(R.drawable.ic_ks_category_normal)
            ivState2.setImageResource(R.drawable.ic_ks_category_normal)
            ivState3.setImageResource(R.drawable.ic_ks_category_normal)
            ivState4.setImageResource(R.drawable.ic_ks_category_normal)
            ivState5.setImageResource(R.drawable.ic_ks_category_normal)
        }
    }

    // Inverse of the row handlers. For example, `startSort` "6" checks row 4, while "9" matches
    // nothing, leaving all rows unchecked with `sortCode` = "9".
    private fun applySortCode(sort: String) {
        resetIcons()
        sortCode = sort
        when (sort) {
            "0" -> setCheckedStatus(1)
            "4" -> setCheckedStatus(2)
            "3" -> setCheckedStatus(3)
            "6" -> setCheckedStatus(4)
            "5" -> setCheckedStatus(5)
        }
    }

    // With the default listener `{}`, confirming only dismisses.
    private fun onConfirmClicked(view: View) {
        listener.invoke(sortCode)
        dismiss()
    }

    override fun getImplLayoutId() = R.layout.popup_ks_category

    override fun onCreate() {
        super.onCreate()
        binding = PopupKsCategoryBinding.bind(popupImplView)
        binding?.apply {
            llCategory1.setOnClickListener {
                onAllClicked(it)
            }
            containerState2.setOnClickListener {
                onSecondClicked(it)
            }
            containerState3.setOnClickListener {
                onThirdClicked(it)
            }
            containerState4.setOnClickListener {
                onFourthClicked(it)
            }
            containerState5.setOnClickListener {
                onFifthClicked(it)
            }

            tvCancel.setOnClickListener { //取消
                onCloseClicked(it)
            }

            tvOk.setOnClickListener {// 确定
                onConfirmClicked(it)
            }

        }

        // Must run after binding is set, or the icon calls do nothing. This moves the check
        // mark and sets sortCode to startSort until a row is tapped.
        applySortCode(startSort)
    }
}
