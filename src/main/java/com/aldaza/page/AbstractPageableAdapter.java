package com.aldaza.page;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：滚动到底部时加载下一页，加载中在列表底部显示加载视图
 */
public abstract class AbstractPageableAdapter<T> extends BaseAdapter implements AbsListView.OnScrollListener,
		DataLoaderHandler.DataLoadedCallback<T> {

	private ListView listView;
	private Context context;
	private View loadingView;
	private DataLoaderHandler<T> handler;
	private List<T> values = new ArrayList<T>();
	private boolean loading;

	public AbstractPageableAdapter(ListView listView, Context context, int loadingViewResourceId,
			DataLoaderHandler<T> handler) {
		this.listView = listView;
		this.context = context;
		this.handler = handler;
		loadingView = LayoutInflater.from(context).inflate(loadingViewResourceId, listView, false);
		listView.addFooterView(loadingView, null, false);
		loading = true;
		handler.getValues(this);
	}

	public Context getContext() {
		return context;
	}

	@Override
	public int getCount() {
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		return values.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private boolean hasMore() {
		return values.size() < handler.getMaxItems();
	}

	@Override
	public void dataLoaded(List<T> newValues) {
		values.addAll(newValues);
		loading = false;
		if (!hasMore()) {
			listView.removeFooterView(loadingView);
		}
		notifyDataSetChanged();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (!loading && hasMore() && firstVisibleItem + visibleItemCount >= totalItemCount) {
			loading = true;
			handler.getNext(this);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
}
