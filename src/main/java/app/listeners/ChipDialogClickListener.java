/*
 * Forwards a click to one of two handlers, passing both an owner and a second object that the
 * handler uses alongside it.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.ralverel.apps.MainActivity;
import com.ralverel.apps.adapter.HomeTwoAdapter;

public final class ChipDialogClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Typed as KeyEvent.Callback so one field can hold either an AlertDialog or a Chip, since both
     * implement it. Kind decides which cast applies.
     */
    public final KeyEvent.Callback callback;
    public final Object owner;

    public ChipDialogClickListener(Object owner, KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onClick(final View ignored) {
        // Kind 0 means a MainActivity with its dialog; any other value means a HomeTwoAdapter with
        // a Chip.
        switch (kind) {
            case 0: MainActivity.onDialogButtonClick((MainActivity) owner, (AlertDialog) callback, ignored); break;
            default: HomeTwoAdapter.onChipClick((HomeTwoAdapter) owner, (Chip) callback, ignored); break;
        }
    }
}
