package com.tb.tran

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tb.tran.ui.MainActivity
import com.tb.tran.ui.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

/** Job 1 from the launcher; also the README's start command, which prints each screen's texts. */
class StartTest : AppTest() {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun firstStartShowsPrivacyThenMainWithDailySentence() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().windowFocusChanged(true).get()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        println("== " + splash.javaClass.simpleName + " ==\n" + texts(popup.contentView).joinToString("\n"))
        popup.contentView.findViewById<View>(R.id.tv_agree).performClick()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val cn = main.findViewById<TextView>(R.id.tv_cn)
        waitFor { cn.text.isNotEmpty() }
        println("== " + main.javaClass.simpleName + " ==\n" + texts(main.window.decorView).filter { it.isNotBlank() }.joinToString("\n"))
    }
}
