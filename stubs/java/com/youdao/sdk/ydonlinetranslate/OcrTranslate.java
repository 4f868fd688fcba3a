// Stand-in for the Youdao OCR translation client: it cannot read text, so it reports the image's size.
package com.youdao.sdk.ydonlinetranslate;

import android.graphics.BitmapFactory;
import android.util.Base64;
import com.youdao.sdk.ydtranslate.TranslateErrorCode;
import java.util.Collections;

public class OcrTranslate {
    private final OcrTranslateParameters params;

    private OcrTranslate(OcrTranslateParameters params) {
        this.params = params;
    }

    public static OcrTranslate getInstance(OcrTranslateParameters params) {
        return new OcrTranslate(params);
    }

    /** Answers on the caller's thread. */
    public void lookup(String base64, String requestId, OcrTranslateListener listener) {
        if (base64 == null || base64.isEmpty()) {
            listener.onError(TranslateErrorCode.INPUT_EMPTY, requestId);
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, o);
        } catch (IllegalArgumentException ignored) {
        }
        if (o.outWidth <= 0 || o.outHeight <= 0) {
            listener.onError(TranslateErrorCode.INPUT_UNSUPPORTED, requestId);
            return;
        }
        String size = o.outWidth + "x" + o.outHeight;
        listener.onResult(new OCRTranslateResult(Collections.singletonList(new OCRTranslateResult.Region(
                "图片 " + size + " 像素", "[" + params.from + "→" + params.to + "] image " + size + " px"))),
                base64, requestId);
    }
}
