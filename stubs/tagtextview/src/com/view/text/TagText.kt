// Stand-in for the TextView tag library (com.view.text) whose span classes sit in src/main/java/com/view/text/span:
// puts an image tag into a TextView's text through ResizableImageSpan.
package com.view.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import com.view.text.config.TagConfig
import com.view.text.span.ResizableImageSpan

fun TextView.addTag(config: (TagConfig) -> Unit) {
    val tag = TagConfig().also(config)
    if (tag.imageResource == 0) return
    val builder = SpannableStringBuilder(text ?: "")
    val index = tag.position.coerceIn(0, builder.length)
    val span = ResizableImageSpan(context, tag.imageResource)
    span.setMarginHorizontal(0, (tag.marginRight * resources.displayMetrics.density).toInt())
    builder.insert(index, " ")
    builder.setSpan(span, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = builder
}
