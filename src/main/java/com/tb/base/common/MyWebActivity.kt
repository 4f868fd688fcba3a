/*
 * Shows the URL from the intent in a full-screen WebView with JavaScript on; the optional title
 * decides whether the action bar appears. start builds the intent from url and title, and
 * WebViewActivity reuses all of it, only launching its own class.
 */
package com.tb.base.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

open class MyWebActivity : AppCompatActivity() {
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
        }
        setContentView(webView)
        val title = intent.getStringExtra("title")
        // An empty or missing title hides the action bar; otherwise the bar shows the title and an
        // up arrow that finishes the activity.
        if (title.isNullOrEmpty()) supportActionBar?.hide() else {
            setTitle(title)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        webView.loadUrl(intent.getStringExtra("url").orEmpty())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        // Back first walks through the page history and leaves the activity only when there is
        // none left.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        fun startAc(context: Context, url: String, title: String) = start(context, MyWebActivity::class.java, url, title)

        internal fun start(context: Context, cls: Class<*>, url: String, title: String) =
            context.startActivity(Intent(context, cls).putExtra("url", url).putExtra("title", title))
    }
}

class WebViewActivity : MyWebActivity() {
    companion object {
        fun startAc(context: Context, url: String, title: String) = start(context, WebViewActivity::class.java, url, title)
    }
}
