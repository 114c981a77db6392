/*
 * Downloads one URL into a temporary sibling file and renames it onto the target file once the
 * response stream ends. The public constructor and retry() both call init(), which registers this
 * task as the connection's listener and adds a range header: it asks for the rest of the partial
 * file when mode is 1, or the whole file otherwise. start() queues the task with the shared
 * TaskManager. The connection then reports back through onStatusChanged, which copies the body in
 * writeStream on the calling thread. Failures go through onError, which retries up to maxRetries
 * times before setting state 5, and every state change reaches both the manager and the optional
 * listener.
 */
package com.jalletra.ur8y.cache;

import android.content.Context;

import com.jalletra.ur8y.strings.ByteDecoder;
import com.melmero.lkgr.cache.AcceptKeys;
import com.melmero.lkgr.cache.AcceptRangesKeys;
import com.melmero.lkgr.cache.AgentKeys;
import com.melmero.lkgr.cache.CompleteLogKeys;
import com.melmero.lkgr.cache.ContentRangeKeys;
import com.melmero.lkgr.cache.ContentTypeKeys;
import com.melmero.lkgr.cache.DownloadFileKeys;
import com.melmero.lkgr.cache.LanguageKeys;
import com.melmero.lkgr.cache.LanguageValueKeys;
import com.melmero.lkgr.cache.RangeSeparatorKeys;
import com.melmero.lkgr.cache.ResumeLogKeys;
import com.melmero.lkgr.cache.ResumeRangeKeys;
import com.melmero.lkgr.cache.ResumeRejectedKeys;
import com.melmero.lkgr.cache.RetryRangeKeys;
import com.melmero.lkgr.cache.StateLogKeys;
import com.melmero.lkgr.http.BaseTask;
import com.melmero.lkgr.http.HttpRequestBuilder;
import com.melmero.lkgr.http.HttpTask;
import com.melmero.lkgr.http.TaskListener;
import com.app.assets.DebugLog;
import com.app.assets.StringConstants;
import com.app.assets.XorDecoder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Map;

public class DownloadTask implements TaskListener{
    private BaseTask connection;
    private TaskManager manager;
    private String etag;
    private File file;
    /**
     * -1 means unknown; getTotalBytes fills it from the response headers.
     */
    private int totalBytes;
    /**
     * Counts bytes written so far, including the existing partial file when resuming.
     */
    private int downloadedBytes;
    private int state;
    private String mimeType;
    private String fileName;
    /**
     * 1 asks the server to resume after the partial file; any other value downloads from the
     * start, and writeStream drops it to 0 when the server refuses to resume.
     */
    private int mode;
    public String url;
    private com.jalletra.ur8y.cache.TaskListener listener;
    private Object tag;
    private BufferedInputStream bufferedInput;
    private int retryCount;
    /**
     * With the post-increment in onError, counts 0 through 29 each trigger a retry, and the next
     * failure sets state 5.
     */
    private int maxRetries = 30;
    private long timestamp;


    /**
     * Rebuilds a task from a stored record. Unlike the public constructor it does not call init(),
     * so the new connection gets neither a listener nor a range header here; resume() gets both
     * through retry().
     */
    DownloadTask(Context context, DownloadRecord record) {
        super();
        HttpRequestBuilder req = new HttpRequestBuilder(record.url);
        connection = new HttpTask(context, req);
        manager = TaskManager.getInstance();
        url = record.url;
        file = new File(record.file);
        downloadedBytes =record.downloadedBytes;
        totalBytes = record.totalBytes;
        state =record.state;
        mimeType = record.mimeType;
        fileName = record.fileName;
        mode =record.mode;
        etag= record.etag;
        timestamp = record.timestamp;
    }


    /**
     * Starts with an unknown size and state 0, stamps the creation time, and lets init() add the
     * range header that matches mode.
     */
    public DownloadTask(String url, File file, int mode) {
        super();
        this.file = file;
        this.url = url;
        connection = new HttpTask(TaskManager.getInstance().context, new HttpRequestBuilder(url));
        totalBytes = -1;
        state = 0;
        this.mode = mode;
        timestamp = System.currentTimeMillis();
        init();
    }


    private void writeStream(InputStream inputStream) {
        RandomAccessFile outputStream = null;

        try {

            // Same path as getPartialSize, so a resume picks up the bytes a previous attempt left
            // here.
            File temp = new File(file.getAbsolutePath()+ XorDecoder.decode(DownloadFileKeys.TEMP_SUFFIX));
            File tempParent = temp.getParentFile();

            if (!tempParent.exists()) {
                tempParent.mkdirs();
            }
            // A RandomAccessFile keeps existing bytes, which is what lets a resumed download
            // append to them.
            outputStream = new RandomAccessFile(temp, XorDecoder.decode(DownloadFileKeys.FILE_MODE));

            // when resuming, the server has to accept it and continue at the end of the partial file
            if (mode == 1) {
                if (!ByteDecoder.decode(DownloadStrings.rangeUnit).equalsIgnoreCase((String) connection.getResponseHeaders().get(XorDecoder.decode(AcceptRangesKeys.RESUME_ACCEPTED_HEADER)))) {

                    if(DebugLog.enabled)
                        DebugLog.logValue(XorDecoder.decode(ResumeRejectedKeys.RESUME_REJECTED_LOG));

                    // Falls back to a whole-file request; the throw below sends control to
                    // onError, whose retry then builds a non-ranged request.
                    mode = 0;
                    throw new RuntimeException(StringConstants.resumeRejectedMessage);
                }

                String contentRange = (String) connection.getResponseHeaders().get(XorDecoder.decode(ContentRangeKeys.CONTENT_RANGE_HEADER));

                if (contentRange != null) {
                    // Skips the first six characters, splits on the decoded suffix and parses the
                    // first piece; if the temp file already holds 1000 bytes, that piece must be
                    // 1000 or the attempt is abandoned.
                    int rangeStart = Integer.valueOf(contentRange.substring(6).split(XorDecoder.decode(ResumeRangeKeys.RANGE_SUFFIX))[0]);
                    if (rangeStart != outputStream.length()) {
                        throw new RuntimeException(StringConstants.resumeOffsetMismatchMessage);
                    }
                    // Appends after the existing bytes. Without this header the pointer stays at
                    // 0, and new bytes are written from the start of the temp file.
                    outputStream.seek(outputStream.length());
                }
            }


            byte b[] = new byte[409600];
            int count = 0;
            // Re-checks state on every chunk, so a pause (state 0) stops the copy after the
            // current read and leaves the temp file for a later resume.
            while (state == 2) {
                count = inputStream.read(b);
                if (count == -1) {
                    break;
                }
                outputStream.write(b, 0, count);
                downloadedBytes += count;
                if (listener != null) {
                    // Reports only this chunk's size, not the running total.
                    listener.onSizeChanged(this, count);
                }
            }

            // count is -1 only when the stream ended; an exit caused by a state change skips the
            // rename and completion.
            if (count == -1) {
                temp.renameTo(file);
                setState(4);
                DebugLog.logValue(XorDecoder.decode(CompleteLogKeys.COMPLETE_LOG_PREFIX) + System.currentTimeMillis());
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            // Every exception, including the two resume checks above, counts as one failed
            // attempt.
            onError(e);
            return;
        }
        finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs after every attempt, whether it succeeded, failed or was paused.
            connection.cancel();
        }
    }

    private void onError(Exception error) {
        if (retryCount++ < maxRetries) {
            retry();
        } else {
            retryCount = 0;
            setState(5);
        }
    }

    private void init() {
        connection.setListener(this);

        if (mode == 1) {
            // A missing temp file gives 0, so the requested range starts at byte 0.
            long partialSize = getPartialSize();
            downloadedBytes = (int) partialSize;
            String rangePart = XorDecoder.decode(ResumeRangeKeys.RANGE_PREFIX) + partialSize + XorDecoder.decode(ResumeRangeKeys.RANGE_SUFFIX);
            connection.getRequest().addHeader(XorDecoder.decode(ResumeRangeKeys.RANGE_HEADER_NAME), rangePart);

            DebugLog.logValue(XorDecoder.decode(ResumeLogKeys.RESUME_TIME_LOG) + System.currentTimeMillis());
            DebugLog.logValue(XorDecoder.decode(ResumeLogKeys.RESUME_FILE_LOG) + getFileName());

        } else {
            downloadedBytes = 0;
            connection.getRequest().addHeader(XorDecoder.decode(DownloadFileKeys.RANGE_HEADER_NAME), XorDecoder.decode(DownloadFileKeys.WHOLE_FILE_RANGE));
        }

        // Refetched so a task restored by the record constructor also has the manager set after a
        // retry.
        manager = TaskManager.getInstance();
    }

    private void retry() {
        // A fresh connection is needed because writeStream cancels the old one after each attempt;
        // headers and the listener must be added before the manager runs it.
        connection = new HttpTask(TaskManager.getInstance().context, new HttpRequestBuilder(url));
        applyHeaders();
        init();
        setState(1);
        manager.resumeTask(this);
    }

    /**
     * Adds the fixed request headers, then the same kind of range header as init(), and sets
     * downloadedBytes to match the range it asks for.
     */
    private void applyHeaders() {
        if(connection != null){
            connection.getRequest().addHeader(XorDecoder.decode(AcceptKeys.HEADER_NAME), XorDecoder.decode(AcceptKeys.HEADER_VALUE));
            connection.getRequest().addHeader(XorDecoder.decode(LanguageKeys.HEADER_NAME), XorDecoder.decode(LanguageValueKeys.HEADER_VALUE));
            connection.getRequest().addHeader("Charset", "UTF-8");

            if (mode == 1) {
                long partialSize = getPartialSize();
                downloadedBytes = (int) partialSize;
                String rangePart = XorDecoder.decode(ResumeRangeKeys.RANGE_PREFIX) + partialSize + XorDecoder.decode(RetryRangeKeys.RANGE_SUFFIX);
                connection.getRequest().addHeader(XorDecoder.decode(RetryRangeKeys.RANGE_HEADER_NAME), rangePart);
            } else {
                connection.getRequest().addHeader(XorDecoder.decode(DownloadFileKeys.RANGE_HEADER_NAME), XorDecoder.decode(DownloadFileKeys.WHOLE_FILE_RANGE));
                downloadedBytes = 0;
            }

            connection.getRequest().addHeader(XorDecoder.decode(AgentKeys.HEADER_NAME), XorDecoder.decode(AgentKeys.HEADER_VALUE));
            connection.getRequest().addHeader(XorDecoder.decode(AgentKeys.EXTRA_HEADER_NAME), XorDecoder.decode(AgentKeys.EXTRA_HEADER_VALUE));
        }
    }

    public String getEtag(){
        return etag;
    }

    void setState(int state) {

        if(DebugLog.enabled)
            DebugLog.logValue(XorDecoder.decode(StateLogKeys.STATE_CHANGE_PREFIX) + state);

        // Repeating the current state does nothing. Reaching 4 while the manager is enabled, or 5
        // while it is paused, runs pause(), which recurses with state 0. The listener therefore
        // gets 0 first and then the original 4 or 5, and the field ends at 0.
        if (state != this.state) {
            this.state = state;
            if ((state == 4 && manager.isEnabled()) || (state == 5 && manager.isPaused())) {
                pause();
            } else {
                manager.updateTask(this);
            }

            if (listener != null) {
                listener.onStatusChanged(this, state);
            }
        }
    }

    public void setListener(com.jalletra.ur8y.cache.TaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStatusChanged(BaseTask baseTask, int status) {
        // Ignores connection events unless this task is queued (1) or running (2).
        switch (state) {
            case 1:
            case 2:
                switch (status) {
                    case 200:
                        // Must come before writeStream, whose copy loop runs only while the state
                        // is 2.
                        setState(2);
                        InputStream inputStream = baseTask.getResponseStream();
                        bufferedInput = new BufferedInputStream(inputStream, 409600);
                        // Clears the size left from an earlier response so getTotalBytes reads it
                        // again from this one.
                        totalBytes = -1;
                        totalBytes = getTotalBytes();
                        writeStream(bufferedInput);
                        break;
                    // Status -2 is ignored; -3 and -4 count as failures; every other status code
                    // cancels the connection without a retry.
                    case -2:
                        break;
                    case -3:
                    case -4:
                        onError(baseTask.getError());
                        break;
                    default:
                        baseTask.cancel();
                        break;
                }
                break;
        }
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public BaseTask getConnection() {
        return connection;
    }

    public File getFile() {
        return file;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void start() {
        // An existing target file counts as finished without any request.
        if (hasFile()) {
            setState(4);
        } else {
            switch (state) {
                case 0:
                    // Only a task in state 0 is queued. An equal task (same URL and file) already
                    // held by the manager blocks queuing unless it is untracked, finished (4) or
                    // failed (5).
                    DownloadTask existingTask = manager.findTask(this);
                    if (existingTask == null) {
                        downloadedBytes = 0;
                        setState(1);
                        manager.addTask(this);
                    } else if ((!manager.isTracked(this) || existingTask.state == 4 || existingTask.state == 5) && file != null) {
                        setState(1);
                        manager.addTask(this);
                    }
                    break;
            }
        }
    }

    public void resume() {
        switch (state) {
            // Only states 3 and 5 can resume, and they always go through a fresh connection.
            case 3:
            case 5:
                retry();
                break;
        }
    }

    public void pause() {
        setState(0);
        manager.removeTask(this);
    }

    public int getState() {
        return state;
    }

    public int getTotalBytes() {
        // Caches the first size found. It parses the text after the last decoded separator, so a
        // value ending in a separator followed by 5000 gives 5000; it stays -1 while the status is
        // not 200 or the header is missing.
        if (connection == null) {
            return totalBytes;
        }

        if (totalBytes == -1) {
            if (connection.getStatus() == 200) {
                Map<String, String> headers = connection.getResponseHeaders();

                if (headers != null) {
                    String contentRange = headers.get(XorDecoder.decode(ContentRangeKeys.CONTENT_RANGE_HEADER));
                    if (contentRange != null) {
                        totalBytes = Integer.valueOf(contentRange.substring(contentRange.lastIndexOf(XorDecoder.decode(RangeSeparatorKeys.RANGE_SEPARATOR)) + 1).trim());
                    }
                }
            }
        }
        return totalBytes;
    }

    public int getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getMimeType() {
        // Caches the first non-null header value, and only from a response with status 200.
        if (mimeType == null) {
            if (connection.getStatus() == 200) {
                Map<String, String> headers = connection.getResponseHeaders();
                if (headers != null) {
                    mimeType = headers.get(XorDecoder.decode(ContentTypeKeys.MIME_TYPE_HEADER));
                }
            }
        }
        return mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public int getMode() {
        return mode;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public long getPartialSize() {

        File partialDownload = new File(file.getAbsoluteFile()+ XorDecoder.decode(DownloadFileKeys.TEMP_SUFFIX));

        // A directory at the temp path also counts as no partial data.
        if(partialDownload.exists() && partialDownload.isFile()){
            return partialDownload.length();
        }
        return 0;
    }

    public boolean hasFile() {
        return file != null ? file.exists() : false;
    }

    @Override
    public boolean equals(Object o) {
        boolean flag = false;
        if (o instanceof DownloadTask) {
            DownloadTask another = (DownloadTask) o;
            String mUrl = getUrl();
            // Equal only when URL and file both match; a task with a null URL or file never equals
            // anything, not even itself.
            if (mUrl != null && file != null && mUrl.equals(another.getUrl()) && file.equals(another.getFile())) {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public String toString() {
        return XorDecoder.decode(ContentTypeKeys.TO_STRING_PREFIX) + getUrl() + XorDecoder.decode(ContentTypeKeys.TO_STRING_SEPARATOR) + file + XorDecoder.decode(ContentTypeKeys.TO_STRING_SEPARATOR) + state + XorDecoder.decode(ContentTypeKeys.TO_STRING_SEPARATOR) + downloadedBytes + ByteDecoder.decode(MiscStrings.space) + totalBytes + ByteDecoder.decode(MiscStrings.close);
    }
}
