/*
 * Acts on a finished media scan according to kind. Kind 0 hands both paths and the URI to the
 * color-make screen. Any other kind broadcasts a scan-file intent for the URI, closes the shared
 * loading dialog and posts a follow-up to the UI thread.
 */
package com.ralverel.apps.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import runnables.ContextRunnable;
import utils.AppUtils;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final public int kind;
    final public Context context;
    final public String path;

    public MediaScanListener(Context context, String path, int kind) {this.kind = kind; this.context = context; this.path = path;}

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The parameter path shadows the field: this.path is the path given at construction and
        // path is the one the scanner reports.
        switch (this.kind) {case 0: PictureColorMakeActivity.onScanCompleted((PictureColorMakeActivity) this.context, this.path, path, uri); break;
        default: {Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(uri);
        this.context.sendBroadcast(scanIntent);
        AppUtils.loadingDialog.dismiss();
        ((Activity) this.context).runOnUiThread(new ContextRunnable(2, this.context, this.path)); }}
    }
}
