/*
 * Binds each UnRegisterData row to its title and data text views in one shared item layout, and
 * skips binding for rows whose data is null.
 */
package com.selnelin.fdsh.plate.user.adapter

import android.view.View
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.UnRegisterData

/**
 * 注销数据明细Adapter
 */
class BalanceDataAdapter : BaseRecyclerViewAdapter<UnRegisterData, BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.holder_unregister_data_item) {


    override fun bindItem(holder: BaseViewHolder, position: Int, data: UnRegisterData?) {
        val line: View? = holder.getView(R.id.unregister_data_item_line)
        data?.let {
            // Hides the divider only on the final row, so with three items only position 2 shows
            // none.
            line?.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            holder.setText(R.id.unregister_data_item_title, it.title)
            holder.setText(R.id.unregister_data_item_data, it.data)
        }
    }

}
