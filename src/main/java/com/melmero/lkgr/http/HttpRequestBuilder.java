/*
 * Describes one HTTP request as a URL, a method code, ordered parameter and header maps, and a
 * flag that passes the encoded parameters through StringEncoder. getEncodedParams() turns the
 * parameters into form-encoded text. For a GET, toString() appends that text to the URL as a
 * query; for a POST, HttpTask sends the same text as the body.
 */
package com.melmero.lkgr.http;

import com.app.assets.StringEncoder;
import com.app.assets.XorDecoder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

public class HttpRequestBuilder {
    private boolean encodeParams;
    private int method;
    private Map params;
    private String url;
    private Map headers;

    public HttpRequestBuilder(String u) {
        this.url = u;
        // Method 0 means GET in HttpTask; any other value sends a POST.
        this.method = 0;
        // LinkedHashMap keeps insertion order, so parameters and headers go out in the order they
        // were added.
        this.params = new LinkedHashMap();
        this.headers = new LinkedHashMap();
    }

    public Map getHeaders() {
        return this.headers;
    }

    public void addHeader(String key, Object value) {
        this.headers.put(key, value);
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public String getEncodedParams() {
        if (params.isEmpty()) return XorDecoder.decode(EmptyKeys.value);
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();
        for (String str : (Set<String>) params.keySet()) {
            Object obj = params.get(str);
            // Null values are skipped, so a key with no value produces no pair at all.
            if (obj != null) {
                pairs.add(new BasicNameValuePair(str, obj.toString()));
            }
        }
        // Pairs are form-encoded with the charset decoded from SeparatorKeys. Encoding happens
        // before the optional StringEncoder step, so that step sees the already-escaped text.
        String result = URLEncodedUtils.format(pairs, XorDecoder.decode(SeparatorKeys.charset));
        if (encodeParams) result = StringEncoder.encode(result);
        return result;
    }

    @Override
    public String toString() {
        String encodedParams = getEncodedParams();
        // When the encoded text equals the decoded empty constant, the URL is returned bare, with
        // no trailing separator.
        return encodedParams.equals(XorDecoder.decode(SeparatorKeys.empty)) ? url : url + XorDecoder.decode(SeparatorKeys.querySeparator) + encodedParams;
    }
}
