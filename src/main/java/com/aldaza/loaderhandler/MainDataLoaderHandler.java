/*
 * Supplies work items page by page for one id. getValues loads page 1 and each getNext loads the
 * next page, each fetched off the UI thread by an AsyncTask that reads through WorkItemService.
 * Finished pages arrive in resultAvailable, are appended to an in-memory list and passed to
 * whichever callback was registered last.
 */
package com.aldaza.loaderhandler;

import android.os.AsyncTask;

import com.aldaza.doamin.WorkItem;
import com.aldaza.page.DataLoaderHandler;
import com.aldaza.page.DataResponseHandler;
import com.aldaza.service.WorkItemService;

import java.util.ArrayList;
import java.util.List;

public class MainDataLoaderHandler implements
		DataLoaderHandler<WorkItem>, DataResponseHandler<List<WorkItem>> {

	private ArrayList<WorkItem> mValues = new ArrayList<WorkItem>();
	private boolean mLoading;
	private DataLoadedCallback<WorkItem> mCallback;
	private int id;
	private int curpage;
	private int max;
	private List<WorkItem> curdata;
	/**
	 * Asks WorkItemService for the page count here, so constructing this object can block on a
	 * network request.
	 */
	public MainDataLoaderHandler(int idd) {
		id=idd;
		curpage=2;
		max=WorkItemService.countPage(idd);
	}

	@Override
	public int getMaxItems() {
		return max;
	}

	@Override
	public void getValues(DataLoadedCallback<WorkItem> callback) {
		mCallback = callback;

		SampleBackgroundTask task = new SampleBackgroundTask(this);
		task.execute(1);
		// Resetting to 2 after requesting page 1 makes the following getNext calls ask for page 2,
		// then 3, and so on.
		curpage=2;
	}

	@Override
	public void getNext(DataLoadedCallback<WorkItem> callback) {
		mCallback = callback;
		SampleBackgroundTask task = new SampleBackgroundTask(this);
		// Requests the current page and then advances it; e.g. curpage 2 loads page 2 and leaves 3
		// for the next call.
		task.execute(curpage);
		curpage=curpage+1;
	}

	@Override
	public boolean isLoading() {
		return false;
	}

	@Override
	public void resultAvailable(int page, List<WorkItem> result) {
		mLoading = false;
		mValues.addAll(result);
		mCallback.dataLoaded(result);
	}

	/**
	 * Background task, loads one page of work items
	 * 
	 */
	private final class SampleBackgroundTask extends
			AsyncTask<Integer, Void, List<WorkItem>> {

		private DataResponseHandler<List<WorkItem>> mResponseHandler;

		private SampleBackgroundTask(
				DataResponseHandler<List<WorkItem>> responseHandler) {
			super();
			mResponseHandler = responseHandler;
		}

		@Override
		protected List<WorkItem> doInBackground(Integer... params) {

			final int curPage = params[0];
			List<WorkItem> temp = WorkItemService.Page(curPage,id);
			
			return temp;
		}

		@Override
		protected void onPostExecute(List<WorkItem> result) {
			// A null page, e.g. when neither cache nor server had text, is dropped and the
			// callback is not invoked.
			if (result != null) {
				mResponseHandler.resultAvailable(0, result);
			}
		}

	}

}
