// Stand-in for the Youdao SDK's error codes; toString is the message.
package com.youdao.sdk.ydtranslate;

public enum TranslateErrorCode {
    INPUT_EMPTY("输入为空"), INPUT_UNSUPPORTED("无法识别的输入"), NO_TEXT("图片中没有文字");

    private final String message;

    TranslateErrorCode(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
