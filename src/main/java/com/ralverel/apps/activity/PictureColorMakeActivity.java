// The PictureColorMakeActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.net.Uri;
import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract, so it cannot be instantiated; it has two static entry points.
 */
public abstract class PictureColorMakeActivity extends BaseActivity<Object> {

    public static void onButtonClick(PictureColorMakeActivity activity, View v) {
    }

    /**
     * Its last two parameters match the path and uri of
     * MediaScannerConnection.OnScanCompletedListener.onScanCompleted; the screen and file come
     * from the caller.
     */
    public static void onScanCompleted(PictureColorMakeActivity activity, String file, String path, Uri uri) {
    }
}
