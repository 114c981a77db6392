package com.aldaza.download;

public interface DownloadJobListener {
	 void downloadStarted();
	 void downloadEnded(DownloadJob downloadJob);
}
