/*
 * Drives RecordActivity's hold-to-record button with synthetic touches and checks the local
 * server's translation of the recording. touch sends a MotionEvent at the current uptime to
 * btnAudio.
 */
package com.tb.tran

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.tb.tran.db.TranslateData
import com.tb.tran.ui.RecordActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Hold the button to record, translate the recording, show and save it. */
class RecordTest : AppTest() {
    private val record = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
    private val binding get() = record.mDataBinding

    private fun touch(action: Int) {
        val time = SystemClock.uptimeMillis()
        binding.btnAudio.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 10f, 10f, 0))
    }

    @Test
    fun recordingIsTranslatedShownAndSaved() {
        touch(MotionEvent.ACTION_DOWN)
        // Real time lets the worker write audio; the up touch then blocks in stop until the file
        // is finished.
        Thread.sleep(1200)
        touch(MotionEvent.ACTION_UP)
        assertEquals(View.VISIBLE, binding.chatItemLayoutContent.visibility)
        binding.tvStart.performClick()
        waitFor { binding.tvResult.text.isNotEmpty() }
        // Bytes after the 44-byte header divided by 32000 bytes a second (16000 Hz, 2 bytes a
        // sample); 38444 bytes gives "1.2".
        val seconds = "%.1f".format((File(record.audioPath).length() - 44) / 32000.0)
        assertEquals("语音 $seconds 秒", binding.tvOrangeResult.text.toString())
        assertEquals("[[中文→英文] speech $seconds s]", binding.tvResult.text.toString())
        val rows = TranslateData.getInstance().translateDao().selectTranslateByType(3, 0)
        assertEquals(listOf("语音 $seconds 秒"), rows.map { it.from })
    }

    @Test
    fun nothingRecordedToasts() {
        binding.chatItemLayoutContent.performClick()
        assertEquals("请先录制语音奥!!!", ShadowToast.getTextOfLatestToast())
        // Cleared, so the second toast is known to come from tvStart.
        ShadowToast.reset()
        binding.tvStart.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先录制语音奥!!!", ShadowToast.getTextOfLatestToast())
    }
}
