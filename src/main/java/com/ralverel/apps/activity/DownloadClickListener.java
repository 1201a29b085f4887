/*
 * Each click builds a fresh DialogClickListener with kind 0 from this listener's holder and
 * dialog, runs it, then clears the Aria flag on holder.outer; this listener's own kind takes no
 * part.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The download dialog's first button: fetches the download page as the in-app download does
 * (DialogClickListener 0), but hands the link it finds to another app.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final ActivityInnerHolder<AppDetailActivity> holder;
    public final AlertDialog dialog;
    public final int kind;

    public DownloadClickListener(ActivityInnerHolder<AppDetailActivity> holder, AlertDialog dialog, int kind) {
        this.holder = holder;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A new delegate on every click means no state carries over from one click to the next.
        new DialogClickListener(holder, dialog, 0).onClick(view);
        // The page answers later, so the choice made here is the one the download sees.
        AppDetailActivity.setUseAriaDownload(holder.outer, false);
    }
}
