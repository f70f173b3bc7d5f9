/*
 * Bottom popup that shows a share image sized from the screen width, with three share targets and
 * a cancel button. Each target button first dismisses the popup and then reports its ItemType to
 * the listener, while cancel only dismisses. The binding is created in onCreate, so the views and
 * click handlers exist only after that.
 */
package com.selnelin.fdsh.plate.common.popup

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.databinding.PopupBottomInviteBinding
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.loadBitmap
import com.selnelin.fdsh.ext.setBottomMargin
import com.selnelin.fdsh.ext.setTopMargin
import com.lxj.xpopup.core.BottomPopupView

/**
 * 邀请分享弹窗
 */
class BottomInvitationPopup(context: Context, var image: Bitmap? = null, val listener: ItemListener) :
    BottomPopupView(context) {

    private var binding: PopupBottomInviteBinding? = null

    /**
     * The constructor value is not kept as a property, so callers can only tell the types apart by
     * the constant itself or its ordinal.
     */
    enum class ItemType(value: Int) {
        TYPE_WX(0),//微信
        TYPE_MOMENT(1),//朋友圈
        TYPE_SAVE(2),//保存到相册
    }

    interface ItemListener {
        /**
         * 条目被点击
         */
        fun onItemSelected(itemType: ItemType)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_bottom_invite
    }

    override fun onCreate() {
        super.onCreate()
        //绑定
        binding = PopupBottomInviteBinding.bind(popupImplView)

        //宽度为屏幕宽度减去96dp，高度按750x1334比例计算
        val width = ScreenUtils.getScreenWidth() - dpToPxInt(96)
        // Integer math, for example a width of 984 px gives 984 * 1334 / 750 = 1750 px after
        // truncation.
        var height = width * 1334 / 750

        binding?.inviteCodeIv?.apply {
            layoutParams.width = width
            layoutParams.height = height
            // The top margin clears the status bar height plus a further 56 dp.
            setTopMargin(this, BarUtils.getStatusBarHeight() + dpToPxInt(56))
            setBottomMargin(this, dpToPxInt(32))
        }
        // With a null image, the ImageView keeps whatever its layout gives it.
        image?.let {
            binding?.inviteCodeIv?.loadBitmap(it)
        }
        binding?.tvShareWx?.setOnClickListener {
            // The popup is dismissed before the listener runs, so the callback starts after the
            // dismiss call has been made.
            dismiss()
            listener.onItemSelected(ItemType.TYPE_WX)
        }
        binding?.tvShareMoment?.setOnClickListener {
            dismiss()
            listener.onItemSelected(ItemType.TYPE_MOMENT)
        }
        binding?.tvShareSave?.setOnClickListener {
            dismiss()
            listener.onItemSelected(ItemType.TYPE_SAVE)
        }
        binding?.shareInviteCancelTv?.setOnClickListener {
            dismiss()
        }
    }
}
