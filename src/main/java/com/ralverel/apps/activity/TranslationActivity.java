// The TranslationActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Four static click hooks, each taking the screen and the view, so listeners of different controls
 * forward to separate handlers.
 */
public abstract class TranslationActivity extends BaseActivity<Object> {

    /**
     * Action-button and option-button clicks have their own hooks, apart from plain action and
     * tool clicks.
     */
    public static void onActionButtonClick(TranslationActivity activity, View v) {
    }

    public static void onActionClick(TranslationActivity activity, View v) {
    }

    public static void onOptionButtonClick(TranslationActivity activity, View v) {
    }

    public static void onToolClick(TranslationActivity activity, View v) {
    }
}
