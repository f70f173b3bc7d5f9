/*
 * Stateless tag configurator that puts the ic_multi_prod2_title_label drawable at position 0 with
 * a right margin of 10.
 */
package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.R
import com.view.text.config.TagConfig

object SetTitleLabelImage: (TagConfig) -> kotlin.Unit {
    override fun invoke(tag: TagConfig) {
        tag.imageResource = R.drawable.ic_multi_prod2_title_label
        tag.marginRight = 10
        tag.position = 0
    }
}
