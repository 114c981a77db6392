package com.aldaza.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.aldaza.content.content;
import com.aldaza.widget.LocalMusicItem;
import com.braletec.leyuan.LocalMusicPlayer;
import com.braletec.leyuan.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocMusicAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	private static List<LocalMusicItem> datas = new ArrayList<LocalMusicItem>();
	Activity curactivity;

	public LocMusicAdapter(Activity activity) {
		curactivity = activity;
		datas = new ArrayList<LocalMusicItem>();
		File[] files = new File(content.SAVEDIR).listFiles();
		if (files != null) {
			Arrays.sort(files);
			for (File file : files) {
				if (file.isFile()) {
					datas.add(new LocalMusicItem(activity, file.getName()));
				}
			}
		}
	}

	public static List<LocalMusicItem> getDatas() {
		return datas;
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return datas.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Animation animation = AnimationUtils.loadAnimation(curactivity, R.anim.showanimationitem);
		view.setAnimation(animation);
		Intent intent = new Intent(curactivity, LocalMusicPlayer.class);
		intent.putExtra("name", ((LocalMusicItem) view).getFileName());
		intent.putExtra("index", position);
		curactivity.startActivity(intent);
	}

}
