/*
 * Centered popup for entering an amount: OK hands the trimmed text and the position given at
 * construction back through the listener, and Cancel just closes.
 */
package com.selnelin.fdsh.plate.mine2.popup

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.selnelin.base.ext.FToast
import com.selnelin.fdsh.R
import com.lxj.xpopup.core.CenterPopupView

class EditMoneyPopup(
    context: Context,
    val position: Int,
    private val listener: (String, Int) -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_mine_edit_money
    }

    override fun onCreate() {
        super.onCreate()
        val edMoney = findViewById<EditText>(R.id.edit_money)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            val money = edMoney.text.toString().trim()
            // Blank or whitespace-only input shows a warning and keeps the popup open.
            if (!TextUtils.isEmpty(money)) {
                listener.invoke(money, position)
                dismiss()
            } else FToast.warning("请先输入内容")
        }
    }
}
