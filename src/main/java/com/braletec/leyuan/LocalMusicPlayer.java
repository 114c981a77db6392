/*
 * Plays one saved ringtone file and lets the user step to the previous or next entry of
 * LocMusicAdapter's list. Through MusicUtils, it can also apply the current file as ringtone,
 * notification or alarm sound. onCreate wires the listeners, reads the "name" and "index" extras,
 * calls init to create the refresh Handler, then setPath to load the file. setPath builds and
 * prepares a new MediaPlayer, whose prepared callback starts playback and the once-per-second
 * message-1 loop that updates the seek bar and time text. The player is released before each new
 * file, on back, on the finish button and in onDestroy.
 */
package com.braletec.leyuan;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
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
import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.doamin.CheckWork;
import com.aldaza.utils.MusicUtils;
import com.aldaza.widget.LocalMusicItem;

import java.io.File;

public class LocalMusicPlayer extends Activity {
	/**
	 * Position of the current file in LocMusicAdapter.getDatas(); prev and next move it by one.
	 */
	private int index;
	private ImageButton bt_finish;
	ImageButton mPauseButton;
	private ImageButton prev;
	private ImageButton next;
	/**
	 * Last non-zero playback position in milliseconds; it drives both the time text and the seek
	 * bar progress.
	 */
	private int curPosition;
	private SeekBar progress;
	private TextView currenttime;
	private TextView totaltime;
	TextView titleTextView;
	private Handler myHandler;
	private Uri uri;
	private MediaPlayer myMediaPlayer;
	/**
	 * Collects the three toggle states; the submit button passes it, with the current file, to
	 * MusicUtils.setMyRingtone1.
	 */
	CheckWork checked = new CheckWork();
	ToggleButton ringtonesButton;
	ToggleButton notificationsButton;
	ToggleButton alarmsButton;
	private Button summitButton;
	/**
	 * File name of the current ringtone relative to content.SAVEDIR; prev and next update it, so
	 * submit applies whichever file is showing.
	 */
	private String name;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_audioplay_local);
		bindViews();

		ringtonesButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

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
				String path = content.SAVEDIR + name;
				File f = new File(path);
				MusicUtils.setMyRingtone1(LocalMusicPlayer.this, f, checked);
			}
		});
		prev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Move first, then fetch: if get throws (for example at index -1 on the first
					// entry), the catch undoes the move so index stays in range.
					index--;
					LocalMusicItem items = LocMusicAdapter.getDatas().get(index);
					name = items.getFileName();
					String path = content.SAVEDIR + name;
					setPath(path);
					titleTextView.setText(name);
				} catch (Exception e) {
					index++;
					Toast.makeText(LocalMusicPlayer.this, "已到第一首铃声",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Same pattern as prev: stepping past the last entry throws from get, and the
					// catch restores index and shows a toast.
					index++;
					LocalMusicItem items = LocMusicAdapter.getDatas().get(index);
					name = items.getFileName();
					String path = content.SAVEDIR + name;
					setPath(path);
					titleTextView.setText(name);
				} catch (Exception e) {
					index--;
					Toast.makeText(LocalMusicPlayer.this, "已到最后一首铃声",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		bt_finish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation m = AnimationUtils.loadAnimation(
						LocalMusicPlayer.this, R.anim.max);
				LocalMusicPlayer.this.bt_finish.startAnimation(m);
				relasePlayer();
				LocalMusicPlayer.this.finish();
			}
		});
		// 设置播放暂停的监听事件
		mPauseButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				doPauseResume();
			}
		});
		progress.setOnSeekBarChangeListener(seekbarChangeListener);
		// The listener is already attached, so if this changes the state it also records the
		// ringtone flag in checked.
		ringtonesButton.setChecked(true);
		Intent itent = getIntent();
		name = itent.getExtras().getString("name");
		index = itent.getExtras().getInt("index");
		String path = content.SAVEDIR + name;
		// init creates myHandler, which the prepared listener uses, so it has to run before
		// setPath.
		init();
		setPath(path);
		titleTextView.setText(name);
		new Utils.getBanner().execute(LocalMusicPlayer.this);
		new Utils.getCP().execute(LocalMusicPlayer.this);
	}

	private void bindViews() {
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
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back releases the player and finishes directly, returning true so the default handling
		// is skipped.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			relasePlayer();
			LocalMusicPlayer.this.finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing pending message 1 ends the self-repeating refresh loop after the activity is
		// gone.
		myHandler.removeMessages(1);
		relasePlayer();
	}

	private void relasePlayer() {
		if (myMediaPlayer != null) {
			// The field is set to null after release, and every other use checks for null, so a
			// released player is never touched again.
			myMediaPlayer.reset();
			myMediaPlayer.release();
			myMediaPlayer = null;
		}
	}

	// 初始化每秒刷新播放进度的Handler
	public void init() {
		myHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					if (myMediaPlayer != null) {
						// A reading of 0 leaves curPosition at its previous value.
						if (myMediaPlayer.getCurrentPosition() != 0) {
							curPosition = myMediaPlayer.getCurrentPosition();
						}
						// Milliseconds are divided into whole seconds for display, e.g. 65400 ms
						// becomes 65.
						currenttime.setText(MusicUtils.makeTimeString(
								LocalMusicPlayer.this, curPosition / 1000));
						if (myMediaPlayer.isPlaying()) {
							currenttime.setVisibility(View.VISIBLE);
						} else {
							// While not playing, each tick flips visibility, so the current time
							// blinks one second on, one second off.
							int vis = currenttime.getVisibility();
							currenttime
									.setVisibility(vis == View.INVISIBLE ? View.VISIBLE
											: View.INVISIBLE);
						}
					}
					// The seek bar's max is the duration in milliseconds, so progress uses the
					// same unit. The message re-posts itself each second until removeMessages(1).
					progress.setProgress(curPosition);
					myHandler.sendEmptyMessageDelayed(1, 1000);
					break;
				default:
					break;
				}
			}
		};

	}

	// 当seekbar的位置改变的时候来设置播放的位置
	private SeekBar.OnSeekBarChangeListener seekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onStopTrackingTouch(SeekBar seekBar) {

		}

		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			// Only user drags seek the player; the refresh loop's setProgress calls arrive with
			// fromUser false and are ignored.
			if (fromUser && myMediaPlayer != null)
				myMediaPlayer.seekTo(progress);
		}

		public void onStartTrackingTouch(SeekBar seekBar) {

		}
	};

	// 切换播放和暂停
	private void doPauseResume() {
		try {
			if (myMediaPlayer != null) {
				if (myMediaPlayer.isPlaying()) {
					myMediaPlayer.pause();
				} else {
					myMediaPlayer.start();
				}

				// The button image is updated after the state change, so it shows the new playing
				// state.
				setPauseButtonImage();
			}
		} catch (Exception ex) {

		}
	}

	public void setPath(String paString) {
		uri = Uri.parse(paString);

		// The old player is released before a new one is built, so at most one exists at a time.
		relasePlayer();

		try {
			myMediaPlayer = new MediaPlayer();
			myMediaPlayer.setOnPreparedListener(mediaPreparedListener);
			myMediaPlayer.setOnCompletionListener(mediaCompletionListner);
			myMediaPlayer.setDataSource(this, uri);
			// prepare() loads the file synchronously; on any failure the half-built player is
			// released, the field becomes null, and a toast is shown.
			myMediaPlayer.prepare();
		} catch (Exception ex) {
			relasePlayer();
			Toast.makeText(this, "不好意思，加载铃声失败", Toast.LENGTH_SHORT).show();
		}

	}

	private MediaPlayer.OnPreparedListener mediaPreparedListener = new MediaPlayer.OnPreparedListener() {
		public void onPrepared(MediaPlayer paramMediaPlayer) {
			progress.setMax(myMediaPlayer.getDuration());
			// Clearing pending messages before sending keeps exactly one refresh loop running,
			// even when files are switched repeatedly.
			myHandler.removeMessages(1);
			myHandler.sendEmptyMessage(1);
			myMediaPlayer.start();
			setPauseButtonImage();
			totaltime.setText(MusicUtils.makeTimeString(LocalMusicPlayer.this,
					myMediaPlayer.getDuration() / 1000));
		}
	};

	private MediaPlayer.OnCompletionListener mediaCompletionListner = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mp) {
			// On completion playback restarts from 0, so the ringtone loops until paused or the
			// screen is left.
			myMediaPlayer.seekTo(0);
			myMediaPlayer.start();
		}
	};

	// 设置播放和暂停的图片
	private void setPauseButtonImage() {
		try {
			// With no player, the play image is shown.
			if (myMediaPlayer != null && myMediaPlayer.isPlaying()) {
				mPauseButton.setImageResource(R.drawable.pause);
			} else {
				mPauseButton.setImageResource(R.drawable.play);
			}
		} catch (Exception e) {
		}
	}

}
