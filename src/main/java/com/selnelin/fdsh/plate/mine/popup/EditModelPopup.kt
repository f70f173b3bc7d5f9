/*
 * Shows a centered popup with three options. Cancel only dismisses. The "mine" option turns on
 * mock mode in HttpClientManager, dismisses, then calls listener. The "profit" option opens
 * BrowserActivity on a fixed page and dismisses. Listener is called only by the "mine" option.
 */
package com.selnelin.fdsh.plate.mine.popup

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.network.HttpClientManager
import com.selnelin.fdsh.plate.common.BrowserActivity
import com.lxj.xpopup.core.CenterPopupView

class EditModelPopup(context: Context, val listener : () -> Unit = {}) : CenterPopupView(context) {

    private fun onCancelClick(view: View){
        this@EditModelPopup.dismiss()
    }

    private fun onGoToMineClick(view: View){
        // Mock mode is switched on before listener runs, so the listener's work already sees it.
        HttpClientManager.getInstance().setMockMode(true)
        this@EditModelPopup.dismiss()
        listener()
    }

    private fun onGoToProfitClick(view: View){
        // The bar and share flags are passed as strings, not as numbers or booleans.
        val intent = Intent(context, BrowserActivity::class.java).apply {
            putExtra("show_bar","2")
            putExtra("show_share","0")
            putExtra("url", "https://h5.example/login?page=/agent/profit?custom=1")
        }
        context.startActivity(intent)
        this@EditModelPopup.dismiss()
    }
    override fun onCreate() {
        super.onCreate()

        findViewById<TextView>(R.id.cancel).setOnClickListener(this@EditModelPopup::onCancelClick)
        findViewById<TextView>(R.id.tv_to_mine).setOnClickListener(this@EditModelPopup::onGoToMineClick)
        findViewById<TextView>(R.id.tv_to_profit).setOnClickListener(this@EditModelPopup::onGoToProfitClick)

    }

    override fun getImplLayoutId(): Int = R.layout.popup_edit_mode_view

}
