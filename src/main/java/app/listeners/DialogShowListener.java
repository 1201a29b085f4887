/*
 * Attaches button handlers to an AlertDialog from its show callback, with kind picking which
 * dialog is being wired. Kind 0 defers to BrowserActivity. Kind 1 gives the positive button the
 * account check of DialogButtonClickListener kind 4 and gives the negative button a dismiss. Any
 * other kind gives the positive and neutral buttons their Pan handlers.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.BrowserActivity;
import com.ralverel.apps.activity.DialogDismissListener;
import com.ralverel.apps.activity.PanDialogClickListener;
import com.ralverel.apps.databinding.DialogEditBinding;
import com.ralverel.apps.fragment.PanThreeFragment;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Wires up the buttons of a dialog once it is shown; the kind selects which dialog it is.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int kind;
    public final AlertDialog dialog;
    public final Object first;
    public final Object extra;

    /**
     * The parameter is Serializable, but the second constructor stores a Context in the same
     * field, which is why the field is typed Object.
     */
    public DialogShowListener(Object first, AlertDialog dialog, Serializable extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onShow(DialogInterface di) {
        switch (kind) {
            case 0:
                BrowserActivity.onDialogShown((BrowserActivity) first, dialog, (String) extra, di);
                break;
            case 1:
                DialogEditBinding binding = (DialogEditBinding) first;
                Context context = (Context) extra;
                // Buttons are fetched here because AlertDialog creates them only when it is shown.
                // A listener set directly on a button replaces the default one that dismisses the
                // dialog, so kind 4 can keep the dialog open on empty input.
                View buttonOne = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View buttonTwo = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                buttonOne.setOnClickListener(new DialogButtonClickListener(binding, dialog, context, 4));
                buttonTwo.setOnClickListener(new DialogDismissListener(dialog, 2));
                break;
            default:
                PanThreeFragment.MyHolder callback = (PanThreeFragment.MyHolder) first;
                HashMap maps = (HashMap) extra;
                View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                positiveButton.setOnClickListener(new PanDialogClickListener(callback, dialog, maps, 2));
                neutralButton.setOnClickListener(new NeutralButtonListener(dialog, 3));
                break;
        }
    }

    /**
     * Shortcut for kind 1: the binding goes in first and the context in extra.
     */
    public DialogShowListener(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.kind = 1;
        this.dialog = dialog;
        this.first = binding;
        this.extra = context;
    }
}
