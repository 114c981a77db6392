package com.jalletra.ur8y.cache;

import com.jalletra.ur8y.strings.ByteDecoder;

class DownloadRecord {
    public int mode;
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
        return ByteDecoder.decode(ModeKeys.keyA) + this.url + ByteDecoder.decode(ModeKeys.keyB) + this.file + ByteDecoder.decode(ModeKeys.keyB) + this.state + ByteDecoder.decode(ModeKeys.keyB) + this.downloadedBytes + ByteDecoder.decode(ModeKeys.keyB) + this.totalBytes + ByteDecoder.decode(RangeKeys.keyB) + this.mimeType + ByteDecoder.decode(RangeKeys.keyB) + this.fileName + ByteDecoder.decode(ModeKeys.keyB) + this.etag + ByteDecoder.decode(ModeKeys.keyB) + this.timestamp + ByteDecoder.decode(StatusKeys.key);
    }
}
