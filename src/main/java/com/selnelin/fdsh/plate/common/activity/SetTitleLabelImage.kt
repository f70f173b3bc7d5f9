package com.selnelin.fdsh.plate.common.activity

import com.selnelin.fdsh.R
import n7.a_2

/**
 * A fixed drawable with no per-item state, so one object serves every caller.
 */
object SetTitleLabelImage: (a_2) -> kotlin.Unit {
    override fun invoke(tag: a_2) {
        tag.c0(R.drawable.ic_multi_prod2_title_label)
        tag.k0(10)
        tag.n0(0)
    }
}
