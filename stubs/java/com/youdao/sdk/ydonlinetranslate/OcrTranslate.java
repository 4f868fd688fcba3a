// Stand-in for the Youdao OCR translation client: it cannot read text, so it reports the image's size;
// an image of one colour has no text to read.
package com.youdao.sdk.ydonlinetranslate;

import android.graphics.Bitmap;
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
        Bitmap image = null;
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException ignored) {
        }
        if (image == null) {
            listener.onError(TranslateErrorCode.INPUT_UNSUPPORTED, requestId);
            return;
        }
        if (isOneColour(image)) {
            listener.onError(TranslateErrorCode.NO_TEXT, requestId);
            return;
        }
        String size = image.getWidth() + "x" + image.getHeight();
        listener.onResult(new OCRTranslateResult(Collections.singletonList(new OCRTranslateResult.Region(
                "图片 " + size + " 像素", "[" + params.from + "→" + params.to + "] image " + size + " px"))),
                base64, requestId);
    }

    /** An image of one colour holds no text to read. */
    private static boolean isOneColour(Bitmap image) {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        for (int p : pixels) if (p != pixels[0]) return false;
        return true;
    }
}
