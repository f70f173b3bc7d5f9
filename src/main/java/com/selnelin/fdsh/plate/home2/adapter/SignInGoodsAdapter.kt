/*
 * Binds each Function to a goods card in the sign-in list, and handles taps on its remind button.
 * convert fills the image, title, intro and sales count on every bind and reattaches the click
 * listener, so a tap always acts on the item now bound to that holder. onGoodsClick branches on
 * buttonType. Type 0 adds a calendar event when both calendar permissions are already granted, and
 * otherwise opens a permission request screen. Type 1 hands the item to FunctionDispatcher, and
 * any other value does nothing.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.common.ToastUtils
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.tool.FDPermission
import com.selnelin.fdsh.entity.tool.FDPermissionDetail
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrlNoPlaceholder
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.placeholderRgb565Options
import com.selnelin.fdsh.plate.common.activity.RequestPermissionActivity
import com.selnelin.fdsh.utils.calendarprovider.CalendarEvent
import com.selnelin.fdsh.utils.calendarprovider.CalendarHelper
import com.selnelin.fdsh.widget.imageview.NiceImageView

class SignInGoodsAdapter : BaseQuickAdapter<Function, BaseViewHolder>(R.layout.holder_sign_in_goods_item) {
    override fun convert(holder: BaseViewHolder, item: Function) {
        val image: NiceImageView = holder.getView(R.id.iv_sign_in_goods_image)
        val title: TextView = holder.getView(R.id.tv_sign_in_goods_title)
        val tip: TextView = holder.getView(R.id.tv_sign_in_goods_tip)
        val receive: TextView = holder.getView(R.id.tv_sign_in_goods_receive)
        val remind: ImageView = holder.getView(R.id.iv_sign_in_goods_remind)

        image.loadPngUrl(item.image, this.placeholderRgb565Options())
        remind.loadPngUrlNoPlaceholder(item.buttonImage)
        val model = item.functionModel
        val good = model?.data
        // The title falls back in order: item.name, then the goods short title, then the goods
        // full title. If the name is blank and there is no goods data, the title is cleared so a
        // recycled holder does not keep old text.
        when {
            isNotBlank(item.name) -> title.text = item.name.toString()
            good != null -> title.text = when {
                isNotBlank(good.itemShortTitle) -> good.itemShortTitle
                else -> good.itemTitle.toString()
            }
            else -> title.text = ""
        }
        tip.text = if (isNotBlank(item.introduce)) item.introduce.toString() else ""
        // The sales count is shown as an "N people bought" label only when itemsale is non-blank;
        // otherwise the text is cleared.
        receive.text = if (isNotBlank(item.itemsale)) "已有${item.itemsale}人购买" else ""

        // Only the remind button is clickable. The holder and the adapter are passed so the
        // handler can reach a Context.
        remind.setOnClickListener {
            onGoodsClick(item, holder, this, it)
        }
    }

    private fun onGoodsClick(item: Function, holder: BaseViewHolder, adapter: SignInGoodsAdapter, view: View) {
        if (item.buttonType == 0) { // 日历代办
            // Both times must be 10-character strings, read as seconds and scaled to milliseconds,
            // e.g. "1000000000" becomes 1000000000000. Anything else shows a no-data toast.
            if (isNotBlank(item.startTime) && isNotBlank(item.endTime) && item.startTime.length == 10 && item.endTime.length == 10) {
                val event = CalendarEvent(
                    if (isNotBlank(item.name)) item.name else "活动",
                    if (isNotBlank(item.introduce)) item.introduce else "",
                    "示例应用",
                    item.startTime.toLong() * 1000,
                    item.endTime.toLong() * 1000,
                    0,
                    null
                )
                // Both read and write calendar permission must already be granted. If either is
                // missing, nothing is inserted on this tap, and the user has to tap again after
                // granting.
                if (ContextCompat.checkSelfPermission(
                        holder.itemView.context,
                        Manifest.permission.READ_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        holder.itemView.context,
                        Manifest.permission.WRITE_CALENDAR
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // The result codes 0, -1 and -2 map to toasts for added, failed and missing
                    // permission. Any other return value shows nothing.
                    when (CalendarHelper.insertCalendarEvent(adapter.context, event)) {
                        0 -> ToastUtils.showInfo("添加成功")
                        -1 -> ToastUtils.showInfo("添加失败")
                        -2 -> ToastUtils.showInfo("缺少权限")
                    }
                } else {
                    // Explains why the calendar permission is needed; only the read entry carries
                    // a label. The object reaches RequestPermissionActivity as the
                    // data_permissions extra.
                    val permission = FDPermission(
                        "日历权限使用说明",
                        "用于把事项提醒添加到您的手机日历中，或者从日历中修改、删除已添加的事件。" +
                                "如果您拒绝授予该权限，则此功能无法正常使用。",
                        listOf(
                            FDPermissionDetail("日历权限", Manifest.permission.READ_CALENDAR),
                            FDPermissionDetail("", Manifest.permission.WRITE_CALENDAR)
                        )
                    )
                    adapter.context.startActivity(
                        Intent(adapter.context, RequestPermissionActivity::class.java)
                            .putExtra("data_permissions", permission)
                    )
                }
            } else {
                ToastUtils.showInfo("暂无数据")
            }
        } else if (item.buttonType == 1) {
            // Type 1 needs both a function code and a model, and FunctionDispatcher decides what
            // to open from them.
            if (isNotBlank(item.functionCode) && item.functionModel != null) {
                FunctionDispatcher.getInstance()
                    .dispatchStyle(adapter.context, item.functionCode, item.functionModel)
            } else {
                ToastUtils.showInfo("暂无数据")
            }
        }
    }
}
