package com.braletec.leyuan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.content.content;
import com.braletec.leyuan.service.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/** AsyncMusicPlayer and MusicPlayer: play, step, download (DownloadService / DownloadTask) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
	@Before
	public void setUp() throws Exception {
		Device.startBackend();
		Device.online(true);
		Device.emptySaveDir();
	}

	static void media(String url, int ms) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(ms, 0));
	}

	static File saved(String name) {
		return new File(content.SAVEDIR + name + ".mp3");
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Holds the background tasks (a player's buffering task among them) back until the steps are done, then waits for them with the clock stopped. */
	static <T> T holdingTasks(Callable<T> steps) throws Exception {
		CountDownLatch held = new CountDownLatch(1), done = new CountDownLatch(1);
		AsyncTask.execute(() -> { try { held.await(); } catch (InterruptedException e) { } });
		T result = steps.call();
		held.countDown();
		AsyncTask.execute(done::countDown);
		done.await();
		return result;
	}

	static <T extends Activity> T start(Class<T> cls, Intent intent) throws Exception {
		T a = holdingTasks(() -> Robolectric.buildActivity(cls, intent).setup().get());
		Device.waitFor(() -> text(a, R.id.totaltime).length() > 0 && a.findViewById(R.id.downbutton).isEnabled());
		return a;
	}

	/** The player as the catalogue list opens it. */
	static <T extends Activity> T open(Class<T> cls, String name, String fileurl, int preid, int nextid) throws Exception {
		return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("name", name)
				.putExtra("fileurl", fileurl).putExtra("preid", preid).putExtra("nextid", nextid));
	}

	/** Clicks a view; gives the toast it showed (null: none). */
	static String click(Activity a, int id) throws Exception {
		ShadowToast.reset();
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	static void answer(int button) {
		ShadowToast.reset();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void idle(int secs) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(secs));
	}

	static Intent nextService() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
	}

	static String awaitToast(String prefix) throws Exception {
		Device.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(prefix));
		return ShadowToast.getTextOfLatestToast();
	}

	static void assertSaved(String name, String fileurl) throws Exception {
		assertArrayEquals(Device.backend.bytesOf(fileurl), Files.readAllBytes(saved(name).toPath()));
	}

	@Test
	public void playsFromCategoryAndSteps() throws Exception {
		media(content.aliserver + "ring/13.mp3", 65000);
		media(content.aliserver + "ring/14.mp3", 3000);
		MainUI main = Robolectric.setupActivity(MainUI.class);
		GridView grid = (GridView) main.findViewById(R.id.listviewi);
		android.view.View item = grid.getAdapter().getView(4, null, grid);
		assertEquals("[流行铃声]", Device.texts(item).toString());
		grid.performItemClick(item, 4, 0);
		MusicListUI list = Robolectric.buildActivity(MusicListUI.class, shadowOf(main).getNextStartedActivity()).setup().get();
		ListView lv = (ListView) list.findViewById(R.id.listviewi);
		Device.waitFor(() -> lv.getAdapter().getCount() > 1);
		lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
		AsyncMusicPlayer p = start(AsyncMusicPlayer.class, shadowOf(list).getNextStartedActivity());
		assertEquals("流行金曲01", text(p, R.id.titleTextView));
		assertEquals("1:05", text(p, R.id.totaltime));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));  // the shown time is refreshed about once a second
		assertEquals("0:05", text(p, R.id.currenttime));
		click(p, R.id.pause);
		idle(3);
		assertEquals("0:05", text(p, R.id.currenttime));
		click(p, R.id.pause);
		idle(2);
		assertEquals("0:07", text(p, R.id.currenttime));
		// D-pad right on the seek bar: one step is max / 20
		p.findViewById(R.id.progress).onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		idle(1);
		assertEquals("0:11", text(p, R.id.currenttime));

		assertEquals("已是第一首铃声", click(p, R.id.prev));
		assertEquals("不好意，你的单击速度太快了，稍稍休息一下", click(p, R.id.next));
		assertEquals("流行金曲01", text(p, R.id.titleTextView));
		Thread.sleep(4100);
		click(p, R.id.next);
		Device.waitFor(() -> text(p, R.id.totaltime).equals("0:03"));
		assertEquals("流行金曲02", text(p, R.id.titleTextView));
		Thread.sleep(4100);
		click(p, R.id.prev);
		Device.waitFor(() -> text(p, R.id.totaltime).equals("1:05"));
		assertEquals("流行金曲01", text(p, R.id.titleTextView));
	}

	@Test
	public void downloadsThroughServiceAndAsksBeforeAgain() throws Exception {
		media(content.aliserver + "ring/13.mp3", 65000);
		AsyncMusicPlayer p = open(AsyncMusicPlayer.class, "流行金曲01", "ring/13.mp3", 0, 14);
		assertEquals("已将:流行金曲01加入到下载队列中。", click(p, R.id.downbutton));
		Intent job = nextService();
		assertTrue(job.getBooleanExtra("isfront", false));
		Robolectric.buildService(DownloadService.class, job).create().startCommand(0, 1);
		assertEquals("下载铃声成功:流行金曲01", awaitToast("下载铃声"));
		assertSaved("流行金曲01", "ring/13.mp3");
		assertEquals(1, new File(content.SAVEDIR).list().length);

		// now it plays a damaged copy from SAVEDIR, and download asks first
		Files.write(saved("流行金曲01").toPath(), new byte[100]);
		media("file://" + saved("流行金曲01").getPath(), 7000);
		p = open(AsyncMusicPlayer.class, "流行金曲01", "ring/13.mp3", 0, 14);
		assertEquals("0:07", text(p, R.id.totaltime));
		click(p, R.id.downbutton);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定重新下载流行金曲01吗？", shadowOf(ask).getTitle());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertNull(nextService());
		click(p, R.id.downbutton);
		answer(DialogInterface.BUTTON_POSITIVE);
		job = nextService();
		assertTrue(job.getBooleanExtra("isfront", false));
		Robolectric.buildService(DownloadService.class, job).create().startCommand(0, 1);
		assertEquals("下载铃声成功:流行金曲01", awaitToast("下载铃声"));
		assertSaved("流行金曲01", "ring/13.mp3");
	}

	@Test
	public void cachesInBackgroundBehindFrontDownloads() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("com.braletec.imusic_preferences", 0).edit().putBoolean("iscached", true).commit();
		media(content.aliserver + "ring/13.mp3", 65000);
		media(content.aliserver + "ring/14.mp3", 65000);
		String sd = Environment.getExternalStorageDirectory().getPath();
		ShadowStatFs.registerStats(sd, 100000, 7680, 7680);  // 30 MB free: no cache
		open(AsyncMusicPlayer.class, "流行金曲01", "ring/13.mp3", 0, 14);
		assertNull(nextService());
		ShadowStatFs.registerStats(sd, 100000, 7936, 7936);  // 31 MB
		open(AsyncMusicPlayer.class, "流行金曲01", "ring/13.mp3", 0, 14);
		Intent back = nextService();
		assertFalse(back.getBooleanExtra("isfront", true));
		assertEquals(content.aliserver + "ring/13.mp3", back.getStringExtra("url"));
		AsyncMusicPlayer p = open(AsyncMusicPlayer.class, "流行金曲02", "ring/14.mp3", 13, 15);
		nextService();
		click(p, R.id.downbutton);
		Intent front = nextService();
		// both queued before the worker takes one: the front job goes first
		DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
		synchronized (service) {
			service.onStartCommand(back, 0, 1);
			service.onStartCommand(front, 0, 2);
		}
		Device.waitFor(() -> ShadowToast.shownToastCount() == 3);  // queued, then two ended
		assertEquals("下载铃声成功:流行金曲01", ShadowToast.getTextOfLatestToast());
		assertSaved("流行金曲01", "ring/13.mp3");
		assertSaved("流行金曲02", "ring/14.mp3");
	}

	@Test
	public void musicPlayerStopsAtLastAndDownloadsThroughTask() throws Exception {
		media(content.dataserver + "ring/35.mp3", 125000);
		MusicPlayer p = open(MusicPlayer.class, "流行金曲23", "ring/35.mp3", 34, 0);
		assertEquals("流行金曲23", text(p, R.id.titleTextView));
		assertEquals("2:05", text(p, R.id.totaltime));
		assertEquals("已是最后一首铃声", click(p, R.id.next));
		click(p, R.id.downbutton);
		assertEquals("下载铃声成功", awaitToast("下载铃声"));
		assertSaved("流行金曲23", "ring/35.mp3");

		Files.write(saved("流行金曲23").toPath(), new byte[] { 1, 2, 3 });
		click(p, R.id.downbutton);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定重新下载流行金曲23吗？", shadowOf(ask).getTitle());
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("下载铃声成功", awaitToast("下载铃声"));
		assertSaved("流行金曲23", "ring/35.mp3");

		// a server that sends no length
		HttpServer chunked = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		chunked.createContext("/", x -> { x.sendResponseHeaders(200, 0); x.getResponseBody().write(new byte[10]); x.close(); });
		chunked.start();
		content.dataserver = "http://127.0.0.1:" + chunked.getAddress().getPort() + "/";
		Files.delete(saved("流行金曲23").toPath());
		click(p, R.id.downbutton);
		assertEquals("下载铃声失败", awaitToast("下载铃声"));
		chunked.stop(0);
	}

	@Test
	public void failedDownloadsLeaveNothing() throws Exception {
		media(content.aliserver + "ring/99.mp3", 5000);
		media(content.dataserver + "ring/99.mp3", 5000);
		AsyncMusicPlayer a = open(AsyncMusicPlayer.class, "失踪铃声", "ring/99.mp3", 0, 0);
		click(a, R.id.downbutton);
		Robolectric.buildService(DownloadService.class, nextService()).create().startCommand(0, 1);
		assertEquals("下载铃声失败:失踪铃声", awaitToast("下载铃声"));
		MusicPlayer m = open(MusicPlayer.class, "失踪铃声", "ring/99.mp3", 0, 0);
		click(m, R.id.downbutton);
		assertEquals("下载铃声失败", awaitToast("下载铃声失败"));
		assertEquals(0, new File(content.SAVEDIR).list().length);
	}

	@Test
	public void ringtoneNoAddressPlaysSaysSoAndKeepsItsButtonsOff() throws Exception {
		AsyncMusicPlayer a = Robolectric.buildActivity(AsyncMusicPlayer.class, new Intent().putExtra("name", "失踪铃声")
				.putExtra("fileurl", "ring/99.mp3").putExtra("preid", 0).putExtra("nextid", 14)).setup().get();
		Device.waitFor(() -> text(a, R.id.titleTextView).equals("缓冲失败"));
		assertEquals("缓冲失败", text(a, R.id.titleTextView));
		Device.waitFor(() -> text(a, R.id.titleTextView).equals("失踪铃声"));
		assertFalse(a.findViewById(R.id.downbutton).isEnabled());
		// the next ringtone still gets its second address
		media(content.dataserver + "ring/14.mp3", 3000);
		click(a, R.id.next);
		Device.waitFor(() -> text(a, R.id.totaltime).equals("0:03"));
		assertEquals("0:03", text(a, R.id.totaltime));
	}

	@Test
	public void streamErrorsFallBackOnceAndFailuresAreSaid() throws Exception {
		ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(65000, 0);
		failing.scheduleErrorAtOffset(1000, 1, 0);
		for (String url : new String[] { "mirror/ring/13.mp3", "data1/ring/13.mp3", "mirror/ring/14.mp3" }) {
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Device.backend.getBase() + url), failing);
		}
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		open(AsyncMusicPlayer.class, "流行金曲01", "ring/13.mp3", 0, 14);
		idle(5);
		assertEquals(2, players.size());  // the mirror, then dataserver1 once
		AsyncMusicPlayer a = open(AsyncMusicPlayer.class, "流行金曲02", "ring/14.mp3", 13, 15);
		idle(2);
		assertEquals("缓冲失败", text(a, R.id.titleTextView));

		// a saved copy that cannot be played
		Files.write(saved("流行金曲01").toPath(), new byte[100]);
		media(content.dataserver + "ring/13.mp3", 7000);
		assertEquals("0:07", text(open(AsyncMusicPlayer.class, "流行金曲01", "ring/13.mp3", 0, 14), R.id.totaltime));
		MusicPlayer m = Robolectric.buildActivity(MusicPlayer.class, a.getIntent().putExtra("name", "流行金曲01")).setup().get();
		assertEquals("缓冲失败", text(m, R.id.titleTextView));
	}

	@Test
	public void leavingWhileBufferingStartsNoPlayer() throws Exception {
		media(content.aliserver + "ring/13.mp3", 65000);
		media(content.dataserver + "ring/13.mp3", 65000);
		List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		for (Class<? extends Activity> cls : Arrays.asList(AsyncMusicPlayer.class, MusicPlayer.class)) {
			holdingTasks(() -> click(Robolectric.buildActivity(cls, new Intent().putExtra("name", "流行金曲01").putExtra("fileurl", "ring/13.mp3")).setup().get(), R.id.imageButton1));
			assertEquals(0, players.size());
		}
	}

	@Test
	public void destroyedPlayersStopAndRelease() throws Exception {
		media(content.aliserver + "ring/13.mp3", 65000);
		new File(content.SAVEDIR + "a.mp3").createNewFile();
		media(content.SAVEDIR + "a.mp3", 65000);
		Intent intent = new Intent().putExtra("name", "a.mp3").putExtra("fileurl", "ring/13.mp3");
		for (Class<? extends Activity> cls : Arrays.asList(AsyncMusicPlayer.class, MusicPlayer.class, LocalMusicPlayer.class)) {
			org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
			Device.waitFor(() -> text(c.get(), R.id.totaltime).equals("1:05"));
			c.pause().stop().destroy();
			assertNull(ReflectionHelpers.getField(c.get(), "myMediaPlayer"));
			assertFalse(((Handler) ReflectionHelpers.getField(c.get(), "myHandler")).hasMessages(1));
		}
	}
}
