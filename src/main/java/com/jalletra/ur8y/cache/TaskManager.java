/*
 * Keeps the process-wide list of download tasks, mirrors it to the database through RecordStorage,
 * and hands task connections to a TaskPool to run. The single instance is built on the first
 * getInstance(Context) call. That call restores tasks from stored records, drops unwanted ones and
 * moves in-progress states to state 5. Mutating methods lock on the task list, then write to
 * storage and start or cancel the task's connection, so the list, the table and the running work
 * change together. List membership is decided by DownloadTask.equals.
 */
package com.jalletra.ur8y.cache;

import android.content.Context;

import com.app.assets.XorDecoder;
import com.jalletra.ur8y.strings.ByteDecoder;
import com.jalletra.ur8y.strings.Logger;
import com.melmero.lkgr.cache.ManagerLogKeys;
import com.melmero.lkgr.http.TaskPool;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class TaskManager {
    /**
     * Set inside the constructor, before any task is restored, so getInstance() already returns
     * this manager while the restore is running.
     */
    private static TaskManager instance;
    private boolean enabled;
    private boolean paused;
    private TaskPool scheduler;
    private LinkedList tasks;
    private RecordStorage storage;
    Context context;

    private TaskManager(Context context) {
        if (Logger.debugEnabled) {
            Logger.log(XorDecoder.decode(ManagerLogKeys.CREATED_LOG));
        }
        instance = this;
        this.context = context;
        this.scheduler = new TaskPool();
        this.tasks = new LinkedList();
        this.storage = new RecordStorage(context);
        // Stored rows are read once here. Each becomes a DownloadTask that is either kept in
        // memory or discarded, and discarding also deletes its row.
        Collection<DownloadRecord> loadAll = this.storage.loadAll();
        for (DownloadRecord record : loadAll) {
            DownloadTask task = new DownloadTask(context, record);
            int state = task.getState();
            // Tasks in state 4, or whose trimmed URL equals the decoded emptyUrl text, are
            // discarded; a null URL skips that comparison. The age test follows: a task older than
            // 30*24*60*60*1000 = 2,592,000,000 ms is dropped. That product is computed as a long
            // because it is larger than Integer.MAX_VALUE (2,147,483,647).
            if (state == 4 || (task.getUrl() != null && ByteDecoder.decode(LogStrings.emptyUrl).equals(task.getUrl().trim()))) {
                discardTask(task);
            } else if (System.currentTimeMillis() - task.getTimestamp() > 30L * 24 * 60 * 60 * 1000) {
                // tasks older than 30 days are dropped
                discardTask(task);
                if (Logger.debugEnabled) {
                    Logger.log(ByteDecoder.decode(LogStrings.expiredLog) + task.getState() + ByteDecoder.decode(LogStrings.logSeparator) + task.getUrl() + ByteDecoder.decode(LogStrings.logSeparator) + task.getTimestamp());
                }
            } else {
                // Kept tasks in state 1, 2 or 3 are moved to state 5, and other states stay as
                // loaded. The change is made only on the task object, and the stored row keeps the
                // old state until updateTask writes it.
                switch (state) {
                    case 1:
                    case 2:
                    case 3:
                        task.setState(5);
                        break;
                }
                // A task that equals, by DownloadTask.equals, one already kept is not added again;
                // it is passed to discardTask instead.
                if (!isTracked(task)) {
                    this.tasks.add(task);
                } else {
                    discardTask(task);
                }
            }
        }
        if (Logger.debugEnabled) {
            Logger.log(ByteDecoder.decode(LogStrings.taskCountLog) + this.tasks.size());
        }
        // This loop only logs each kept task; with debug logging off it has no effect.
        Iterator it = this.tasks.iterator();
        while (it.hasNext()) {
            DownloadTask task = (DownloadTask) it.next();
            if (Logger.debugEnabled) {
                Logger.log(task.toString());
            }
        }
    }

    /**
     * Returns null until getInstance(Context) has run once, so code that may run first needs the
     * Context overload.
     */
    public static synchronized TaskManager getInstance() {
        return instance;
    }

    /**
     * Builds the manager lazily under the class lock, using the application context; later calls
     * ignore their context argument.
     */
    public static synchronized TaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new TaskManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Copies the task's current fields into a new record for storage. A null file becomes the
     * decoded noFile text, so the where-clauses for delete and update always get a non-null file
     * argument.
     */
    private DownloadRecord toRecord(DownloadTask task) {
        DownloadRecord downloadRecord = new DownloadRecord();
        downloadRecord.url = task.getUrl();
        downloadRecord.file = task.getFile() == null ? ByteDecoder.decode(LogStrings.noFile) : task.getFile().toString();
        downloadRecord.state = task.getState();
        downloadRecord.totalBytes = task.getTotalBytes();
        downloadRecord.downloadedBytes = task.getDownloadedBytes();
        downloadRecord.mimeType = task.getMimeType();
        downloadRecord.fileName = task.getFileName();
        downloadRecord.mode = task.getMode();
        downloadRecord.etag = task.getEtag();
        downloadRecord.timestamp = task.getTimestamp();
        return downloadRecord;
    }

    /**
     * Checks membership by DownloadTask.equals while holding the list lock.
     */
    public boolean isTracked(DownloadTask task) {
        synchronized (this.tasks) {
            return this.tasks.contains(task);
        }
    }

    /**
     * Returns the tracked object that equals the argument, which may be a different instance from
     * the one passed in, or null when none matches. Indexed get on a LinkedList walks the nodes on
     * every call, so n tasks cost about n²/2 node steps.
     */
    public DownloadTask findTask(DownloadTask task) {
        synchronized (this.tasks) {
            for (int index = 0; index < this.tasks.size(); index++) {
                DownloadTask candidate = (DownloadTask) this.tasks.get(index);
                if (candidate.equals(task)) {
                    return candidate;
                }
            }
            return null;
        }
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Adds the task without looking for an equal one, so callers must check isTracked first, or
     * the same task is stored and run twice.
     */
    void addTask(DownloadTask task) {
        synchronized (this.tasks) {
            this.tasks.add(task);
            this.storage.insert(toRecord(task));
            // Submission comes last, so the task is already listed and stored by the time its
            // connection reaches the pool.
            this.scheduler.submit(task.getConnection());
        }
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in the manager
     * directly, and iterating the list while other threads change it needs the same lock the
     * methods here take.
     */
    public List getTasks() {
        return this.tasks;
    }

    /**
     * Acts only when the task was in the list: its row is deleted and its connection cancelled. A
     * task that is not tracked is left alone.
     */
    public void removeTask(DownloadTask task) {
        synchronized (this.tasks) {
            if (this.tasks.remove(task)) {
                this.storage.delete(toRecord(task));
                task.getConnection().cancel();
            }
        }
    }

    /**
     * Unlike removeTask, this always deletes the matching row and cancels the connection, even
     * when the task is not in the list; the constructor relies on this for restored tasks that
     * were never added.
     */
    public void discardTask(DownloadTask task) {
        synchronized (this.tasks) {
            this.tasks.remove(task);
            this.storage.delete(toRecord(task));
            task.getConnection().cancel();
        }
    }

    /**
     * Ignored for tasks that are not tracked; otherwise reset is called on the connection before
     * it is submitted to the pool again.
     */
    void resumeTask(DownloadTask task) {
        synchronized (this.tasks) {
            if (this.tasks.contains(task)) {
                task.getConnection().reset();
                this.scheduler.submit(task.getConnection());
            }
        }
    }

    /**
     * Writes the task's current fields to its row only while the task is tracked. The row is found
     * by url and file, so changing a tracked task's url or file before this call makes the update
     * match no row.
     */
    public void updateTask(DownloadTask task) {
        synchronized (this.tasks) {
            if (this.tasks.contains(task)) {
                this.storage.update(toRecord(task));
            }
        }
    }
}
