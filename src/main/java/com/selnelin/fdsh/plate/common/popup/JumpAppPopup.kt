/*
 * Asks the user to confirm a jump, with content as the title and a checkbox whose state is stored
 * per key in AppSettings. onCreate loads the stored flag into agreed and the checkbox, and a
 * change listener keeps agreed in step. Tapping the description row also toggles the box. Ok saves
 * agreed under key, runs okClickListener and dismisses; cancel runs cancelClickListener and
 * dismisses without saving, so toggles made before cancelling are lost.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupJumpAppBinding
import com.selnelin.fdsh.utils.AppSettings
import com.lxj.xpopup.core.CenterPopupView

class JumpAppPopup(
    private val context: Context,
    private val key: String,
    private val content: String,
    private val okClickListener: () -> Unit = {  },
    private val cancelClickListener: () -> Unit = {  },
): CenterPopupView(context) {
    private lateinit var binding: PopupJumpAppBinding

    private var agreed: Boolean = false

    //------------------------------------------------------------------------------
    // 确定
    private fun onOkClick(view: View)
    {
        AppSettings.saveJumpAgreed(key, agreed)
        okClickListener()
        dismiss()
    }

    //------------------------------------------------------------------------------
    // 取消 or 关闭弹框按钮
    private fun onCancelClick(view: View)
    {
        cancelClickListener()
        dismiss()
    }

    //------------------------------------------------------------------------------
    // 点击描述行切换勾选
    private fun onRowClick(view: View)
    {
        // performClick toggles the checkbox, which fires the change listener and so updates
        // agreed.
        binding.checkBox.performClick()
    }

    //------------------------------------------------------------------------------
    override fun onCreate()
    {
        super.onCreate()
        binding = PopupJumpAppBinding.bind(popupImplView)
        binding.tvTitle.text = content
        binding.ok.setOnClickListener { onOkClick(it) }
        binding.cancel.setOnClickListener { onCancelClick(it) }
        binding.desc.setOnClickListener { onRowClick(it) }
        agreed = AppSettings.loadJumpAgreed(key)
        binding.checkBox.isChecked = AppSettings.loadJumpAgreed(key)
        // Attached after isChecked is set, so loading the stored value does not pass through the
        // listener.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked -> agreed = isChecked }
    }

    //==============================================================================
    override fun getImplLayoutId(): Int
    {
        return R.layout.popup_jump_app
    }
}
