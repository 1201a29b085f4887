// The PanActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract, so it cannot be instantiated; it offers an action-click entry and an editor-action
 * entry.
 */
public abstract class PanActivity extends BaseActivity<Object> {

    public static void onActionClick(PanActivity activity, View v) {
    }

    public static boolean handleEditorAction(PanActivity activity, TextView v, int actionId, KeyEvent event) {
        // false leaves the editor action unconsumed, so the TextView's default handling runs.
        return false;
    }
}
