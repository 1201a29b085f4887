/*
 * Static entry point for requests: the loading dialog goes up before url or callback are set, so
 * every caller must end with a callback that dismisses it.
 */
package http;

import android.content.Context;

import utils.AppUtils;

public final class RequestHelper {
    private RequestHelper() {
    }

    /** Shows the shared loading dialog and gives a new request; its callback dismisses the dialog. */
    public static HttpRequest prepare(Context context) {
        AppUtils.showLoading(context);
        return new HttpRequest();
    }
}
