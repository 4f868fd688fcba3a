package com.tb.tran.uts

import android.os.Handler
import android.os.Looper

/** Settings for ExtAudioRecorder; failures are reported to listener on handler's thread. */
class AuditRecorderConfiguration(
    val listener: ExtAudioRecorder.RecorderListener?,
    val handler: Handler,
    val rate: Int
) {
    class Builder {
        private var listener: ExtAudioRecorder.RecorderListener? = null
        private var handler = Handler(Looper.getMainLooper())
        private var rate = 16000

        fun recorderListener(listener: ExtAudioRecorder.RecorderListener) = apply { this.listener = listener }
        fun handler(handler: Handler) = apply { this.handler = handler }
        fun rate(rate: String) = apply { this.rate = rate.toInt() }

        /** Only uncompressed WAV is written, so the flag changes nothing. */
        fun uncompressed(uncompressed: Boolean) = this
        fun builder() = AuditRecorderConfiguration(listener, handler, rate)
    }
}
