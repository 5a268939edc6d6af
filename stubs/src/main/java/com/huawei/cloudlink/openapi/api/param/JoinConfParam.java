// Stand-in for the Huawei meeting SDK join parameters (SDK not on any reachable registry).
package com.huawei.cloudlink.openapi.api.param;

public class JoinConfParam {
    private String confId;
    private String nickname;
    private String password;
    private boolean cameraOn;
    private boolean micOn;

    public JoinConfParam setConfId(String confId) {
        this.confId = confId;
        return this;
    }

    public JoinConfParam setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public JoinConfParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public JoinConfParam setCameraOn(boolean cameraOn) {
        this.cameraOn = cameraOn;
        return this;
    }

    public JoinConfParam setMicOn(boolean micOn) {
        this.micOn = micOn;
        return this;
    }

    public String getConfId() {
        return confId;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }
}
