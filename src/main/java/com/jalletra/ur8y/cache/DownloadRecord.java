package com.jalletra.ur8y.cache;

import com.jalletra.ur8y.strings.ByteDecoder;

class DownloadRecord {
    public int flags;
    public int priority = -1;
    public int progress;
    public int status;
    public long timestamp;
    public String etag;
    public String mimeType;
    public String name;
    public String path;
    public String url;

    public DownloadRecord() {
    }

    @Override
    public String toString() {
        return ByteDecoder.decode(ModeKeys.keyA) + this.url + ByteDecoder.decode(ModeKeys.keyB) + this.name + ByteDecoder.decode(ModeKeys.keyB) + this.progress + ByteDecoder.decode(ModeKeys.keyB) + this.status + ByteDecoder.decode(ModeKeys.keyB) + this.priority + ByteDecoder.decode(RangeKeys.keyB) + this.path + ByteDecoder.decode(RangeKeys.keyB) + this.mimeType + ByteDecoder.decode(ModeKeys.keyB) + this.etag + ByteDecoder.decode(ModeKeys.keyB) + this.timestamp + ByteDecoder.decode(StatusKeys.key);
    }
}
