package com.selnelin.fdsh.entity.widgetBean

import android.graphics.Bitmap
import android.graphics.Canvas
import kotlin.math.sin
import kotlin.random.Random

/**
 * One falling object (a snowflake) of SnowFlyingView. The Builder holds the picture and how it
 * falls; each FallObject made from it starts at a random place above the view and drifts down
 * with the wind until it leaves the view, then starts again from the top.
 */
class FallObject(val builder: Builder, private val parentWidth: Int, private val parentHeight: Int) {

    private val bitmap: Bitmap? = builder.bitmap?.let { source ->
        val scale = if (builder.isRandomSize) 0.5f + Random.nextFloat() * 0.5f else 1f
        Bitmap.createScaledBitmap(
            source,
            (source.width * scale).toInt().coerceAtLeast(1),
            (source.height * scale).toInt().coerceAtLeast(1),
            true
        )
    }
    private val speed = if (builder.isRandomSpeed) builder.speed * (0.5f + Random.nextFloat()) else builder.speed.toFloat()
    private var windAngle = if (builder.isRandomWind) (Random.nextFloat() - 0.5f) * builder.windLevel * 0.1f else builder.windLevel * 0.05f
    private var x = Random.nextFloat() * parentWidth
    private var y = -Random.nextFloat() * parentHeight
    private var fallen = false

    /**
     * True once this object has left the view at least once.
     */
    fun isShop(): Boolean = fallen

    fun drawObject(canvas: Canvas?) {
        move()
        bitmap?.let { canvas?.drawBitmap(it, x, y, null) }
    }

    private fun move() {
        if (builder.isWindChange) {
            windAngle += (Random.nextFloat() - 0.5f) * 0.02f
        }
        x += speed * sin(windAngle.toDouble()).toFloat() * 2f
        y += speed
        val size = bitmap?.height ?: 0
        if (y > parentHeight || x < -size || x > parentWidth + size) {
            fallen = true
            x = Random.nextFloat() * parentWidth
            y = -size.toFloat()
        }
    }

    class Builder(val bitmap: Bitmap?) {
        var windLevel = 0
            private set
        var isRandomWind = false
            private set
        var isWindChange = false
            private set
        var speed = 1
            private set
        var isRandomSpeed = false
            private set
        var isRandomSize = false
            private set

        fun setWind(level: Int, isRandomWind: Boolean, isWindChange: Boolean) = apply {
            this.windLevel = level
            this.isRandomWind = isRandomWind
            this.isWindChange = isWindChange
        }

        fun setSpeed(speed: Int, isRandomSpeed: Boolean) = apply {
            this.speed = speed
            this.isRandomSpeed = isRandomSpeed
        }

        fun setSize(isRandomSize: Boolean) = apply {
            this.isRandomSize = isRandomSize
        }

        fun build(): FallObject = FallObject(this, 0, 0)
    }
}
