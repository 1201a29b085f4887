// The close button of a WallpaperSearchActivity dialog (not part of this source): it only dismisses the dialog.
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * Of its four constructor arguments, only the dialog is kept.
 */
public final class DialogNeutralClickListener implements View.OnClickListener {
    public final AlertDialog dialog;

    /**
     * owner and data may be anything, null included, since neither is stored or read; dialog must
     * not be null, or onClick throws NullPointerException.
     */
    public DialogNeutralClickListener(Object owner, AlertDialog dialog, HashMap<String, Object> data, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
