// Stand-in for the Huawei meeting SDK enum com.huawei.hwmsdk.enums.ParticipantCameraState (SDK not on any reachable registry).
// The app's own model copies use it only as a field/parameter type; no constant is referenced.
package com.huawei.hwmsdk.enums;

public enum ParticipantCameraState {
}
