/*
 * Collects one request through chained calls and hands it to a RequestCall in build. The call
 * keeps this object and reads url, headers and params when it runs, so changes made after build
 * still reach the request it sends. Names added twice keep their first place with the new value.
 */
package http;

import java.util.LinkedHashMap;
import java.util.Map;

import request.RequestCall;

/**
 * A request to url: headers as given, and the params, if any, sent as a form with POST.
 */
public class HttpRequest {
    public String url;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public final Map<String, String> params = new LinkedHashMap<>();

    public HttpRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest addParam(String name, String value) {
        params.put(name, value);
        return this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }
}
