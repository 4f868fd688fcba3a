/*
 * Drives a fresh MainActivity per test against the local server that AppTest sets up. search types
 * into etSearch and submits with the Done editor action. click clicks a view and returns the next
 * activity the main screen started, or null. Translation, the daily sentence and the drawer's
 * links are checked through the views, the database, toasts and started intents.
 */
package com.tb.tran

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.tb.base.common.MyWebActivity
import com.tb.tran.bean.BaseResult
import com.tb.tran.bean.OnDayStudy
import com.tb.tran.bean.TranslateBean
import com.tb.tran.db.TranslateData
import com.tb.tran.http.DataRepository
import com.tb.tran.http.DataService
import com.tb.tran.ui.MainActivity
import com.tb.tran.ui.RecordActivity
import com.tb.tran.ui.TakePhotoActivity
import com.tb.tran.ui.history.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Text translation, daily sentence, language swap and the drawer menu. */
class MainTest : AppTest() {
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val binding get() = main.mDataBinding

    private fun search(text: String) {
        binding.etSearch.setText(text)
        binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
    }

    private fun click(id: Int): Intent? {
        main.findViewById<View>(id).performClick()
        waitFor { true }
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun typedWordIsTranslatedShownAndSaved() {
        search("你好")
        waitFor { binding.tvResult.text == "hello" }
        // Text translations are saved as type 1 rows.
        val rows = TranslateData.getInstance().translateDao().selectTranslateByType(1, 0)
        assertEquals(listOf("你好" to "hello"), rows.map { it.from to it.to })
    }

    @Test
    fun blankInputToastsAndSendsNothing() {
        search("   ")
        // The toast appears at once, during the submit itself.
        assertEquals("请输入搜索词", ShadowToast.getTextOfLatestToast())
        // The pause leaves time for a request's answer from another thread before translateLd is
        // checked for null.
        Thread.sleep(300)
        waitFor { true }
        assertNull(main.mViewModel.translateLd.value)
    }

    @Test
    fun serverErrorToasts() {
        val url = System.getProperty("TRANSLATE_URL")
        // The translate URL is read from this process-wide property, so pointing it at an unknown
        // path makes the server answer 404. finally restores it for later tests.
        System.setProperty("TRANSLATE_URL", url.replace("/translate", "/missing"))
        try {
            search("你好")
            waitFor { ShadowToast.getTextOfLatestToast()?.contains("404") == true }
        } finally {
            System.setProperty("TRANSLATE_URL", url)
        }
    }

    @Test
    fun failedServerReplyThrowsItsMessage() {
        // A repository over an in-memory DataService: a BaseResult with code 500 makes
        // getOneDayStudy throw with the result's message.
        val repository = DataRepository(object : DataService {
            override suspend fun getOneDayStudy() = BaseResult(500, "服务繁忙", OnDayStudy(null, null))
            override suspend fun searchKey(url: String) = TranslateBean(null)
        })
        assertEquals("服务繁忙", runCatching { runBlocking { repository.getOneDayStudy() } }.exceptionOrNull()?.message)
    }

    @Test
    fun dailySentenceAndLanguageSwap() {
        waitFor { binding.tvEn.text.isNotEmpty() }
        // daily.txt lines are "cn|en"; the line whose first field is the shown Chinese text gives
        // the expected English.
        val day = java.io.File(data, "daily.txt").readLines().map { it.split("|") }.first { it[0] == binding.tvCn.text }
        assertEquals(day[1], binding.tvEn.text)
        binding.llTop.performClick()
        // Clicking llTop swaps the direction to English to Chinese.
        assertEquals("英文" to "中文", binding.tvFrom.text to binding.tvTo.text)
    }

    @Test
    fun drawerItemsOpenTheirScreens() {
        binding.llMore.performClick()
        // computeScroll moves the drawer's settle animation on at each poll until it reports open.
        waitFor { binding.drawer.computeScroll(); binding.drawer.isDrawerOpen(GravityCompat.START) }
        // Granting these lets the drawer items go straight to their screens instead of the
        // permission request flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.VIBRATE)
        assertEquals(TakePhotoActivity::class.java.name, click(R.id.tv_take_photo)!!.component!!.className)
        assertEquals(RecordActivity::class.java.name, click(R.id.tv_take_record)!!.component!!.className)
        assertEquals(HistoryActivity::class.java.name, click(R.id.tv_history)!!.component!!.className)
        // The version item starts nothing and only shows a toast.
        assertNull(click(R.id.tv_version))
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
        val rule = click(R.id.tv_user_rule)!!
        assertEquals(MyWebActivity::class.java.name, rule.component!!.className)
        // The user rule opens the bundled asset page in MyWebActivity.
        assertEquals("file:///android_asset/user_rule.html", rule.getStringExtra("url"))
        assertEquals("隐私政策", click(R.id.tv_secure)!!.getStringExtra("title"))
    }

    @Test
    fun deniedPermissionToasts() {
        main.findViewById<TextView>(R.id.tv_take_photo).performClick()
        val ask = shadowOf(main).nextStartedActivityForResult
        // The request is answered with the platform's permission result extras; -1 is
        // PackageManager.PERMISSION_DENIED.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(-1)))
        waitFor { true }
        assertEquals("请同意相机权限", ShadowToast.getTextOfLatestToast())
        // Either nothing was started or it was not the photo screen.
        assertTrue(shadowOf(main).nextStartedActivity?.component?.className != TakePhotoActivity::class.java.name)
    }
}
