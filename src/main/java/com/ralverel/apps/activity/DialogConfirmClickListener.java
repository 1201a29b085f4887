/*
 * Handles the confirm click of an edit dialog for two owners, and the constructor overload that is
 * called fixes kind. The home-activity overload stores the dialog's view binding as payload and
 * the sniff-image overload stores a HashMap; onClick casts the payload back to the type that its
 * kind was built with.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.databinding.DialogEditBinding;
import com.ralverel.apps.fragment.SniffImageFragment;

import java.util.HashMap;

public final class DialogConfirmClickListener implements View.OnClickListener {
    final public int kind;
    final public Object owner;
    final public Object payload;
    final public AlertDialog dialog;

    public DialogConfirmClickListener(HomeActivity owner, DialogEditBinding binding, AlertDialog dialog) {this.kind = 0; this.owner = owner; this.payload = binding; this.dialog = dialog;}
    public DialogConfirmClickListener(SniffImageFragment owner, AlertDialog dialog, HashMap payload) {this.kind = 1; this.owner = owner; this.dialog = dialog; this.payload = payload;}

    @Override
    public final void onClick(View v) {
        switch (kind) {
    case 0: ((HomeActivity) owner).setupCardDialogButtonsSubmit((DialogEditBinding) payload, dialog, v); break;
    // No constructor sets any kind but 0 or 1, so only kind 1 reaches this branch.
    default: SniffImageFragment.onDialogConfirmClick((SniffImageFragment) owner, dialog, (HashMap) payload, v); }
    }
}
