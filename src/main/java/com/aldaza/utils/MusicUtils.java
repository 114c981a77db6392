package com.aldaza.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.aldaza.doamin.CheckWork;
import com.braletec.leyuan.R;

import java.io.File;

public class MusicUtils {

	// 时长格式：不足一小时用短格式 (分:秒)，否则用长格式 (时:分:秒)
	public static String makeTimeString(Context context, long secs) {
		String format = context.getString(secs < 3600 ? R.string.durationformatshort : R.string.durationformatlong);
		return String.format(format, secs / 3600, secs / 60, (secs / 60) % 60, secs, secs % 60);
	}

	// 把文件登记到媒体库，并设为所选类别的默认铃声
	public static void setMyRingtone1(Context context, File file, CheckWork checked) {
		Uri newUri = null;
		if (file.exists()) {
			String path = file.getAbsolutePath();
			ContentValues values = new ContentValues();
			values.put(MediaStore.MediaColumns.DATA, path);
			values.put(MediaStore.MediaColumns.TITLE, file.getName());
			values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
			values.put(MediaStore.Audio.Media.IS_RINGTONE, checked.isIsringtones());
			values.put(MediaStore.Audio.Media.IS_NOTIFICATION, checked.isIsnotifications());
			values.put(MediaStore.Audio.Media.IS_ALARM, checked.isIsalarms());
			values.put(MediaStore.Audio.Media.IS_MUSIC, false);
			Uri uri = MediaStore.Audio.Media.getContentUriForPath(path);
			ContentResolver resolver = context.getContentResolver();
			// 已登记的文件沿用原记录，先前为它设置的默认铃声才不会失效
			Cursor cursor = resolver.query(uri, new String[] { MediaStore.MediaColumns._ID }, MediaStore.MediaColumns.DATA + "=?", new String[] { path }, null);
			if (cursor != null && cursor.moveToFirst()) {
				newUri = ContentUris.withAppendedId(uri, cursor.getLong(0));
				resolver.update(newUri, values, null, null);
			} else {
				newUri = resolver.insert(uri, values);
			}
			if (cursor != null) {
				cursor.close();
			}
		}
		if (newUri == null) {
			Toast.makeText(context, "设置铃声失败", Toast.LENGTH_SHORT).show();
			return;
		}
		if (checked.isIsringtones()) {
			RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
		}
		if (checked.isIsnotifications()) {
			RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION, newUri);
		}
		if (checked.isIsalarms()) {
			RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM, newUri);
		}
		Toast.makeText(context, "设置铃声成功", Toast.LENGTH_SHORT).show();
	}
}
