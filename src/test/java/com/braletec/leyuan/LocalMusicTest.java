package com.braletec.leyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.content.content;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LocalMusicTest {

	@Before
	public void emptySaveDir() {
		Device.emptySaveDir();
	}

	static LocalMusicListUI openDownloaded() {
		Device.online(false);
		MainUI main = Robolectric.setupActivity(MainUI.class);
		return Robolectric.buildActivity(LocalMusicListUI.class, MainUITest.click(main, 0)).setup().get();
	}

	static String shown(LocalMusicListUI activity) throws InterruptedException {
		Device.waitFor(() -> false);
		return Device.texts(activity.findViewById(R.id.listviewi)).toString();
	}

	@Test
	public void listsPlaysStepsAndDeletesDownloadedRingtones() throws Exception {
		for (String name : new String[] { "a.mp3", "b.mp3", "c.mp3" }) {
			new File(content.SAVEDIR + name).createNewFile();
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(content.SAVEDIR + name), new ShadowMediaPlayer.MediaInfo(65000, 0));
		}
		LocalMusicListUI activity = openDownloaded();
		assertEquals("[长按删除本地铃声, a.mp3, b.mp3, c.mp3]", Device.texts(activity.getWindow().getDecorView()).subList(0, 4).toString());

		ListView list = (ListView) activity.findViewById(R.id.listviewi);
		list.performItemClick(list.getChildAt(1), 1, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		LocalMusicPlayer player = Robolectric.buildActivity(LocalMusicPlayer.class, intent).setup().get();
		TextView title = (TextView) player.findViewById(R.id.titleTextView);
		assertEquals("b.mp3", title.getText().toString());
		assertEquals("1:05", ((TextView) player.findViewById(R.id.totaltime)).getText().toString());
		player.findViewById(R.id.next).performClick();
		assertEquals("c.mp3", title.getText().toString());
		player.findViewById(R.id.next).performClick();
		assertEquals("c.mp3", title.getText().toString());
		assertEquals("已到最后一首铃声", ShadowToast.getTextOfLatestToast());

		// a long press: touch down, hold, up; it asks to delete and opens nothing
		View item = list.getChildAt(0);
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, item.getLeft() + 10, item.getTop() + 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * ViewConfiguration.getLongPressTimeout()));
		list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, item.getLeft() + 10, item.getTop() + 10, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
		assertEquals("[b.mp3, c.mp3]", shown(activity));
		String[] left = new File(content.SAVEDIR).list();
		Arrays.sort(left);
		assertEquals("[b.mp3, c.mp3]", Arrays.toString(left));
	}

	@Test
	public void emptyFolderListsNothing() throws Exception {
		assertEquals("[]", shown(openDownloaded()));
	}
}
