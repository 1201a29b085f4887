package com.ralverel.apps.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import runnables.ContextRunnable;
import utils.AppUtils;

/**
 * Receives media scan results. The default kind needs an Activity context, and kind 0 needs a
 * PictureColorMakeActivity.
 */
public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final public int kind;
    final public Context context;
    final public String path;

    public MediaScanListener(Context context, String path, int kind) {this.kind = kind; this.context = context; this.path = path;}

    @Override
    public final void onScanCompleted(String path, Uri uri) {int kind = this.kind; String str = this.path; Context context = this.context;
        switch (kind) {case 0: PictureColorMakeActivity.onScanCompleted((PictureColorMakeActivity) context, str, path, uri); break;
        default: {Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(uri);
        context.sendBroadcast(scanIntent);
        AppUtils.loadingDialog.dismiss();
        ((Activity) context).runOnUiThread(new ContextRunnable(2, context, str)); }}
    }
}
