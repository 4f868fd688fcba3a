/*
 * Shows a string as a short toast through BaseApplication.instance, so no Context is needed;
 * reading showToast performs the call.
 */
package com.tb.base.ext

import android.widget.Toast
import com.tb.base.base.BaseApplication

val String.showToast: Unit
    get() = Toast.makeText(BaseApplication.instance, this, Toast.LENGTH_SHORT).show()

@JvmName("toast")
fun String.getShowToast() = showToast

fun String.isEmpty(): Boolean = length == 0
