/*
 * Shrinks a Bitmap whose full-quality JPEG encoding is larger than MAX_FILE_SIZE bytes. The result
 * is either returned or passed to a BitmapConverterInterface callback. Both public entry points
 * measure with calculate and compress through the shared quality-stepping compressBitmap.
 */
package com.telvolin.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

/**
 * Byte limit. A bitmap that encodes to 1,200,000 bytes gives a ratio of 2.4 and is compressed; one
 * that encodes to 400,000 bytes gives 0.8 and is returned unchanged.
 */
private const val MAX_FILE_SIZE = 500000

object MediaUtil {

    fun compressBitmapIfNeeded(mOriginal: Bitmap): Bitmap {
        val mSize = calculate(mOriginal)
        val ratio: Float = mSize.toFloat() / MAX_FILE_SIZE
        return if (ratio > 1) {
            compressBitmap(MAX_FILE_SIZE, mOriginal)
        }else{
            mOriginal
        }
    }

    /**
     * Makes the same check as compressBitmapIfNeeded, but hands the result, compressed or
     * original, to callback directly on the calling thread.
     */
    fun compressBitmap(mOriginal: Bitmap, callback: BitmapConverterInterface) {
        val mSize = calculate(mOriginal)
        val ratio: Float = mSize.toFloat() / MAX_FILE_SIZE
        if (ratio > 1) {
            val bitmap = compressBitmap(MAX_FILE_SIZE, mOriginal)
            callback.bitmapConverted(bitmap)
        }else{
            callback.bitmapConverted(mOriginal)
        }
    }

    private fun compressBitmap(maxSizeBytes: Int, bitmap: Bitmap): Bitmap {

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false

        var streamLength = 0
        // Tries qualities 100, 95, down to 5, which is at most 20 encodings. If none is under the
        // limit, the quality-5 encoding is the one kept.
        var quality = 100
        var bmpStream = ByteArrayOutputStream()
        // Lower the JPEG quality in steps of 5 until the encoded size fits
        while (quality > 0) {
            bmpStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bmpStream)
            val bmpPicByteArray: ByteArray = bmpStream.toByteArray()
            streamLength = bmpPicByteArray.size
            quality -= 5

            if (streamLength < maxSizeBytes){
                break
            }
        }
        println("SIZE------> " + bmpStream.toByteArray().size)
        // Decodes the last encoding left in bmpStream, so the returned bitmap carries that JPEG's
        // quality loss.
        return BitmapFactory.decodeByteArray(bmpStream.toByteArray(), 0, bmpStream.toByteArray().size)
    }

    private fun calculate(bitmap: Bitmap): Long   {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray().size.toLong()
    }

    interface BitmapConverterInterface{
        fun bitmapConverted(bitmap: Bitmap)
    }
}
