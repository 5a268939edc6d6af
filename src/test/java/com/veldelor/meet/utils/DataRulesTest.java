/*
 * Checks static helpers against literal inputs, so a change to their rounding, matching or
 * formatting rules shows up as a failing assertion. The tests share no state; within the date
 * test, one instant feeds three formatters, and a fixed span is checked both ways.
 */
package com.veldelor.meet.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.longguan.baselibrary.utils.DateUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.GregorianCalendar;

/**
 * The rules of the data layer that screens rest on: amounts in vote results, the phone check of
 * "forgot password", image-or-document previews, and the dates lists and meetings show.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void amountsShowTwoDecimals() {
        // The helper rounds 0.666666666 up to 0.67, pads 1200.5 to 1200.50, and keeps two zeros
        // for zero, so the output always has exactly two decimals.
        assertEquals("0.67", AmountUtils.formatTwo(new BigDecimal("0.666666666")));
        assertEquals("1200.50", AmountUtils.formatTwo(new BigDecimal("1200.5")));
        assertEquals("0.00", AmountUtils.formatTwo(BigDecimal.ZERO));
    }

    @Test
    public void mobileNumbers() {
        // An 11-digit number starting with 13 or 19 passes. A second digit of 2, ten or twelve
        // digits, a trailing letter, or empty input all fail.
        assertTrue(MatchUtils.isMobile("13812345678"));
        assertTrue(MatchUtils.isMobile("19900000000"));
        assertFalse(MatchUtils.isMobile("12812345678"));
        assertFalse(MatchUtils.isMobile("1381234567"));
        assertFalse(MatchUtils.isMobile("138123456789"));
        assertFalse(MatchUtils.isMobile("1381234567a"));
        assertFalse(MatchUtils.isMobile(""));
    }

    @Test
    public void imagesAreToldFromDocumentsByExtension() {
        // The upper-case JPG passes, so the extension check ignores case. The dot in the folder
        // "a.b" does not count as an extension. A URL with no extension is not an image.
        assertTrue(MediaFileUtil.isImageFileType("http://127.0.0.1:8080/bms-api/app/file/preview/7/id_front.JPG"));
        assertTrue(MediaFileUtil.isImageFileType("/files/a.b/photo.png"));
        assertTrue(MediaFileUtil.isImageFileType("scan.jpeg"));
        assertFalse(MediaFileUtil.isImageFileType("http://127.0.0.1:8080/files/claim.pdf"));
        assertFalse(MediaFileUtil.isImageFileType("http://127.0.0.1:8080/files/noextension"));
        assertFalse(MediaFileUtil.isImageFileType("report.docx"));
    }

    @Test
    public void datesAsScreensShowThem() {
        // The calendar is built in the default time zone and its millis are passed as a decimal
        // string. The expected texts follow that local wall clock, to the minute, the day, and the
        // second.
        long millis = new GregorianCalendar(2023, 0, 2, 3, 4, 5).getTimeInMillis();
        assertEquals("2023-01-02 03:04", DateUtils.transferOnlyLongToDate(String.valueOf(millis)));
        assertEquals("2023-01-02", DateUtils.transferDate(String.valueOf(millis)));
        assertEquals("2023-01-02 03:04:05", DateUtils.getCurrentTime(millis));
        // 04:06:08 minus 03:04:05 is 1 h 2 min 3 s, which is 3723000 ms. The next line formats
        // that same span back to 01:02:03.
        assertEquals(3723000L, DateUtils.dateSubtraction("2023-01-02 04:06:08", "2023-01-02 03:04:05"));
        assertEquals("01:02:03", DateUtils.liveDescCountTime(3723000L));
    }
}
