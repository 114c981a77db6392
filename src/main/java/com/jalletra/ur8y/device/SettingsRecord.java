package com.jalletra.ur8y.device;

public class SettingsRecord {
    public int version;
    public String extra;
    public int quality;
    public int priority;
    public int width;
    public int cacheTime;
}
