// The ImageActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract, so it cannot be instantiated; it offers a click entry and an editor-action entry.
 */
public abstract class ImageActivity extends BaseActivity<Object> {

    public static void onButtonClick(ImageActivity activity, View v) {
    }

    public static boolean handleEditorAction(ImageActivity activity, TextView v, int actionId, KeyEvent event) {
        // false reports the editor action as not consumed, so the TextView's default handling
        // still runs.
        return false;
    }
}
