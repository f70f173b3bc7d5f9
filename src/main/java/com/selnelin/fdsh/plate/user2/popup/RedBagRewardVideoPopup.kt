/*
 * Shows an image dialog driven by a CheckVideoReward. The image loads only when data.image is
 * non-null. Tapping it dispatches data.click through FunctionDispatcher and then closes, or just
 * closes when click is null.
 */
package com.selnelin.fdsh.plate.user2.popup

import android.content.Context
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupRedBagRewardVideoBinding
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.tool.CheckVideoReward
import com.selnelin.fdsh.utils.GlideUtils
import com.lxj.xpopup.core.CenterPopupView

class RedBagRewardVideoPopup(private val context: Context, private val data : CheckVideoReward) : CenterPopupView(context) {

    private var binding : PopupRedBagRewardVideoBinding? = null

    override fun onCreate() {
        super.onCreate()
        binding = PopupRedBagRewardVideoBinding.bind(popupImplView).apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            data.image?.let {
                GlideUtils.loadImageFast(it,ivImage)
            }

            // The elvis branch runs only when data.click is null: the let lambda returns the Unit
            // from setOnClickListener, which is never null.
            data.click?.let { function: Function ->
                ivImage.setOnClickListener {
                    // The dispatch runs before dismiss, using the context passed to the
                    // constructor.
                    FunctionDispatcher.getInstance().dispatchStyle(context,function.functionCode,function.functionModel)
                    dismiss()
                }
            }?: run {
                ivImage.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_bag_reward_video
    }

}
