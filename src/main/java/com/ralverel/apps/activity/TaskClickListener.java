/*
 * Handles a click by closing the current dialog and opening a card-key dialog whose body is a
 * DialogEditBinding input field. The holder's outer activity supplies the context for both the
 * inflater and the dialog builder. The two buttons get their real listeners only once the dialog
 * is showing: the positive one a DialogChoiceClickListener sharing the holder, binding and dialog,
 * the negative one an ActivityClickListener2 with the holder.
 */
package com.ralverel.apps.activity;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.apps.databinding.DialogEditBinding;

import app.listeners.ActivityClickListener2;

/**
 * The task dialog's first button on the app detail screen: closes it and opens card activation,
 * whose buttons use a card key or open the card shop.
 */
public final class TaskClickListener implements View.OnClickListener {
    public final int kind;
    public final ActivityInnerHolder<AppDetailActivity> holder;
    public final AlertDialog dialog;

    public TaskClickListener(int kind, ActivityInnerHolder<AppDetailActivity> holder, AlertDialog dialog) {
        this.kind = kind;
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the task dialog is gone before the card dialog opens over the same
        // activity.
        dialog.dismiss();
        AppDetailActivity activity = holder.outer;
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(activity.context));
        // Null listeners here: the default handler would close the dialog on any press, so the
        // Button views are rewired after show.
        AlertDialog cardDialog = new MaterialAlertDialogBuilder(activity.context).setPositiveButton("使用卡密", null).setNegativeButton("购买卡密", null).create();
        cardDialog.setTitle("卡密激活");
        cardDialog.setMessage("购买/输入卡密激活软件使用权限");
        cardDialog.setView(binding.getRoot());
        binding.textInputLayout.setHint("请输入卡密");
        binding.textInputEditText.addTextChangedListener(new CardInputWatcher(binding));
        // getButton returns null until the dialog has been created, which show triggers, so the
        // listeners are attached here.
        cardDialog.setOnShowListener(dialogInterface -> {
            // A listener set on the Button itself replaces the dialog's auto-dismiss, so the
            // dialog stays open unless the listener closes it.
            cardDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogChoiceClickListener(holder, binding, cardDialog));
            cardDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new ActivityClickListener2(2, holder));
        });
        cardDialog.show();
    }
}
