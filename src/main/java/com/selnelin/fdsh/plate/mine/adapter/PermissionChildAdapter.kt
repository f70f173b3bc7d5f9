/*
 * Lists PermissionData rows, each with a name, a description and a status label, and tapping any
 * row opens the app's system settings page. On each bind, SoulPermission checks every permission
 * in permission_content. filterDenied then keeps only the permissions that are not granted, and
 * the label reads "已开启" (on) only when none are left.
 */
package com.selnelin.fdsh.plate.mine.adapter

import android.view.View
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.mine.PermissionData
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import java.util.LinkedList

class PermissionChildAdapter :
    BaseRecyclerViewAdapter<PermissionData, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.layout_permission_child) {

    override fun bindItem(holder: BaseViewHolder, position: Int, item: PermissionData?) {
        val permission_tv = holder.getView<TextView>(R.id.permission_tv)
        val permission_tv1 = holder.getView<TextView>(R.id.permission_tv1)
        val permission_switch_tv = holder.getView<TextView>(R.id.permission_switch_tv)

        // A null item gets blank text and, because the check is skipped, the "未开启" status.
        permission_tv.text = item?.permission_name ?: ""
        permission_tv1.text = item?.permission_desc ?: ""

        var permiss = false;
        item?.let {
            // The list is spread into varargs. An empty permission_content yields no denied
            // entries, so the row shows "已开启".
            val aS = SoulPermission.getInstance().checkPermissions(*item.permission_content.toTypedArray())
            if(filterDenied(aS).isEmpty()){
                permiss = true;
            }
        }
        permission_switch_tv.text = if(permiss) "已开启" else "未开启"

        holder.itemView.setOnClickListener{view->
            onClick(view)
        }
    }

    companion object {
        /**
         * The tapped view is ignored, and every row opens the same settings page.
         */
        private fun onClick(view: View?) {
            SoulPermission.getInstance().goApplicationSettings()
        }
    }

    /**
     * 过滤授予的权限
     */
    private fun filterDenied(aS: Array<Permission>): Array<Permission> {
        // Only denied permissions are collected, so an empty result means all of them were
        // granted.
        val denied: MutableList<Permission> = LinkedList<Permission>()
        aS.forEach {
            if (!it.isGranted) denied.add(it)
        }
        return denied.toTypedArray()
    }
}
