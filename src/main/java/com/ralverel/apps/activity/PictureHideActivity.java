// The PictureHideActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; button, menu and launcher clicks enter through three static methods.
 */
public abstract class PictureHideActivity extends BaseActivity<Object> {

    public static void onButtonClick(PictureHideActivity activity, View v) {
    }

    /**
     * Needs only the ActivityResultLauncher, not the screen; the wildcard accepts a launcher of
     * any input type.
     */
    public static void onLauncherClick(ActivityResultLauncher<?> launcher, View v) {
    }

    public static void onMenuClick(PictureHideActivity activity, View v) {
    }
}
