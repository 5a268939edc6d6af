package com.huawei.hwmsdk.model.result;

import com.huawei.hwmsdk.enums.NetworkAccessType;

/**
* result of network mode
*
*/
public class NetWorkModeInfo {

    /**
     * network access Type
     */
    private NetworkAccessType accessType;

    /**
     * network is forcedVpn
     */
    private boolean isForcedVpn;

    /**
     * @brief set network access Type Info
     *
     * @param accessType network access Type
     * @return NetWorkModeInfo
     */
    public NetWorkModeInfo setAccessType(NetworkAccessType accessType) {
        // accessType stays null until set, and isForcedVpn defaults to false. Setters return this
        // for chaining.
        this.accessType = accessType;
        return this;
    }

    /**
     * @return NetworkAccessType
     * @brief Get the network access Type
     */
    public NetworkAccessType getAccessType() {
        return accessType;
    }

    /**
     * @brief set network forcedVpn Info
     *
     * @param isForcedVpn is forcedVpn
     * @return NetWorkModeInfo
     */
    public NetWorkModeInfo setIsForcedVpn(boolean isForcedVpn) {
        // isForcedVpn is stored apart from accessType. No combination of the two is rejected.
        this.isForcedVpn = isForcedVpn;
        return this;
    }

    /**
     * @brief Get the network forcedVpn
     * @return isForcedVpn
     */
    public boolean getIsForcedVpn() {
        return isForcedVpn;
    }
}
