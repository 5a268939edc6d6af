package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.PeripheralSoundDeviceType;

/**
 * Holder for one microphone entry. Every setter returns this so fields can be chained.
 * SpkDetailInfo has the same fields, but the two types are separate.
 */
public class MicDetailInfo {

    /**
     * device id
     */
    private int deviceId;

    /**
     * device index
     */
    private int index;

    /**
     * device name
     */
    private String deviceName;

    /**
     * device using or not
     */
    private boolean isUsing;

    /**
     * mic type
     */
    private PeripheralSoundDeviceType deviceType;

    /**
     * set device id
     *
     * @param deviceId device id
     * @return MicDetailInfo
     */
    public MicDetailInfo setDeviceId(int deviceId) {
        // deviceId and index are separate ints. Neither is derived from or checked against the
        // other.
        this.deviceId = deviceId;
        return this;
    }

    /**
     * get device id
     *
     * @return device id
     */
    public int getDeviceId() {
        return deviceId;
    }

    /**
     * set device index
     *
     * @param index device index
     * @return MicDetailInfo
     */
    public MicDetailInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * get device index
     *
     * @return device index
     */
    public int getIndex() {
        return index;
    }

    /**
     * set device name
     *
     * @param deviceName device name
     * @return MicDetailInfo
     */
    public MicDetailInfo setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * get device name
     *
     * @return device name
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * set device using or not
     *
     * @param isUsing is using
     * @return MicDetailInfo
     */
    public MicDetailInfo setIsUsing(boolean isUsing) {
        // isUsing defaults to false until set. It is read through getIsUsing, not isUsing.
        this.isUsing = isUsing;
        return this;
    }

    /**
     * get device using or not
     *
     * @return is using
     */
    public boolean getIsUsing() {
        return isUsing;
    }

    /**
     * set device type
     *
     * @param deviceType device type
     * @return MicDetailInfo
     */
    public MicDetailInfo setDeviceType(PeripheralSoundDeviceType deviceType) {
        // deviceType stays null until this setter runs.
        this.deviceType = deviceType;
        return this;
    }

    /**
     * get device type
     *
     * @return device type
     */
    public PeripheralSoundDeviceType getDeviceType() {
        return deviceType;
    }
}
