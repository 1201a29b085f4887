// The LuckyWheelActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.DialogEditBinding;

/**
 * Abstract; besides action and button clicks, it has two entry points for an edit dialog built on
 * DialogEditBinding.
 */
public abstract class LuckyWheelActivity extends BaseActivity<Object> {

    public static void onActionClick(LuckyWheelActivity activity, View v) {
    }

    public static void onButtonClick(LuckyWheelActivity activity, View v) {
    }

    /**
     * Takes binding before dialog, the reverse of onEditDialogShow; callers must keep that order.
     */
    public static void onEditDialogClick(LuckyWheelActivity activity, DialogEditBinding binding, AlertDialog dialog, View v) {
    }

    /**
     * Ends in the DialogInterface that an on-show callback receives.
     */
    public static void onEditDialogShow(LuckyWheelActivity activity, AlertDialog dialog, DialogEditBinding binding, DialogInterface di) {
    }
}
