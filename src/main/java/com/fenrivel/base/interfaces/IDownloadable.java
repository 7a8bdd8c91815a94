/*
 * Callback interface for a download's progress and its final completion, flagged on error.
 */
package com.fenrivel.base.interfaces;

public interface IDownloadable {
    void progressUpdate(int progress, long dataWritten, long fileLength);

    void progressComplete(boolean error);
}
