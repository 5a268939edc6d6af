/*
 * Declares HwMeetingUtils with no fields, methods or constructors of its own.
 */
package com.veldelor.meet.hw;

public class HwMeetingUtils {
}
