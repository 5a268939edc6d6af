package com.app.longguan.baselibrary.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the backend keeps them (epoch milliseconds as text) and as the screens show them.
 */
public class DateUtils {
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String DATE = "yyyy-MM-dd";

    public static String getCurrentTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String getCurrentDate() {
        return format(System.currentTimeMillis(), DATE_TIME);
    }

    /**
     * Epoch milliseconds (as text) to "yyyy-MM-dd HH:mm"; text that is no date is returned as it is.
     */
    public static String transferOnlyLongToDate(String millis) {
        Long time = toMillis(millis);
        return time == null ? millis : format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Epoch milliseconds (as text) to "yyyy-MM-dd"; text that is no date is returned as it is.
     */
    public static String transferDate(String millis) {
        Long time = toMillis(millis);
        return time == null ? millis : format(time, DATE);
    }

    /**
     * first - second in milliseconds; each may be epoch milliseconds or "yyyy-MM-dd[ HH:mm:ss]".
     */
    public static long dateSubtraction(String first, String second) {
        Long a = toMillis(first);
        Long b = toMillis(second);
        if (a == null || b == null) {
            return 0;
        }
        return a - b;
    }

    /**
     * A count of milliseconds as "HH:mm:ss" (hours may exceed 24).
     */
    public static String liveDescCountTime(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    private static Long toMillis(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        text = text.trim();
        if (text.matches("-?\\d+")) {
            return Long.parseLong(text);
        }
        for (String pattern : new String[]{DATE_TIME, "yyyy-MM-dd HH:mm", DATE}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
            } catch (ParseException ignored) {
            }
        }
        return null;
    }
}
