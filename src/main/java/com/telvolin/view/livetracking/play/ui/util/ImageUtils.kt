/*
 * Turns the pin_standing vector drawable into a Compose ImageBitmap. getIcon loads it with the
 * current theme and passes it to vectorDrawableCompatToImageBitmap at its intrinsic size, which
 * draws it onto a new ARGB_8888 bitmap.
 */
package com.telvolin.view.livetracking.play.ui.util

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.telvolin.R

@Composable
fun getIcon(): ImageBitmap? {
    val context = LocalContext.current
    // Returns null when the drawable can't be created, so callers must handle a missing icon.
    return VectorDrawableCompat.create(context.resources, R.drawable.pin_standing, context.theme)?.let { vectorDrawable ->
        vectorDrawableCompatToImageBitmap(
            vectorDrawable = vectorDrawable,
            width = vectorDrawable.intrinsicWidth,
            height = vectorDrawable.intrinsicHeight
        )
    }
}

fun vectorDrawableCompatToImageBitmap(
    vectorDrawable: VectorDrawableCompat,
    width: Int,
    height: Int
): ImageBitmap {
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // Bounds match the canvas so the vector scales to fill the requested width and height.
    vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
    vectorDrawable.draw(canvas)
    return bitmap.asImageBitmap()
}
