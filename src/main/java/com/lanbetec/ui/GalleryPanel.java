package com.lanbetec.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import com.jalletra.ur8y.strings.ByteDecoder;
import com.jalletra.ur8y.strings.EncodedBlob08;
import com.jalletra.ur8y.strings.ImageCache;
import com.jalletra.ur8y.strings.StorageHelper;
import com.jalletra.ur8y.util.DisplayUtils;

// An app's details: its screenshots (thumbnails, and full size over the panel after a click), its description
// folded to five lines, two tabs and a button to the app manager.
public class GalleryPanel extends FrameLayout {
	private static final byte[] DETAIL_TAB = new byte[] { -110, 102, 7, -32, -70, 30 };
	private static final byte[] INFO_TAB = new byte[] { -98, 118, 0, -32, -72, 52 };
	private static final byte[] SCREENSHOTS = new byte[] { -100, 65, 11, -29, -94, 37 };
	private static final byte[] UNFOLD = new byte[] { -97, 120, 52, -29, -123, 27 };

	Context context;
	boolean detailFolded = true;
	boolean thumbnailsHidden = false;
	TextView detailText;
	ImageView detailIcon;
	ImageView infoIcon;
	LinearLayout headerRow;
	LinearLayout detailLayout;
	LinearLayout statsLayout;
	TextView detailTab;
	TextView infoTab;
	ImageGallery fullGallery;
	ImageGallery thumbnailStrip;

	public GalleryPanel(Context ctx, List screenshots, String detail, String info) {
		super(ctx);
		context = ctx;
		int padding = StorageHelper.dpToPx(context, 8);

		LinearLayout body = new LinearLayout(ctx);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setBackgroundColor(Color.WHITE);

		LinearLayout tabRow = new LinearLayout(ctx);
		LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
		detailTab = createLabel(ByteDecoder.decode(DETAIL_TAB));
		detailTab.setGravity(Gravity.CENTER);
		detailTab.setBackgroundDrawable(ImageCache.getDrawable(context, 27));
		detailTab.setOnClickListener(new ShowFirstTabListener(this));
		tabRow.addView(detailTab, tabParams);
		infoTab = createLabel(ByteDecoder.decode(INFO_TAB));
		infoTab.setGravity(Gravity.CENTER);
		infoTab.setOnClickListener(new ShowSecondTabListener(this));
		tabRow.addView(infoTab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		body.addView(tabRow);

		detailLayout = new LinearLayout(ctx);
		detailLayout.setOrientation(LinearLayout.VERTICAL);
		detailLayout.setPadding(padding, padding, padding, padding);
		infoIcon = new ImageView(ctx);
		infoIcon.setImageDrawable(ImageCache.getDrawable(context, 7));
		infoIcon.setContentDescription(ByteDecoder.decode(SCREENSHOTS));
		infoIcon.setOnClickListener(new VisibilityToggleListener(this));
		detailLayout.addView(infoIcon);
		headerRow = new LinearLayout(ctx);
		thumbnailStrip = createGallery(screenshots, StorageHelper.dpToPx(context, 120));
		thumbnailStrip.setOnItemClickListener(new ItemShowListener(this));
		headerRow.addView(thumbnailStrip, LayoutParams.MATCH_PARENT, StorageHelper.dpToPx(context, 120));
		detailLayout.addView(headerRow);
		detailText = createLabel(detail);
		detailText.setMaxLines(5);
		detailLayout.addView(detailText);
		detailIcon = new ImageView(ctx);
		detailIcon.setImageDrawable(ImageCache.getDrawable(context, 1));
		detailIcon.setContentDescription(ByteDecoder.decode(UNFOLD));
		detailIcon.setOnClickListener(new MaxLinesToggleListener(this));
		detailLayout.addView(detailIcon);
		body.addView(detailLayout);

		statsLayout = new LinearLayout(ctx);
		statsLayout.setPadding(padding, padding, padding, padding);
		statsLayout.addView(createLabel(info));
		statsLayout.setVisibility(View.GONE);
		body.addView(statsLayout);

		Button openButton = new Button(ctx);
		openButton.setText(ByteDecoder.decode(EncodedBlob08.data2));
		openButton.setOnClickListener(new OpenActivityListener(this));
		body.addView(openButton);
		addView(body, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		fullGallery = createGallery(screenshots, DisplayUtils.getScreenWidth(context));
		fullGallery.setBackgroundColor(Color.BLACK);
		fullGallery.setOnItemClickListener(new ItemSelectListener(this));
		fullGallery.setVisibility(View.GONE);
		addView(fullGallery, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	}

	private ImageGallery createGallery(List screenshots, int size)
	{
		ImageGallery gallery = new ImageGallery(context, size);
		ImageGalleryAdapter adapter = new ImageGalleryAdapter(gallery);
		adapter.setItems(screenshots);
		gallery.setAdapter(adapter);
		return gallery;
	}

	private TextView createLabel(String text)
	{
		TextView label = new TextView(context);
		label.setText(text);
		label.setTextColor(Color.BLACK);
		return label;
	}
}
