/*
 * Plays one audio item in a loop and walks to neighbouring items by id, taking the starting name,
 * fileurl, preid and nextid from the launching intent. playAudio uses the local copy under SAVEDIR
 * when one exists; otherwise it streams from a server URL through PlayTask, which keeps pause,
 * download and submit disabled while preparing. setPath builds each MediaPlayer, falls back to
 * url1 on playback errors and to url2 when preparing fails, and throws after two failed prepares
 * in a row. Once prepared, handler message 1 refreshes the seek bar and time every second. The
 * toggles fill in checked, which the submit button passes to SetAudioTask, and the download button
 * queues the file with DownloadService.
 */
package com.braletec.leyuan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AsyncPlayer;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.aldaza.content.content;
import com.aldaza.doamin.CheckWork;
import com.aldaza.doamin.WorkItem;
import com.aldaza.service.WorkItemService;
import com.aldaza.task.SetAudioTask;
import com.aldaza.utils.MusicUtils;
import com.aldaza.utils.Utils;
import com.braletec.leyuan.service.DownloadService;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class AsyncMusicPlayer extends Activity {

	/**
	 * Prepares a remote source off the UI thread by calling setPath on the outer url field; the
	 * task's own parameters are ignored.
	 */
	public class PlayTask extends AsyncTask<String, String, Void> {
		private ProgressDialog progressDialog = null;
		/**
		 * Set to 100 after a successful prepare and -100 after a failure; onPostExecute checks
		 * only the sign.
		 */
		private int isdown;
		Context curcontext;

		public PlayTask(Context context) {

			curcontext = context;

		}

		@Override
		public void onPreExecute() {
			disablebuttons();
			super.onPreExecute();
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		public Void doInBackground(String... params) {
			try {

				setPath(url);

				isdown = 100;

			} catch (Exception e) {
				isdown = -100;
				e.printStackTrace();
				// Shows the error text in the title and holds it for 1.5 s before onPostExecute
				// puts the track name back.
				publishProgress(e.getMessage());
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}

			}
			return null;
		}

		// 该方法在UI线程中执行，用于显示任务执行的进度。

		@Override
		protected void onProgressUpdate(String... values) {

			titleTextView.setText(values[0]);

		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);

			titleTextView.setText(name);
			// The buttons stay disabled after a failed prepare until another source loads
			// successfully.
			if (isdown > 0) {
				enablebuttons();
			}

		}

	}

	/**
	 * Holds the three toggle states that SetAudioTask receives on submit.
	 */
	CheckWork checked = new CheckWork();

	/**
	 * Consecutive prepare failures in setPath; reset to 0 on success and on the second failure.
	 */
	private int failplaysize;

	/**
	 * Minimum milliseconds between accepted prev/next clicks.
	 */
	private static final long maxtimeout = 4000;

	private static Set<String> dwonFiles = new HashSet<>();

	/**
	 * Time of the last accepted prev/next click; it starts at 0, so the first click always passes.
	 */
	private long selecttime;
	/**
	 * Failed lookups in palyPre; its retry limit is 4.
	 */
	int failsizee = 0;
	/**
	 * url is the source being played; url1 and url2 are the fallbacks that setPath tries on error.
	 */
	private String url = "";

	private String url1 = "";

	private String url2 = "";

	private ImageButton bt_finish;

	private ImageButton next;

	private String name;

	private ImageButton prev;

	private String fileurl;

	private Uri uri;

	private MediaPlayer myMediaPlayer;

	private AsyncPlayer asyncPlayer;

	private TextView totaltime;
	private TextView currenttime;

	private TextView titleTextView;

	private SeekBar progress;

	private int curPosition;
	private Button summitButton;

	private Handler myHandler;

	/**
	 * Neighbour ids, refreshed from each WorkItem that gets loaded.
	 */
	private Integer nextid;

	private Integer preid;

	private Button downbutton;

	ToggleButton ringtonesButton;

	ToggleButton notificationsButton;

	ToggleButton alarmsButton;

	ImageButton mPauseButton;


	/**
	 * Confirms a repeat download of a file already saved; "确定" queues it through downmp3, and "取消"
	 * only closes the dialog.
	 */
	private Dialog buildDialog1(Context context, final String url,
			final String title) {

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setIcon(R.drawable.download);
		builder.setTitle("确定重新下载" + title + "吗？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

				downmp3();

			}
		});

		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {

			}
		});

		return builder.create();
	}

	/**
	 * Runs once prepare() completes, with the bar's maximum in milliseconds, so seek and progress
	 * values are positions in ms.
	 */
	private MediaPlayer.OnPreparedListener mediaPreparedListener = new MediaPlayer.OnPreparedListener() {

		@Override
		public void onPrepared(MediaPlayer mp) {

			progress.setMax(myMediaPlayer.getDuration());
			// Clearing pending ticks first keeps a single self-reposting chain; otherwise every
			// new track would add another one-second loop.
			myHandler.removeMessages(1);
			myHandler.sendEmptyMessage(1);
			myMediaPlayer.start();

			setPauseButtonImage();

			totaltime.setText(MusicUtils.makeTimeString(AsyncMusicPlayer.this,
					myMediaPlayer.getDuration() / 1000));

			SharedPreferences prefs = getSharedPreferences(
					"com.braletec.imusic_preferences", MODE_PRIVATE);
			// With the iscached preference on, each prepared track is also cached in the
			// background.
			boolean iscached = prefs.getBoolean("iscached", false);
			if (iscached) {
				downfile();
			}
		}

	};

	private MediaPlayer.OnCompletionListener mediaCompletionListner = new MediaPlayer.OnCompletionListener() {

		@Override
		public void onCompletion(MediaPlayer mp) {

		}
	};

	// 设置进止度改变监听器
	private SeekBar.OnSeekBarChangeListener seekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// 当进度改变时
			if (fromUser && myMediaPlayer != null && myMediaPlayer.isPlaying()) {
				myMediaPlayer.seekTo(progress);
			}
		}
	};

	private Runnable works = new Runnable() {
		@Override
		public void run() {
		}
	};

	/**
	 * Background caching runs only when SAVEDIR/name.mp3 is missing and readSDCardMB reports more
	 * than 30. It hands the current url to DownloadService with isfront false.
	 */
	private void downfile() {
		String filepath = content.SAVEDIR + name + ".mp3";
		File completeFile = new File(filepath);
		// 文件不存在且SD卡剩余空间大于30MB时在后台缓存
		if (!completeFile.exists() && Utils.readSDCardMB() > 30) {
			Intent downloadIntent = new Intent(this, DownloadService.class);
			downloadIntent.setAction("add_to_download");
			downloadIntent.putExtra("name", name);
			downloadIntent.putExtra("url", url);
			downloadIntent.putExtra("isfront", false);
			startService(downloadIntent);
		}
	}

	/**
	 * Looks up the item with id preid and plays it. On a miss it retries until four lookups have
	 * failed, then rewinds the current track and shows the first-item toast.
	 */
	public void palyPre(Integer pid) {
		WorkItem workitem = WorkItemService.FindById(preid);
		if (workitem != null) {

			name = workitem.getName();
			fileurl = workitem.getFileurl();
			nextid = workitem.getNext();
			preid = workitem.getPrevious();

			playAudio();
			failsizee = 0;
		} else {
			// 最多重试4次，之后从头重播当前铃声
			failsizee++;
			if (failsizee < 4) {
				palyPre(preid);
			} else {
				myMediaPlayer.seekTo(0);
				myMediaPlayer.start();
				Toast.makeText(AsyncMusicPlayer.this, "已是第一首铃声", Toast.LENGTH_SHORT).show();
			}
		}
	}
	/**
	 * Exceptions from a player in a state that can't pause or start are swallowed.
	 */
	private void doPauseResume() {
		try {
			if (myMediaPlayer != null) {
				if (myMediaPlayer.isPlaying()) {
					myMediaPlayer.pause();
				} else {
					myMediaPlayer.start();
				}
				setPauseButtonImage();
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Message 1 updates the time and the bar, then reposts itself after 1000 ms, so one message
	 * keeps the loop running until onDestroy removes it.
	 */
	public void init() {
		myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				// 进度条线程
				case 1:
					try {
						countTime();
					} catch (Exception e1) {
						e1.printStackTrace();
					}
					// Even when countTime returned early or read position 0, the bar is set from
					// the last stored curPosition.
					progress.setProgress(curPosition);
					myHandler.sendEmptyMessageDelayed(1, 1000);
					break;

				}
			}

			private void countTime() {
				if (myMediaPlayer == null) {
					return;
				}

				// 如果播放位置不等于零
				if (myMediaPlayer.getCurrentPosition() != 0) {
					// 设置当前位置
					curPosition = myMediaPlayer.getCurrentPosition();
					currenttime.setText(MusicUtils.makeTimeString(
							AsyncMusicPlayer.this, curPosition / 1000));
				}

				if (myMediaPlayer.isPlaying()) {
					// 当前时间可见
					currenttime.setVisibility(View.VISIBLE);
				} else {

					// While paused, each tick flips the visibility, so the current time blinks
					// once a second.
					int vis = currenttime.getVisibility();
					currenttime
							.setVisibility(vis == View.INVISIBLE ? View.VISIBLE
									: View.INVISIBLE);

				}
			}
		};
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		bindViews();

		bindevents();
		boolean isring = true;

		// This runs after bindevents, so any state change made here reaches the listener and is
		// recorded in checked.
		ringtonesButton.setChecked(isring);

		Intent itent = getIntent();

		// Needs intent extras; if the preid or nextid ints are missing, they read as 0.
		name = itent.getExtras().getString("name");

		fileurl = itent.getExtras().getString("fileurl");
		preid = itent.getExtras().getInt("preid");

		nextid = itent.getExtras().getInt("nextid");

		playAudio();

		init();
		new com.aldaza.ad_client.util.Utils.getBanner().execute(this);
		new com.aldaza.ad_client.util.Utils.getCP().execute(this);

	}


	private void bindevents() {
		ringtonesButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						checked.setIsringtones(isChecked);
					}

				});
		notificationsButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						checked.setIsnotifications(isChecked);
					}

				});
		alarmsButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						checked.setIsalarms(isChecked);
					}

				});
		summitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Gives SetAudioTask the relative fileurl and name, together with the toggle
				// choices.
				new SetAudioTask(AsyncMusicPlayer.this, checked).execute(fileurl, name);

			}
		});
		prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Example: a click 3000 ms after the last accepted one is below 4000 and rejected;
				// selecttime is left as it was, so the window counts from the accepted click.
				if ((System.currentTimeMillis() - selecttime) < maxtimeout) {

					Toast.makeText(AsyncMusicPlayer.this, "不好意，你的单击速度太快了，稍稍休息一下", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				WorkItem workitem = WorkItemService.FindById(preid);
				if (workitem != null) {

					name = workitem.getName();
					fileurl = workitem.getFileurl();
					nextid = workitem.getNext();
					preid = workitem.getPrevious();

					playAudio();

				} else {
					Toast.makeText(AsyncMusicPlayer.this, "已是第一首铃声", Toast.LENGTH_SHORT).show();
				}
				// Updated even when no item was found, so reaching either end also starts the 4 s
				// wait.
				selecttime = System.currentTimeMillis();
			}
		});
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if ((System.currentTimeMillis() - selecttime) < maxtimeout) {

					Toast.makeText(AsyncMusicPlayer.this, "不好意，你的单击速度太快了，稍稍休息一下", Toast.LENGTH_SHORT)
							.show();
					return;
				}
				WorkItem workitem = WorkItemService.FindById(nextid);
				if (workitem != null) {

					name = workitem.getName();
					fileurl = workitem.getFileurl();
					nextid = workitem.getNext();
					preid = workitem.getPrevious();

					playAudio();
				} else {
					Toast.makeText(AsyncMusicPlayer.this, "已是最后一首铃声", Toast.LENGTH_SHORT).show();
				}
				selecttime = System.currentTimeMillis();
			}
		});

		bt_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation loadAnimation = AnimationUtils.loadAnimation(
						AsyncMusicPlayer.this, R.anim.max);

				bt_finish.startAnimation(loadAnimation);

				// Releases the player before finish() so the audio stops at once, whatever the
				// closing animation does.
				relasePlayer();
				finish();
			}
		});

		mPauseButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				doPauseResume();
			}
		});

		progress.setOnSeekBarChangeListener(seekbarChangeListener);

		downbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String filepath = content.SAVEDIR + name + ".mp3";
				File downloaded = new File(filepath);
				// An existing SAVEDIR/name.mp3 triggers a confirmation first; otherwise the
				// download is queued straight away.
				if (downloaded.exists()) {
					Dialog buildDialog1 = buildDialog1(
							AsyncMusicPlayer.this, fileurl, name);
					buildDialog1.show();
				} else {
					downmp3();
				}

			}
		});
	}

	/**
	 * Used while a remote source is preparing, so these actions can't reach a player that isn't
	 * ready.
	 */
	private void disablebuttons() {

		downbutton.setEnabled(false);

		summitButton.setEnabled(false);

		mPauseButton.setEnabled(false);

	}
	private void enablebuttons() {
		downbutton.setEnabled(true);

		summitButton.setEnabled(true);

		mPauseButton.setEnabled(true);

	}

	private void playAudio() {
		String filepath = content.SAVEDIR + name + ".mp3";
		File audiofile = new File(filepath);
		if (audiofile.exists()) {
			url = "file://" + filepath;
			url1 = content.dataserver1 + fileurl;
			url2 = content.dataserver + fileurl;

			titleTextView.setText(name);


			try {
				setPath(url);
			} catch (RuntimeException e) {
				titleTextView.setText(e.getMessage());
			}
		} else {

			url = content.aliserver + fileurl;
			url1 = content.dataserver1 + fileurl;
			url2 = content.dataserver + fileurl;

			titleTextView.setText(name);

			progress.setSecondaryProgress(0);
			progress.setProgress(0);
			currenttime.setText("0:00");

			new PlayTask(this).execute();

		}

	}

	/**
	 * Queues a foreground download (isfront true) that always uses aliserver plus fileurl,
	 * whichever source is playing.
	 */
	private void downmp3() {

		// 开启下载服务
		Intent downloadIntent = new Intent(this, DownloadService.class);
		downloadIntent.setAction("add_to_download");
		downloadIntent.putExtra("name", name);
		downloadIntent.putExtra("url", content.aliserver + fileurl);
		// isfront 为true 加入到前台下载队列
		downloadIntent.putExtra("isfront", true);
		startService(downloadIntent);

		String text = "已将:" + name + "加入到下载队列中。";
		Toast toast = Toast.makeText(this, text, Toast.LENGTH_LONG);
		toast.show();
	}

	private void bindViews() {
		setContentView(R.layout.ui_audioplay);

		bt_finish = (ImageButton) findViewById(R.id.imageButton1);
		progress = (SeekBar) findViewById(R.id.progress);
		currenttime = (TextView) findViewById(R.id.currenttime);
		totaltime = (TextView) findViewById(R.id.totaltime);

		titleTextView = (TextView) findViewById(R.id.titleTextView);
		mPauseButton = (ImageButton) findViewById(R.id.pause);
		summitButton=(Button) findViewById(R.id.summitButton);
		alarmsButton=(ToggleButton) findViewById(R.id.alarmsButton);
		notificationsButton=(ToggleButton) findViewById(R.id.notificationsButton);
		ringtonesButton=(ToggleButton) findViewById(R.id.ringtonesButton);
		prev = (ImageButton) findViewById(R.id.prev);
		next = (ImageButton) findViewById(R.id.next);
		downbutton = (Button) findViewById(R.id.downbutton);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Releases the player before default handling closes the activity.
			relasePlayer();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the tick loop so it no longer reads the player or updates views after destruction.
		myHandler.removeMessages(1);
		relasePlayer();
	}

	/**
	 * Synchronized with setPath, which PlayTask runs on a background thread; setting the field to
	 * null makes every other check see that no player exists.
	 */
	private synchronized void relasePlayer() {
		if (myMediaPlayer != null) {

			myMediaPlayer.reset();
			myMediaPlayer.release();
			myMediaPlayer = null;
		}

	}


	// 设置播放地址
	public synchronized void setPath(String url) {
		// Skips creating a player once the activity is closing, for example when PlayTask finishes
		// after onDestroy.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		try {
			// 解析路径
			uri = Uri.parse(url);

			relasePlayer();

			myMediaPlayer = new MediaPlayer();
			// Looping replays the track endlessly.
			myMediaPlayer.setLooping(true);
			myMediaPlayer.setOnPreparedListener(mediaPreparedListener);
			myMediaPlayer.setOnCompletionListener(mediaCompletionListner);

			myMediaPlayer
					.setOnErrorListener(new MediaPlayer.OnErrorListener() {

						@Override
						public boolean onError(MediaPlayer mp, int what,
								int extra) {

							titleTextView.setText("不好意思，加载铃声失败");

							try {
								// Switches to url1 unless that is already the source; returning
								// false lets MediaPlayer go on to its completion listener.
								if (!url.equals(url1)) {
									setPath(url1);
								}
							} catch (RuntimeException e) {
								titleTextView.setText(e.getMessage());
							}
							failplaysize++;

							return false;
						}
					});

			myMediaPlayer
					.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {

						@Override
						public void onBufferingUpdate(MediaPlayer mp,
								int percent) {
							// Example: 50 percent buffered with a max of 180000 ms gives a
							// secondary progress of 90000.
							int secondaryProgress = (int) ((percent / 100f) * progress
									.getMax());
							progress.setSecondaryProgress(secondaryProgress);

						}
					});
			myMediaPlayer.setDataSource(this, uri);
			// Synchronous prepare; for remote sources this blocks the PlayTask thread, not the UI.
			myMediaPlayer.prepare();
			failplaysize = 0;

		} catch (Exception ex) {
			// Example: url fails, the count becomes 1 and url2 is tried; if url2 also fails, the
			// count reaches 2, resets to 0, and the thrown RuntimeException leaves both calls for
			// PlayTask or playAudio to catch.
			failplaysize++;
			if (failplaysize >= 2) {
				failplaysize = 0;
				throw new RuntimeException("缓冲失败");
			}
			setPath(url2);
		}
	}


	/**
	 * Shows the pause icon only while playing and the play icon otherwise; exceptions are ignored.
	 */
	private void setPauseButtonImage() {
		try {
			if (myMediaPlayer != null && myMediaPlayer.isPlaying()) {
				mPauseButton.setImageResource(R.drawable.pause);
			} else {
				mPauseButton.setImageResource(R.drawable.play);
			}
		} catch (Exception ex) {
		}
	}


}
