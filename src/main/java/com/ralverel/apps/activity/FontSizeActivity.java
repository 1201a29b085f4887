// The FontSizeActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract, so it cannot be instantiated; menu clicks enter through one static method.
 */
public abstract class FontSizeActivity extends BaseActivity<Object> {

    /**
     * Reads neither argument.
     */
    public static void onMenuClick(FontSizeActivity activity, View v) {
    }
}
