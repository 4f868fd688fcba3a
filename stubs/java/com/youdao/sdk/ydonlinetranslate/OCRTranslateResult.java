// Stand-in for the Youdao SDK's OCR translation result: text regions and their translations.
package com.youdao.sdk.ydonlinetranslate;

import java.util.List;

/**
 * Holds the regions that were read; each region keeps only its text and its translation.
 */
public class OCRTranslateResult {
    private final List<Region> regions;

    public OCRTranslateResult(List<Region> regions) {
        this.regions = regions;
    }

    public List<Region> getRegions() { return regions; }

    public static class Region {
        private final String context;
        private final String tranContent;

        public Region(String context, String tranContent) {
            this.context = context;
            this.tranContent = tranContent;
        }

        public String getContext() { return context; }
        public String getTranContent() { return tranContent; }
    }
}
