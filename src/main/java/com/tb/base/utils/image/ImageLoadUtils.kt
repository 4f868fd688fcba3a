/*
 * Loads an image file at a local path into an ImageView with Glide, tied to that view's lifecycle.
 */
package com.tb.base.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

object ImageLoadUtils {
    fun getInstance() = this

    fun loadLocalPic(path: String, imageView: ImageView) {
        Glide.with(imageView).load(File(path)).into(imageView)
    }
}
