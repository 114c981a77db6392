/*
 * Downloads a ringtone MP3 in the background while a progress dialog shows the percentage, then
 * reports success or failure with a toast. execute takes two strings: a path appended to
 * content.dataserver and a name saved as SAVEDIR + name + ".mp3". Bytes go first into a temporary
 * file named by the MD5 of the final path. That file is renamed into place only after the stream
 * ends. isdown carries the outcome to onPostExecute.
 */
package com.aldaza.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * 下载铃声任务
 * 
 */
public class DownloadTask extends AsyncTask<String, Integer, Void> {
	private ProgressDialog progressDialog = null;
	Context curcontext;
	private int isdown;

	public DownloadTask(Context context) {
		this.curcontext = context;
	}

	@Override
	public void onPreExecute() {
		progressDialog = ProgressDialog.show(curcontext, "下载铃音", "正在下载铃音,请稍候！");
		super.onPreExecute();

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	public Void doInBackground(String... params) {
		try {
			// Starts as failure; only a finished copy sets 100, so an exception or unknown length
			// leaves -100 and the failure toast.
			isdown = -100;
			String mp3Url = content.dataserver + params[0];
			String path = saveFilePath(params[1]);
			String tempname = content.SAVEDIR + Utils.getMD5Str(path) + ".mp3";
			File tempdown = new File(tempname);

			URL url = new URL(mp3Url);
			URLConnection conn = url.openConnection();
			conn.setDoInput(true);
			int length = conn.getContentLength();
			InputStream is = conn.getInputStream();

			// getContentLength returns -1 when the server sends no length; then nothing is written
			// and the task reports failure.
			if (length != -1) {
				File fileitem = new File(path);

				FileOutputStream output = new FileOutputStream(tempdown);
				byte[] buffer = new byte[6 * 1024];
				int downsize = 0;
				int count = 0;
				while ((count = is.read(buffer)) != -1) {
					output.write(buffer, 0, count);
					downsize += count;
					// Float division keeps progress from rounding to 0; e.g. 3072 of 12288 bytes
					// gives 25.
					this.publishProgress((int) ((float) downsize / (float) length * 100));
				}
				output.flush();
				output.close();
				tempdown.renameTo(fileitem);
				isdown = 100;
			}
			is.close();

		} catch (Exception e) {
			isdown = -100;
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Accepts the name only if the canonical target lies somewhere under the canonical save
	 * directory. For example, "a" or "sub/a" pass, while "../a" resolves outside it and throws an
	 * IOException that doInBackground turns into a failed download.
	 */
	private static String saveFilePath(String name) throws IOException {
		String path = content.SAVEDIR + name + ".mp3";
		File base = new File(content.SAVEDIR + ".mp3").getCanonicalFile()
				.getParentFile();
		File target = new File(path).getCanonicalFile();
		for (File f = target.getParentFile(); f != null; f = f.getParentFile()) {
			if (f.equals(base)) {
				return path;
			}
		}
		throw new IOException("Invalid file name: " + name);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		progressDialog.setTitle("下载铃音:" + values[0] + "%");
	}

	public InputStream getInputStreamFromUrl(String urlStr)
			throws IOException {
		URL url = new URL(urlStr);
		HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		InputStream inputStream = urlConn.getInputStream();
		return inputStream;
	}

	@Override
	public void onPostExecute(Void result) {
		super.onPostExecute(result);
		progressDialog.dismiss();
		if (isdown > 0) {
			Toast.makeText(curcontext, "下载铃声成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(curcontext, "下载铃声失败", Toast.LENGTH_SHORT).show();
		}
	}

}
