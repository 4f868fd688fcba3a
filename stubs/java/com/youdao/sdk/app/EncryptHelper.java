// Stand-in for the Youdao SDK's Base64 helper.
package com.youdao.sdk.app;

import android.util.Base64;

public final class EncryptHelper {
    public static String getBase64(byte[] bytes) {
        return bytes == null ? "" : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
