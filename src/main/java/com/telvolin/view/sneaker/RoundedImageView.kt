package com.telvolin.view.sneaker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path

import androidx.appcompat.widget.AppCompatImageView

/**
 * The sneaker's circular icon: the image is clipped to the largest circle that fits the view.
 */
class RoundedImageView(context: Context) : AppCompatImageView(context) {

    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
