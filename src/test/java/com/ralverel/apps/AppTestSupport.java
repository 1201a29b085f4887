/*
 * Helpers shared by the Robolectric tests: a lazily started BackendStub that all HTTP goes
 * through, a small local HTTP server serving pages from a map, saving an account as logged in
 * without the log-in screen, polling the main looper for answers that arrive from other threads,
 * and drawing a view into a PNG. Both servers are static, created once under synchronized methods
 * and kept for the whole JVM. As a result, every test class shares the same instances and whatever
 * state they hold.
 */
package com.ralverel.apps;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** What the tests share: the backend stand-in as the JVM's HTTP proxy, and waiting for answers. */
public abstract class AppTestSupport {
    /**
     * Shared by all tests in the JVM; created by the first call to backend().
     */
    protected static BackendStub backend;

    protected static synchronized BackendStub backend() {
        if (backend == null) {
            try {
                backend = BackendStub.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Called on every call, not only on creation, so each test sets the proxy again before it
        // runs.
        backend.useAsProxy();
        return backend;
    }

    private static com.sun.net.httpserver.HttpServer pageServer;
    protected static final java.util.Map<String, String> PAGES = new java.util.concurrent.ConcurrentHashMap<>();

    /** Serves the pages in PAGES on this machine; gives the server's base URL. */
    protected static synchronized String pages() throws IOException {
        if (pageServer == null) {
            // Port 0 lets the system pick a free loopback port; the base URL below reads the
            // actual port back.
            pageServer = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
            pageServer.createContext("/", exchange -> {
                // Only the path is looked up, so a query string does not change the page served;
                // PAGES is a concurrent map because the server answers on its own thread, not the
                // test's.
                String page = PAGES.get(exchange.getRequestURI().getPath());
                byte[] body = page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8);
                // Length -1 tells HttpServer that no body follows, used both for 404 and for an
                // empty page, since 0 would mean a chunked body.
                exchange.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            pageServer.start();
        }
        return "http://127.0.0.1:" + pageServer.getAddress().getPort();
    }

    /** Asks the backend stand-in directly, as another client would (e.g. to register an account). */
    protected static String backendGet(String url) {
        // Calling backend() first means the request goes through the stub even if no test has
        // started it yet.
        backend();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Registers the account with the stand-in and saves it as the logged-in one, as log-in does. */
    protected static void logIn(android.content.Context context, String user, String pass) {
        // User and pass are put into the query unescaped, so they must already be URL-safe.
        backendGet("http://apps.example/userregister.php?admin=x&user=" + user + "&pass=" + pass + "&name=n&qq=&code=");
        // commit() writes synchronously, so an activity built right after reads the saved account.
        context.getSharedPreferences("config", android.content.Context.MODE_PRIVATE).edit()
                .putString("账号", user).putString("密码", pass).commit();
    }

    /** Loads the shipped config as the app's start does. */
    protected static void loadConfig() {
        // Building FirstActivity runs its start, which fills FirstActivity.config; taking the next
        // started intent removes the pending log-in intent so later checks of started activities
        // do not see it.
        shadowOf(org.robolectric.Robolectric.buildActivity(com.ralverel.apps.activity.FirstActivity.class).setup().get())
                .getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds, as the requests answer from another thread. */
    protected static void await(BooleanSupplier condition) {
        // Up to 250 rounds with a 20 ms sleep each, about five seconds, before giving up; a
        // condition that is met right after an idle ends the wait without sleeping.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!condition.getAsBoolean()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // One last idle, so a result posted during the final sleep is still seen before failing.
        shadowOf(Looper.getMainLooper()).idle();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the view into target/NAME.png. */
    protected static File screenshot(View root, String name) throws IOException {
        // The view must already be laid out, since a width or height of 0 makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist because
        // FileOutputStream does not create it.
        File png = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
