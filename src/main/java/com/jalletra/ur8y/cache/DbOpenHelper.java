/*
 * Creates and upgrades the SQLite database that stores download records, building the schema of
 * its one table at run time from decoded SQL fragments and configured column names. RecordStorage
 * gets readable and writable databases through this helper. The first such call runs onCreate, and
 * a call on a database stored at a version below 5 runs onUpgrade. An upgrade drops the table and
 * recreates it, so stored records do not survive a version change.
 */
package com.jalletra.ur8y.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.assets.XorDecoder;
import com.jalletra.ur8y.strings.AppConfig;
import com.jalletra.ur8y.strings.ByteDecoder;
import com.jalletra.ur8y.strings.Logger;
import com.melmero.lkgr.cache.ColumnTypes;
import com.melmero.lkgr.cache.TableStrings;

class DbOpenHelper extends SQLiteOpenHelper {
    DbOpenHelper(Context context) {
        // Version 5 is the schema version; raising it makes existing installs run onUpgrade, which
        // discards every stored row.
        super(context, AppConfig.dbName, null, 5);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // The current time is read once and spliced into the statement right after the timestamp
        // column's fragment, so its value is fixed at the moment the table is created.
        long currentTimeMillis = System.currentTimeMillis();
        // Fragment order matters: each column name is followed by its decoded type fragment, and
        // the last fragment ends the statement. Two decoders are mixed here, ByteDecoder and
        // XorDecoder, and each array must go through the decoder it was encoded for.
        database.execSQL(ByteDecoder.decode(CreateTableStrings.createTable) + AppConfig.taskTable + ByteDecoder.decode(CreateTableStrings.columnsStart) + AppConfig.idColumn + ByteDecoder.decode(CreateTableStrings.idType) + AppConfig.urlColumn + XorDecoder.decode(ColumnTypes.URL_TYPE) + AppConfig.fileColumn + XorDecoder.decode(ColumnTypes.FILE_TYPE) + AppConfig.downloadedColumn + XorDecoder.decode(ColumnTypes.DOWNLOADED_TYPE) + AppConfig.totalColumn + XorDecoder.decode(ColumnTypes.TOTAL_TYPE) + AppConfig.stateColumn + ByteDecoder.decode(StateTypeKeys.key) + AppConfig.mimeTypeColumn + XorDecoder.decode(TableStrings.MIMETYPE_TYPE) + AppConfig.fileNameColumn + ByteDecoder.decode(FileNameTypeKeys.key) + AppConfig.modeColumn + XorDecoder.decode(TableStrings.MODE_TYPE) + AppConfig.etagColumn + XorDecoder.decode(TableStrings.ETAG_TYPE) + AppConfig.timestampColumn + XorDecoder.decode(TableStrings.CREATE_TIME_DEFAULT) + currentTimeMillis + XorDecoder.decode(TableStrings.TABLE_END));
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (Logger.debugEnabled) {
            Logger.log(XorDecoder.decode(TableStrings.UPGRADE_LOG_START) + oldVersion + XorDecoder.decode(TableStrings.UPGRADE_LOG_TO) + newVersion + XorDecoder.decode(TableStrings.UPGRADE_LOG_END));
        }
        // The table is dropped before it is recreated, so an upgrade loses all stored records and
        // migrates no rows.
        database.execSQL(ByteDecoder.decode(DropTableKeys.key) + AppConfig.taskTable);
        onCreate(database);
    }
}
