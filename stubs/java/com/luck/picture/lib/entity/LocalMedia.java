// Stand-in for PictureSelector 2.x's picked file; nothing is compressed here.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String realPath;

    public LocalMedia(String realPath) {
        this.realPath = realPath;
    }

    public String getRealPath() { return realPath; }
    public String getCompressPath() { return null; }
    public boolean isCompressed() { return false; }
}
