// A dialog button of the PanThreeFragment page (not part of this source): compile-only, its handler is empty.
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Final, so no subclass can give this button behaviour; a change belongs in onClick itself.
 */
public final class NeutralButtonListener implements View.OnClickListener {

    public NeutralButtonListener(AlertDialog dialog, int kind) {
    }

    /**
     * Ignores the clicked view.
     */
    @Override
    public final void onClick(View v) {
    }
}
