/*
 * One shared engine object for the picker: each loadImage call hands the url to Glide for the
 * given view, and createGlideEngine returns that same object.
 */
package com.tb.tran.uts.selPic

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/** The picker's image engine, loading with Glide. */
object SelectPicGlideEngine : ImageEngine {
    @JvmStatic
    fun createGlideEngine(): ImageEngine = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }
}
