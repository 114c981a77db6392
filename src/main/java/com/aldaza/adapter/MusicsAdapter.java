package com.aldaza.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.aldaza.doamin.WorkItem;
import com.aldaza.service.WorkItemService;
import com.aldaza.widget.MusiceItem;
import com.braletec.leyuan.AsyncMusicPlayer;
import com.braletec.leyuan.R;

import java.util.ArrayList;
import java.util.List;

public class MusicsAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	List<MusiceItem> bts;
	Activity curactivity;

	public MusicsAdapter(Activity activity, Integer type) {
		curactivity = activity;
		bts = new ArrayList<MusiceItem>();
		List<WorkItem> workitem = WorkItemService.FindByPid(type);
		for (WorkItem workItem : workitem) {
			bts.add(new MusiceItem(activity,workItem));
		}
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

		Animation animation = AnimationUtils.loadAnimation(curactivity, R.anim.showanimationitem);
		view.setAnimation(animation);
		Intent intent = new Intent(curactivity,AsyncMusicPlayer.class);
		MusiceItem item = (MusiceItem) view;
		intent.putExtra("name", item.getWorkItem().getName());
		intent.putExtra("fileurl", item.getWorkItem().getFileurl());
		curactivity.startActivity(intent);
    }

}
