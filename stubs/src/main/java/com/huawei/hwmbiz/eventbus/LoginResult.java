// Stand-in for the Huawei meeting SDK class com.huawei.hwmbiz.eventbus.LoginResult (SDK not on any reachable
// registry): the outcome of a successful login.
package com.huawei.hwmbiz.eventbus;

public class LoginResult {
}
