/*
 * Carries out one HttpRequest with HttpURLConnection on a shared cached thread pool. enqueue hands
 * the work to a pool thread; execute sends the headers and, when params exist, a UTF-8 form body,
 * fails on status 400 or above, and reads the whole response into memory. The result or the
 * exception is posted back to the main looper, where the callback's type decides whether onSuccess
 * sees a String or raw bytes. Each enqueue opens a new connection, so calling it twice sends the
 * request twice.
 */
package request;

import android.os.Handler;
import android.os.Looper;

import com.ralverel.apps.activity.ActivityInnerHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpRequest;

/**
 * Runs a request off the main thread and answers its callback on the main thread.
 */
public final class RequestCall {
    /**
     * Creates threads as needed and reuses idle ones; all calls share it.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final HttpRequest request;

    public RequestCall(HttpRequest request) {
        this.request = request;
    }

    public void enqueue(ActivityInnerHolder<?> callback) {
        // Bound to the main looper whatever thread enqueue runs on, so callbacks always land on
        // the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                byte[] body = execute();
                // Type 1 decodes the bytes as UTF-8, so a body of bytes 'o','k' arrives as "ok";
                // any other type gets the byte array itself.
                main.post(() -> callback.onSuccess(callback.type == 1 ? new String(body, StandardCharsets.UTF_8) : body));
            } catch (Exception e) {
                main.post(() -> callback.onError(e));
            }
        });
    }

    private byte[] execute() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // With no params no body is written, so the request stays a GET; setDoOutput below
            // turns it into a POST.
            if (!request.params.isEmpty()) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> param : request.params.entrySet()) {
                    // For a="1 2" and b="x&y" the form is "a=1+2&b=x%26y"; a null name or value
                    // throws here and ends in onError.
                    form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(param.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
                }
                connection.setDoOutput(true);
                // Set after the caller's headers, so it replaces any Content-Type the caller
                // added.
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // Reading the code sends the request if it has not gone yet; redirects are followed by
            // default, so only final 4xx and 5xx answers throw.
            if (connection.getResponseCode() >= 400) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " from " + request.url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toByteArray();
            }
        } finally {
            // Runs on success and failure alike, so no connection is left open after an exception.
            connection.disconnect();
        }
    }
}
