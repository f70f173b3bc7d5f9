/*
 * Shows a full-width centered image popup built from a Function. onCreate finds the image and
 * close views, loads the image when data is present and wires both clicks. Tapping the image
 * dispatches the data's own function code and model before closing; the close button only closes.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.lxj.xpopup.core.CenterPopupView

class DailyGiftGuidePop(
    val mContext: Context,
    val data: Function?
) :
    CenterPopupView(mContext) {
    private lateinit var ivImage: ImageView
    private lateinit var ivClose: ImageView

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId() = R.layout.dialog_fragment_red_paper

    override fun onCreate() {
        super.onCreate()

        ivImage = findViewById(R.id.image_view)
        ivClose = findViewById(R.id.close)

        // With null data no image loads, but both click handlers are still set, so tapping the
        // image just dismisses.
        if (data != null) {
            val showImage = data.showImage
            // The name becomes the accessibility description only when it is non-empty.
            if (!TextUtils.isEmpty(data.name)) ivImage.contentDescription = data.name
            Glide.with(this)
                .load(showImage)
                .into(ivImage)
        }

        ivImage.setOnClickListener(::onImageClick)
        ivClose.setOnClickListener(::onCloseClick)
    }

    private fun onImageClick(v: View) {
        //跳转指定页面
        data?.let {
            // Uses the item's own code and model, so the destination is decided entirely by data.
            FunctionDispatcher.getInstance()
                .dispatchStyle(context, data.functionCode, data.functionModel)
        }
        dismiss()
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }
}
