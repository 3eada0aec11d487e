package com.telvolin.view.util.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

/** Longest side, in pixels, of a photo read for upload. */
private const val MAX_PHOTO_SIDE = 1024

/**
 * Reads the image at this Uri, scaled down by a power of two so that its longest side is at most
 * MAX_PHOTO_SIDE. Throws IOException when the image can't be read.
 */
@Throws(IOException::class)
fun Uri.toOptimizedBitmap(context: Context): Bitmap {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    (context.contentResolver.openInputStream(this) ?: throw IOException("Cannot open $this"))
        .use { BitmapFactory.decodeStream(it, null, bounds) }
    var sampleSize = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_PHOTO_SIDE) {
        sampleSize *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
    return context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it, null, options) }
        ?: throw IOException("Cannot decode $this")
}
