/*
 * Reads and writes download records in the SQLite table that DbOpenHelper creates, mapping each
 * configured column to a DownloadRecord field. Every method opens its own database handle and
 * closes it before returning, so no connection is held between calls. Delete and update find rows
 * with a decoded where-clause whose two arguments are the record's url and file, which makes that
 * pair the record's key in practice. insert and update are synchronized on the instance; loadAll
 * and delete are not.
 */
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

    /**
     * Returns a raw List holding one DownloadRecord per row, in the order the query gives them; an
     * empty table gives an empty list.
     */
    public List loadAll() {
        List records = new ArrayList();
        SQLiteDatabase readableDatabase = this.dbHelper.getReadableDatabase();
        // Passing null for every argument after the table name selects all columns and all rows,
        // with no filter, grouping or ordering.
        Cursor cursor = readableDatabase.query(AppConfig.taskTable, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            DownloadRecord downloadRecord = new DownloadRecord();
            // Column indices are looked up by name on each row, so the mapping does not depend on
            // the order of the table's columns.
            downloadRecord.url = cursor.getString(cursor.getColumnIndex(AppConfig.urlColumn));
            downloadRecord.file = cursor.getString(cursor.getColumnIndex(AppConfig.fileColumn));
            downloadRecord.downloadedBytes = cursor.getInt(cursor.getColumnIndex(AppConfig.downloadedColumn));
            downloadRecord.totalBytes = cursor.getInt(cursor.getColumnIndex(AppConfig.totalColumn));
            downloadRecord.state = cursor.getInt(cursor.getColumnIndex(AppConfig.stateColumn));
            downloadRecord.mimeType = cursor.getString(cursor.getColumnIndex(AppConfig.mimeTypeColumn));
            downloadRecord.fileName = cursor.getString(cursor.getColumnIndex(AppConfig.fileNameColumn));
            downloadRecord.mode = cursor.getInt(cursor.getColumnIndex(AppConfig.modeColumn));
            downloadRecord.etag = cursor.getString(cursor.getColumnIndex(AppConfig.etagColumn));
            downloadRecord.timestamp = cursor.getLong(cursor.getColumnIndex(AppConfig.timestampColumn));
            records.add(downloadRecord);
        }
        // The cursor is closed before its database, and only after the list is fully built, so
        // nothing reads the cursor after this point.
        cursor.close();
        readableDatabase.close();
        return records;
    }

    /**
     * Stores every field, timestamp included, as a new row. SQLiteDatabase.insert reports failure
     * by returning -1, which is not checked here, so the caller gets no sign that a write failed.
     */
    public synchronized void insert(DownloadRecord downloadRecord) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(AppConfig.urlColumn, downloadRecord.url);
        contentValues.put(AppConfig.fileColumn, downloadRecord.file);
        contentValues.put(AppConfig.downloadedColumn, downloadRecord.downloadedBytes);
        contentValues.put(AppConfig.totalColumn, downloadRecord.totalBytes);
        contentValues.put(AppConfig.stateColumn, downloadRecord.state);
        contentValues.put(AppConfig.mimeTypeColumn, downloadRecord.mimeType);
        contentValues.put(AppConfig.fileNameColumn, downloadRecord.fileName);
        contentValues.put(AppConfig.modeColumn, downloadRecord.mode);
        contentValues.put(AppConfig.etagColumn, downloadRecord.etag);
        contentValues.put(AppConfig.timestampColumn, downloadRecord.timestamp);
        writableDatabase.insert(AppConfig.taskTable, null, contentValues);
        writableDatabase.close();
    }

    /**
     * Deletes the rows whose url and file match the record; when nothing matches, nothing is
     * deleted and no error is raised. Records built by TaskManager.toRecord never have a null
     * file, because a missing file is replaced by the decoded noFile text.
     */
    public void delete(DownloadRecord downloadRecord) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        writableDatabase.delete(AppConfig.taskTable, ByteDecoder.decode(DeleteWhereStrings.clause), new String[]{downloadRecord.url, downloadRecord.file});
        writableDatabase.close();
    }

    /**
     * Overwrites all columns, url and file included, in the rows that match the record's url and
     * file.
     */
    public synchronized void update(DownloadRecord downloadRecord) {
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(AppConfig.urlColumn, downloadRecord.url);
        contentValues.put(AppConfig.fileColumn, downloadRecord.file);
        contentValues.put(AppConfig.downloadedColumn, downloadRecord.downloadedBytes);
        contentValues.put(AppConfig.totalColumn, downloadRecord.totalBytes);
        contentValues.put(AppConfig.stateColumn, downloadRecord.state);
        contentValues.put(AppConfig.mimeTypeColumn, downloadRecord.mimeType);
        contentValues.put(AppConfig.fileNameColumn, downloadRecord.fileName);
        contentValues.put(AppConfig.modeColumn, downloadRecord.mode);
        contentValues.put(AppConfig.etagColumn, downloadRecord.etag);
        contentValues.put(AppConfig.timestampColumn, downloadRecord.timestamp);
        // A record with no matching row updates zero rows and is not inserted, so the row must
        // already exist through insert.
        writableDatabase.update(AppConfig.taskTable, contentValues, ByteDecoder.decode(UpdateWhereStrings.clause), new String[]{downloadRecord.url, downloadRecord.file});
        writableDatabase.close();
    }
}
