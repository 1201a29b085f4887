package com.ralverel.apps.activity;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.fragment.PanFourFragment$2;

import java.util.HashMap;

import utils.ActivityInnerHolder;

/**
 * Wires the buttons of an AlertDialog once it is shown. Mode picks the holder type: 0 expects
 * WallpaperSearchActivity$3, and any other value expects PanFourFragment$2.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {

	public final int mode;
	public final ActivityInnerHolder target;
	public final AlertDialog dialog;
	public final HashMap data;

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		switch (mode) {
		case 0 -> { // WallpaperSearchActivity$3
			WallpaperSearchActivity$3 wrapper = (WallpaperSearchActivity$3) target;
			// Throws NullPointerException here if target is null, before any button is touched.
			wrapper.getClass();
			Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button buildButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			Button closeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
			positiveButton.setOnClickListener(new DialogButtonClickListener(wrapper, dialog, data, 1));
			buildButton.setOnClickListener(new DialogNegativeClickListener(wrapper, dialog, data, 1));
			closeButton.setOnClickListener(new DialogNeutralClickListener(wrapper, dialog, data, 2));
		}
		// A wrong holder type fails at this cast with ClassCastException.
		default -> { // PanFourFragment$2
			PanFourFragment$2 wrapper = (PanFourFragment$2) target;
			wrapper.getClass();
			Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
			Button closeButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
			positiveButton.setOnClickListener(new DialogButtonClickListener(wrapper, dialog, data, 3));
			closeButton.setOnClickListener(new DialogDismissClickListener(dialog, 1));
		}
		}
	}

	public DialogShowListener(ActivityInnerHolder target, AlertDialog dialog, HashMap data, int mode) {
		this.mode = mode;
		this.target = target;
		this.dialog = dialog;
		this.data = data;
	}
}
