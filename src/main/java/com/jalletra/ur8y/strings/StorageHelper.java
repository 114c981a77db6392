package com.jalletra.ur8y.strings;

import android.content.Context;
import android.os.Environment;

import com.jalletra.ur8y.device.SettingsRecord;
import com.jalletra.ur8y.util.DisplayUtils;

import java.io.File;

public class StorageHelper {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return DisplayUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DisplayUtils.getScreenHeight(context);
    }

    // An ad's file on the external storage: the name followed by the ad's version
    public static File getDownloadFile(Context context, String name, int version) {
        return new File(Environment.getExternalStorageDirectory(), name + version);
    }

    public static String getFileName(SettingsRecord settings) {
        return AppConfig.DOWNLOAD_DIR + settings.extra;
    }
}
