// The MainActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; all three of its entry points concern a dialog.
 */
public abstract class MainActivity extends BaseActivity<Object> {

    /**
     * Gets only the dialog and view, so it can run without a reference to the screen.
     */
    public static void onButtonClick(AlertDialog dialog, View v) {
    }

    /**
     * Same arguments as onDialogClick; both ignore them.
     */
    public static void onDialogButtonClick(MainActivity activity, AlertDialog dialog, View v) {
    }

    public static void onDialogClick(MainActivity activity, AlertDialog dialog, View v) {
    }
}
