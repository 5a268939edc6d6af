// Stand-in for Umeng U-Link's com.umeng.umlink.UMLinkListener (SDK not on any reachable registry).
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri schemeUri);

    void onError(String error);
}
