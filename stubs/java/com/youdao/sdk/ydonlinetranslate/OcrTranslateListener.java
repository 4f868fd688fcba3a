// Stand-in for the Youdao SDK's OCR translation callback.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.ydtranslate.TranslateErrorCode;

public interface OcrTranslateListener {
    void onResult(OCRTranslateResult result, String input, String requestId);
    void onError(TranslateErrorCode error, String requestId);
}
