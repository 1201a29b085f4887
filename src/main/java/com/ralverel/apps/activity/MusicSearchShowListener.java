/*
 * Once the edit dialog appears, passes the dialog, its MusicSearchActivity, the DialogEditBinding
 * and the shown DialogInterface to MusicSearchActivity.setupDialogButtons. Waiting for onShow
 * means that call runs only after the dialog is on screen.
 */
package com.ralverel.apps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.databinding.DialogEditBinding;

public final class MusicSearchShowListener implements DialogInterface.OnShowListener {
	public final AlertDialog dialog;
	public final MusicSearchActivity activity;
	public final DialogEditBinding binding;

	public MusicSearchShowListener(AlertDialog dialog, MusicSearchActivity activity, DialogEditBinding binding) {
		this.activity = activity;
		this.dialog = dialog;
		this.binding = binding;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		MusicSearchActivity.setupDialogButtons(activity, dialog, binding, dialogInterface);
	}
}
