/*
 * Binds a row holding a horizontal list of daily activity entries taken from
 * HomeStyle.ceramicData. A new DailyActivityAdapter and layout manager are made on every bind;
 * nothing is reused between binds. A tap on an entry dispatches that entry's own Function with the
 * provider's context.
 */
package com.selnelin.fdsh.plate.home2.adapter.provider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.entity.Function
import com.selnelin.fdsh.entity.HomeStyle
import com.selnelin.fdsh.plate.user2.adapter.DailyActivityAdapter

class NewcomerActivityProvider : BaseItemProvider<HomeStyle>() {
    override val itemViewType: Int = 13
    override val layoutId: Int = R.layout.holder_home_newcomer_activity


    override fun convert(helper: BaseViewHolder, item: HomeStyle) {
        val dailyAD = item.ceramicData
        // The first entry's imageHeight is passed as the adapter's first constructor argument; it
        // is 0 when the list is null or empty.
        val width =  dailyAD?.getOrNull(0)?.imageHeight ?: 0
        // The second argument is the entry count, which falls back to 1 when the list is null.
        val adapter = DailyActivityAdapter(width, dailyAD?.size ?: 1, object : DailyActivityAdapter.OnItemListener{
            override fun onItemClick(item: Function) {
                FunctionDispatcher.getInstance().dispatchStyle(context,item.functionCode,item.functionModel)
            }
        })
        val rv = helper.getView<RecyclerView>(R.id.daily_activity_rv)
        // Replacing the layout manager and the adapter on each bind drops any scroll position left
        // from the row's previous item.
        rv.layoutManager = LinearLayoutManager(rv.context,RecyclerView.HORIZONTAL,false)
        rv.adapter = adapter
        adapter.setNewData(item.ceramicData)
    }
}
