package com.veldelor.meet;

/**
 * Meeting state shared by the meeting screen and the meeting SDK's notify handler.
 */
public class ConfigConstants {
    /**
     * "1" while this process is in a conference, "0" otherwise.
     */
    public static String isEnterMeeting = "0";
    /**
     * The id of the meeting the user last opened.
     */
    public static String meet_id;
}
