// Stand-in for the Youdao speech translation client: it cannot hear words, so it reports the WAV's length.
package com.youdao.sdk.ydonlinetranslate;

import android.util.Base64;
import com.youdao.sdk.ydtranslate.Translate;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import com.youdao.sdk.ydtranslate.TranslateListener;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Locale;

/**
 * Decodes the Base64 audio and answers through the listener at once. Missing input gives
 * INPUT_EMPTY. Input that is not a RIFF/WAVE file with its fmt chunk ahead of its data chunk gives
 * INPUT_UNSUPPORTED. Otherwise the result is a Translate that names the length in seconds, where
 * the SDK returns the recognised words.
 */
public class SpeechTranslate {
    private final SpeechTranslateParameters params;

    private SpeechTranslate(SpeechTranslateParameters params) {
        this.params = params;
    }

    public static SpeechTranslate getInstance(SpeechTranslateParameters params) {
        return new SpeechTranslate(params);
    }

    /** Answers on the caller's thread. */
    public void lookup(String base64, String requestId, TranslateListener listener) {
        if (base64 == null || base64.isEmpty()) {
            listener.onError(TranslateErrorCode.INPUT_EMPTY, requestId);
            return;
        }
        double seconds = -1;
        try {
            seconds = wavSeconds(ByteBuffer.wrap(Base64.decode(base64, Base64.DEFAULT)).order(ByteOrder.LITTLE_ENDIAN));
        } catch (RuntimeException ignored) {
        }
        if (seconds < 0) {
            listener.onError(TranslateErrorCode.INPUT_UNSUPPORTED, requestId);
            return;
        }
        String length = String.format(Locale.ROOT, "%.1f", seconds);
        listener.onResult(new Translate("语音 " + length + " 秒",
                Collections.singletonList("[" + params.from + "→" + params.to + "] speech " + length + " s")),
                base64, requestId);
    }

    /** Length of a RIFF/WAVE PCM file from its fmt and data chunks, or -1 if it is not one. */
    private static double wavSeconds(ByteBuffer b) {
        if (!tag(b, 0).equals("RIFF") || !tag(b, 8).equals("WAVE")) return -1;
        int channels = 0, rate = 0, bits = 0;
        for (int p = 12; p + 8 <= b.limit(); ) {
            int size = b.getInt(p + 4);
            if (size < 0) break;
            if (tag(b, p).equals("fmt ")) {
                channels = b.getShort(p + 10);
                rate = b.getInt(p + 12);
                bits = b.getShort(p + 22);
            } else if (tag(b, p).equals("data") && channels > 0 && rate > 0 && bits > 0) {
                return Math.min(size, b.limit() - p - 8) / (rate * channels * (bits / 8.0));
            }
            p += 8 + size + (size & 1);
        }
        return -1;
    }

    private static String tag(ByteBuffer b, int p) {
        return new String(b.array(), p, 4, StandardCharsets.US_ASCII);
    }
}
