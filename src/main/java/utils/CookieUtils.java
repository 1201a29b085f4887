/*
 * Acts on the single process-wide CookieManager, so one call covers every WebView in the app.
 */
package utils;

import android.content.Context;
import android.webkit.CookieManager;

public final class CookieUtils {
    private CookieUtils() {
    }

    /** Writes the WebView's cookies to storage so that the next load of a page sends them. */
    public static void syncCookies(Context context) {
        CookieManager.getInstance().flush();
    }
}
