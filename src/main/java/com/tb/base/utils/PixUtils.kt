/*
 * Reads the screen width in pixels from the Application's display metrics.
 */
package com.tb.base.utils

import com.tb.base.base.BaseApplication

object PixUtils {
    @JvmStatic
    fun getScreenWidth() = BaseApplication.instance.resources.displayMetrics.widthPixels
}
