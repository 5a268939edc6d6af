package com.veldelor.meet.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells images from other files by the extension of their path or url: images are shown in
 * PicActivity, other files in WebViewActivity.
 */
public class MediaFileUtil {
    private static final List<String> IMAGE_TYPES = Arrays.asList("JPG", "JPEG", "GIF", "PNG", "BMP", "WBMP", "WEBP");

    public static boolean isImageFileType(String path) {
        int lastDot = path.lastIndexOf('.');
        return lastDot >= 0 && IMAGE_TYPES.contains(path.substring(lastDot + 1).toUpperCase(Locale.ROOT));
    }
}
