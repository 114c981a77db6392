/*
 * Supplies a Gallery with one ImageView per bitmap in items and builds each drawable through
 * ImageCache; setItems swaps in the whole list and refreshes the gallery.
 */
package com.lanbetec.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.jalletra.ur8y.strings.ImageCache;

import java.util.ArrayList;
import java.util.List;

class ImageGalleryAdapter extends BaseAdapter {

    ImageGalleryAdapter(ImageGallery gallery)
    {
        items = new ArrayList();
        this.gallery = gallery;
    }

    public List getItems()
    {
        return items;
    }

    public void setItems(List items)
    {
        this.items = items;
        // Replaces the list reference rather than copying it, then asks the gallery to redraw.
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Positions double as ids, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ImageView iv = (ImageView)convertView;
        // Recycled views are reused as they are; new ones are square, gallery.imageSize on each
        // side, and FIT_CENTER keeps the bitmap's aspect ratio.
        if(convertView == null)
        {
            iv = new ImageView(gallery.getContext());
            convertView = iv;
            iv.setAdjustViewBounds(true);
            iv.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            iv.setLayoutParams(new Gallery.LayoutParams(gallery.imageSize, gallery.imageSize));
        }
        // Every entry must be a Bitmap, or this cast fails.
        Bitmap bitmap = (Bitmap)items.get(position);
        // A new drawable is created on every getView call, including for recycled views.
        Drawable drawable = ImageCache.createDrawable(gallery.getContext(), bitmap);
        iv.setImageDrawable(drawable);
        return convertView;
    }

    List items;
    final ImageGallery gallery;
}
