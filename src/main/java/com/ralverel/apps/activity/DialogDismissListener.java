// The negative button of the QQ-account dialog of app.listeners.DialogShowListener: it only dismisses the dialog.
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Keeps only the dialog reference; it holds no account data.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Fixed at construction, so the listener always targets the dialog it was made for.
     */
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
