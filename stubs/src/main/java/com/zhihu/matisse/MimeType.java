// Stand-in for Matisse (com.zhihu.matisse), not served here: the kinds of media to pick.
package com.zhihu.matisse;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), BMP("image/x-ms-bmp"), WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return Collections.unmodifiableSet(EnumSet.allOf(MimeType.class));
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
