/*
 * Renders second-level tab titles, colored red when isCheck is true and gray otherwise. A tap
 * reports the position, second_type and the requested new state to OnItemListener, which has to
 * update isCheck and rebind.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Color
import android.widget.TextView
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.tool.WelfareTabTitleBean

class WelfareListTabAdapter : BaseRecyclerViewAdapter<WelfareTabTitleBean, BaseRecyclerViewAdapter.BaseViewHolder>(
    R.layout.item_welfare_tab) {

    private var listener:OnItemListener?=null

    interface OnItemListener{
        fun onTabSelected(position:Int,type:String,isSelected:Boolean)
    }

    override fun bindItem(holder: BaseViewHolder, position: Int, item: WelfareTabTitleBean?) {
        val titleTv = holder.getView<TextView>(R.id.item_text_tv)

        titleTv.text=item?.second_name?:""
        titleTv.setTextColor(Color.parseColor(if(item?.isCheck==true) "#FF2B44" else "#333333"))

        titleTv.setOnClickListener {
            // isSelected is true only when isCheck is exactly false, so tapping an unselected tab
            // asks to select it. A null item or a null isCheck reports false.
            listener?.onTabSelected(position,item?.second_type?:"",item?.isCheck==false)
        }

    }

    fun getListener():OnItemListener?{
        return listener
    }

    fun setListener(listener: OnItemListener?){
        this.listener=listener
    }

}
