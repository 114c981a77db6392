/*
 * Holds the shared state and status for one network request: the request builder, the response
 * headers and body stream, the last error, a 30-second timeout and an integer status. Subclasses
 * implement execute() and cancel() and report progress through setStatus(), which passes each
 * change to an optional TaskListener. Status starts at -1, canStart() allows a run only from -1,
 * -3 or -4, and reset() cancels and goes back to -1. getProxy() and isNetworkAvailable() ask the
 * Android ConnectivityManager, so a subclass can choose a route and skip work when no network is
 * active.
 */
package com.melmero.lkgr.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.app.assets.DebugLog;
import com.app.assets.StringConstants;
import com.app.assets.XorDecoder;

import java.io.InputStream;
import java.util.Map;

public abstract class BaseTask {
    private Exception error;
    private TaskListener listener;
    private ProxyHost proxy;
    private HttpRequestBuilder request;
    private Map responseHeaders;
    private InputStream responseStream;
    /**
     * Codes as HttpTask and the queue use them: -1 waiting to run, -2 running, -3 failed or
     * cancelled, -4 no active network, 200 success.
     */
    private int status;
    /**
     * In seconds. HttpTask multiplies it by 1000 for both the socket and connect timeouts, and a
     * value of zero or less leaves the client defaults.
     */
    private float timeoutSeconds;
    protected Context context;

    public abstract void cancel();

    public abstract boolean execute();

    public BaseTask(Context context, HttpRequestBuilder httpRequestBuilder) {
        this.context = context;
        this.request = httpRequestBuilder;
        this.status = -1;
        this.timeoutSeconds = 30.0f;
    }

    /**
     * A failed (-3) or offline (-4) task can be run again, but a running (-2) or finished (200)
     * task cannot.
     */
    public boolean canStart() {
        switch (this.status) {
            case -4:
            case -3:
            case -1:
                return true;
            default:
                return false;
        }
    }

    public HttpRequestBuilder getRequest() {
        return this.request;
    }

    protected void setStatus(int status) {
        // Repeated values are dropped, so the listener hears each change once. The callback runs
        // on whichever thread calls this, which for queued tasks is the queue's worker thread.
        if (status != this.status) {
            this.status = status;
            if (this.listener != null) {
                this.listener.onStatusChanged(this, status);
            }
        }
    }

    public void reset() {
        cancel();
        // Sets the field directly rather than through setStatus, so the listener is not told about
        // the return to -1.
        this.status = -1;
    }

    public void setListener(TaskListener taskListener) {
        this.listener = taskListener;
    }

    protected void setResponseStream(InputStream inputStream) {
        this.responseStream = inputStream;
    }

    public InputStream getResponseStream() {
        return this.responseStream;
    }

    protected void setError(Exception exc) {
        this.error = exc;
    }

    protected void setResponseHeaders(Map map) {
        this.responseHeaders = map;
    }

    public Map getResponseHeaders() {
        return this.responseHeaders;
    }

    public int getStatus() {
        return this.status;
    }

    public Exception getError() {
        return this.error;
    }

    public float getTimeout() {
        return this.timeoutSeconds;
    }

    // Certain access point names route traffic through a fixed proxy host
    public ProxyHost getProxy() {
        if (this.proxy == null) {
            try {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    String extraInfo = activeNetworkInfo.getExtraInfo();
                    // A proxy is chosen only when the active network's extra info matches one of
                    // these names. Each match builds a new ProxyHost on port 80 and returns it
                    // without storing it in the field.
                    if (StringConstants.proxyApnName.equals(extraInfo) || StringConstants.proxyApnNameAlias.equals(extraInfo) || StringConstants.proxyApnNameVariant.equals(extraInfo) || XorDecoder.decode(ProxyKeys.value).equals(extraInfo)) {
                        return new ProxyHost(StringConstants.defaultProxyHost, 80);
                    }
                    if (StringConstants.altProxyApnName.equalsIgnoreCase(extraInfo)) {
                        return new ProxyHost(StringConstants.altProxyHost, 80);
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a missing system service, falls through to returning the
                // field.
                if (DebugLog.enabled) {
                    e.printStackTrace();
                }
            }
        }
        return this.proxy;
    }

    public boolean isNetworkAvailable() {
        try {
            return ((ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
        } catch (Exception e) {
            // An exception while checking connectivity counts as network available, so the request
            // is still tried.
            if (!DebugLog.enabled) {
                return true;
            }
            e.printStackTrace();
            return true;
        }
    }
}
