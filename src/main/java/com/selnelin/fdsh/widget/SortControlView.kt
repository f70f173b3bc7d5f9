/*
 * A label plus icon acting as a sort toggle. Attributes set the text, starting state, colours and
 * the three icons. Each click flips between FROM_BOTTOM_UP and FROM_TOP_TO_BOTTOM, updates the
 * icon and colour through settingState, then reports the new state to onSortControlClick.
 * settingState can also be called directly with any state, including DEFAULT_STYLE, and then the
 * listener is not notified.
 */
package com.selnelin.fdsh.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.selnelin.fdsh.R

class SortControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before the first click, since the click handler calls it without a check.
     */
    lateinit var onSortControlClick: OnSortControlClick
    private lateinit var textView: TextView

    private lateinit var imageView: ImageView
    /**
     * settingState treats any value other than 1 or 2 the same as DEFAULT_STYLE.
     */
    val FROM_BOTTOM_UP = 1
    val FROM_TOP_TO_BOTTOM = 2
    val DEFAULT_STYLE = 0 //默认

    var text: String? = "" //文字

    var state = DEFAULT_STYLE //状态

    var topSortImg = R.drawable.view_sort_control_top //向上按钮图片
    var bottomSortImg = R.drawable.view_sort_control_bottom //向下按钮图片
    var defaultSortImg = R.drawable.view_sort_control_default //默认图片

    var text_select_color = Color.parseColor("#FF2B44") //选择时的颜色
    var text_normal_color = Color.parseColor("#1A1A1A") //默认的颜色

    interface OnSortControlClick {
        fun onSortChanged(state: Int, v: View)
    }

    init {
        attrs?.also {
            val types = context.obtainStyledAttributes(it, R.styleable.SortControlView)
            text = types.getString(R.styleable.SortControlView_text)
            state = types.getInteger(R.styleable.SortControlView_state, DEFAULT_STYLE)
            text_normal_color = types.getColor(
                R.styleable.SortControlView_textNormalColor,
                Color.parseColor("#1A1A1A")
            )
            text_select_color =
                types.getColor(R.styleable.SortControlView_textSelectColor, Color.parseColor("#FF2B44"))
            topSortImg =
                types.getResourceId(R.styleable.SortControlView_topSortImg, R.drawable.view_sort_control_top)
            bottomSortImg = types.getResourceId(R.styleable.SortControlView_bottomSortImg, R.drawable.view_sort_control_bottom)
            defaultSortImg = types.getResourceId(R.styleable.SortControlView_defaultSortImg, R.drawable.view_sort_control_default)
            // Recycling releases the TypedArray; every value needed was copied into fields above.
            types.recycle()
        }
        // With a non-null root the layout is attached to this view and inflate returns this view,
        // so the whole control is the click target.
        val v = LayoutInflater.from(context).inflate(R.layout.view_sort_control, this) //加载文件
        textView = v.findViewById(R.id.sort_control_tv) //获取textView
        imageView = v.findViewById(R.id.sort_control_iv) //获取imageView

        imageView.setImageResource(defaultSortImg) //图片为默认

        textView.text = text //设置文字

        v.setOnClickListener {
            // From DEFAULT_STYLE the first click goes to FROM_BOTTOM_UP; after that, clicks
            // alternate between 1 and 2.
            if (state == FROM_BOTTOM_UP) {
                state = FROM_TOP_TO_BOTTOM
                settingState(state)
            } else {
                state = FROM_BOTTOM_UP
                settingState(state)
            }
            onSortControlClick.onSortChanged(state, v)
        }
    }

    /**
     * 更换状态
     */
    fun settingState(state: Int) {
        this.state = state
        // Both sort directions use the select colour, so only the icon tells them apart.
        if (state == FROM_TOP_TO_BOTTOM) {//由上到下
            imageView.setImageResource(bottomSortImg)
            textView.setTextColor(text_select_color)
        } else if (state == FROM_BOTTOM_UP) {//由下到上
            imageView.setImageResource(topSortImg)
            textView.setTextColor(text_select_color)
        } else {//默认图片
            imageView.setImageResource(defaultSortImg)
            textView.setTextColor(text_normal_color)
        }
    }
}
