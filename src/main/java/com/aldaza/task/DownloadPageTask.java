/*
 * Prefetches page 1 of the work-item list for ids 1 through 6 and stores each response body in the
 * disk text cache. Page builds the same key as WorkItemService.Page. A later WorkItemService.Page
 * call for one of these pages that misses memory therefore finds the text on disk without
 * contacting the server.
 */
package com.aldaza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.aldaza.content.content;
import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import com.braletec.leyuan.AldazaApplication;

import java.io.IOException;

/**
 * 预先下载作品分页数据并写入磁盘缓存
 * 
 */
public class DownloadPageTask extends AsyncTask<String, Integer, Void> {

	Context curcontext;
	private int isdown;

	public DownloadPageTask(Context context) {
		this.curcontext = context;	
	}

	@Override
	public void onPreExecute() {
		super.onPreExecute();

	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
	}

	@Override
	public Void doInBackground(String... params) {
		// The loop covers ids 1 to 6; the String arguments passed to execute are not read.
		for(int i=1;i<7;i++){
			Page(1,i);
		}
		return null;

	}
	public static void Page(Integer pid, Integer id) {

		String url = content.server + "WorkItem_Page";
		String key = "datas" + url + pid + "p" + id;
		String messages ;

		try {
			Connection conn = HttpConnection.connect(url);
			conn.data("curpage", pid.toString());
			conn.data("id", id.toString());
			conn.method(Connection.Method.GET);

			// A failed request only prints its stack trace, and the key keeps whatever disk entry
			// it already had.
			try {
				messages = conn.execute().body();
				AldazaApplication.getInstance().getDiskTextCache()
						.putOverride(key, messages);
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		} catch (Exception e) {

		}
		

	}

	

	@Override
	public void onPostExecute(Void result) {
		super.onPostExecute(result);
	
	}

}
