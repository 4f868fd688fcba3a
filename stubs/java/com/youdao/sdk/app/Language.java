// Stand-in for the Youdao SDK's languages; toString is the readable name.
package com.youdao.sdk.app;

public enum Language {
    CHINESE("中文"), ENGLISH("英文");

    private final String label;

    Language(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
