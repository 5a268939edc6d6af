/*
 * Describes one camera device: two int identifiers, a name, an orientation int, an in-use flag and
 * a device-type enum. Each setter stores its value unchanged and returns this for chaining, and no
 * field is checked or derived.
 */
package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.PeripheralSoundDeviceType;

public class CameraDetailInfo {
    /**
     * deviceId and index are separate ints, and nothing keeps them in step. Both read as 0 until
     * set, which is the same as an explicit 0.
     */
    private int deviceId;

    private int index;

    private String deviceName;

    /**
     * Stored as given, with no check that it matches any fixed set of orientation values.
     */
    private int cameraOrient;

    private boolean isUsing;

    /**
     * The device-type enum stays null until setDeviceType is called.
     */
    private PeripheralSoundDeviceType deviceType;

    public CameraDetailInfo setDeviceId(int deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public CameraDetailInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public CameraDetailInfo setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public CameraDetailInfo setCameraOrient(int cameraOrient) {
        this.cameraOrient = cameraOrient;
        return this;
    }

    public int getCameraOrient() {
        return cameraOrient;
    }

    public CameraDetailInfo setIsUsing(boolean isUsing) {
        this.isUsing = isUsing;
        return this;
    }

    public boolean getIsUsing() {
        return isUsing;
    }

    public CameraDetailInfo setDeviceType(PeripheralSoundDeviceType deviceType) {
        this.deviceType = deviceType;
        return this;
    }

    public PeripheralSoundDeviceType getDeviceType() {
        return deviceType;
    }
}
