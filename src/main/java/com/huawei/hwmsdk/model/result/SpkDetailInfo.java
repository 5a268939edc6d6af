package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.PeripheralSoundDeviceType;

/**
 * Holder for one speaker entry with the same fields as MicDetailInfo. The types are separate, so a
 * change to one is not seen in the other.
 */
public class SpkDetailInfo {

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
     * if device is using
     */
    private boolean isUsing;

    /**
     * spk type
     */
    private PeripheralSoundDeviceType deviceType;

    /**
     * set device id
     *
     * @param deviceId device id
     * @return SpkDetailInfo
     */
    public SpkDetailInfo setDeviceId(int deviceId) {
        // deviceId and index are independent ints, 0 until set. Neither is checked.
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
     * @return SpkDetailInfo
     */
    public SpkDetailInfo setIndex(int index) {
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
     * @return SpkDetailInfo
     */
    public SpkDetailInfo setDeviceName(String deviceName) {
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
     * @return SpkDetailInfo
     */
    public SpkDetailInfo setIsUsing(boolean isUsing) {
        // isUsing defaults to false and is read through getIsUsing.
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
     * @return SpkDetailInfo
     */
    public SpkDetailInfo setDeviceType(PeripheralSoundDeviceType deviceType) {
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
