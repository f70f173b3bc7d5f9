/*
 * Extends the library image viewer with a page indicator and a save button. onCreate binds the
 * custom layout, sets a translucent background, places the indicator below the status bar and
 * registers the popup as its own page-change listener. doAfterShow decides whether the indicator
 * is shown, onSrcViewUpdate keeps its text current, and the save button opens a DownloadPopup for
 * the image on screen.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupCustomImageViewerBinding
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.setTopMargin
import com.selnelin.fdsh.ext.show
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener

class CustomImageViewerPopup(
    context: Context
) : com.lxj.xpopup.core.ImageViewerPopupView(context), OnSrcViewUpdateListener {

    private var binding: PopupCustomImageViewerBinding? = null
    override fun getImplLayoutId(): Int = R.layout.popup_custom_image_viewer

    override fun doAfterShow() {
        super.doAfterShow()
        customView.show()
        customView.alpha = 1f
        // The indicator only appears for two or more images; at position 0 of 3 it reads "1/3".
        if (urls.isNullOrEmpty() || urls.size <= 1) {
            binding?.customTvIndicator?.hide()
        } else {
            binding?.customTvIndicator?.text = "${position + 1}/${urls.size}"
            binding?.customTvIndicator?.show()
        }

    }

    override fun onCreate() {
        super.onCreate()
        binding = PopupCustomImageViewerBinding.bind(popupImplView)
        // Black at half alpha.
        bgColor = 0x80000000.toInt()
        binding?.customTvIndicator?.setTopMargin(BarUtils.getStatusBarHeight() + 5.dpToPxInt())
        // Registering itself routes page changes to onSrcViewUpdate.
        setSrcViewUpdateListener(this)
        binding?.customTvSave?.setOnClickListener(::onDownloadClick)
    }

    private fun onDownloadClick(view: View?) {
        // In infinite mode position can exceed the list size, so it is wrapped, e.g. position 7
        // with 3 urls gives index 1.
        val position = if (isInfinite) position % urls.size else position
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(DownloadPopup(context, urls[position].toString(), 232, false))
            .show()
    }

    override fun onSrcViewUpdate(popupView: ImageViewerPopupView, position: Int) {
        binding?.customTvIndicator?.text = "${position + 1}/${urls.size}"
    }

}
