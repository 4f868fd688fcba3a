/*
 * fitSystemBar lets the activity's content draw under a transparent status bar. lightStatusBar
 * switches to dark status icons when dark is true and to light icons otherwise.
 */
package com.tb.base.utils

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

object StatusBar {
    fun fitSystemBar(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    fun lightStatusBar(activity: Activity, dark: Boolean) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
