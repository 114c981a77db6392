package com.aldaza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;

import com.braletec.leyuan.R;

public class WorkDialog extends Dialog {

	AsyncTask task;
	private Button canclebt;

	public WorkDialog(Context context, AsyncTask task) {
		super(context);
		this.setContentView(R.layout.dialog_work);
		this.task = task;
		canclebt = (Button) findViewById(R.id.canclebutton);
		canclebt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 取消异步任务并取消对话框
				WorkDialog.this.dismiss();
				WorkDialog.this.task.cancel(true);
			}
		});
	}

}
