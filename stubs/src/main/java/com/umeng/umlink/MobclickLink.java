// Stand-in for Umeng U-Link's com.umeng.umlink.MobclickLink (SDK not on any reachable registry): reads the link
// Uri's path and query parameters and hands them to the listener on the main thread. No Uri means no link:
// nothing is called.
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null || listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<String, String> params = new HashMap<>();
            try {
                for (String name : uri.getQueryParameterNames()) {
                    params.put(name, uri.getQueryParameter(name));
                }
            } catch (UnsupportedOperationException e) {
                listener.onError("not a link uri: " + uri);
                return;
            }
            listener.onLink(uri.getPath() == null ? "" : uri.getPath(), params);
        });
    }
}
