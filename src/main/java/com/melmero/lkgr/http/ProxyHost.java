package com.melmero.lkgr.http;

public class ProxyHost {
    private String host;
    private int port;

    public ProxyHost(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return this.host;
    }

    public int getPort() {
        return this.port;
    }
}
