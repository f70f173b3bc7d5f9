/*
 * Binds welfare content cards, each with a cover image carrying an overlaid title and subtitle, a
 * description, a share count and action buttons whose taps go to OnItemListener. A seller_id of
 * "0" marks official content, which shows the share count and hides edit and delete. Any other
 * value, including a null item, is treated as the user's own content and gets the opposite
 * visibility. The subtitle badge is recolored for each row from title_bgcolor.
 */
package com.selnelin.fdsh.plate.common.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.base.BaseRecyclerViewAdapter
import com.selnelin.fdsh.entity.tool.WelfareContentBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.loadPngUrl
import com.selnelin.fdsh.ext.show
import com.selnelin.fdsh.widget.imageview.RoundImageView

class WelfareListContentAdapter:BaseRecyclerViewAdapter<WelfareContentBean,BaseRecyclerViewAdapter.BaseViewHolder>(R.layout.item_welfare_content) {

    private var listener:OnItemListener?=null

    /**
     * Callbacks that take strings receive an empty string wherever the item or its field is null.
     */
    interface OnItemListener{

        fun onPreview(url:String)

        fun onShare(bean: WelfareContentBean)

        fun onEdit(id:String)

        fun onDelete(id:String)

    }

    override fun bindItem(holder: BaseViewHolder, position: Int, item: WelfareContentBean?) {
        val iv = holder.getView<RoundImageView>(R.id.item_welfare_riv)
        val createIv = holder.getView<ImageView>(R.id.welfare_list_create_iv)
        val titleTv = holder.getView<TextView>(R.id.item_welfare_title_tv)
        val descTv = holder.getView<TextView>(R.id.item_welfare_desc_tv)
        val shareNumTv = holder.getView<TextView>(R.id.item_welfare_share_number_tv)
        val editorTv = holder.getView<TextView>(R.id.welfare_editor_tv)
        val deleteTv = holder.getView<TextView>(R.id.welfare_delete_tv)
        val previewTv = holder.getView<TextView>(R.id.item_welfare_preview_tv)
        val shareTv = holder.getView<TextView>(R.id.item_welfare_share_tv)
        val itemTitleTv  = holder.getView<TextView>(R.id.item_welfare_iv_title_tv)
        val itemSubTitleTv  = holder.getView<TextView>(R.id.item_welfare_iv_subtitle_tv)

        iv.loadPngUrl(item?.image?:"")
        titleTv.text=item?.title?:""
        SpanUtils.with(descTv)
            .append(item?.recommend?:"")
            .appendSpace(dpToPxInt(3))
            .create()
        shareNumTv.text="已被分享${item?.share_num}次"

        // Both branches set all three views because a recycled row keeps whatever visibility it
        // had for the item it showed before.
        if(item?.seller_id=="0"){
            createIv.setImageResource(R.drawable.icon_welfare_offical_create)
            editorTv.hide()
            deleteTv.hide()
            shareNumTv.show()
        }else {
            createIv.setImageResource(R.drawable.icon_welfare_my_create)
            editorTv.show()
            deleteTv.show()
            shareNumTv.hide()
        }

        itemTitleTv.text=item?.title?:""
        itemSubTitleTv.text=item?.recommend?:""

        // mutate gives this row its own drawable state, so recoloring one badge does not recolor
        // other views that share the same background. A null title_bgcolor falls back to #00A3FF.
        try {
            val drawable = itemSubTitleTv.background.mutate() as GradientDrawable
            drawable.setColor(Color.parseColor(item?.title_bgcolor?:"#00A3FF"))
            itemSubTitleTv.setBackgroundDrawable(drawable)
        }catch (e:Exception){
            //默认颜色
        }

        previewTv.setOnClickListener {
            listener?.onPreview(item?.preview_url?:"")
        }

        // Unlike the other buttons, share passes the whole bean, so it fires only when the item is
        // non-null.
        shareTv.setOnClickListener {

            item?.run{
                listener?.onShare(this)
            }

        }

        editorTv.setOnClickListener {
            listener?.onEdit(item?.id?:"")
        }

        deleteTv.setOnClickListener {
            listener?.onDelete(item?.id?:"")
        }
    }

    fun getListener():OnItemListener?{
        return listener
    }

    fun setListener(listener:OnItemListener?){
        this.listener=listener
    }

}
