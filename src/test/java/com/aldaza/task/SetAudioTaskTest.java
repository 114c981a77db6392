package com.aldaza.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;

import com.aldaza.content.content;
import com.aldaza.dialog.WorkDialog;
import com.aldaza.doamin.CheckWork;
import com.braletec.leyuan.AsyncMusicPlayer;
import com.braletec.leyuan.Device;
import com.braletec.leyuan.MainUI;
import com.braletec.leyuan.MusicListUI;
import com.braletec.leyuan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Setting a ringtone (SetAudioTask, MusicUtils.setMyRingtone1). Robolectric's RingtoneManager only stores the
 * setting and skips Android's check that the uri's type is audio, so the tests ask the media store for the type.
 */
@RunWith(RobolectricTestRunner.class)
public class SetAudioTaskTest {
	/** The device's media store, which Robolectric lacks: keeps the rows inserted and answers their type. */
	public static class MediaProvider extends ContentProvider {
		final Map<Long, ContentValues> rows = new HashMap<Long, ContentValues>();
		long next = 1;

		public boolean onCreate() { return true; }
		public Uri insert(Uri uri, ContentValues values) { rows.put(next, values); return ContentUris.withAppendedId(uri, next++); }
		public String getType(Uri uri) {
			ContentValues row = rows.get(ContentUris.parseId(uri));
			return row == null ? null : row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
		}
		public int delete(Uri uri, String where, String[] args) {
			int n = rows.size();
			rows.values().removeIf(row -> row.getAsString(MediaStore.MediaColumns.DATA).equals(args[0]));
			return n - rows.size();
		}
		public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor found = new MatrixCursor(p);
			rows.forEach((id, row) -> { if (row.getAsString(MediaStore.MediaColumns.DATA).equals(a[0])) found.addRow(new Object[] { id }); });
			return found;
		}
		public int update(Uri uri, ContentValues v, String s, String[] a) { rows.get(ContentUris.parseId(uri)).putAll(v); return 1; }
	}

	@Before
	public void device() throws Exception {
		Device.startBackend();
		Device.online(true);
		Device.emptySaveDir();
		Robolectric.setupContentProvider(MediaProvider.class, "media");
	}

	@After
	public void stop() {
		Device.stopBackend();
	}

	static Uri defaultUri(int type) {
		return RingtoneManager.getActualDefaultRingtoneUri(RuntimeEnvironment.getApplication(), type);
	}

	static ContentValues media(Uri uri) {
		return ((MediaProvider) ShadowContentResolver.getProvider(uri)).rows.get(ContentUris.parseId(uri));
	}

	static void click(AdapterView<?> list, String text) {
		for (int i = 0; i < list.getChildCount(); i++) {
			View item = list.getChildAt(i);
			if (Device.texts(item).contains(text)) {
				list.performItemClick(item, list.getFirstVisiblePosition() + i, 0);
				return;
			}
		}
		fail(text + " not in " + Device.texts(list));
	}

	@Test
	public void setsRingtoneAndAlarmAsANewUserWould() throws Exception {
		Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.NOTIFICATION_SOUND, "content://media/internal/audio/media/3");
		MainUI main = Robolectric.setupActivity(MainUI.class);
		click((AdapterView<?>) main.findViewById(R.id.listviewi), "流行铃声");
		MusicListUI list = Robolectric.buildActivity(MusicListUI.class, shadowOf(main).getNextStartedActivity()).setup().get();
		AdapterView<?> items = (AdapterView<?>) list.findViewById(R.id.listviewi);
		Device.waitFor(() -> Device.texts(items).contains("流行金曲01"));
		click(items, "流行金曲01");
		Intent play = shadowOf(list).getNextStartedActivity();
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(content.aliserver + play.getStringExtra("fileurl")), new ShadowMediaPlayer.MediaInfo(5000, 0));
		AsyncMusicPlayer player = Robolectric.buildActivity(AsyncMusicPlayer.class, play).setup().get();
		View set = player.findViewById(R.id.summitButton);
		Device.waitFor(() -> set.isEnabled());
		player.findViewById(R.id.alarmsButton).performClick();
		set.performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof WorkDialog);
		Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals("设置铃声成功", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		Uri ringtone = defaultUri(RingtoneManager.TYPE_RINGTONE);
		assertNotNull(ringtone);
		assertEquals(ringtone, defaultUri(RingtoneManager.TYPE_ALARM));
		assertEquals(Uri.parse("content://media/internal/audio/media/3"), defaultUri(RingtoneManager.TYPE_NOTIFICATION));
		assertEquals("audio/mpeg", player.getContentResolver().getType(ringtone));
		File file = new File(content.SAVEDIR + "流行金曲01.mp3");
		assertEquals(file.getPath(), media(ringtone).getAsString(MediaStore.MediaColumns.DATA));
		assertArrayEquals(Device.backend.bytesOf("ring/13.mp3"), Files.readAllBytes(file.toPath()));
	}

	@Test
	public void usesTheSavedRingtoneElseTellsTheFetchFailed() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		CheckWork checked = new CheckWork();
		checked.setIsnotifications(true);
		new SetAudioTask(activity, checked).execute("ring/none.mp3", "无此铃声");
		Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("获取铃声失败", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(defaultUri(RingtoneManager.TYPE_NOTIFICATION));

		File saved = new File(content.SAVEDIR + "无此铃声.mp3");
		Files.write(saved.toPath(), new byte[] { 1, 2, 3 });
		ShadowToast.reset();
		new SetAudioTask(activity, checked).execute("ring/none.mp3", "无此铃声");
		Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("设置铃声成功", ShadowToast.getTextOfLatestToast());
		assertEquals(saved.getPath(), media(defaultUri(RingtoneManager.TYPE_NOTIFICATION)).getAsString(MediaStore.MediaColumns.DATA));
		assertNull(defaultUri(RingtoneManager.TYPE_RINGTONE));

		// a second kind for the same file keeps the first one's setting
		checked.setIsnotifications(false);
		checked.setIsalarms(true);
		ShadowToast.reset();
		new SetAudioTask(activity, checked).execute("ring/none.mp3", "无此铃声");
		Device.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals(defaultUri(RingtoneManager.TYPE_NOTIFICATION), defaultUri(RingtoneManager.TYPE_ALARM));
		assertEquals(saved.getPath(), media(defaultUri(RingtoneManager.TYPE_NOTIFICATION)).getAsString(MediaStore.MediaColumns.DATA));
	}

	@Test
	public void workDialogCancelButtonCancelsTheTask() throws Exception {
		CheckWork checked = new CheckWork();
		checked.setIsringtones(true);
		SetAudioTask task = new SetAudioTask(Robolectric.setupActivity(Activity.class), checked);
		task.execute("ring/14.mp3", "流行金曲02");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.canclebutton).performClick();
		Device.waitFor(() -> task.getStatus() == AsyncTask.Status.FINISHED);
		assertTrue(task.isCancelled());
		assertFalse(dialog.isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());
		assertNull(defaultUri(RingtoneManager.TYPE_RINGTONE));
	}
}
