// The AaaActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract, so it cannot be instantiated as it stands.
 */
public abstract class AaaActivity extends BaseActivity<Object> {

    /**
     * Static, so callers pass the screen in; every argument is ignored.
     */
    public static void onButtonClick(AaaActivity activity, View v) {
    }
}
