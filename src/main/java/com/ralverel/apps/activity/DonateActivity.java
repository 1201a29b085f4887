/*
 * initActivity sets up the toolbar as the action bar with a fixed title and back navigation, then
 * writes one fixed line into the page text. The static handlers receive only the dialog and the
 * clicked view, so their listeners need no screen instance.
 */
package com.ralverel.apps.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityPageBinding;

/** The donate screen. A donation is a payment, and no payment service is part of this app. */
public class DonateActivity extends BaseActivity<ActivityPageBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("捐赠");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.text.setText("感谢你的支持");
    }

    // The payment dialog's buttons (DialogClickListener2 1, DonateDialogClickListener 0): with no
    // payment service they only close the dialog.
    public static void onDonateClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Identical to onDonateClick; the view argument is not read.
     */
    public static void onPaymentClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
