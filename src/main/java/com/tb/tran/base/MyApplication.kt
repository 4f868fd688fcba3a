package com.tb.tran.base

import android.content.Context
import cn.leancloud.core.AVOSCloud
import cn.leancloud.core.AppConfiguration
import com.tb.base.base.BaseApplication
import com.tb.base.utils.Settings
import io.reactivex.android.schedulers.AndroidSchedulers

class MyApplication : BaseApplication() {

    companion object {
        lateinit var mContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        // Queries run on io and deliver their results on the main thread.
        AppConfiguration.config(true) { AndroidSchedulers.mainThread() }
        // LeanCloud's caches go to the app's own storage, not the working directory.
        val dir = "$filesDir/leancloud/"
        AppConfiguration.configCacheSettings(dir + "persistFiles", dir + "data", dir + "file",
            dir + "PaasKeyValueCache", dir + "command", dir + "stats", AppConfiguration.getDefaultSetting())
        AVOSCloud.initialize(Settings.get("LC_APP_ID"), Settings.get("LC_APP_KEY"), Settings.get("LC_SERVER_URL"))
    }
}
