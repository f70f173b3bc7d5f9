/*
 * A centred XPopup dialog that shows the medal rules, capped in width, and closes when its tv_ok
 * view is tapped.
 */
package com.selnelin.fdsh.plate.school.popup

import android.content.Context
import android.widget.TextView
import com.selnelin.fdsh.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class MedalRulePopup(context: Context) : CenterPopupView(context) {

    /**
     * Width is 75% of XPopupUtils.getAppWidth(context), truncated toward zero: 1080 gives 810.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.75f).toInt()
    }

    override fun getImplLayoutId(): Int {
        // This layout must contain a TextView with id tv_ok. Otherwise the lookup in onCreate
        // returns null and setting the listener throws.
        return R.layout.popup_medal_rule
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
        }
    }
}
