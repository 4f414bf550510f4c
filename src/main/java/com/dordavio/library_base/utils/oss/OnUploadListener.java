package com.dordavio.library_base.utils.oss;

/** What an upload tells its caller, always on the main thread. */
public interface OnUploadListener {
    void onUploadSuccess();

    void onUploadFail();

    /** Percent of the file sent, 0 to 100. */
    void onUploadProgress(int progress);
}
