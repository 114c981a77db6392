/*
 * Runs one request synchronously on the calling thread using the Apache DefaultHttpClient and
 * records the outcome in BaseTask state. execute() checks canStart() and connectivity, sets status
 * -2, configures timeouts and an optional proxy, and builds a GET or POST from the
 * HttpRequestBuilder with its headers. When a response arrives, it stores the response headers and
 * body stream before setting 200 or -3. cancel() shuts down the client's connection manager,
 * clears the response and marks the task -3.
 */
package com.melmero.lkgr.http;

import android.content.Context;

import com.app.assets.DebugLog;
import com.app.assets.XorDecoder;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

public class HttpTask extends BaseTask {
    /**
     * Kept in a field so cancel() can reach the client of the current run; execute() creates a new
     * one each time.
     */
    private HttpClient client;

    public HttpTask(Context context, HttpRequestBuilder request) {
        super(context, request);
    }

    @Override
    public boolean execute() {
        if (DebugLog.enabled) {
            DebugLog.logTagged(XorDecoder.decode(HttpKeys.logTagKey), XorDecoder.decode(HttpKeys.logMessageKey));
        }
        // A task that is running (-2) or finished (200) falls through to return false with no
        // change.
        if (canStart()) {
            if (!isNetworkAvailable()) {
                setStatus(-4);
                return false;
            }
            // Clears any error left from an earlier failed run before reporting -2.
            setError(null);
            setStatus(-2);
            this.client = new DefaultHttpClient();
            float timeout = getTimeout();
            // For example, the default 30 seconds becomes 30000 ms for both the socket read
            // timeout and the connection timeout.
            if (timeout > 0.0f) {
                this.client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, (int) (1000.0f * timeout));
                this.client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, (int) (1000.0f * timeout));
            }
            // A proxy found for the current network becomes the client's default route, using the
            // scheme decoded from HttpKeys.
            ProxyHost proxy = getProxy();
            if (proxy != null) {
                this.client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, new HttpHost(proxy.getHost(), proxy.getPort(), XorDecoder.decode(HttpKeys.schemeKey)));
            }
            HttpRequestBuilder requestBuilder = getRequest();
            HttpUriRequest uriRequest;
            // A GET carries the parameters in the URL through toString(). A POST sends the same
            // encoded text as a StringEntity body to the bare URL.
            if (requestBuilder.getMethod() == 0) {
                uriRequest = new HttpGet(requestBuilder.toString());
            } else {
                HttpPost post = new HttpPost(requestBuilder.getUrl());
                try {
                    post.setEntity(new StringEntity(requestBuilder.getEncodedParams()));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                uriRequest = post;
            }
            Map<String, Object> headers = requestBuilder.getHeaders();
            for (String str : headers.keySet()) {
                // Header values are sent as their toString() text, added after the request object
                // is built for both GET and POST.
                uriRequest.addHeader(str, headers.get(str).toString());
            }
            try {
                HttpResponse response = this.client.execute(uriRequest);
                int statusCode = response.getStatusLine().getStatusCode();
                HashMap responseHeaders = new HashMap();
                for (Header header : response.getAllHeaders()) {
                    responseHeaders.put(header.getName(), header.getValue());
                }
                setResponseHeaders(responseHeaders);
                // The body stream stays open for the caller to read through getResponseStream().
                // It is stored even when the status check below fails.
                setResponseStream(response.getEntity().getContent());
                // The status code is turned into text and tested against a decoded prefix rather
                // than a numeric range. Only a match returns true; every other path ends with
                // false.
                if ((XorDecoder.decode(HttpKeys.emptyKey) + statusCode).startsWith(XorDecoder.decode(HttpKeys.statusKey))) {
                    setStatus(200);
                    return true;
                } else if (DebugLog.enabled) {
                    DebugLog.logValue(XorDecoder.decode(HttpKeys.errorKey));
                }
                setStatus(-3);
            } catch (OutOfMemoryError e2) {
                if (DebugLog.enabled) {
                    DebugLog.logValue(XorDecoder.decode(HttpKeys.memoryErrorKey));
                }
                if (DebugLog.enabled) {
                    e2.printStackTrace();
                }
                // An out-of-memory failure keeps no error object, so getError() returns null while
                // the status is -3.
                setError(null);
                setStatus(-3);
            } catch (Exception e3) {
                if (DebugLog.enabled) {
                    DebugLog.logValue(XorDecoder.decode(ErrorKeys.value));
                }
                if (DebugLog.enabled) {
                    e3.printStackTrace();
                }
                // Other failures keep the exception, which the caller can read through getError().
                setError(e3);
                setStatus(-3);
            }
        }
        return false;
    }

    @Override
    public void cancel() {
        // Only a task that cannot start, meaning one that is running or finished, is torn down.
        // Waiting, failed and offline tasks are left as they are.
        if (!canStart()) {
            if (this.client != null) {
                // Shutting down the connection manager closes the connections this run's client
                // holds.
                this.client.getConnectionManager().shutdown();
            }
            setResponseHeaders(null);
            setResponseStream(null);
            setError(null);
            setStatus(-3);
        }
    }
}
