/*
 * Handles a button inside an AlertDialog. Kinds 0 and 1 hand the dialog and view to a MainActivity
 * or DonateActivity static handler, and every other kind just dismisses the dialog.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.MainActivity;
import com.ralverel.apps.activity.DonateActivity;

public final class DialogClickListener2 implements View.OnClickListener {

    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener2(final AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View ignored) {
        switch (kind) {
            case 0: MainActivity.onButtonClick(dialog, ignored); break;
            case 1: DonateActivity.onDonateClick(dialog, ignored); break;
            // Kind 2 behaves exactly like the default.
            case 2: dialog.dismiss(); break;
            default: dialog.dismiss(); break;
        }
    }
}
