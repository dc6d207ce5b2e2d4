// Stand-in for Luban 1.1.8's OnCompressListener (the served compress v3.11.1 has other signatures).
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
