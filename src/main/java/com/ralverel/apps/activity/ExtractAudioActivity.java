// The ExtractAudioActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; it has three static click entries, one of which works from an ActivityResultLauncher
 * instead of the screen.
 */
public abstract class ExtractAudioActivity extends BaseActivity<Object> {

    public static void onButtonClick(ExtractAudioActivity activity, View v) {
    }

    /**
     * The launcher's input type is a wildcard, so a launcher of any input type can be passed.
     */
    public static void onLauncherButtonClick(ActivityResultLauncher<?> launcher, View v) {
    }

    public static void onToolClick(ExtractAudioActivity activity, View v) {
    }
}
