/*
 * Pairs a guide-shown flag, false by default, with popup entries.
 */
package com.selnelin.fdsh.entity

data class DailyGiftGuidePopup(
    var show_guide_status: Boolean = false,
    var popup:List<Function>? ,
)
