// The WebCodeActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralverel.apps.base.BaseActivity;

public abstract class WebCodeActivity extends BaseActivity<Object> {

    /**
     * Static, taking the screen and the clicked view.
     */
    public static void onButtonClick(WebCodeActivity activity, View v) {
    }

    /**
     * Always returns false, whatever the action id or key event; an OnEditorActionListener
     * returning false lets the TextView go on with its default handling.
     */
    public static boolean handleEditorAction(WebCodeActivity activity, TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
