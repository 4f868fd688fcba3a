/*
 * Captures microphone audio as 16-bit mono PCM into a WAV file on a worker thread. Callers go
 * setOutputFile, prepare, start, then stop and release; start without prepare reports error 0. The
 * worker reserves a 44-byte header, appends samples while running is true and patches the header
 * at the end. stop joins the worker before it reads dataLength.
 */
package com.tb.tran.uts

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.concurrent.thread

/** Records 16-bit mono PCM with AudioRecord on a background thread into a WAV file. */
class ExtAudioRecorder(private val config: AuditRecorderConfiguration) {

    /** Code 0: recording could not start; 1: the file could not be written. */
    fun interface RecorderListener {
        fun onError(code: Int)
    }

    private val rate = config.rate
    private var path = ""
    private var record: AudioRecord? = null
    private var worker: Thread? = null
    private var bufferSize = 0
    @Volatile private var running = false
    @Volatile private var dataLength = 0L

    fun setOutputFile(path: String) {
        this.path = path
    }

    fun prepare() {
        // The floor of rate/5 bytes is 100 ms of audio (3200 bytes at 16000 Hz). It also replaces
        // a negative error code from getMinBufferSize.
        bufferSize = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            .coerceAtLeast(rate / 5)
        record = AudioRecord(MediaRecorder.AudioSource.MIC, rate, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT, bufferSize)
    }

    fun start() {
        val rec = record ?: return fail(0)
        if (rec.state != AudioRecord.STATE_INITIALIZED) return fail(0)
        rec.startRecording()
        if (rec.recordingState != AudioRecord.RECORDSTATE_RECORDING) return fail(0)
        running = true
        worker = thread { write(rec) }
    }

    private fun write(rec: AudioRecord) {
        try {
            RandomAccessFile(path, "rw").use { file ->
                file.setLength(0)
                file.write(ByteArray(44))
                val buffer = ByteArray(bufferSize)
                val begin = System.nanoTime()
                while (running) {
                    val n = rec.read(buffer, 0, buffer.size)
                    if (n > 0) {
                        file.write(buffer, 0, n)
                        dataLength += n
                    }
                    // Keeps to real time where reads return at once (a shadowed microphone).
                    val ahead = dataLength * 1000 / (rate * 2) - (System.nanoTime() - begin) / 1_000_000
                    // Example: 32000 bytes at 16000 Hz is 1000 ms of audio, so if 400 ms have
                    // passed the loop sleeps 600 ms.
                    if (ahead > 0) Thread.sleep(ahead)
                }
                file.seek(0)
                // Overwrites the zero placeholder now that the data length is known.
                file.write(header(dataLength.toInt()))
            }
        } catch (e: IOException) {
            fail(1)
        }
    }

    /**
     * Little-endian PCM header: RIFF size of 36 plus the data, format 1, one channel, byte rate
     * rate*2, block align 2, 16 bits.
     */
    private fun header(length: Int): ByteArray = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + length).put("WAVEfmt ".toByteArray())
        .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        .put("data".toByteArray()).putInt(length).array()

    /** Stops recording and returns the recorded length in seconds (rounded). */
    fun stop(): Int {
        val thread = worker ?: return 0
        running = false
        thread.join()
        worker = null
        record?.stop()
        // Adding rate bytes (half a second) rounds to the nearest second: at 16000 Hz, 40000 bytes
        // gives 1 and 48000 bytes gives 2.
        return ((dataLength + rate) / (rate * 2)).toInt()
    }

    fun release() {
        record?.release()
        record = null
    }

    private fun fail(code: Int) {
        // Posting runs the listener on the handler's thread, whether fail is called from start or
        // from the worker.
        config.handler.post { config.listener?.onError(code) }
    }
}
