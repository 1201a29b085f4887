/*
 * Forwards a dialog button click, together with the dialog, to a per-screen static handler chosen
 * by kind (0 to 2); any other kind just dismisses the dialog. The constructor takes the dialog
 * before the kind.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.fragment.HomeOneFragment;
import com.ralverel.apps.fragment.SniffWebFragment;

public final class DialogButtonListener implements View.OnClickListener {
    final public int kind;
    final public AlertDialog dialog;

    public DialogButtonListener(AlertDialog dialog, int kind) {this.kind = kind; this.dialog = dialog;}

    @Override
    public final void onClick(View v) {
        switch (kind) {case 0: DrawActivity.onDialogButtonClick(dialog, v); break;
        case 1: HomeOneFragment.onDialogButtonClick(dialog, v); break;
        case 2: SniffWebFragment.onDialogButtonClick(dialog, v); break;
        default: dialog.dismiss(); break;}
    }
}
