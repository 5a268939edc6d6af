/*
 * Pairs two AUDIO_QUALITY values, one for sending and one for receiving. They are set
 * independently through chained setters, and each is null until set.
 */
package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.AUDIO_QUALITY;

public class AudioQualityInfo {
    private AUDIO_QUALITY sendQuality;

    private AUDIO_QUALITY recvQuality;

    public AudioQualityInfo setSendQuality(AUDIO_QUALITY sendQuality) {
        this.sendQuality = sendQuality;
        return this;
    }

    public AUDIO_QUALITY getSendQuality() {
        return sendQuality;
    }

    public AudioQualityInfo setRecvQuality(AUDIO_QUALITY recvQuality) {
        this.recvQuality = recvQuality;
        return this;
    }

    public AUDIO_QUALITY getRecvQuality() {
        return recvQuality;
    }
}
