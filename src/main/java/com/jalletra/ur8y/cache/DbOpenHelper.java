package com.jalletra.ur8y.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.ByteDecoder;
import com.jalletra.ur8y.strings.Logger;

class DbOpenHelper extends SQLiteOpenHelper {
    DbOpenHelper(Context context) {
        super(context, AppConfig.dbName, null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        long currentTimeMillis = System.currentTimeMillis();
        database.execSQL(ByteDecoder.decode(CreateTableStrings.encodedB) + AppConfig.taskTable + ByteDecoder.decode(CreateTableStrings.encodedC) + AppConfig.idColumn + ByteDecoder.decode(CreateTableStrings.encodedD) + AppConfig.urlColumn + ByteDecoder.decode(HeaderKeys.keyA) + AppConfig.nameColumn + ByteDecoder.decode(HeaderKeys.keyB) + AppConfig.statusColumn + ByteDecoder.decode(HeaderKeys.keyC) + AppConfig.priorityColumn + ByteDecoder.decode(ChunkKeys.keyA) + AppConfig.progressColumn + ByteDecoder.decode(ChunkKeys.keyB) + AppConfig.pathColumn + ByteDecoder.decode(ResumeKeys.keyA) + AppConfig.mimeTypeColumn + ByteDecoder.decode(ResumeKeys.keyB) + AppConfig.flagsColumn + ByteDecoder.decode(ResumeKeys.keyC) + AppConfig.etagColumn + ByteDecoder.decode(FileKeys.keyA) + AppConfig.timestampColumn + ByteDecoder.decode(FileKeys.keyB) + currentTimeMillis + ByteDecoder.decode(FileKeys.keyC));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (Logger.debugEnabled) {
            Logger.log(ByteDecoder.decode(FileKeys.keyD) + oldVersion + ByteDecoder.decode(FileKeys.keyE) + newVersion + ByteDecoder.decode(FileKeys.keyF));
        }
        database.execSQL(ByteDecoder.decode(TimeoutKeys.key) + AppConfig.taskTable);
        onCreate(database);
    }
}
