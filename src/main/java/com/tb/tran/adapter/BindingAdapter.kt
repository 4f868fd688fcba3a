package com.tb.tran.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide

object BindingAdapter {
    /** Loads url into imageView with Glide; an empty url loads nothing (the caller hides the view). */
    @JvmStatic
    fun bindImageUrl(imageView: ImageView, url: String?, isCircle: Boolean, isCenterCrop: Boolean) {
        if (url.isNullOrEmpty()) return
        var request = Glide.with(imageView).load(url)
        if (isCenterCrop) request = request.centerCrop()
        if (isCircle) request = request.circleCrop()
        request.into(imageView)
    }
}
