/*
 * Attaches click listeners to an AlertDialog's buttons once it is shown, choosing the listener
 * classes and their kind numbers from this listener's kind. Owner and payload are untyped and are
 * cast per kind: kinds 0 and 3 and the default expect an ActivityInnerHolder with a HashMap, kinds
 * 1 and 2 hand off to the draw and lucky-wheel screens with their view bindings, and kinds 4 and 5
 * expect the callbacks named in their cases. Setting a button's listener directly replaces the
 * dialog's own click handling, so a click no longer dismisses the dialog unless the new listener
 * does.
 */
package com.ralverel.apps.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.listeners.ToolClickListener;

import com.ralverel.apps.databinding.DialogEditBinding;
import com.ralverel.apps.databinding.DialogSeekbarBinding;
import com.ralverel.apps.fragment.PanFourCallback;

import java.util.HashMap;

import dialogs.DialogActionListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    final public int kind;
    final public Object owner;
    final public Object payload;
    final public AlertDialog dialog;

    /**
     * Arguments come as owner, dialog, payload, kind; the stored dialog, not the DialogInterface
     * passed to onShow, is used for getButton.
     */
    public DialogShowListener(Object owner, AlertDialog dialog, Object payload, int kind) {this.kind = kind; this.owner = owner; this.dialog = dialog; this.payload = payload;}

    // kind selects which screen's dialog buttons get wired up
    @Override
    public final void onShow(DialogInterface di) {
        // Kinds 0 and 3 differ only in the kind numbers passed to the listeners.
        switch (kind) {case 0: {
        // getButton returns null for a button the dialog was built without, so these kinds need
        // all three buttons defined or setOnClickListener throws NullPointerException.
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogPayloadClickListener((ActivityInnerHolder) owner, dialog, (HashMap) payload, 0));

        negativeButton.setOnClickListener(new DownloadOptionClickListener((ActivityInnerHolder) owner, dialog, (HashMap) payload, 0));

        neutralButton.setOnClickListener(new DialogChoiceClickListener((ActivityInnerHolder) owner, dialog, (HashMap) payload, 2));
        break; }
        // Kinds 1 and 2 leave the button wiring to the owning activity, which also receives the
        // DialogInterface.
        case 1: DrawActivity.onSeekbarDialogShow((DrawActivity) owner, dialog, (DialogSeekbarBinding) payload, di); break;
        case 2: LuckyWheelActivity.onEditDialogShow((LuckyWheelActivity) owner, dialog, (DialogEditBinding) payload, di); break;
        case 3: {
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogPayloadClickListener((ActivityInnerHolder) owner, dialog, (HashMap) payload, 3));

        negativeButton.setOnClickListener(new DownloadOptionClickListener((ActivityInnerHolder) owner, dialog, (HashMap) payload, 1));

        neutralButton.setOnClickListener(new DialogChoiceClickListener((ActivityInnerHolder) owner, dialog, (HashMap) payload, 3));
        break; }
        // Kind 4 expects a WallpaperSearchCallback and kind 5 a PanFourCallback; a wrong holder
        // type fails at the cast with ClassCastException.
        case 4: { // WallpaperSearchCallback
			WallpaperSearchCallback wrapper = (WallpaperSearchCallback) owner;
			HashMap data = (HashMap) payload;
			Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button buildButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			Button closeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
			positiveButton.setOnClickListener(new DialogButtonClickListener(wrapper, dialog, data, 1));
			buildButton.setOnClickListener(new DialogNegativeClickListener(wrapper, dialog, data, 1));
			closeButton.setOnClickListener(new DialogNeutralClickListener(wrapper, dialog, data, 2));
			break; }
        // Kind 5 wires only the positive and neutral buttons; a negative button, if present, keeps
        // the dialog's default behaviour.
        case 5: { // PanFourCallback
			PanFourCallback wrapper = (PanFourCallback) owner;
			HashMap data = (HashMap) payload;
			Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button closeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
			positiveButton.setOnClickListener(new DialogButtonClickListener(wrapper, dialog, data, 3));
			closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
			break; }
        // Any kind other than 0 to 5 lands here. Only the positive button gets a payload-aware
        // listener.
        default: {
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogPayloadClickListener((ActivityInnerHolder) owner, dialog, (HashMap) payload, 4));

        negativeButton.setOnClickListener(new ToolClickListener(10, dialog));

        neutralButton.setOnClickListener(new DialogActionListener(dialog, 1));
        break; }}
    }
}
