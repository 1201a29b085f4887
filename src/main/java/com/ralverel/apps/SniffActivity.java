// The SniffActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; button clicks and keyboard editor actions reach it through two static entry points.
 */
public abstract class SniffActivity extends BaseActivity<Object> {

    public static void onButtonClick(SniffActivity activity, View v) {
    }

    public static boolean handleEditorAction(SniffActivity activity, TextView v, int actionId, KeyEvent event) {
        // Always reports the action unconsumed, leaving the keyboard's default behaviour to the
        // TextView.
        return false;
    }
}
