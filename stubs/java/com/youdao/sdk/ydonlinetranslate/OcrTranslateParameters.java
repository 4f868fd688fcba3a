// Stand-in for the Youdao SDK's OCR translation options; only the language pair is used.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

public class OcrTranslateParameters {
    Language from, to;

    public static class Builder {
        private final OcrTranslateParameters p = new OcrTranslateParameters();

        public Builder timeout(int millis) { return this; }
        public Builder from(Language from) { p.from = from; return this; }
        public Builder to(Language to) { p.to = to; return this; }
        public OcrTranslateParameters build() { return p; }
    }
}
