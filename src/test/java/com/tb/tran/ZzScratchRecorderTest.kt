package com.tb.tran

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import org.robolectric.RuntimeEnvironment
import com.tb.tran.view.record.voice.RecordButton
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

@RunWith(RobolectricTestRunner::class)
class ZzScratchRecorderTest {
    @Test
    fun records() {
        val ctx = RuntimeEnvironment.getApplication()
        val b = RecordButton(ctx)
        var got: Pair<String, Int>? = null
        b.setUseMP3(false)
        b.setOnFinishedRecordListener { p, l -> got = p to l }
        val t = SystemClock.uptimeMillis()
        b.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertEquals("松开 结束", b.text.toString())
        Thread.sleep(1600)
        b.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()
        val (path, len) = got!!
        val f = File(path)
        val head = ByteBuffer.wrap(f.readBytes(), 0, 44).order(ByteOrder.LITTLE_ENDIAN)
        println("SCRATCH path=$path len=$len size=${f.length()} riff=${head.getInt(4)} data=${head.getInt(40)} rate=${head.getInt(24)}")
        assertEquals(f.length() - 44, head.getInt(40).toLong())
        assertEquals("按住 说话", b.text.toString())
        println("SCRATCH app=" + ctx.javaClass + " lc=" + cn.leancloud.core.AVOSCloud.getApplicationId())
    }
}
