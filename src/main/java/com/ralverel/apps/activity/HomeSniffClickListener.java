/*
 * Mode 0 sends the dialog and the clicked view to HomeActivity.dismissCardDialog, and mode 1 sends
 * them to SniffWebFragment.onSniffClick. Any other mode only dismisses the dialog.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.fragment.SniffWebFragment;

public final class HomeSniffClickListener implements View.OnClickListener {

	public final int mode;
	public final AlertDialog dialog;

	@Override
	public final void onClick(View v) {
		switch (mode) {
		case 0 -> { // HomeActivity
			HomeActivity.dismissCardDialog(dialog, v);
		}
		case 1 -> { // SniffWebFragment
			SniffWebFragment.onSniffClick(dialog, v);
		}
		default -> {
			dialog.dismiss();
		}
		}
	}

	public HomeSniffClickListener(AlertDialog dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}
}
