/*
 * Fetches work-item data from the server as JSON and converts it with Gson. Each response text is
 * kept in a static in-memory map and in the application's disk text cache, under a key built from
 * the endpoint URL and the arguments. FindByPid, FindById and countPage try memory, then the
 * network, then disk, and refresh both caches with whatever text they end up with. Page instead
 * tries memory, then disk, and contacts the network only when both miss. Network failures are
 * swallowed, so a miss everywhere yields null, or 0 from countPage.
 */
package com.aldaza.service;

import com.aldaza.content.content;
import com.aldaza.doamin.WorkItem;
import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.braletec.leyuan.AldazaApplication;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WorkItemService {
	/**
	 * Response bodies by key, shared by every method of this class and not cleared anywhere here.
	 */
	private static Map<String, String> caches = new HashMap<String, String>();

	public static List<WorkItem> FindByPid(Integer pid) {

		String url = content.server + "WorkItem_Type";
		String key = "datas" + url + pid;
		String messages = caches.get(key);

		try {
			if (messages == null) {
				Connection conn = HttpConnection.connect(url);
				conn.data("pid", pid.toString());
				conn.method(Connection.Method.GET);
				messages = conn.execute().body();
				caches.put(key, messages);
			}

		} catch (Exception e) {
		}
		// Reached with null when memory missed and the request failed; the disk copy from an
		// earlier success is used instead.
		if (messages == null) {
			messages = AldazaApplication.getInstance().getDiskTextCache()
					.get(key);
			caches.put(key, messages);
		} else {
			caches.put(key, messages);
			AldazaApplication.getInstance().getDiskTextCache()
					.putOverride(key, messages);
		}

		Gson gson = new Gson();
		Type listType = new TypeToken<LinkedList<WorkItem>>() {
		}.getType();
		List<WorkItem> items = gson.fromJson(messages, listType);
		return items;
	}

	public static List<WorkItem> Page(Integer pid, Integer id) {

		String url = content.server + "WorkItem_Page";
		// The "p" separator keeps keys apart: without it, page 1 with id 12 and page 11 with id 2
		// would both end in "112".
		String key = "datas" + url + pid + "p" + id;
		String messages = caches.get(key);

		// Text shorter than 10 characters, such as "[]", counts as a miss and is reloaded from
		// disk.
		if (messages == null || messages.length() < 10) {
			messages = AldazaApplication.getInstance().getDiskTextCache()
					.get(key);
			caches.put(key, messages);
		}

		// The server is asked only when disk has nothing; its body goes to disk with putOverride
		// but not into the memory map, so the next call reads it back from disk.
		if (messages == null) {
			try {
				Connection conn = HttpConnection.connect(url);
				conn.data("curpage", pid.toString());
				conn.data("id", id.toString());
				conn.method(Connection.Method.GET);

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
		Gson gson = new Gson();

		List<WorkItem> items = new ArrayList<WorkItem>();
		Type listType = new TypeToken<LinkedList<WorkItem>>() {
		}.getType();
		// A null body makes Gson return null, so the caller receives null rather than the empty
		// list created above.
		items = gson.fromJson(messages, listType);
		return items;

	}

	public static WorkItem FindById(Integer pid) {
		// 首先获取缓存中的数据
		String url = content.server + "WorkItem_FindByID";
		String key = "datas" + url + pid;
		String messages = caches.get(key);

		if (messages == null) {
			try {
				Connection conn = HttpConnection.connect(url);
				conn.data("id", pid.toString());
				conn.method(Connection.Method.GET);
				try {
					messages = conn.execute().body();
					AldazaApplication.getInstance().getDiskTextCache()
							.put(key, messages);
				} catch (IOException e1) {
					e1.printStackTrace();
				}

			} catch (Exception e) {

			}
		}

		if (messages == null) {
			messages = AldazaApplication.getInstance().getDiskTextCache()
					.get(key);
			caches.put(key, messages);
		} else {
			caches.put(key, messages);
			AldazaApplication.getInstance().getDiskTextCache()
					.putOverride(key, messages);
		}

		Gson gson = new Gson();

		WorkItem items = gson.fromJson(messages, WorkItem.class);
		return items;
	}

	/**
	 * Returns the page count for pid from the server's plain-text number; e.g. body "5" gives 5,
	 * while a missing or non-numeric body leaves 0.
	 */
	public static Integer countPage(Integer pid) {

		String url = content.server + "WorkItem_Count_Page";
		String key = "datas" + url + pid;
		String messages = caches.get(key);
		try {
			if (messages == null) {
				Connection conn = HttpConnection.connect(url);
				conn.data("pid", pid.toString());
				conn.method(Connection.Method.GET);
				messages = conn.execute().body();
				caches.put(key, messages);
			}

		} catch (Exception e) {
		}
		if (messages == null) {
			messages = AldazaApplication.getInstance().getDiskTextCache()
					.get(key);
			caches.put(key, messages);
		} else {
			caches.put(key, messages);
			AldazaApplication.getInstance().getDiskTextCache()
					.putOverride(key, messages);
		}

		Integer temp = 0;
		try {
			temp = Integer.parseInt(messages);
		} catch (Exception e) {

		}

		return temp;
	}
}
