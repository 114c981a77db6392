/*
 * Callback contract through which a DownloadTask reports a new status value or a change in size.
 */
package com.jalletra.ur8y.cache;

public interface TaskListener {

    void onStatusChanged(DownloadTask task, int status);

    void onSizeChanged(DownloadTask task, long size);
}
