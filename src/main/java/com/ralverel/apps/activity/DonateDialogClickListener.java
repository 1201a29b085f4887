/*
 * For mode 0, passes the dialog and the clicked view to DonateActivity.onPaymentClick; any other
 * mode only dismisses the dialog.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DonateDialogClickListener implements View.OnClickListener {

	public final int mode;
	public final AlertDialog dialog;

	@Override
	public final void onClick(View v) {
		switch (mode) {
		case 0 -> { // DonateActivity
			DonateActivity.onPaymentClick(dialog, v);
		}
		default -> {
			dialog.dismiss();
		}
		}
	}

	public DonateDialogClickListener(AlertDialog dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}
}
