// The DrawActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.DialogSeekbarBinding;

/**
 * Abstract; its static entry points cover actions, buttons, tools and a seek-bar dialog.
 */
public abstract class DrawActivity extends BaseActivity<Object> {

    /**
     * Takes the same dialog and binding as onSeekbarDialogShow, but ends in a clicked View rather
     * than a DialogInterface.
     */
    public static void configureDialog(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding, View v) {
    }

    public static void onActionClick(DrawActivity activity, View v) {
    }

    public static void onButtonClick(DrawActivity activity, View v) {
    }

    /**
     * Takes only the dialog and the view, so its caller need not hold the screen.
     */
    public static void onDialogButtonClick(AlertDialog dialog, View v) {
    }

    /**
     * Its last parameter matches what DialogInterface.OnShowListener.onShow receives.
     */
    public static void onSeekbarDialogShow(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding binding, DialogInterface di) {
    }

    public static void onToolClick(DrawActivity activity, View v) {
    }
}
