/*
 * Shows a splash screen that first asks for privacy consent, stored as an int under "privacy", and
 * then decides where to go. Once consent exists, jumpToMainPage queries a LeanCloud class named by
 * the APP_SPLASH_FLAG manifest meta-data. The first returned row's "switch" field picks an in-app
 * web page, an external view of a url, or the default path. The default path posts a delayed
 * Handler message whose callback opens MainActivity, and onDestroy removes that message and
 * dismisses the popup.
 */
package com.tb.tran.ui

import android.content.Intent
import android.net.Uri
import android.os.Handler
import cn.leancloud.AVObject
import cn.leancloud.AVQuery
import com.tb.base.base.BaseMVActivity
import com.tb.base.base.NoViewModel
import com.tb.base.common.MyWebActivity
import com.tb.base.common.WebViewActivity
import com.tb.base.utils.SharePrefsUtils
import com.tb.base.utils.StatusBar
import com.tb.tran.R
import com.tb.tran.databinding.ActivitySplashBinding
import com.tb.tran.view.pop.PrivacyHideInfoPop
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SplashActivity: BaseMVActivity<NoViewModel, ActivitySplashBinding>(){

    /**
     * Any message delivered here opens MainActivity and finishes the splash; only originalLogic
     * posts one.
     */
    private val handle = Handler(Handler.Callback {
        MainActivity.startAc(mContext)
        finish()
        return@Callback false
    })

    /**
     * Created lazily on first use, which is either the show in onWindowFocusChanged or the dismiss
     * in onDestroy.
     */
    private val privacyHideInfoPop by lazy {
        PrivacyHideInfoPop(mContext).apply {
            setOnPopClickListener(object : PrivacyHideInfoPop.OnPopClickListener{
                override fun onClause(position: Int) {
                    var title = ""
                    var url = ""
                    // Position 0 opens the bundled user-agreement asset page; every other position
                    // opens the hosted privacy-policy page.
                    if (position == 0){
                        title = "用户协议"
                        url = "file:///android_asset/user_rule.html"
                    }else{
                        title = "隐私政策"
                        url = "https://static.example/html/privacy.html"
                    }
                    MyWebActivity.startAc(mContext,url,title)
                }

                override fun onDisagree() {
                    finish()
                }

                override fun onAgree() {
                    // Storing 1 makes initData and onWindowFocusChanged treat consent as given on
                    // later launches, so the popup is skipped.
                    SharePrefsUtils.getInstance().putInt("privacy",1)
                    jumpToMainPage()
                }

            })
        }
    }

    override fun layoutId() = R.layout.activity_splash

    override fun isShowTitle() = false

    override fun initView() {
        StatusBar.fitSystemBar(this)
        StatusBar.lightStatusBar(this, false)
    }

    /**
     * On a first launch nothing happens here; navigation waits until the user agrees in the popup
     * shown from onWindowFocusChanged.
     */
    override fun initData() {
        if (SharePrefsUtils.getInstance().getInt("privacy", 0) != 0) {
            jumpToMainPage()
        }
    }

    fun jumpToMainPage(){
        // An exception thrown while reading the meta-data or building the query is caught, and the
        // method then returns without starting any screen.
        try {
            val info = this.packageManager.getApplicationInfo(this.packageName,
                android.content.pm.PackageManager.GET_META_DATA)
            val splash = info.metaData.getString("APP_SPLASH_FLAG")
            val splashQuery: AVQuery<AVObject> = AVQuery(splash)
            // Only rows that have a switch field are fetched, and only the first row of the result
            // is read.
            splashQuery.whereExists("switch")
            splashQuery.findInBackground().subscribe(object :
                Observer<List<AVObject>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(splash: List<AVObject>) {
                    if (splash.isEmpty()) {
                        originalLogic()
                        return
                    }
                    // Switch "1" opens the row's url in WebViewActivity, "2" hands it to the
                    // system with ACTION_VIEW, and any other value, a missing value or an empty
                    // result falls back to the delayed MainActivity start.
                    if (splash[0].serverData["switch"] as String? == "1") {
                        val url = splash[0].serverData["url"] as String
                        WebViewActivity.startAc(mContext, url, "")
                        finish()
                    }else if (splash[0].serverData["switch"] as String? == "2"){
                        val url = splash[0].serverData["url"] as String
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        finish()
                    }else{
                        originalLogic()
                    }
                }
                // A failed query still reaches MainActivity through the delayed path.
                override fun onError(e: Throwable) {
                    originalLogic()
                }
                override fun onComplete() {}
            })
        } catch (e: Exception) {
        }
    }

    private fun originalLogic(){
        // Waits 1500 ms before the handler opens MainActivity; what 1 is the message that
        // onDestroy removes.
        handle.sendEmptyMessageDelayed(1,1500)
    }

    /**
     * The popup is anchored to the logo view once the window has focus, and it is shown again on
     * each focus gain while consent is still 0.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (SharePrefsUtils.getInstance().getInt("privacy", 0) == 0) {
            privacyHideInfoPop.show(mDataBinding.ivLogo)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending message keeps MainActivity from being opened after the splash has
        // been destroyed.
        handle.removeMessages(1)
        privacyHideInfoPop.dismiss()
    }

}
