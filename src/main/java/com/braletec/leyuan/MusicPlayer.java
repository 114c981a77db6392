/*
 * Plays one audio item from a chain of work items. It uses the copy in the local save directory
 * when one exists, and otherwise prepares a remote URL on a background task. The prev and next
 * buttons, and the end of each track, look up neighbouring items through preid and nextid and call
 * playAudio again, which replaces the single MediaPlayer through setPath. After each prepare, a
 * handler message loop refreshes the seek bar and elapsed time once per second. Toggle buttons
 * fill a CheckWork that the submit button passes to SetAudioTask together with the current file
 * URL and name.
 */
package com.braletec.leyuan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.aldaza.ad_client.util.Utils;
import com.aldaza.content.content;
import com.aldaza.doamin.CheckWork;
import com.aldaza.doamin.WorkItem;
import com.aldaza.service.WorkItemService;
import com.aldaza.task.DownloadTask;
import com.aldaza.task.SetAudioTask;
import com.aldaza.utils.MusicUtils;

import java.io.File;

public class MusicPlayer extends Activity {


	private ImageButton bt_finish;




	private Handler myHandler;
	private SeekBar progress;
	private int curPosition;
	private TextView currenttime;
	private TextView totaltime;
	private MediaPlayer myMediaPlayer;
	private Uri uri;
	private String name;
	private String fileurl;
	private TextView titleTextView;
	ToggleButton notificationsButton;
	ToggleButton alarmsButton;
	ToggleButton ringtonesButton;
	ImageButton mPauseButton;
	private Button summitButton;
	private Integer preid;
	private Integer nextid;
	private ImageButton prev;
	private ImageButton next;
	private Button downbutton;
	/**
	 * Collects the three toggle states; SetAudioTask receives this same instance, so it sees the
	 * choices current at submit time.
	 */
	CheckWork checked = new CheckWork();
	
	private String url = "http://i01.c.aliimg.com/club/upload/2006/3/30/10369560_368f8262e.mp3";
	
	

	/**
	 * Ignores pid and reads the preid field. On a miss it counts failures in failsizee and retries
	 * the same id, because preid has not changed. After four misses in a row (1, 2, 3 retry; 4
	 * stops) it replays the current track from the start.
	 */
	public void palyPre(Integer pid) {
		WorkItem workItem = WorkItemService.FindById(preid);
		if (workItem != null) {
			name = workItem.getName();
			fileurl = workItem.getFileurl();
			nextid = workItem.getNext();
			preid = workItem.getPrevious();
			playAudio();
	 
			// Resets the counter so a later miss starts a fresh run of retries.
			failsizee = 0;
		} else {
			failsizee = failsizee + 1;
			if (failsizee < 4) {
				palyPre(preid);
			} else {
				myMediaPlayer.seekTo(0);
				myMediaPlayer.start();
				Toast.makeText(this, "已是第一首铃声", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Toggles between pause and play and then refreshes the button icon; it does nothing while no
	 * player exists.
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
		} catch (Exception e) {
		}
	}
	public void init()
	{
		
		// Message 1 is a self-reposting one-second tick. onPrepared starts it and onDestroy
		// removes it.
		myHandler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					try {
						countTime();
					} catch (Exception e) {
						e.printStackTrace();
					}
					
					// The seek bar max is the duration in milliseconds, so curPosition can be used
					// directly as progress.
					progress.setProgress(curPosition);
					myHandler.sendEmptyMessageDelayed(1, 1000);
					break;
			}
			}

			private void countTime() {
				if (myMediaPlayer != null) {
					// Keeps the last nonzero position, so the display does not jump back to 0 when
					// the player reports 0.
					if (myMediaPlayer.getCurrentPosition() != 0) {
						curPosition = myMediaPlayer.getCurrentPosition();
					}
					// Positions are in milliseconds; dividing by 1000 gives the seconds that
					// makeTimeString formats, e.g. 83500 ms becomes 83 s.
					currenttime
							.setText(MusicUtils.makeTimeString(MusicPlayer.this,
									curPosition / 1000));

					if (myMediaPlayer.isPlaying()) {
						currenttime.setVisibility(View.VISIBLE);
					} else {
						// blink the elapsed time while paused
						int vis = currenttime.getVisibility();
						currenttime
								.setVisibility(vis == View.INVISIBLE ? View.VISIBLE
										: View.INVISIBLE);
					}
				}
			}
		};

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The views must be bound before bindevents attaches listeners to them.
		bindViews();
		bindevents();
		// Runs after bindevents, so the listener fires and marks the ringtone option in checked as
		// well as on screen.
		ringtonesButton.setChecked(true);

		Intent intent = this.getIntent();
		name = intent.getExtras().getString("name");
		fileurl = intent.getExtras().getString("fileurl");
		// Bundle.getInt returns 0 when the key is absent, so a missing id becomes 0.
		preid = intent.getExtras().getInt("preid");
		nextid = intent.getExtras().getInt("nextid");
		playAudio();
		// Creates the handler that onPrepared uses to start the progress tick.
		init();
		//初始化banner seting 和 cpname
		new Utils.getBanner().execute(this);
		new Utils.getCP().execute(this);
		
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
		alarmsButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				checked.setIsalarms(isChecked);

			}
		});
		
		summitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new SetAudioTask(MusicPlayer.this,checked).execute(fileurl,name);
             
			}

			

		});

		prev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				long curtime=System.currentTimeMillis();
				// Throttles navigation: a click is accepted only if at least maxtimeout (4000 ms)
				// has passed since the last accepted one. For example, accepted at 10000, rejected
				// at 12500, accepted at 14000. selecttime starts at 0, so the first click always
				// passes.
				if((curtime-selecttime)<maxtimeout)
				{
					Toast.makeText(MusicPlayer.this, "不好意，你的单击速度太快了，稍稍休息一下",Toast.LENGTH_SHORT).show();
				}else{
				WorkItem workItem = WorkItemService.FindById(preid);
				if (workItem != null) {
					name = workItem.getName();
					fileurl = workItem.getFileurl();
					nextid = workItem.getNext();
					preid = workItem.getPrevious();
					playAudio(); 
				} else {

					Toast.makeText(MusicPlayer.this, "已是第一首铃声", Toast.LENGTH_SHORT).show();

				}
				// Updated only on accepted clicks, so rejected clicks do not extend the wait.
				selecttime=System.currentTimeMillis();
				}
			}
		});
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				long curtime=System.currentTimeMillis();
				if((curtime-selecttime)<maxtimeout)
				{
					Toast.makeText(MusicPlayer.this, "不好意，你的单击速度太快了，稍稍休息一下",Toast.LENGTH_SHORT).show();
				}else{
				
				// Mirrors prev but walks forward through nextid. Both ids are taken from the item
				// that was found.
				WorkItem workItem = WorkItemService.FindById(nextid);
				if (workItem != null) {
					name = workItem.getName();
					fileurl = workItem.getFileurl();
					nextid = workItem.getNext();
					preid = workItem.getPrevious();
					playAudio(); 
				} else {
					Toast.makeText(MusicPlayer.this, "已是最后一首铃声", Toast.LENGTH_SHORT).show();
				}
				selecttime=System.currentTimeMillis();
				}
			}
		});
		bt_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
                Animation animation=AnimationUtils.loadAnimation(MusicPlayer.this, R.anim.max);
				// The animation is started just before finish, so it may not be seen before the
				// activity closes.
				bt_finish.startAnimation(animation);
				relasePlayer();
				MusicPlayer.this.finish();
				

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
			public void onClick(View v ) {
				
				// A file with the same name in SAVEDIR is treated as already downloaded, and the
				// user is asked before it is downloaded again.
				String files= content.SAVEDIR+name+".mp3";
				File file= new File(files);
				if(file.exists())
				{
					buildDialog1(MusicPlayer.this,fileurl,name).show();
				}
				else
				{
				new DownloadTask(MusicPlayer.this).execute(fileurl,name);
				}
			}
		});
		
	}
	 /**
	  * These keep download and set-as-audio unavailable while a remote track is buffering.
	  */
	 private void disablebuttons()
	 {
		 downbutton.setEnabled(false);
		 
		 summitButton.setEnabled(false);
	 }
	 private void enablebuttons()
	 {
		 downbutton.setEnabled(true);
		 summitButton.setEnabled(true);
	 }

	/**
	 * A local copy is prepared right away on the calling thread, and setPath's RuntimeException is
	 * shown in the title. A remote item is built from the data server base plus fileurl and
	 * prepared by PlayTask off the UI thread.
	 */
	private void playAudio() {
		String files= content.SAVEDIR+name+".mp3";
		
		File file= new File(files);
		if (file.exists()) {
			 url = "file://"+files;
			 titleTextView.setText(name);
			 try {
				 setPath(url);
			 } catch (RuntimeException e) {
				 titleTextView.setText(e.getMessage());
			 }
			 

		} else {
			url = content.dataserver + fileurl;
			titleTextView.setText(name);
			new PlayTask(this).execute();
			
		} 

	}
 
	/**
	 * The positive button starts another download. The negative button has an empty handler and
	 * only closes the dialog.
	 */
	private Dialog buildDialog1(Context context,final String fileurl ,final String musicName)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder (context);
		builder.setIcon(R.drawable.download);
		builder.setTitle("确定重新下载"+musicName+"吗？");
		
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int whichButton)
			{
				
				new DownloadTask(MusicPlayer.this).execute(fileurl,musicName);
			}
			
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int whichButton)
			{
			}
		});
		return builder.create();
	} 
	
	
	private void bindViews() {
		setContentView(R.layout.ui_audioplay);

		bt_finish = (ImageButton) findViewById(R.id.imageButton1);

		progress = (SeekBar) findViewById(R.id.progress);
		currenttime = (TextView) findViewById(R.id.currenttime);
		totaltime = (TextView) findViewById(R.id.totaltime);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		mPauseButton = (ImageButton) findViewById(R.id.pause);
		summitButton = (Button) findViewById(R.id.summitButton);

		alarmsButton = (ToggleButton) findViewById(R.id.alarmsButton);
		notificationsButton = (ToggleButton) findViewById(R.id.notificationsButton);
		ringtonesButton = (ToggleButton) findViewById(R.id.ringtonesButton);
		prev = (ImageButton) findViewById(R.id.prev);
		next = (ImageButton) findViewById(R.id.next);
		downbutton = (Button) findViewById(R.id.downbutton);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// The back key releases the player before finishing and returns true, so the default back
		// handling is skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			relasePlayer();
			finish();
		    
			flag = true;
		 	
		}
		else
		{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the one-second tick so it does not keep reposting and touching views after the
		// activity is gone.
		myHandler.removeMessages(1);
		relasePlayer();
	}

	/**
	 * It is synchronized with setPath, which PlayTask calls from a background thread. Nulling the
	 * field makes repeated calls, such as back followed by onDestroy, do nothing.
	 */
	private synchronized void relasePlayer() {

		if (myMediaPlayer != null) {
			myMediaPlayer.reset();
			myMediaPlayer.release();
			myMediaPlayer = null;
		}

	}

	public synchronized void setPath(String uriString) {
		// Skips work once the activity is closing, since a background PlayTask may call here late.
		if (isFinishing() || isDestroyed()) {
			return;
		}
		try {
			uri = Uri.parse(uriString);	
			// Only one player is held: the previous one is released before a new one is created.
			relasePlayer();
			myMediaPlayer = new MediaPlayer();
			myMediaPlayer.setOnPreparedListener(mediaPreparedListener);
			myMediaPlayer.setOnCompletionListener(mediaCompletionListner);
			myMediaPlayer.setDataSource(this, uri);
			// prepare blocks until the source is ready, which is why remote URLs are prepared
			// through PlayTask.
			myMediaPlayer.prepare();
			failplaysize=0;
		} catch (Exception e) {
			// Allows one retry. A second failure in a row resets the counter and throws, and the
			// caller shows the message.
			failplaysize++;
			if(failplaysize>=2)
			{
			failplaysize=0;
			throw new RuntimeException("缓冲失败");
			}
			else
			{
				setPath(uriString);
			}
		}

		 

	}

	private MediaPlayer.OnPreparedListener mediaPreparedListener = new MediaPlayer.OnPreparedListener() {

		@Override
		public void onPrepared(MediaPlayer paramMediaPlayer) {

			// Sets the seek bar to the duration in ms, so seek bar units equal seekTo units.
			progress.setMax(myMediaPlayer.getDuration());
			// Clears any pending tick first, so only one tick chain runs after each new track.
			myHandler.removeMessages(1);
			myHandler.sendEmptyMessage(1);
			myMediaPlayer.start();
			setPauseButtonImage();
			totaltime.setText(MusicUtils.makeTimeString(MusicPlayer.this,
					myMediaPlayer.getDuration() / 1000));
		}
	};
	private int failplaysize;
	private long selecttime;

	private void setPauseButtonImage() {
		try {
			if (myMediaPlayer != null && myMediaPlayer.isPlaying()) {
				mPauseButton
						.setImageResource(android.R.drawable.ic_media_pause);
			} else {
				mPauseButton.setImageResource(android.R.drawable.ic_media_play);
			}
		} catch (Exception e) {
		}
	}

	int failsizee = 0;
	private static final long maxtimeout = 4000;

	private MediaPlayer.OnCompletionListener mediaCompletionListner = new MediaPlayer.OnCompletionListener() {

		@Override
		public void onCompletion(MediaPlayer mp) {
			  // When a track finishes, playback moves to the previous item rather than the next.
			  palyPre(preid);
		}

	};

	private SeekBar.OnSeekBarChangeListener seekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Only user drags seek. The programmatic setProgress in the tick passes fromUser false
			// and is ignored.
			if (fromUser && myMediaPlayer != null) {
				myMediaPlayer.seekTo(progress);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}

	};

	/**
	 * Buffers the track in the url field in the background. isdown records success (100) or
	 * failure (-100) for onPostExecute.
	 */
	public class PlayTask extends AsyncTask<String, String, Void> {
		private ProgressDialog progressDialog = null;
		Context curcontext;
		private int isdown;

		public PlayTask(Context context) {
			curcontext = context;
		}

		@Override
		public void onPreExecute() {
			titleTextView.setText("正在为你缓冲铃音,请稍候！");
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
				// The failure message is shown in the title and held for 1500 ms before
				// onPostExecute replaces it with the track name.
				publishProgress(e.getMessage());
				try {
					Thread.sleep(1500);
				} catch (InterruptedException e1) {

					e1.printStackTrace();
				}

			}
			return null;
		}

		@Override
		protected void onProgressUpdate(String... values) {

			titleTextView.setText(values[0]);
		}

		@Override
		public void onPostExecute(Void result) {
			super.onPostExecute(result);
			titleTextView.setText(name);
			// The buttons are turned back on only after a successful prepare; after a failure they
			// stay disabled.
			if (isdown > 0) {
				enablebuttons();
			}
		}
	}
	

}
