/*
 * Dismisses its dialog on click; the holder and kind it is built with are kept as public fields
 * but do not change what a click does.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** Closes a dialog of the app detail screen. */
public final class DismissClickListener implements View.OnClickListener {
    public final ActivityInnerHolder<AppDetailActivity> holder;
    public final AlertDialog dialog;
    public final int kind;

    public DismissClickListener(ActivityInnerHolder<AppDetailActivity> holder, AlertDialog dialog, int kind) {
        this.holder = holder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
