/*
 * Covers SplashActivity's first-run privacy popup, later launches routed by the server's switch
 * file, and the ShowMsgInfoPop dialog. popup reads the latest PopupWindow Robolectric recorded for
 * the application. texts collects each TextView's text under a view, depth first. splash builds a
 * SplashActivity with window focus, and next waits until the splash has started an activity, then
 * takes that intent.
 */
package com.tb.tran

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.tb.base.common.MyWebActivity
import com.tb.base.common.WebViewActivity
import com.tb.base.utils.SharePrefsUtils
import com.tb.tran.ui.MainActivity
import com.tb.tran.ui.SplashActivity
import com.tb.tran.view.pop.ShowMsgInfoPop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Start and the message dialog from the launcher; the first test is also the README's start command, which prints each screen's texts. */
class StartTest : AppTest() {
    private val popup: PopupWindow? get() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun splash() = Robolectric.buildActivity(SplashActivity::class.java).setup().windowFocusChanged(true).get()

    private fun next(splash: SplashActivity): Intent {
        // peek leaves the intent queued, so the next line can take it.
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun firstStartShowsPrivacyThenMainWithDailySentence() {
        val splash = splash()
        // Prints the popup's texts, and later the main screen's, as the start command's output.
        println("== SplashActivity ==\n" + texts(popup!!.contentView).joinToString("\n"))
        popup!!.contentView.findViewById<View>(R.id.tv_agree).performClick()
        // Agreeing stores privacy = 1 in preferences.
        assertEquals(1, SharePrefsUtils.getInstance().getInt("privacy", 0))
        val next = next(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The main screen is built from the splash's intent, then the test waits for the daily
        // sentence to load.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitFor { main.findViewById<TextView>(R.id.tv_cn).text.isNotEmpty() }
        println("== MainActivity ==\n" + texts(main.window.decorView).filter { it.isNotBlank() }.joinToString("\n"))
    }

    @Test
    fun disagreeClosesAndAgreementLinkOpensTheAsset() {
        val splash = splash()
        val content = popup!!.contentView.findViewById<TextView>(R.id.tv_content)!!
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java)[0].onClick(content)
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(MyWebActivity::class.java.name, web.component!!.className)
        assertEquals("file:///android_asset/user_rule.html", web.getStringExtra("url"))
        popup!!.contentView.findViewById<View>(R.id.tv_disagree).performClick()
        // Disagreeing finishes the splash.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun laterStartsFollowTheRemoteSwitch() {
        // privacy = 1 means the popup is not shown, as assertNull(popup) then checks.
        SharePrefsUtils.getInstance().putInt("privacy", 1)
        val switch = File(data, "AppSwitch.jsonl")
        val saved = switch.readText()
        try {
            // Rewrites the switch-0 entry in the server's data copy: switch 1 with a url opens
            // WebViewActivity in the app.
            switch.writeText(saved.replace("\"switch\":\"0\",\"url\":\"\"", "\"switch\":\"1\",\"url\":\"https://example.org/a\""))
            val web = next(splash())
            assertNull(popup)
            assertEquals(WebViewActivity::class.java.name, web.component!!.className)
            assertEquals("https://example.org/a", web.getStringExtra("url"))
            // Switch 2 hands the url to an ACTION_VIEW intent instead.
            switch.writeText(saved.replace("\"switch\":\"0\",\"url\":\"\"", "\"switch\":\"2\",\"url\":\"https://example.org/b\""))
            val view = next(splash())
            assertEquals(Intent.ACTION_VIEW to "https://example.org/b", view.action to view.dataString)
            // With an empty switch file the splash goes to MainActivity.
            switch.writeText("")
            assertEquals(MainActivity::class.java.name, next(splash()).component!!.className)
        } finally {
            // Restores the file, since the server's data directory is shared by every test in the
            // run.
            switch.writeText(saved)
        }
    }

    @Test
    fun messageDialogReportsCommitAndCancel() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val said = mutableListOf<String>()
        val pop = ShowMsgInfoPop(main)
        pop.setOnPopClickListener(object : ShowMsgInfoPop.OnPopClickListener {
            override fun onAgree() { said += "agree" }
            override fun onDisagree() { said += "disagree" }
        })
        // The same dialog is shown twice: commit calls onAgree, cancel calls onDisagree, and each
        // click dismisses it.
        for (button in listOf(R.id.tv_commit, R.id.tv_cancel)) {
            pop.show(main.window.decorView, "确定删除？")
            assertEquals("确定删除？", popup!!.contentView.findViewById<TextView>(R.id.tv_conent).text.toString())
            popup!!.contentView.findViewById<View>(button).performClick()
            assertFalse(popup!!.isShowing)
        }
        assertEquals(listOf("agree", "disagree"), said)
    }
}
