// Stand-in for the Huawei meeting SDK class com.huawei.hwmconf.sdk.model.conf.entity.ConfInfo (SDK not on any
// reachable registry): the conference the user is in.
package com.huawei.hwmconf.sdk.model.conf.entity;

public class ConfInfo {
    private final String confId;
    private final String confSubject;

    public ConfInfo(String confId, String confSubject) {
        this.confId = confId;
        this.confSubject = confSubject;
    }

    public String getConfId() {
        return confId;
    }

    public String getConfSubject() {
        return confSubject;
    }
}
