package com.braletec.leyuan.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.Toast;

import com.aldaza.download.DownloadJob;
import com.aldaza.download.DownloadJobListener;

import java.util.LinkedList;

/**
 * 下载服务：isfront 为 true 的任务进入前台队列，先于后台缓存队列下载
 */
public class DownloadService extends Service implements DownloadJobListener {

	private LinkedList<DownloadJob> frontQueue = new LinkedList<DownloadJob>();
	private LinkedList<DownloadJob> backQueue = new LinkedList<DownloadJob>();
	private Thread worker;
	private Handler handler;

	@Override
	public void onCreate() {
		super.onCreate();
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null && "add_to_download".equals(intent.getAction())) {
			DownloadJob job = new DownloadJob(intent.getStringExtra("name"), intent.getStringExtra("url"), this);
			synchronized (this) {
				if (intent.getBooleanExtra("isfront", false)) {
					frontQueue.add(job);
				} else {
					backQueue.add(job);
				}
				if (worker == null) {
					worker = new Thread(new Runnable() {
						@Override
						public void run() {
							runJobs();
						}
					});
					worker.start();
				}
			}
		}
		return START_STICKY;
	}

	private void runJobs() {
		while (true) {
			DownloadJob job;
			synchronized (this) {
				job = frontQueue.isEmpty() ? backQueue.poll() : frontQueue.poll();
				if (job == null) {
					worker = null;
					return;
				}
			}
			job.run();
		}
	}

	@Override
	public void downloadStarted() {
	}

	@Override
	public void downloadEnded(final DownloadJob downloadJob) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				String text = downloadJob.isSuccess() ? "下载铃声成功:" : "下载铃声失败:";
				Toast.makeText(DownloadService.this, text + downloadJob.getName(), Toast.LENGTH_SHORT).show();
			}
		});
	}
}
