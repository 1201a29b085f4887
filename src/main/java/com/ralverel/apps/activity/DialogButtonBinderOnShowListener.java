/*
 * Wires custom click listeners onto the three buttons of a wallpaper dialog once it is shown,
 * giving each the same owner, dialog and data map.
 */
package com.ralverel.apps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import app.listeners.DialogButtonClickListener;

/**
 * 对话框按钮绑定器，为 WallpaperTwoActivity 的 3 按钮对话框服务。
 * 对话框显示时为 PositiveButton(-1)、NegativeButton(-2)、NeutralButton(-3)
 * 分别绑定点击监听器。
 */
public final class DialogButtonBinderOnShowListener implements DialogInterface.OnShowListener {
    public final WallpaperTwoImageCallback owner;
    public final AlertDialog dialog;
    public final HashMap<String, Object> data;

    public DialogButtonBinderOnShowListener(
            WallpaperTwoImageCallback owner,
            AlertDialog dialog,
            HashMap<String, Object> data) {
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onShow(DialogInterface di) {
        // getButton only returns the buttons once the dialog has been created, which show
        // guarantees. A listener set directly on a button replaces the built-in one, so the dialog
        // stays open unless the handler dismisses it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogButtonClickListener(owner, dialog, data, 3));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new NegativeActionClickListener(owner, dialog, data, 2));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new NeutralActionClickListener(owner, dialog, data, 2));
    }
}
