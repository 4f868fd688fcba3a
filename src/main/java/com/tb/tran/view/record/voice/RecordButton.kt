/*
 * Records while pressed: a down touch builds a recorder writing a new timestamped WAV in the cache
 * dir, and an up or cancel stops and releases it. The recorder field links the two. A failed start
 * writes no file, so the finish listener is not called.
 */
package com.tb.tran.view.record.voice

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import com.tb.tran.uts.AuditRecorderConfiguration
import com.tb.tran.uts.ExtAudioRecorder
import com.youdao.sdk.common.Constants
import java.io.File

/** Hold to record a WAV into the cache dir; release stops and reports the file and its seconds. */
class RecordButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    private var useMP3 = false
    private var recorder: ExtAudioRecorder? = null
    private var path = ""
    private var listener: ((String, Int) -> Unit)? = null

    /** MP3 is not supported: only the uncompressed WAV path exists. */
    fun setUseMP3(useMP3: Boolean) {
        this.useMP3 = useMP3
    }

    fun setOnFinishedRecordListener(listener: (String, Int) -> Unit) {
        this.listener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> startRecord()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopRecord()
        }
        // Returns true for every event, so the down is consumed and its up or cancel arrives here;
        // the button's own click handling is bypassed.
        return true
    }

    private fun startRecord() {
        path = File(context.cacheDir, "record_${System.currentTimeMillis()}.wav").absolutePath
        // No handler is set, so the builder's main-looper handler shows the toast. The builder
        // ignores uncompressed, so useMP3 has no effect.
        val configuration = AuditRecorderConfiguration.Builder()
            .recorderListener { Toast.makeText(context, "录音失败，可能是没有给权限", Toast.LENGTH_SHORT).show() }
            .rate(Constants.RATE_16000).uncompressed(!useMP3).builder()
        recorder = ExtAudioRecorder(configuration).apply {
            setOutputFile(path)
            prepare()
            start()
        }
        text = "松开 结束"
    }

    private fun stopRecord() {
        val rec = recorder ?: return
        // Cleared first, so a repeated up or cancel returns early.
        recorder = null
        text = "按住 说话"
        // stop waits for the worker to write the header, so the file is complete before the
        // listener gets it.
        val length = rec.stop()
        rec.release()
        if (File(path).exists()) listener?.invoke(path, length)
    }
}
