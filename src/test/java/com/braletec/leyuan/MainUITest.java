package com.braletec.leyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainUITest {

	static Intent click(MainUI activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.listviewi);
		grid.performItemClick(grid.getChildAt(position), position, 0);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void categoriesOpenTheirScreens() {
		Device.online(false);
		MainUI activity = Robolectric.setupActivity(MainUI.class);
		assertEquals("[已下载的铃声, 铃声工作室, 最新更新, 搞怪另类, 流行铃声, 网友上传, 影视广告, 动漫游戏, dj舞曲]",
				Device.texts(activity.findViewById(R.id.listviewi)).toString());

		assertEquals(LocalMusicListUI.class.getName(), click(activity, 0).getComponent().getClassName());
		Intent list = click(activity, 4);
		assertEquals(MusicListUI.class.getName(), list.getComponent().getClassName());
		assertEquals(2, list.getIntExtra("type", -1));
		assertNull(click(activity, 1));
	}
}
