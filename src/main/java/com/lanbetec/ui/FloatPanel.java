package com.lanbetec.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanbetec.appmanager.NotificationHelper;
import com.lanbetec.appmanager.PanelManager;
import com.jalletra.ur8y.device.SettingsRecord;
import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.ByteDecoder;
import com.jalletra.ur8y.strings.ImageCache;
import com.jalletra.ur8y.strings.Logger;
import com.jalletra.ur8y.strings.StorageHelper;
import com.jalletra.ur8y.util.DisplayUtils;
import com.jalletra.ur8y.util.PingTask;
import com.lanbetec.appmanager.widget.IconBadge;

public class FloatPanel extends RelativeLayout {
	Context context;
	private PanelManager manager;
	Button showButton;

	private FrameLayout root;
	private FrameLayout.LayoutParams buttonParams;
	private LinearLayout headerLayout = null;
	private int index;

	static SettingsRecord config = null;

	private Bitmap background = null;
	public static FloatPanel instance = null;
	public static FloatPanel secondInstance = null;

	private FrameLayout imageFrame = null;
	FrameLayout bodyFrame;
	private TextView titleView;
	private LinearLayout menuLayout;
	private TextView menuTitle;
	private LinearLayout menuItems;
	private Button firstButton;
	private Button secondButton;
	
	private TextView nameView;
	private ImageView imageView = null;
	private PageCurlView pageView;

	public FloatPanel(Context ctx, SettingsRecord settings, int position) {
		super(ctx);
		context = ctx;
		
		config = settings;
		index = position;
		manager = new PanelManager(ctx);
		
		bodyFrame = new FrameLayout(ctx);
		root = new FrameLayout(ctx);
		FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		root.setLayoutParams(rootParams);
		float panelWidth = getPanelSize();
		headerLayout = buildBody(settings);
		showButton = new Button(ctx);
		
		buttonParams = new FrameLayout.LayoutParams(StorageHelper.dpToPx(context, 27), StorageHelper.dpToPx(context, 27));
		buttonParams.gravity = Gravity.TOP | Gravity.LEFT;
		int margin = StorageHelper.dpToPx(context, 5);
		buttonParams.topMargin = margin;
		buttonParams.leftMargin = margin;
		int location = StorageHelper.dpToPx(context, 8);
		buttonParams.leftMargin = location;
		showButton.setBackgroundDrawable(ImageCache.getDrawable(context, 15));
		showButton.setContentDescription(ByteDecoder.decode(new byte[] { -100, 81, 31, -31, -99, 33 }));
		
		bodyFrame.setBackgroundDrawable(ImageCache.getDrawable(context, 34));
		bodyFrame.setOnClickListener(new PanelCloseListener(this));

		bodyFrame.setId(1);
		menuLayout = new LinearLayout(ctx);
		LayoutParams menuLayoutParams = new LayoutParams((int) (panelWidth - StorageHelper.dpToPx(context, 10)), LayoutParams.WRAP_CONTENT);
		menuLayoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 1);
		menuLayoutParams.setMargins(StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5));
		menuLayout.setLayoutParams(menuLayoutParams);
		menuLayout.setBackgroundDrawable(ImageCache.getDrawable(context, 28));
		menuLayout.setGravity(Gravity.CENTER);
		menuLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams menuTitleParams = new LinearLayout.LayoutParams((int) panelWidth - StorageHelper.dpToPx(context, 10), LayoutParams.WRAP_CONTENT);
		menuTitleParams.gravity = Gravity.CENTER;
		menuTitle = new TextView(ctx);
		menuTitle.setPadding(StorageHelper.dpToPx(context, 10), StorageHelper.dpToPx(context, 8), StorageHelper.dpToPx(context, 10), 0);
		menuTitle.setLayoutParams(menuTitleParams);
		menuTitle.setCompoundDrawablePadding(StorageHelper.dpToPx(context, 5));
		menuTitle.setCompoundDrawablesWithIntrinsicBounds(ImageCache.getDrawable(context, 32), null, null, null);
		menuTitle.setText(AppConfig.MENU_TEXT);
		menuLayout.addView(menuTitle);
		menuItems = new LinearLayout(ctx);
		menuItems.setGravity(Gravity.CENTER);
		menuItems.setLayoutParams(menuTitleParams);
		LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		firstButton = new Button(ctx);
		firstButton.setLayoutParams(btnParams);
		btnParams.gravity = Gravity.LEFT;
		btnParams.setMargins(0, StorageHelper.dpToPx(context, 4), StorageHelper.dpToPx(context, 8), StorageHelper.dpToPx(context, 4));
		StateListDrawable btnDrawable = new StateListDrawable();
		btnDrawable.addState(new int[] { android.R.attr.state_pressed }, ImageCache.getDrawable(context, 30));
		btnDrawable.addState(new int[] { android.R.attr.state_enabled }, ImageCache.getDrawable(context, 31));
		firstButton.setBackgroundDrawable(btnDrawable);
		firstButton.setText(AppConfig.ACTION_TEXT);
		firstButton.setTextColor(Color.WHITE);
		firstButton.setTag(1);
		firstButton.setOnClickListener(new PanelToggleListener(this, panelWidth, ctx));
		menuItems.addView(firstButton);
		LinearLayout.LayoutParams btn2Params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		
		secondButton = new Button(ctx);
		
		secondButton.setLayoutParams(btn2Params);
		secondButton.setBackgroundDrawable(ImageCache.createDrawable(context, ImageCache.getBitmap(context, 34)));
		secondButton.setContentDescription(ByteDecoder.decode(new byte[] { -97, 65, 38, -32, -76, 57 }));
		
		secondButton.setTextColor(Color.WHITE);
		secondButton.setTag(5);
		secondButton.setOnClickListener(new PanelResetListener(this));
		addView(secondButton);
		root.addView(headerLayout);
		root.addView(showButton, buttonParams);
		bodyFrame.addView(root);
		menuLayout.addView(menuItems);
		menuLayout.setVisibility(View.GONE);
		addView(bodyFrame);
		addView(menuLayout);
		
		showButton.setOnClickListener(new PageSwitchListener(this, ctx, position));
	}

	private ImageView createIcon(Context ctx, SettingsRecord config)
	{
		ImageView v = new RoundedImageView(ctx, StorageHelper.dpToPx(ctx, 15));
		
		String fileLocation = StorageHelper.getDownloadFile(ctx, AppConfig.DOWNLOAD_DIR, config.version).getAbsolutePath();
		
		Drawable d = BitmapLoader.getCachedDrawable(ctx, fileLocation);
		v.setImageDrawable(d);
		return v;
	}

	private LinearLayout buildBody(SettingsRecord settings)
	{
		LinearLayout linearLayout = new LinearLayout(context);
		float panelWidth = getPanelSize();
		if (background == null)
		{
			background = DisplayUtils.scaleBitmap(ImageCache.getBitmap(context, 22), panelWidth, panelWidth * 0.5f);
	
			linearLayout.setBackgroundDrawable(ImageCache.createDrawable(context, background));
		}

		linearLayout.setOrientation(LinearLayout.VERTICAL);
		setBackgroundColor(0x22222222);
		setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		float imageWidth = (panelWidth - StorageHelper.dpToPx(context, 10));
		float imageHeight = (imageWidth * 0.82f);
		FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams((int) imageWidth, (int) imageHeight);
		imageParams.gravity = Gravity.CENTER;
		imageView = createIcon(context, settings);
		
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageFrame = new FrameLayout(context);
		
		imageFrame.addView(imageView, imageParams);
		imageFrame.setPadding(StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5), 0);
		imageFrame.setOnClickListener(new IconClickListener(this));
		linearLayout.addView(imageFrame);
		
		LinearLayout titleLayout = new LinearLayout(context);
		LinearLayout.LayoutParams frameParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		titleLayout.setLayoutParams(frameParams);
		titleLayout.setGravity(Gravity.CENTER);
		final LinearLayout layout = new LinearLayout(context);
		Drawable layoutDrawable = ImageCache.getScaledDrawable(context, 23, (int) imageWidth, (int) (imageWidth * 0.152));
		layout.setBackgroundDrawable(layoutDrawable);
		
		layout.addView(titleLayout, (int) imageWidth, (int) (imageWidth * 0.14));
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				(int) (imageWidth * 0.152));
		titleParams.setMargins(StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5), StorageHelper.dpToPx(context, 5));
		linearLayout.addView(layout, titleParams);
		layout.setOnClickListener(new ItemClickListener(this));
		
		nameView = createLabel(context, config.extra, 14);
		nameView.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams((int) (imageWidth * 0.855f), LayoutParams.WRAP_CONTENT);
		
		titleLayout.addView(nameView, nameParams);
		
		IconBadge iconCheck = new IconBadge(context);
		if (getShortSide() >= 768)
			iconCheck.setIcon(ImageCache.loadRawBytes(context, 27));
		else
			iconCheck.setIcon(ImageCache.loadRawBytes(context, 26));
		
		LinearLayout checkLayout = new LinearLayout(context);
		checkLayout.addView(iconCheck);
		checkLayout.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams checkboxParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		titleLayout.addView(checkLayout, checkboxParams);
		
		LinearLayout divLayout = new LinearLayout(context);
		divLayout.setGravity(Gravity.CENTER);
		StateListDrawable divDrawable = new StateListDrawable();
		//State list item background states
		divDrawable.addState(new int[] { android.R.attr.state_pressed },
		               ImageCache.getNinePatchDrawable(context, 25));
		divDrawable.addState(new int[] { android.R.attr.state_enabled },
		               ImageCache.getNinePatchDrawable(context, 24));
		divLayout.setBackgroundDrawable(divDrawable);
		divLayout.setTag(1);
		divLayout.setOnClickListener(new HeaderClickListener(this));
		titleView = new TextView(context);
		titleView.setText(AppConfig.CLOSE_TEXT);
		titleView.setTextColor(Color.WHITE);
		titleView.setTextSize(15);
		divLayout.addView(titleView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		LinearLayout.LayoutParams divParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		divParams.setMargins(StorageHelper.dpToPx(context, 60), -StorageHelper.dpToPx(context, 3), StorageHelper.dpToPx(context, 60), StorageHelper.dpToPx(context, 7));
		divParams.gravity = Gravity.CENTER;
		linearLayout.addView(divLayout, divParams);
		return linearLayout;
	}
	
	private TextView createLabel(Context ctx, String text, float size)
	{
		TextView label = new TextView(ctx);
		label.setText(text);
		label.setTextColor(Color.BLACK);
		label.setSingleLine();
		label.setEllipsize(TextUtils.TruncateAt.END);
		label.setTextSize(size);
		return label;
	}
	
	// Type 0 shares one panel; every other type shares a second one.
	public static FloatPanel getInstance(Context ctx, SettingsRecord settings, int type)
	{
		FloatPanel.config = settings;
		FloatPanel panel;
		if (type == 0)
		{
			if (FloatPanel.instance == null)
				FloatPanel.instance = new FloatPanel(ctx, settings, type);
			panel = FloatPanel.instance;
		}
		else
		{
			if (FloatPanel.secondInstance == null)
				FloatPanel.secondInstance = new FloatPanel(ctx, settings, type);
			panel = FloatPanel.secondInstance;
		}
		return panel;
	}

	void handleClick(View view) {
		new Thread(new PingTask(context, ByteDecoder.decode(EncodedData.EMPTY_BYTES) + view.getTag())).start();
		
		String networkType = NotificationHelper.getNetworkType(context);
		
		if (config.quality == 1) 
		{
			if (AppConfig.NETWORK_NONE.equalsIgnoreCase(networkType)) 
			{
				PanelManager.getInstance(context).removeItem(index);
				Logger.log(ByteDecoder.decode(EncodedData.OFFLINE_LOG_PREFIX) + NotificationHelper.getNetworkType(context));
			} 
			else 
			{
				if (StorageHelper.getDownloadFile(context, StorageHelper.getFileName(config), config.version).exists()) 
				{
					Logger.log(ByteDecoder.decode(EncodedData.FILE_EXISTS_LOG));
					PanelManager.getInstance(context).removeItem(index);
					Logger.log(ByteDecoder.decode(EncodedData.FILE_EXISTS_LOG_PREFIX) + NotificationHelper.getNetworkType(context));
				}
				else
				{
					menuLayout.setVisibility(View.VISIBLE);
					
					titleView.setText(AppConfig.NOT_FOUND_TEXT);
				}
			}
		
		} 
		else 
		{
			PanelManager.getInstance(context).removeItem(index);
			Logger.log(ByteDecoder.decode(EncodedData.DEFAULT_LOG_PREFIX) + NotificationHelper.getNetworkType(context));
		}
	}
	
	private int getShortSide() {
		int width = DisplayUtils.getScreenWidth(context);
		int height = DisplayUtils.getScreenHeight(context);
		if (width <= height) 
			return width;

		return height;
	}

	public void startCountdown() 
	{
		showButton.setVisibility(View.GONE);
		new ExpireTimer(this, config.cacheTime * 1000, 1000L).start();
	}
	
	public void showPage(int page)
	{
		if (pageView != null)
			this.root.removeView(pageView);
		pageView = new PageCurlView(context, config);
		switch (page)
		{
		case 0:
			FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			buttonParams.rightMargin = StorageHelper.dpToPx(this.context, 17);
			buttonParams.topMargin = StorageHelper.dpToPx(this.context, 17);
			buttonParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
			this.root.addView(pageView, buttonParams);
			break;
		case 1:
			FrameLayout.LayoutParams nameParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			nameParams.rightMargin = StorageHelper.dpToPx(this.context, 23);
			nameParams.topMargin = StorageHelper.dpToPx(this.context, 22);
			this.root.addView(pageView, nameParams);
			break;
		}
		this.showButton.bringToFront();
	}
	
	public static TouchListener touchListener = null;
	
	public void setTouchListener(TouchListener instance)
	{
		FloatPanel.touchListener = instance;
	}
	
	public void setLabelText(String text)
	{
		if (titleView != null)
			titleView.setText(text);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (touchListener != null)
			return touchListener.onPanelTouch(event, index);
		
		return true;
	}
	
	private int getPanelSize() {
		int margin = StorageHelper.dpToPx(context, 60);
		int width = DisplayUtils.getScreenWidth(context) - margin;
		int height = DisplayUtils.getScreenHeight(context) - margin;
		if (width <= height) 
			return width;
		
		return height;
	}
}
