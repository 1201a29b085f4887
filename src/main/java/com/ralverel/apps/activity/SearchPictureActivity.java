// The SearchPictureActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.base.BaseActivity;

public abstract class SearchPictureActivity extends BaseActivity<Object> {

    /**
     * Static, with the screen as first argument, so the listener forwards its captured activity
     * and the clicked view.
     */
    public static void onButtonClick(SearchPictureActivity activity, View v) {
    }

    /**
     * Also gets the dialog and a text, so a button listener inside that dialog can act on the
     * dialog it belongs to.
     */
    public static void onDialogAction(SearchPictureActivity activity, AlertDialog dialog, String text, View v) {
    }

    /**
     * Takes a DialogInterface, the argument type of dialog listener callbacks, beside the
     * AlertDialog itself.
     */
    public static void showDialog(SearchPictureActivity activity, AlertDialog dialog, String text, DialogInterface di) {
    }
}
