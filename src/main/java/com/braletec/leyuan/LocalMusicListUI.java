/*
 * Lists the ringtone files saved on the device and lets the user delete one by long-pressing it
 * and confirming in a dialog. onCreate binds the views and attaches a LocMusicAdapter as both the
 * list's data source and its item-click handler. It then starts two Utils background tasks with
 * this activity. A long press passes the pressed row, cast to LocalMusicItem, to
 * ShowMessageDialog. After a successful delete, a fresh adapter replaces the old one so the list
 * is rebuilt.
 */
package com.braletec.leyuan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.aldaza.ad_client.util.Utils;
import com.aldaza.adapter.LocMusicAdapter;
import com.aldaza.content.content;
import com.aldaza.widget.LocalMusicItem;

import java.io.File;

public class LocalMusicListUI extends Activity {
	private ListView listView;
	private TextView title;
	private ImageButton bt_finish;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_list_local);
		// Retrieve the list view object from the application's layout XML
		listView = (ListView) findViewById(R.id.listviewi);
		title = (TextView) findViewById(R.id.textView1);
		bt_finish=(ImageButton)findViewById(R.id.imageButton1);
		title.setText("长按删除本地铃声");
		// One adapter instance serves as the data source and the click listener, so taps on a row
		// are handled inside the adapter.
		final LocMusicAdapter adapter = new LocMusicAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(adapter);
		bt_finish.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Animation m = AnimationUtils.loadAnimation(LocalMusicListUI.this, R.anim.max);  
				LocalMusicListUI.this.bt_finish.startAnimation(m); 
				LocalMusicListUI.this.finish();
			}
		});
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@Override
			public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				// The row view itself is cast, so this needs the adapter to build its rows as
				// LocalMusicItem views.
				final LocalMusicItem item=(LocalMusicItem) arg1;
				ShowMessageDialog(item);
				// Returning true marks the long press as consumed, so a plain item click is not
				// also delivered for it.
				return true;
			}
			
		});
		new Utils.getBanner().execute(LocalMusicListUI.this);
		new Utils.getCP().execute(LocalMusicListUI.this);
	}
	protected void ShowMessageDialog(final LocalMusicItem item){
		   AlertDialog.Builder builder = new AlertDialog.Builder(LocalMusicListUI.this);
		   builder.setTitle("确定要删除吗");
		   builder.setPositiveButton(R.string.yes,
		     new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,
		        int which) {
		      	// The full path is content.SAVEDIR with the item's file name appended directly,
		      	// with no separator added here.
		      	String path=content.SAVEDIR+item.getFileName();
		      	File file=new File(path);
		       if(file.delete()){
		        	Toast.makeText(LocalMusicListUI.this, "删除成功", Toast.LENGTH_SHORT).show();
		        	// The list is refreshed only when File.delete returns true; a failed delete
		        	// shows nothing and leaves the list unchanged.
		        	LocMusicAdapter adapter = new LocMusicAdapter(LocalMusicListUI.this);
		    		listView.setAdapter(adapter);
		    		listView.setOnItemClickListener(adapter);
		       }
		      }
		     });
		   // The negative handler is empty, so choosing it only closes the dialog.
		   builder.setNegativeButton(R.string.no,
		     new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog,
		        int which) {
		      }
		   });
		   builder.create().show();
		  }
}
