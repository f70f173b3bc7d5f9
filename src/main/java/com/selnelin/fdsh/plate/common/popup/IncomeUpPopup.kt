/*
 * Shows a centered earnings popup with an amount text and a loaded image, in one of two modes
 * chosen by share. In the default mode a close icon is shown, and tapping the background
 * dispatches buyUrl as a keyword through FunctionDispatcher before dismissing. In share mode the
 * background image is swapped, the close icon is hidden, and tapping the background only
 * dismisses.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.utils.GlideUtils
import com.lxj.xpopup.core.CenterPopupView

class IncomeUpPopup(
    context: Context,
    private val money: String,
    private val imageUrl: String,
    private val buyUrl: String,
    private val share: Boolean = false
) : CenterPopupView(context) {

    //------------------------------------------------------------------------------
    private fun onCloseClick(v: View) {
        dismiss()
    }

    //------------------------------------------------------------------------------
    private fun onBuyClick(v: View) {
        // buyUrl is used only here, so share mode ignores it.
        if (!share) {
            val model = Function.FunctionModel()
            model.keyword = buyUrl
            FunctionDispatcher.getInstance().dispatchStyle(
                v.context,
                "B12001",
                model
            )
        }
        dismiss()
    }

    //------------------------------------------------------------------------------
    override fun onCreate() {
        super.onCreate()
        val tv: TextView = findViewById(R.id.tv)
        val image: ImageView = findViewById(R.id.image)
        val bg: ImageView = findViewById(R.id.bg)
        val close: ImageView = findViewById(R.id.close)
        if (share) {
            GlideUtils.loadResImage(R.drawable.img_popup_income_bg_share, bg)
            close.hide()
        } else {
            close.show()
            close.setOnClickListener { v: View -> onCloseClick(v) }
        }
        // An empty money string falls back to fixed placeholder text instead of an empty label.
        tv.text = if (!TextUtils.isEmpty(money)) money else "共赚 ¥ null"
        GlideUtils.loadImageWithDefaultPlaceholder(imageUrl, image)
        // The background is the only tap target besides close, and it closes the popup in both
        // modes.
        bg.setOnClickListener { v: View -> onBuyClick(v) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_income_up
    }
}
