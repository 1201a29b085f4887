// The PictureColorActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; action clicks and button clicks have separate static entry points.
 */
public abstract class PictureColorActivity extends BaseActivity<Object> {

    public static void onActionClick(PictureColorActivity activity, View v) {
    }

    /**
     * Ignores its arguments, like onActionClick.
     */
    public static void onButtonClick(PictureColorActivity activity, View v) {
    }
}
