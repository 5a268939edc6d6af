// Stand-in for the Huawei meeting SDK class com.huawei.hwmconf.sdk.dependency.ConfEndedReason (SDK not on any
// reachable registry): why a conference ended.
package com.huawei.hwmconf.sdk.dependency;

public class ConfEndedReason {
    /** This user, as chairman, ended the conference (HWMSdk's endConf). */
    public static final int ENDED_BY_SELF = 1;
    /** The conference server ended it (another chairman, or its time ran out). */
    public static final int ENDED_BY_SERVER = 2;

    private final int code;
    private final String detail;

    public ConfEndedReason(int code, String detail) {
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }
}
