/*
 * Attaches the button handlers of several item dialogs when the dialog appears, choosing the page
 * by an integer index. For the avatar-details and wallpaper-search pages it installs positive,
 * negative and neutral listeners that share the holder, dialog and item map. For the
 * picture-search page it hands the work, with a String payload, to a static method on that
 * activity. The payload is stored as Serializable and cast per index, so callers must pass a
 * HashMap for index 0 and the default case, and a String for index 1.
 */
package com.ralverel.apps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.io.Serializable;
import java.util.HashMap;

public final class DialogButtonsOnShowListener implements DialogInterface.OnShowListener {
    public final int caseIndex;
    public final Object owner;
    public final AlertDialog dialog;
    public final Serializable data;

    public DialogButtonsOnShowListener(
            Object owner,
            AlertDialog dialog,
            Serializable data,
            int caseIndex) {
        this.owner = owner;
        this.dialog = dialog;
        this.data = data;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onShow(DialogInterface di) {
        // Any index other than 0 and 1 is treated as the wallpaper-search case.
        switch (caseIndex) {
            case 0: { // AvatarDetailsActivity
                AvatarDetailsActivity.MyHolder h = (AvatarDetailsActivity.MyHolder) owner;
                // This local shadows the field, so the field is read through this.data before the
                // local takes over.
                HashMap<String, Object> data = (HashMap<String, Object>) this.data;
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PositiveButtonClickListener(h, dialog, data, 1));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new NegativeButtonClickListener(h, dialog, data, 0));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new NeutralButtonClickListener(h, dialog, data, 0));
                break;
            }
            case 1: { // SearchPictureActivity
                SearchPictureActivity.showDialog((SearchPictureActivity) owner, dialog, (String) data, di);
                break;
            }
            default: { // WallpaperSearchActivity
                WallpaperSearchActivity.MyHolder h = (WallpaperSearchActivity.MyHolder) owner;
                HashMap<String, Object> data = (HashMap<String, Object>) this.data;
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PositiveButtonClickListener(h, dialog, data, 2));
                dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new NegativeButtonClickListener(h, dialog, data, 2));
                dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new NeutralButtonClickListener(h, dialog, data, 3));
                break;
            }
        }
    }
}
