// The Base64Activity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; menu clicks enter through a single static method.
 */
public abstract class Base64Activity extends BaseActivity<Object> {

    /**
     * The screen arrives as an argument because there is no instance; nothing is read.
     */
    public static void onMenuClick(Base64Activity activity, View v) {
    }
}
