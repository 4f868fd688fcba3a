// Stand-in for the Youdao SDK's speech translation options; only the language pair is used.
package com.youdao.sdk.ydonlinetranslate;

import com.youdao.sdk.app.Language;

/**
 * The builder's setters other than from and to return the builder without storing their argument.
 */
public class SpeechTranslateParameters {
    Language from, to;

    public static class Builder {
        private final SpeechTranslateParameters p = new SpeechTranslateParameters();

        public Builder source(String source) { return this; }
        public Builder from(Language from) { p.from = from; return this; }
        public Builder to(Language to) { p.to = to; return this; }
        public Builder rate(String rate) { return this; }
        public Builder voice(String voice) { return this; }
        public Builder timeout(int millis) { return this; }
        public SpeechTranslateParameters build() { return p; }
    }
}
