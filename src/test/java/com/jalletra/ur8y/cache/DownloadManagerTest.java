package com.jalletra.ur8y.cache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.aldaza.stub.CatalogueServer;
import com.jalletra.ur8y.strings.AppConfig;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private static final String RING = "ring/13.mp3";
    private final Context context = RuntimeEnvironment.getApplication();
    private CatalogueServer server;
    private byte[] expected;
    private File file;
    private String path = RING;
    private boolean pauseOnBytes;

    @Before
    public void start() throws Exception {
        newManager();
        server = new CatalogueServer(CatalogueServer.DATA, 0);
        expected = server.bytesOf(RING);
        file = new File(context.getFilesDir(), "13.mp3");
    }

    @After
    public void stop() {
        server.stop();
    }

    // The manager is a singleton: a new one over the same database is made by dropping the old instance
    private TaskManager newManager() throws Exception {
        Field instance = TaskManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return TaskManager.getInstance(context);
    }

    private DownloadTask download(int mode) throws InterruptedException {
        final CountDownLatch ended = new CountDownLatch(1);
        DownloadTask task = new DownloadTask(server.getBase() + "data/" + path, file, mode);
        task.setListener(new TaskListener() {
            public void onStatusChanged(DownloadTask t, int status) {
                if (status == 0 || status == 4 || status == 5) {
                    ended.countDown();
                }
            }

            public void onSizeChanged(DownloadTask t, long size) {
                if (pauseOnBytes) {
                    t.pause();
                }
            }
        });
        task.start();
        assertTrue("download did not end", ended.await(20, TimeUnit.SECONDS));
        return task;
    }

    private SQLiteDatabase database() {
        return SQLiteDatabase.openDatabase(context.getDatabasePath(AppConfig.dbName).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private void writePartial(byte[] bytes) throws Exception {
        Files.write(new File(file + ".tmp").toPath(), bytes);
    }

    @Test
    public void modeZeroDownloadsTheWholeFileAndUpdatesItsRecord() throws Exception {
        DownloadTask task = download(0);
        assertEquals(4, task.getState());
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
        assertFalse(new File(file + ".tmp").exists());
        Cursor row = database().query(AppConfig.taskTable, null, null, null, null, null, null);
        assertTrue(row.moveToFirst());
        assertEquals(file.toString(), row.getString(row.getColumnIndex(AppConfig.fileColumn)));
        assertEquals(4, row.getInt(row.getColumnIndex(AppConfig.stateColumn)));
        assertEquals(expected.length, row.getInt(row.getColumnIndex(AppConfig.downloadedColumn)));
        assertEquals(expected.length, row.getInt(row.getColumnIndex(AppConfig.totalColumn)));
        assertEquals("audio/mpeg", row.getString(row.getColumnIndex(AppConfig.mimeTypeColumn)));
        assertEquals(1, row.getCount());
    }

    @Test
    public void modeOneAsksForTheRestOfThePartialFile() throws Exception {
        writePartial(Arrays.copyOf(expected, 1000));
        DownloadTask task = download(1);
        assertEquals("bytes=1000-", task.getConnection().getRequest().getHeaders().get("Range"));
        assertEquals(4, task.getState());
        // start() counts from 0 again, so this is what came over the wire: only the rest
        assertEquals(expected.length - 1000, task.getDownloadedBytes());
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    }

    // No Accept-Ranges: the task drops to mode 0 and fetches the file again from its first byte
    @Test
    public void serverRefusingToResumeGetsTheWholeFileAgain() throws Exception {
        server.rangesEnabled = false;
        writePartial(new byte[1000]);
        DownloadTask task = download(1);
        assertEquals(4, task.getState());
        assertEquals(0, task.getMode());
        assertArrayEquals(expected, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void serverRefusingToResumeIsAskedOnceMore() throws Exception {
        server.rangesEnabled = false;
        writePartial(new byte[1000]);
        download(1);
        Thread.sleep(500);
        assertEquals(2, server.requests.get());
    }

    @Test
    public void pauseWhileCopyingLeavesNoFinishedFile() throws Exception {
        pauseOnBytes = true;
        assertEquals(0, download(0).getState());
        Thread.sleep(500);
        assertFalse(file.exists());
    }

    // the temp file cannot be opened: each failure is retried once
    @Test
    public void unopenableTempFileFailsAfterItsRetries() throws Exception {
        assertTrue(new File(file + ".tmp").mkdir());
        assertEquals(5, download(0).getState());
        assertEquals(31, server.requests.get());
    }

    // one request and its 30 retries, each of which runs
    @Test
    public void fileTheBackendLacksFailsAfterItsRetries() throws Exception {
        path = "ring/none.mp3";
        assertEquals(5, download(0).getState());
        assertEquals(31, server.requests.get());
    }

    @Test
    public void newManagerRestoresUnfinishedAndDropsFinishedAndOld() throws Exception {
        download(0);
        // the backend has no such files: these fail (state 5) after their retries
        path = "ring/none1.mp3";
        file = new File(context.getFilesDir(), "1.mp3");
        DownloadTask unfinished = download(0);
        path = "ring/none2.mp3";
        file = new File(context.getFilesDir(), "2.mp3");
        DownloadTask old = download(0);
        SQLiteDatabase db = database();
        db.execSQL("update " + AppConfig.taskTable + " set " + AppConfig.timestampColumn + " = ? where " + AppConfig.fileColumn + " = ?",
                new Object[]{System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000, old.getFile().toString()});
        assertEquals(3, DatabaseUtils.queryNumEntries(db, AppConfig.taskTable));

        List tasks = newManager().getTasks();
        assertEquals(1, tasks.size());
        DownloadTask restored = (DownloadTask) tasks.get(0);
        assertEquals(unfinished, restored);
        assertEquals(5, restored.getState());
        assertEquals(1, DatabaseUtils.queryNumEntries(db, AppConfig.taskTable));
    }
}
