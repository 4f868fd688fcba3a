// Stand-in for the Youdao SDK's speech constants.
package com.youdao.sdk.common;

public final class Constants {
    public static final String RATE_16000 = "16000";
    public static final String VOICE_NEW = "new";
}
