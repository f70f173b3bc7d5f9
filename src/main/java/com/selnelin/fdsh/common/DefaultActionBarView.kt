/*
 * Inflates a default action bar and stacks it with a screen's content view. The lateinit view
 * fields are set only inside decorate, so setContainerAlpha and anything reading them must run
 * after it. The click listeners are read at click time, so they can be bound before or after
 * decoration.
 */
package com.selnelin.fdsh.common

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.selnelin.fdsh.R

class DefaultActionBarView : BaseActionBarView {

    lateinit var llContainer: LinearLayout
    lateinit var ivBack: ImageView
    lateinit var tvTitle: TextView
    lateinit var ivMore: ImageView
    var leftClickListener: OnLeftClickListener? = null
    var rightClickListener: OnRightClickListener? = null

    override fun isOverlay(): Boolean = false

    override fun decorate(contentView: View): View {
        val ctx = contentView.context
        val actionbarView = LayoutInflater.from(ctx).inflate(R.layout.layout_actionbar_default, null)
        // Top padding equal to the status bar height keeps the bar's contents below the system
        // status bar.
        actionbarView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Overlay adds the content first to a FrameLayout so the bar draws on top of it; otherwise
        // the bar sits above the content in a vertical column.
        val containerView: ViewGroup = if (isOverlay()) {
            FrameLayout(ctx).apply {
                addView(contentView)
                addView(actionbarView)
            }
        } else {
            LinearLayout(ctx).apply {
                orientation = LinearLayout.VERTICAL
                addView(actionbarView)
                addView(contentView)
            }
        }
        llContainer = actionbarView.findViewById(R.id.default_action_bar_ll)
        ivBack = actionbarView.findViewById(R.id.default_action_bar_back)
        tvTitle = actionbarView.findViewById(R.id.default_action_bar_title)
        ivMore = actionbarView.findViewById(R.id.default_action_bar_more)

        ivBack.setOnClickListener {
            // With no left listener bound, the back button behaves like the system back key on the
            // hosting Activity.
            if (leftClickListener == null) {
                (ctx as Activity).onBackPressed()
            } else {
                leftClickListener?.onClick(it)
            }
        }

        ivMore.setOnClickListener {
            rightClickListener?.onClick(it)
        }

        val title = (ctx as Activity).title
        // Falls back to a fixed app name when the Activity has no title.
        tvTitle.text = if (title.isNullOrEmpty()) "福袋生活" else title
        return containerView
    }

    fun setContainerAlpha(alpha: Float) {
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // views sharing the background; alpha 0.5 gives (255 * 0.5).toInt() = 127.
        llContainer.background.mutate().alpha = (255 * alpha).toInt()
    }

    fun bindLeftClickListener(listener: OnLeftClickListener) {
        this.leftClickListener = listener
    }

    fun bindRightClickListener(listener: OnRightClickListener) {
        this.rightClickListener = listener
    }

    interface OnLeftClickListener {
        fun onClick(view: View)
    }

    interface OnRightClickListener {
        fun onClick(view: View)
    }
}
