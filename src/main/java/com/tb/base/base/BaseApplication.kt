/*
 * Keeps the running Application in a static field, set in onCreate, for code that has no Context.
 */
package com.tb.base.base

import android.app.Application

open class BaseApplication : Application() {
    companion object {
        lateinit var instance: Application
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
    }
}
