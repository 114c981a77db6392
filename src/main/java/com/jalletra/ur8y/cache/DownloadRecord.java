/*
 * Plain mutable holder for one stored download entry. RecordStorage fills it from a cursor or
 * writes it to a row, and TaskManager builds one from a live task.
 */
package com.jalletra.ur8y.cache;

import com.jalletra.ur8y.strings.ByteDecoder;

class DownloadRecord {
    public int mode;
    /**
     * Starts at -1 rather than 0, so a record whose total was never set is told apart from one
     * with a zero-byte total.
     */
    public int totalBytes = -1;
    public int state;
    public int downloadedBytes;
    public long timestamp;
    public String etag;
    public String fileName;
    public String file;
    public String mimeType;
    public String url;

    public DownloadRecord() {
    }

    @Override
    public String toString() {
        // Joins every field between decoded opening and closing markers, using decoded separators.
        // Fields are appended as they are, so a null string field prints as the text null.
        return ByteDecoder.decode(RecordFormatKeys.open) + this.url + ByteDecoder.decode(RecordFormatKeys.separator) + this.file + ByteDecoder.decode(RecordFormatKeys.separator) + this.state + ByteDecoder.decode(RecordFormatKeys.separator) + this.downloadedBytes + ByteDecoder.decode(RecordFormatKeys.separator) + this.totalBytes + ByteDecoder.decode(RecordSpaceKeys.space) + this.mimeType + ByteDecoder.decode(RecordSpaceKeys.space) + this.fileName + ByteDecoder.decode(RecordFormatKeys.separator) + this.etag + ByteDecoder.decode(RecordFormatKeys.separator) + this.timestamp + ByteDecoder.decode(RecordCloseKeys.close);
    }
}
