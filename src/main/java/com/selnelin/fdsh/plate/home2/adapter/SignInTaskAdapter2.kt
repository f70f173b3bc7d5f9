/*
 * Binds SignInTaskBean items to task rows, with a showBack flag that chooses between a flat white
 * row and a rounded card. The reward is shown only when luckCoin is set. The button background is
 * picked from the status, and when a task supplies its own color, that color is painted onto the
 * current button drawable instead. Button taps go to one OnTaskClickListener with the row position
 * and the task.
 */
package com.selnelin.fdsh.plate.home2.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selnelin.fdsh.R
import com.selnelin.fdsh.entity.home.signin.SignInTaskBean
import com.selnelin.fdsh.ext.dpToPxInt
import com.selnelin.fdsh.ext.hide
import com.selnelin.fdsh.ext.isNotBlank
import com.selnelin.fdsh.ext.show

/**
 * 任务签到
 */
class SignInTaskAdapter2(private val showBack: Boolean = false) : BaseQuickAdapter<SignInTaskBean, BaseViewHolder>(R.layout.holder_sign_in_task_item2) {

    private var onTaskClickListener: OnTaskClickListener? = null
    /**
     * Exposes the constructor flag read-only, so callers can tell which styling this adapter uses.
     */
    val isShowBack: Boolean
        get() = showBack
    fun setOnTaskClickListener(onTaskClickListener: OnTaskClickListener) {
        this.onTaskClickListener = onTaskClickListener
    }

    override fun convert(holder: BaseViewHolder, item: SignInTaskBean) {
        val title: TextView = holder.getView(R.id.tv_task_title)
        val subTitle: TextView = holder.getView(R.id.tv_task_sub_title)
        val icon: ImageView = holder.getView(R.id.tv_task_icon)
        val experience: TextView = holder.getView(R.id.tv_task_experience)
        val goTo: TextView = holder.getView(R.id.tv_task_goto)
        val container: ConstraintLayout = holder.getView(R.id.container)
        // When showBack is true, the row is plain white with the layout's own padding. When it is
        // false, the row is a rounded card with 5dp side padding and 20dp vertical padding.
        if (showBack){
            container.setBackgroundColor(Color.WHITE)
        }else{
            container.setBackgroundResource(R.drawable.corner10_color_white_shape)
            container.setPadding(5.dpToPxInt(), 20.dpToPxInt(), 5.dpToPxInt(), 20.dpToPxInt())
        }
        val limit = if (isNotBlank(item.limit)) { "(${item.limit})" } else { "" }
        title.text = item.name + limit
        subTitle.text = item.subTitle.toString()

        // All plus signs are removed before one is put in front, so "10" and "+10" both show
        // "+10". An empty or null reward hides both the icon and the text.
        if (item.luckCoin != null && item.luckCoin!=""){
            icon.show()
            experience.show()
            experience.text ="+"+ item.luckCoin.replace("+","")
        } else {
            experience.hide()
            icon.hide()
        }

        goTo.text = item.button.toString()
        // A non-null color is applied by mutating the current background, which must be a
        // GradientDrawable; mutate keeps the change off other views that share the drawable. The
        // string must be one that Color.parseColor accepts, e.g. "#ff2c44". Statuses 0 and 1 use
        // the color only when showBack is set, while status 2 uses it either way.
        when (item.status ) {
            0 -> {
                if (showBack){
                    if (item.color!=null){
                        (goTo.background.mutate() as GradientDrawable).setColor(Color.parseColor(item.color))
                    }else{
                        goTo.setBackgroundResource(R.drawable.bg_r24_ffeded)
                    }
                }else{
                    goTo.setBackgroundResource(R.drawable.corner24_appcolor_shape)
                }
            }
            1 -> {
                if (showBack){
                    if (item.color!=null){
                        (goTo.background.mutate() as GradientDrawable).setColor(Color.parseColor(item.color))
                    }else{
                        goTo.setBackgroundResource(R.drawable.bg_r24_fe852d_ff001e)
                    }
                }else{
                    goTo.setBackgroundResource(R.drawable.corner24_ff9834_shape)
                }
            }
            2 -> {
                if (item.color!=null){
                    (goTo.background.mutate() as GradientDrawable).setColor(Color.parseColor(item.color))
                }else{
                    goTo.setBackgroundResource(R.drawable.corner24_c5c5c5_shape)
                }
            }
        }
        goTo.setOnClickListener {
            onTaskClickListener?.onClick(it, holder.adapterPosition, item)
        }
    }

    interface OnTaskClickListener {
        fun onClick(view: View, position: Int, task: SignInTaskBean)
    }
}
