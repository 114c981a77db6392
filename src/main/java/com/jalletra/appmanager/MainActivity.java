package com.jalletra.appmanager;

import android.app.Activity;

// the screen GalleryPanel's button opens (OpenActivityListener)
public class MainActivity extends Activity {
}
