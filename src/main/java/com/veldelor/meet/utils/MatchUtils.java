package com.veldelor.meet.utils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types.
 */
public class MatchUtils {

    /**
     * A mainland mobile number: 11 digits, "1" then 3-9 (e.g. 13812345678).
     */
    public static boolean isMobile(String mobile) {
        return Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }
}
