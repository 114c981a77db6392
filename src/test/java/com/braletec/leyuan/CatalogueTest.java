package com.braletec.leyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.adapter.MusicsAdapter;
import com.aldaza.content.content;
import com.aldaza.widget.MusiceItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

	@After
	public void stop() {
		if (Device.backend != null) {
			Device.stopBackend();
		}
	}

	static MusicListUI openCategory(int position) {
		MainUI main = Robolectric.setupActivity(MainUI.class);
		return Robolectric.buildActivity(MusicListUI.class, MainUITest.click(main, position)).setup().get();
	}

	static ListAdapter pages(ListView list) {
		ListAdapter adapter = list.getAdapter();
		return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
	}

	/** Scrolls to the end of the list until it holds no more, and gives the sizes it went through (from the first page, which loads by itself). */
	static String scrollThrough(ListView list) throws InterruptedException {
		StringBuilder sizes = new StringBuilder();
		int size = 0;
		while (true) {
			final int before = size;
			Device.waitFor(() -> pages(list).getCount() != before);
			if (pages(list).getCount() == before) {
				return sizes.toString();
			}
			size = pages(list).getCount();
			sizes.append(size).append(list.getFooterViewsCount() > 0 ? "+ " : " ");
			while (list.getLastVisiblePosition() < list.getCount() - 1) {
				list.scrollListBy(list.getHeight());
			}
		}
	}

	@Test
	public void categoryListsPageByPageAndAgainWithTheBackendStopped() throws Exception {
		Device.startBackend();
		MusicListUI activity = openCategory(4);
		assertEquals("流行铃声", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.listviewi);
		assertEquals("10+ 20+ 23 ", scrollThrough(list));
		assertEquals("流行金曲01", ((MusiceItem) pages(list).getView(0, null, list)).getWorkItem().getName());

		Device.stopBackend();
		Device.online(false);
		ListView again = (ListView) openCategory(4).findViewById(R.id.listviewi);
		assertEquals("10+ 20+ 23 ", scrollThrough(again));
		assertEquals("流行金曲23", ((MusiceItem) pages(again).getView(22, null, again)).getWorkItem().getName());
	}

	@Test
	public void mainScreenOnlineCachesTheFirstPageOfEachCategory() throws Exception {
		Device.startBackend();
		Robolectric.setupActivity(MainUI.class);
		String key = "datas" + content.server + "WorkItem_Page" + 1 + "p" + 6;
		Device.waitFor(() -> AldazaApplication.getInstance().getDiskTextCache().get(key) != null);
		Device.stopBackend();
		ListView list = (ListView) openCategory(3).findViewById(R.id.listviewi);
		assertEquals("10 ", scrollThrough(list));
	}

	@Test
	public void musicsAdapterListsAWholeCategoryAtOnce() throws Exception {
		Device.startBackend();
		MainUI activity = Robolectric.setupActivity(MainUI.class);
		MusicsAdapter adapter = new MusicsAdapter(activity, 3);
		assertEquals(7, adapter.getCount());
		MusiceItem item = (MusiceItem) adapter.getView(1, null, null);
		adapter.onItemClick(null, item, 1, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(AsyncMusicPlayer.class.getName(), intent.getComponent().getClassName());
		assertEquals("俄罗斯方块", intent.getStringExtra("name"));
		assertEquals("ring/37.mp3", intent.getStringExtra("fileurl"));
	}

	@Test
	public void offlineClickOpensOnlyADownloadedRingtone() throws Exception {
		Device.startBackend();
		Device.emptySaveDir();
		MusicListUI activity = openCategory(3);
		Device.online(false);
		ListView list = (ListView) activity.findViewById(R.id.listviewi);
		Device.waitFor(() -> list.getChildCount() > 1);
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("请检查你的网络,该铃声不存在", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		new File(content.SAVEDIR + "疯狂的笑声.mp3").createNewFile();
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("疯狂的笑声", intent.getStringExtra("name"));
		assertEquals(2, intent.getIntExtra("nextid", -1));
	}
}
