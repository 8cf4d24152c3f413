// Stand-in for PhotoUtil's result callback (not served). Paths are local files: the picked or taken
// picture and its compressed copy (the same path when no compression was asked for).
package com.hss01248.photoouter;

import java.util.List;

public interface PhotoCallback {
    void onSuccessSingle(String originalPath, String compressedPath, int requestCode);

    void onSuccessMulti(List<String> originalPaths, List<String> compressedPaths, int requestCode);

    void onFail(String msg, Throwable r, int requestCode);

    void onCancel(int requestCode);
}
