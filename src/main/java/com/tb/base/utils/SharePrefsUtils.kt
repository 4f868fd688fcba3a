/*
 * Stores ints in the private app_prefs preferences; sp is looked up again on every call, and
 * putInt writes asynchronously through apply.
 */
package com.tb.base.utils

import android.content.Context
import com.tb.base.base.BaseApplication

object SharePrefsUtils {
    private val sp get() = BaseApplication.instance.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    fun getInstance() = this

    fun getInt(key: String, default: Int) = sp.getInt(key, default)

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()
}
