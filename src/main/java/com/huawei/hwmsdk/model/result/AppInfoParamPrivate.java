/*
 * Extends AppInfoParam with extra client and device details: type enums, version and OS strings,
 * file-system paths, a log retention count and a multi-picture type. Each setter here declares
 * AppInfoParamPrivate as its return type and returns this, so a chain built from these setters
 * keeps the subclass type. Values are stored exactly as given. No path is checked for existence,
 * no string is parsed, and unset fields keep Java defaults of null, false or 0.
 */
package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.ClientType;
import com.huawei.hwmsdk.enums.DevicePerformanceLevel;
import com.huawei.hwmsdk.enums.ServerMultiPicType;
import com.huawei.hwmsdk.model.param.AppInfoParam;

/**
 * Only adds fields and their accessors; it overrides nothing from AppInfoParam.
 */
public class AppInfoParamPrivate extends AppInfoParam {
    /**
     * 终端类型
     */
    private ClientType clientType;

    private boolean isWelink;

    /**
     * 客户端类型
     */
    private String terminalType;

    /**
     * A free-form String with no format check, so version ordering or parsing, if anyone needs it,
     * happens elsewhere. It stays null until set.
     */
    private String appVersion;

    private String osName;

    private String deviceModel;

    /**
     * An enum that stays null until setDeviceLevel runs, so readers must handle null before
     * branching on it.
     */
    private DevicePerformanceLevel deviceLevel;

    // pc模型库路径
    private String pcBsMoudlePath;

    // pc cpu模型路径
    private String pcBsMoudleCpuPath;

    // pc segment proc路径
    private String pcSegProcPath;

    // pc segment coord路径
    private String pcSegCoordPath;

    /**
     * Like the other path fields, this is a plain String stored without normalising separators,
     * resolving it or checking that the file exists.
     */
    private String virtualBackgroundPluginModelPath;

    // framework文件路径
    private String frameworksPath;
    // 日志保留时间
    private int logKeepDays;

    // 配置文件客户端类型
    private String cfgClientType;

    // rtc库路径
    private String rtcLibPath;

    // 服务器侧多画面类型
    private ServerMultiPicType serverMultipicType;

    /**
     * Returns the subclass type, so a chain can keep calling the setters declared in this class
     * after this call.
     */
    public AppInfoParamPrivate setClientType(ClientType clientType) {
        this.clientType = clientType;
        return this;
    }

    public ClientType getClientType() {
        return clientType;
    }

    public AppInfoParamPrivate setIsWelink(boolean isWelink) {
        this.isWelink = isWelink;
        return this;
    }

    public boolean getIsWelink() {
        return isWelink;
    }

    public AppInfoParamPrivate setTerminalType(String terminalType) {
        this.terminalType = terminalType;
        return this;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public AppInfoParamPrivate setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public AppInfoParamPrivate setOsName(String osName) {
        this.osName = osName;
        return this;
    }

    public String getOsName() {
        return osName;
    }

    public AppInfoParamPrivate setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
        return this;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public AppInfoParamPrivate setDeviceLevel(DevicePerformanceLevel deviceLevel) {
        this.deviceLevel = deviceLevel;
        return this;
    }

    public DevicePerformanceLevel getDeviceLevel() {
        return deviceLevel;
    }

    public AppInfoParamPrivate setPcBsMoudlePath(String pcBsMoudlePath) {
        this.pcBsMoudlePath = pcBsMoudlePath;
        return this;
    }

    public String getPcBsMoudlePath() {
        return pcBsMoudlePath;
    }

    public AppInfoParamPrivate setPcBsMoudleCpuPath(String pcBsMoudleCpuPath) {
        this.pcBsMoudleCpuPath = pcBsMoudleCpuPath;
        return this;
    }

    public String getPcBsMoudleCpuPath() {
        return pcBsMoudleCpuPath;
    }

    public AppInfoParamPrivate setPcSegProcPath(String pcSegProcPath) {
        this.pcSegProcPath = pcSegProcPath;
        return this;
    }

    public String getPcSegProcPath() {
        return pcSegProcPath;
    }

    public AppInfoParamPrivate setPcSegCoordPath(String pcSegCoordPath) {
        this.pcSegCoordPath = pcSegCoordPath;
        return this;
    }

    public String getPcSegCoordPath() {
        return pcSegCoordPath;
    }

    public AppInfoParamPrivate setVirtualBackgroundPluginModelPath(String virtualBackgroundPluginModelPath) {
        this.virtualBackgroundPluginModelPath = virtualBackgroundPluginModelPath;
        return this;
    }

    public String getVirtualBackgroundPluginModelPath() {
        return virtualBackgroundPluginModelPath;
    }

    public AppInfoParamPrivate setFrameworksPath(String frameworksPath) {
        this.frameworksPath = frameworksPath;
        return this;
    }

    public String getFrameworksPath() {
        return frameworksPath;
    }

    /**
     * Any int is stored, including 0 and negatives, which is also the value when the setter is
     * never called.
     */
    public AppInfoParamPrivate setLogKeepDays(int logKeepDays) {
        this.logKeepDays = logKeepDays;
        return this;
    }

    public int getLogKeepDays() {
        return logKeepDays;
    }

    public AppInfoParamPrivate setCfgClientType(String cfgClientType) {
        this.cfgClientType = cfgClientType;
        return this;
    }

    public String getCfgClientType() {
        return cfgClientType;
    }

    public AppInfoParamPrivate setRtcLibPath(String rtcLibPath) {
        this.rtcLibPath = rtcLibPath;
        return this;
    }

    public String getRtcLibPath() {
        return rtcLibPath;
    }

    /**
     * The last setter stores an enum reference that may be null. Passing null simply clears the
     * field back to its default.
     */
    public AppInfoParamPrivate setServerMultipicType(ServerMultiPicType serverMultipicType) {
        this.serverMultipicType = serverMultipicType;
        return this;
    }

    public ServerMultiPicType getServerMultipicType() {
        return serverMultipicType;
    }
}
