package com.aldaza.task;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.dialog.WorkDialog;
import com.aldaza.doamin.CheckWork;
import com.aldaza.utils.MusicUtils;
import com.aldaza.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * 设置铃声任务：铃声未下载时先从服务器取回，再设为所选类别的铃声
 * 
 */
public class SetAudioTask extends AsyncTask<String, Integer, File> {
	private WorkDialog dialog;
	Context curcontext;
	CheckWork checked;

	public SetAudioTask(Context context, CheckWork checked) {
		this.curcontext = context;
		this.checked = checked;
	}

	@Override
	public void onPreExecute() {
		dialog = new WorkDialog(curcontext, this);
		dialog.show();
	}

	@Override
	public File doInBackground(String... params) {
		File file = new File(content.SAVEDIR + params[1] + ".mp3");
		if (file.exists()) {
			return file;
		}
		File temp = new File(content.SAVEDIR + Utils.getMD5Str(file.getPath()) + ".tmp");
		try (InputStream is = new URL(content.dataserver + params[0]).openConnection().getInputStream();
				FileOutputStream output = new FileOutputStream(temp)) {
			byte[] buffer = new byte[6 * 1024];
			int count;
			while ((count = is.read(buffer)) != -1 && !isCancelled()) {
				output.write(buffer, 0, count);
			}
			output.close();
			is.close();
			if (!isCancelled() && temp.renameTo(file)) {
				return file;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		temp.delete();
		return null;
	}

	@Override
	public void onPostExecute(File file) {
		dialog.dismiss();
		if (file != null) {
			MusicUtils.setMyRingtone1(curcontext, file, checked);
		} else {
			Toast.makeText(curcontext, "获取铃声失败", Toast.LENGTH_SHORT).show();
		}
	}

}
