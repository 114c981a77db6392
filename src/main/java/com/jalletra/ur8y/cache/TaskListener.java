package com.jalletra.ur8y.cache;

public interface TaskListener {

    void onStatusChanged(DownloadTask2 task, int status);

    void onSizeChanged(DownloadTask2 task, long size);
}
