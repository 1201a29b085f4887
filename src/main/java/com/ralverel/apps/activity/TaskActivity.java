// The TaskActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Three static click hooks, one per kind of control, each taking the screen and the clicked view
 * so listeners can forward to them.
 */
public abstract class TaskActivity extends BaseActivity<Object> {

    public static void onActionClick(TaskActivity activity, View v) {
    }

    public static void onButtonClick(TaskActivity activity, View v) {
    }

    public static void onToolClick(TaskActivity activity, View v) {
    }
}
