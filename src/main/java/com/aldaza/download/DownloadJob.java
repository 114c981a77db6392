package com.aldaza.download;

import com.aldaza.content.content;
import com.aldaza.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * 下载任务：经临时文件把铃声写入 content.SAVEDIR
 */
public class DownloadJob implements Runnable {

	private String name;
	private String url;
	private DownloadJobListener listener;
	private boolean success;

	public DownloadJob(String name, String url, DownloadJobListener listener) {
		this.name = name;
		this.url = url;
		this.listener = listener;
	}

	public String getName() {
		return name;
	}

	public boolean isSuccess() {
		return success;
	}

	@Override
	public void run() {
		listener.downloadStarted();
		File file = new File(content.SAVEDIR + name + ".mp3");
		File temp = new File(content.SAVEDIR + Utils.getMD5Str(file.getPath()) + ".tmp");
		try (InputStream is = new URL(url).openConnection().getInputStream();
				FileOutputStream output = new FileOutputStream(temp)) {
			byte[] buffer = new byte[6 * 1024];
			int count;
			while ((count = is.read(buffer)) != -1) {
				output.write(buffer, 0, count);
			}
			output.close();
			is.close();
			success = temp.renameTo(file);
		} catch (Exception e) {
			e.printStackTrace();
			temp.delete();
		}
		listener.downloadEnded(this);
	}
}
