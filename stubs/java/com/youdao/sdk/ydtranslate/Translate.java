// Stand-in for the Youdao SDK's translation result.
package com.youdao.sdk.ydtranslate;

import java.util.List;

/**
 * Holds only the query and its translations.
 */
public class Translate {
    private final String query;
    private final List<String> translations;

    public Translate(String query, List<String> translations) {
        this.query = query;
        this.translations = translations;
    }

    public String getQuery() { return query; }
    public List<String> getTranslations() { return translations; }
}
