/*
 * Holds an optional image with its width, height and color, and is Serializable.
 */
package com.selnelin.fdsh.entity

data class ImageBean(
    val image: String?,
    val width: Float,
    val height: Float,
    val color: String
) : java.io.Serializable
