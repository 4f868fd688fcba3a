/*
 * Decodes a content image scaled down by a power-of-two sample size. It reads the stream twice,
 * first for the bounds only and then for the pixels.
 */
package com.tb.tran.uts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object ImageUtils {
    private const val MAX_SIDE = 1280

    /** Decodes the image behind uri, halved until its longer side is at most MAX_SIDE pixels. */
    @JvmStatic
    fun compressBitmap(context: Context, uri: Uri): Bitmap {
        val resolver = context.contentResolver
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }
        var sample = 1
        // Example: 5000x3000 gives 5000/4 = 1250, which is at most 1280, so sample is 4. A failed
        // bounds decode sets outWidth to -1 and leaves sample at 1.
        while (maxOf(options.outWidth, options.outHeight) / sample > MAX_SIDE) sample *= 2
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return resolver.openInputStream(uri).use { BitmapFactory.decodeStream(it, null, options) }!!
    }
}
