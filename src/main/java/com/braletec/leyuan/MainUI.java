package com.braletec.leyuan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.ButtonsAdapter;
import com.aldaza.task.DownloadPageTask;

public class MainUI extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		GridView gridView = (GridView) findViewById(R.id.listviewi);
		ButtonsAdapter adapter = new ButtonsAdapter(this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(adapter);
		// 联网时预先缓存各类别的第一页
		if (AldazaApplication.getInstance().isonline()) {
			new DownloadPageTask(this).execute();
		}
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
	}
}
