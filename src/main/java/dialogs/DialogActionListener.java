// The neutral button of the dialog that DialogShowListener's default kind sets up: it only dismisses the dialog.
package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Public, and the one reference the click acts on, so each listener must be built with the
     * dialog it belongs to.
     */
    public final AlertDialog dialog;

    public DialogActionListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing a dialog that no longer shows does nothing, so repeated clicks do no harm.
        dialog.dismiss();
    }
}
