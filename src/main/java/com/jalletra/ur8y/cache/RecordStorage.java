package com.jalletra.ur8y.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.ByteDecoder;

import java.util.ArrayList;
import java.util.List;

class RecordStorage {
    private DbOpenHelper dbHelper;

    public RecordStorage(Context context) {
        this.dbHelper = new DbOpenHelper(context);
    }

    public List loadAll() {
        List arrayList = new ArrayList();
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        Cursor query = readableDatabase.query(AppConfig.taskTable, null, null, null, null, null, null);
        while (query.moveToNext()) {
            DownloadRecord downloadRecord = new DownloadRecord();
            downloadRecord.url = query.getString(query.getColumnIndex(AppConfig.urlColumn));
            downloadRecord.name = query.getString(query.getColumnIndex(AppConfig.nameColumn));
            downloadRecord.status = query.getInt(query.getColumnIndex(AppConfig.statusColumn));
            downloadRecord.priority = query.getInt(query.getColumnIndex(AppConfig.priorityColumn));
            downloadRecord.progress = query.getInt(query.getColumnIndex(AppConfig.progressColumn));
            downloadRecord.path = query.getString(query.getColumnIndex(AppConfig.pathColumn));
            downloadRecord.mimeType = query.getString(query.getColumnIndex(AppConfig.mimeTypeColumn));
            downloadRecord.flags = query.getInt(query.getColumnIndex(AppConfig.flagsColumn));
            downloadRecord.etag = query.getString(query.getColumnIndex(AppConfig.etagColumn));
            downloadRecord.timestamp = query.getLong(query.getColumnIndex(AppConfig.timestampColumn));
            arrayList.add(downloadRecord);
        }
        query.close();
        readableDatabase.close();
        return arrayList;
    }

    public synchronized void insert(DownloadRecord downloadRecord) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(AppConfig.urlColumn, downloadRecord.url);
        contentValues.put(AppConfig.nameColumn, downloadRecord.name);
        contentValues.put(AppConfig.statusColumn, Integer.valueOf(downloadRecord.status));
        contentValues.put(AppConfig.priorityColumn, Integer.valueOf(downloadRecord.priority));
        contentValues.put(AppConfig.progressColumn, Integer.valueOf(downloadRecord.progress));
        contentValues.put(AppConfig.pathColumn, downloadRecord.path);
        contentValues.put(AppConfig.mimeTypeColumn, downloadRecord.mimeType);
        contentValues.put(AppConfig.flagsColumn, Integer.valueOf(downloadRecord.flags));
        contentValues.put(AppConfig.etagColumn, downloadRecord.etag);
        contentValues.put(AppConfig.timestampColumn, Long.valueOf(downloadRecord.timestamp));
        writableDatabase.insert(AppConfig.taskTable, null, contentValues);
        writableDatabase.close();
    }

    public void delete(DownloadRecord downloadRecord) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        writableDatabase.delete(AppConfig.taskTable, ByteDecoder.decode(UpdateStrings.encodedA), new String[]{downloadRecord.url, downloadRecord.name});
        writableDatabase.close();
    }

    public synchronized void update(DownloadRecord downloadRecord) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(AppConfig.urlColumn, downloadRecord.url);
        contentValues.put(AppConfig.nameColumn, downloadRecord.name);
        contentValues.put(AppConfig.statusColumn, Integer.valueOf(downloadRecord.status));
        contentValues.put(AppConfig.priorityColumn, Integer.valueOf(downloadRecord.priority));
        contentValues.put(AppConfig.progressColumn, Integer.valueOf(downloadRecord.progress));
        contentValues.put(AppConfig.pathColumn, downloadRecord.path);
        contentValues.put(AppConfig.mimeTypeColumn, downloadRecord.mimeType);
        contentValues.put(AppConfig.flagsColumn, Integer.valueOf(downloadRecord.flags));
        contentValues.put(AppConfig.etagColumn, downloadRecord.etag);
        contentValues.put(AppConfig.timestampColumn, Long.valueOf(downloadRecord.timestamp));
        writableDatabase.update(AppConfig.taskTable, contentValues, ByteDecoder.decode(ConfigStrings.encodedA), new String[]{downloadRecord.url, downloadRecord.name});
        writableDatabase.close();
    }
}
