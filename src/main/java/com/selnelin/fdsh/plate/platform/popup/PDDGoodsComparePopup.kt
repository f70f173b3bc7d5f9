/*
 * A centered notice dialog with three parts: a title and content taken from `chainBean`, a fixed
 * two-part paragraph whose second part opens `link` in a browser, and a submit button. The submit
 * button dismisses the dialog and forwards the click to the listener. The close icon only
 * dismisses. The layout's own title and content stay in place whenever `chainBean` is null or its
 * field is blank. `isShare` only swaps the submit label.
 */
package com.selnelin.fdsh.plate.platform.popup

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.selnelin.fdsh.R
import com.selnelin.fdsh.common.FunctionDispatcher
import com.selnelin.fdsh.databinding.PopupPddCompareBinding
import com.selnelin.fdsh.entity.ChainBean
import com.selnelin.fdsh.ext.isNotBlank
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class PDDGoodsComparePopup : CenterPopupView {

    interface OnViewClickListener {
        fun onViewClick(view: View)
    }

    private var chainBean: ChainBean? = null

    private var listener: OnViewClickListener? = null

    private var isShare = false

    constructor(context: Context) : super(context)

    constructor(context: Context, chainBean: ChainBean, listener: OnViewClickListener, isShare: Boolean = false) : super(context) {
        this.chainBean = chainBean
        this.listener = listener
        this.isShare = isShare
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onShareClicked(view: View) {
        dismiss()
        listener?.onViewClick(view)
    }

    /**
     * Opened by the clickable span in `pddPopupTvText`.
     */
    val link = "http://m.course.example/course/course_details/id/123"

    private lateinit var binding : PopupPddCompareBinding

    override fun getImplLayoutId() = R.layout.popup_pdd_compare

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.75f).toInt()
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupPddCompareBinding.bind(popupImplView)

        binding.pddPopupIvClose.setOnClickListener {
            onCloseClicked(it)
        }

        // When false, the label stays as the layout sets it.
        if (isShare) {
            binding.pddPopupTvSubmit.text = "继续分享"
        }

        // Keeps a tap on the clickable span from painting a highlight background.
        binding.pddPopupTvText.highlightColor = Color.TRANSPARENT

        chainBean?.let {
            if (it.compareTitle.isNotBlank()) {
                binding.pddPopupTvTitle.text = it.compareTitle
            }
            if (it.compareContent.isNotBlank()) {
                binding.pddPopupTvContent.text = it.compareContent
            }
        }

        // The first part is drawn as opaque 0x333333 text. The literal 0xff333333 is a Long
        // because it exceeds `Int.MAX_VALUE`, so `.toInt()` turns it into the ARGB int. `create()`
        // writes the built text into the view, and without it none of this text would appear.
        SpanUtils.with(binding.pddPopupTvText).let {
            it.append("本提示与拼多多比价订单佣金调整新规相关，如何规避无佣金风险。具体详见").setForegroundColor(0xff333333.toInt())
            it.append("《拼多多新规说明》").setClickSpan(object : ClickableSpan() {
                // Replaces the default link style with red, non-underlined text.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = 0xffff2c45.toInt()
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    FunctionDispatcher.getInstance().openUrlInBrowser(context, link)
                }
            })
            it.create()
        }

        binding.pddPopupTvSubmit.setOnClickListener {
            onShareClicked(it)
        }
    }
}
