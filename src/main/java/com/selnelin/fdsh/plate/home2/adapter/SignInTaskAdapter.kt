/*
 * Binds SignInTaskBean items to task rows that show an icon, the name with an optional limit, a
 * subtitle, a coin reward and an action button whose background follows the task status. Taps on
 * the action button go to one OnTaskClickListener, together with the row position and the task.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.loadPngUrl

/**
 * 任务签到
 */
class SignInTaskAdapter : BaseQuickAdapter<SignInTaskBean, BaseViewHolder>(R.layout.holder_sign_in_task_item) {

    /**
     * This is null until setOnTaskClickListener is called, and until then button taps are ignored.
     * Setting it again replaces the previous listener.
     */
    private var onTaskClickListener: OnTaskClickListener? = null

    fun setOnTaskClickListener(onTaskClickListener: OnTaskClickListener) {
        this.onTaskClickListener = onTaskClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SignInTaskBean) {
        val image: ImageView = holder.getView(R.id.iv_task_image)
        val title: TextView = holder.getView(R.id.tv_task_title)
        val subTitle: TextView = holder.getView(R.id.tv_task_sub_title)
        val experience: TextView = holder.getView(R.id.tv_task_experience)
        val goTo: TextView = holder.getView(R.id.tv_task_goto)

        image.loadPngUrl(item.icon)
        // A non-blank limit is appended in parentheses, e.g. name "Share" with limit "0/3" gives
        // "Share(0/3)".
        val limit = if (isNotBlank(item.limit)) { "(${item.limit})" } else { "" }
        title.text = item.name + limit
        subTitle.text = item.subTitle.toString()
        experience.text = item.luckCoin.toString()
        goTo.text = item.button.toString()
        // Status 0, 1 and 2 each pick a rounded background. Any other value keeps whatever
        // background the recycled view last had.
        when (item.status ) {
            0 -> goTo.setBackgroundResource(R.drawable.corner24_appcolor_shape)
            1 -> goTo.setBackgroundResource(R.drawable.corner24_ff9834_shape)
            2 -> goTo.setBackgroundResource(R.drawable.corner24_c5c5c5_shape)
        }
        goTo.setOnClickListener {
            onTaskClickListener?.onClick(it, holder.adapterPosition, item)
        }
    }

    interface OnTaskClickListener {
        fun onClick(view: View, position: Int, task: SignInTaskBean)
    }
}
