package com.aldaza.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.doamin.WorkItem;
import com.aldaza.page.AbstractPageableAdapter;
import com.aldaza.page.DataLoaderHandler;
import com.aldaza.widget.MusiceItem;
import com.braletec.leyuan.AsyncMusicPlayer;
import com.braletec.leyuan.AldazaApplication;
import com.braletec.leyuan.R;

import java.io.File;

public class PageableAdapter extends AbstractPageableAdapter<WorkItem> implements AdapterView.OnItemClickListener {

	private int WorkItemId;
	long time;

	public int getWorkItemId() {
		return WorkItemId;
	}

	public void setWorkItemId(int WorkItemId) {
		this.WorkItemId = WorkItemId;
	}

	public PageableAdapter(ListView listView, Context context, int loadingViewResourceId, DataLoaderHandler<WorkItem> handler) {
		super(listView, context, loadingViewResourceId, handler);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WorkItem workItem = (WorkItem) getItem(position);
		MusiceItem musiceItem = new MusiceItem(this.getContext(), workItem);
		return musiceItem;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (view instanceof MusiceItem) {
			Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.showanimationitem);
			view.setAnimation(animation);
			Intent intent = new Intent(getContext(), AsyncMusicPlayer.class);
			MusiceItem item = (MusiceItem) view;
			intent.putExtra("name", item.getWorkItem().getName());
			intent.putExtra("fileurl", item.getWorkItem().getFileurl());
			intent.putExtra("nextid", item.getWorkItem().getNext());
			intent.putExtra("preid", item.getWorkItem().getPrevious());
			String files = content.SAVEDIR + item.getWorkItem().getName() + ".mp3";
			File file = new File(files);
			if (!AldazaApplication.getInstance().isonline()) {
				if (!file.exists()) {
					if (System.currentTimeMillis() - time > 3000) {
						Toast.makeText(this.getContext(), "请检查你的网络,该铃声不存在", Toast.LENGTH_SHORT).show();
						time = System.currentTimeMillis();
					}
				} else
					this.getContext().startActivity(intent);
			} else
				this.getContext().startActivity(intent);
		}
	}
}
