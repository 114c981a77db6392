package com.aldaza.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.aldaza.widget.MainItem;
import com.braletec.leyuan.LocalMusicListUI;
import com.braletec.leyuan.MusicListUI;
import com.braletec.leyuan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ButtonsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	List<MainItem> bts;
	Activity curactivity;

	public ButtonsAdapter(Activity activity) {
		curactivity = activity;
		bts = new ArrayList<MainItem>();
		MainItem bd = new MainItem(curactivity);
		bd.setType(0);
		bd.setText("已下载的铃声");
		bd.setImageResource(R.drawable.folder);
		bts.add(bd);

		MainItem work = new MainItem(curactivity);
		work.setType(-1);
		work.setText("铃声工作室");
		work.setImageResource(R.drawable.world);
		bts.add(work);

		MainItem zx = new MainItem(curactivity);
		zx.setType(7);
		zx.setText("最新更新");
		zx.setImageResource(R.drawable.current_work);
		bts.add(zx);

		MainItem gg = new MainItem(curactivity);
		gg.setType(1);
		gg.setText("搞怪另类");
		bts.add(gg);

		MainItem lx = new MainItem(curactivity);
		lx.setType(2);
		lx.setText("流行铃声");
		bts.add(lx);

		MainItem wy = new MainItem(curactivity);
		wy.setType(6);
		wy.setText("网友上传");
		bts.add(wy);

		MainItem ys = new MainItem(curactivity);
		ys.setText("影视广告");
		ys.setType(5);
		bts.add(ys);

		MainItem dm = new MainItem(curactivity);
		dm.setType(3);
		dm.setText("动漫游戏");
		bts.add(dm);

		MainItem dj = new MainItem(curactivity);
		dj.setType(4);
		dj.setText("dj舞曲");
		bts.add(dj);

		int index = new Random().nextInt(5);
		MainItem bt = bts.get(index);
		Animation animation = AnimationUtils.loadAnimation(curactivity, R.anim.showanimation);
		bt.setAnimation(animation);

	}

	@Override
	public int getCount() {
		return bts.size();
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
		return bts.get(position);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		MainItem bt = (MainItem) view;
		Animation animation = AnimationUtils.loadAnimation(curactivity, R.anim.showanimationitem);
		view.setAnimation(animation);
		if (bt.getType() != -1) {
			if (bt.getType() == 0) {
				Intent intent = new Intent(curactivity, LocalMusicListUI.class);
				curactivity.startActivity(intent);
			} else {
				Intent intent = new Intent(curactivity, MusicListUI.class);
				intent.putExtra("type", bt.getType());
				curactivity.startActivityForResult(intent, 0);
			}

		}
	}

}
