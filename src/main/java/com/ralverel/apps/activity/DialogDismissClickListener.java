// The close button of a PanFourFragment dialog (not part of this source): it only dismisses the dialog.
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Keeps just the dialog it will close.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Final, so each listener closes the one dialog it was built with.
     */
    public final AlertDialog dialog;

    public DialogDismissClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Ignores the clicked view; any button carrying this listener has the same effect.
        dialog.dismiss();
    }
}
