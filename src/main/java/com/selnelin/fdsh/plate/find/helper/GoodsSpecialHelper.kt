/*
 * Share actions for one discovery goods item. One action copies the item's text to the clipboard
 * and offers a prompt that opens WeChat. The other saves the item's material after a login check
 * and a storage permission step. Both show their XPopup dialogs with the caller's context.
 */
package com.selnelin.fdsh.plate.find.helper

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import com.selnelin.fdsh.BasicApp
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.AlertBean
import com.selnelin.fdsh.entity.ItemFindGoods
import com.selnelin.fdsh.ext.dealWithAllowStorage
import com.selnelin.fdsh.plate.common.popup.AlertPopup
import com.selnelin.fdsh.plate.find.popup.GoodsSaveProgressPopup
import com.selnelin.fdsh.utils.CopyUtils
import com.selnelin.fdsh.utils.WeChatShare
import com.lxj.xpopup.XPopup

object GoodsSpecialHelper {

    private const val TAG = "GoodsSpecialHelper"


    private fun openWeChat(context: Context, view: View) {
        WeChatShare.openWeChat(context)

    }

    fun copyContent(context: Context, data: ItemFindGoods.InnerData) {
        // Empty or null content returns silently, with no dialog or toast.
        if (TextUtils.isEmpty(data.content)) {
            return
        }
        // The copy uses the application context from BasicApp, while the dialog below is shown
        // with the caller's context.
        val isCopied = CopyUtils.copy(BasicApp.getContext(), data.content)
        if (isCopied) {
            val bean = AlertBean()
            bean.setTitle("提示")
            bean.setDesc("文案已复制到剪切板")
            bean.setCancelColor(Color.BLACK)
            bean.setSubmitColor(0xFFFF2B44.toInt())
            bean.setSubmitText("去微信粘贴")
            // Confirming the dialog opens WeChat through WeChatShare.
            bean.setSubmitListener { view ->
                openWeChat(context, view)

            }
            XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(AlertPopup(context, bean))
                    .show()

        } else {
            // A failed copy shows an error toast instead of the dialog.
            ToastUtils.showError("复制失败")
        }
    }

    fun saveMaterial(context: Context, data: ItemFindGoods.InnerData) {
        // Returns when ensureLoggedIn reports false, before any storage permission is asked for.
        if (!FunctionDispatcher.getInstance().ensureLoggedIn(context)) {
            return
        }
        dealWithAllowStorage(context) {
            // Runs when dealWithAllowStorage calls this block. Touching outside does not close the
            // GoodsSaveProgressPopup built for data.
            XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asCustom(GoodsSaveProgressPopup(context, data))
                    .show()
        }
    }


}
