/*
 * Looks a key up first in the JVM system properties, then in the manifest's application meta-data,
 * returning an empty string when the meta-data has no such key.
 */
package com.tb.base.utils

import android.content.pm.PackageManager
import com.tb.base.base.BaseApplication

object Settings {
    @JvmStatic
    fun get(key: String): String = System.getProperty(key) ?: BaseApplication.instance.run {
        packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData.getString(key, "")
    }
}
