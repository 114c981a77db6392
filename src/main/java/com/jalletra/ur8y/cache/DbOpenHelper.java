package com.jalletra.ur8y.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.assets.XorDecoder;
import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.ByteDecoder;
import com.jalletra.ur8y.strings.Logger;
import com.melmero.lkgr.cache.ConstantsL;
import com.melmero.lkgr.cache.ConstantsO;

class DbOpenHelper extends SQLiteOpenHelper {
    DbOpenHelper(Context context) {
        super(context, AppConfig.dbName, null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        long currentTimeMillis = System.currentTimeMillis();
        database.execSQL(ByteDecoder.decode(CreateTableStrings.encodedB) + AppConfig.taskTable + ByteDecoder.decode(CreateTableStrings.encodedC) + AppConfig.idColumn + ByteDecoder.decode(CreateTableStrings.encodedD) + AppConfig.urlColumn + XorDecoder.decode(ConstantsO.VALUE_A) + AppConfig.fileColumn + XorDecoder.decode(ConstantsO.VALUE_B) + AppConfig.downloadedColumn + XorDecoder.decode(ConstantsO.VALUE_C) + AppConfig.totalColumn + XorDecoder.decode(ConstantsO.VALUE_D) + AppConfig.stateColumn + ByteDecoder.decode(ChunkKeys.keyB) + AppConfig.mimeTypeColumn + XorDecoder.decode(ConstantsL.VALUE_A) + AppConfig.fileNameColumn + ByteDecoder.decode(ResumeKeys.keyB) + AppConfig.modeColumn + XorDecoder.decode(ConstantsL.VALUE_B) + AppConfig.etagColumn + XorDecoder.decode(ConstantsL.VALUE_C) + AppConfig.timestampColumn + XorDecoder.decode(ConstantsL.VALUE_D) + currentTimeMillis + XorDecoder.decode(ConstantsL.VALUE_E));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (Logger.debugEnabled) {
            Logger.log(XorDecoder.decode(ConstantsL.VALUE_F) + oldVersion + XorDecoder.decode(ConstantsL.VALUE_G) + newVersion + XorDecoder.decode(ConstantsL.VALUE_H));
        }
        database.execSQL(ByteDecoder.decode(TimeoutKeys.key) + AppConfig.taskTable);
        onCreate(database);
    }
}
