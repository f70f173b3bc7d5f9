/*
 * Quantity stepper made of a minus image, a number label and a plus image, where the label text
 * holds the current count. A click parses the label, steps it by one within 1 and maxInt through
 * setNumber, then passes the new value to listener. setNumber also greys out and disables
 * whichever button has reached a bound. Calling setNumber directly does not notify listener.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnelin.fdsh.R

/**
 * 加减号View
 */
class IncreaseDecreaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Upper bound checked by the plus button; it defaults to Int.MAX_VALUE, and setMaxNumber only
     * stores it without touching the shown number or the buttons.
     */
    private var maxInt = Int.MAX_VALUE
    private var iv_reduce: ImageView? = null
    private var tv_num: TextView? = null
    private var iv_add: ImageView? = null
    var listener: OnViewListener? = null

    init {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_increase_decrease, this, false)
        iv_reduce = rootView.findViewById(R.id.iv_reduce)
        tv_num = rootView.findViewById(R.id.tv_num)
        iv_add = rootView.findViewById(R.id.iv_add)
        addView(rootView)

        /*减号点击*/
        iv_reduce?.setOnClickListener {
            // Text that does not parse counts as 1, so the click disables the minus button instead
            // of changing the number.
            val num = tv_num?.text.toString().toIntOrNull() ?: 1
            if (num > 1) {
                setNumber(num - 1)
                listener?.onNumberChanged(num - 1)
            } else {
                iv_reduce?.setImageResource(R.drawable.icon_not_reduce)
                iv_reduce?.isEnabled = false
            }
        }
        /*加号点击*/
        iv_add?.setOnClickListener {
            // Unlike minus, text that does not parse makes a plus click do nothing.
            val num = tv_num?.text.toString().toIntOrNull()
            if (num != null) {
                if (num < getMaxNumber()) {
                    setNumber(num + 1)
                    listener?.onNumberChanged(num + 1)
                } else {
                    iv_add?.setImageResource(R.drawable.icon_not_add)
                    iv_add?.isEnabled = false
                }
            }
        }
    }

    fun getMaxNumber(): Int {
        return maxInt
    }

    fun setMaxNumber(maxInt: Int) {
        this.maxInt = maxInt
    }

    /*设置加减号上显示的数字*/
    fun setNumber(num: Int) {
        if (num == 1) {
            iv_reduce?.setImageResource(R.drawable.icon_not_reduce)
            iv_reduce?.isEnabled = false
        } else {
            iv_reduce?.setImageResource(R.drawable.icon_reduce)
            iv_reduce?.isEnabled = true
        }
        // Only an exact match disables plus. With maxInt 5, setNumber(7) leaves plus enabled, and
        // the next plus click disables it without changing the number.
        if (num == maxInt) {
            iv_add?.setImageResource(R.drawable.icon_not_add)
            iv_add?.isEnabled = false
        } else {
            iv_add?.setImageResource(R.drawable.icon_add)
            iv_add?.isEnabled = true
        }
        tv_num?.text = "$num"
    }

    /*获取数量*/
    fun getNumber(): String {
        // Returns the raw label text as a String, so callers must parse it themselves.
        return tv_num?.text.toString()
    }

    interface OnViewListener {
        fun onNumberChanged(number: Int)
    }
}
