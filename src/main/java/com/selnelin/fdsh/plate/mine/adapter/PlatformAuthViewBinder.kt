/*
 * Binds SettingsData.AuthList entries to rows with a platform logo, a name and one action button
 * whose look and tap behaviour depend on auth_status. Only "0" counts as not authorised: the
 * button reads "去授权" (authorize) in red, and a tap dispatches the item's click function code and
 * model through FunctionDispatcher. Any other value, null included, shows "已授权" (authorized) in
 * green, and a tap only shows a warning toast. Both branches set the text, color, background and
 * listener, so a recycled row never keeps the previous item's button state.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.selnelin.base.ext.FToast
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.ItemPlatformAuthBinding
import com.selnelin.fdsh.entity.SettingsData
import com.selnelin.fdsh.utils.GlideUtils

class PlatformAuthViewBinder : ItemViewBinder<SettingsData.AuthList, PlatformAuthViewBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: SettingsData.AuthList
    ) {
        GlideUtils.loadImageWithDefaultPlaceholder(item.icon, holder.binding.logo)
        // A null platform name shows "unknown".
        holder.binding.title.text = item.platform ?: "unknown"
        // The literal on the left keeps the comparison valid when auth_status is null, which falls
        // to the authorized branch.
        if ("0" == item.auth_status) {
            holder.binding.action.text = "去授权"
            holder.binding.action.setTextColor(Color.parseColor("#FF2B44"))
            holder.binding.action.setBackgroundResource(R.drawable.shape_platform_btn_bg_un_auth)
            holder.binding.action.setOnClickListener {
                onAuthorizeClick(holder, item, it)
            }
        } else {
            holder.binding.action.text = "已授权"
            holder.binding.action.setTextColor(Color.parseColor("#15AF36"))
            holder.binding.action.setBackgroundResource(R.drawable.shape_platform_btn_bg_auth)
            // The function reference matches the View-taking click signature. A new listener
            // replaces the one from an earlier bind.
            holder.binding.action.setOnClickListener(::onCancelAuthClick)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // The generated view binding is inflated with attachToRoot false, and the ViewHolder keeps
        // it for direct view access.
        val binding = ItemPlatformAuthBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    private fun onAuthorizeClick(
        holder: ViewHolder,
        item: SettingsData.AuthList,
        view: View
    ) {
        // The function is dispatched with the row's context and the code and model carried in
        // item.click.
        FunctionDispatcher.getInstance().dispatchStyle(
            holder.itemView.context, item.click.functionCode, item.click.functionModel
        )
    }

    private fun onCancelAuthClick(v: View) {
        // The toast says that revoking authorization affects promotion earnings and asks the user
        // to contact their superior instead.
        FToast.warning("取消授权将直接影响推广收益，请联系上级操作！")
    }

    class ViewHolder(val binding: ItemPlatformAuthBinding) : RecyclerView.ViewHolder(binding.root)
}
