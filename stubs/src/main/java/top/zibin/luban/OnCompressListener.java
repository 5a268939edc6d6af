// Stand-in for Luban's top.zibin.luban.OnCompressListener (no usable Luban on any reachable registry). Called on the
// main thread, once per input.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
