// The DebugActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; action clicks and tool clicks reach it through separate static methods.
 */
public abstract class DebugActivity extends BaseActivity<Object> {

    public static void onActionClick(DebugActivity activity, View v) {
    }

    /**
     * Same shape as onActionClick and, like it, ignores both arguments.
     */
    public static void onToolClick(DebugActivity activity, View v) {
    }
}
