/*
 * Pairs an image URL with a selection flag that callers must always supply.
 */
package com.selnelin.fdsh.entity

data class RealShotMainImgBean(var imgUrl: String? = "", var isSelected: Boolean)
