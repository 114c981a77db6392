/*
 * Shows a paged list for one category, chosen by the "type" int extra. The type picks the title
 * through Messages and is also passed to a MainDataLoaderHandler, which is handed to the
 * PageableAdapter. The adapter is registered as the list's data source, item-click listener and
 * scroll listener. The finish button animates and closes the screen.
 */
package com.braletec.leyuan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.PageableAdapter;
import com.aldaza.loaderhandler.MainDataLoaderHandler;
import com.aldaza.utils.Messages;

public class MusicListUI extends Activity {
	private ListView listView;
	private TextView title;
	private ImageButton bt_finish;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_list);
		Intent intent = this.getIntent();
		// getExtras() is used without a null check, so the starting Intent must carry extras with
		// a "type" int.
		int type = intent.getExtras().getInt("type");
		// Retrieve the list view object from the application's layout XML
		listView = (ListView) findViewById(R.id.listviewi);
		title = (TextView) findViewById(R.id.textView1);
		bt_finish = (ImageButton) findViewById(R.id.imageButton1);
		title.setText(Messages.getMessage(type));
		MainDataLoaderHandler handler = new MainDataLoaderHandler(type);
		// The adapter gets the ListView itself, the R.layout.loading_ctl layout and the loader
		// handler along with the context.
		final PageableAdapter adapter = new PageableAdapter(listView,
				MusicListUI.this, R.layout.loading_ctl, handler);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		// Registering the adapter for scroll events passes list scrolling to it as well as taps.
		listView.setOnScrollListener(adapter);
		bt_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation m = AnimationUtils.loadAnimation(MusicListUI.this,
						R.anim.max);
				MusicListUI.this.bt_finish.startAnimation(m);
				MusicListUI.this.finish();
			}
		});
		// The same two Utils tasks as on the other screens are started, each given this activity.
		new Utils.getBanner().execute(MusicListUI.this);
		new Utils.getCP().execute(MusicListUI.this);
	}
}
