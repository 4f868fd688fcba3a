// Stand-in for the Youdao SDK's translation callback.
package com.youdao.sdk.ydtranslate;

import java.util.List;

/**
 * The speech stub calls only the single-result onResult and onError.
 */
public interface TranslateListener {
    void onResult(Translate result, String input, String requestId);
    void onResult(List<Translate> results, List<String> inputs, List<TranslateErrorCode> errors, String requestId);
    void onError(TranslateErrorCode error, String requestId);
}
