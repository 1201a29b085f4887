package com.ralverel.apps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.chip.Chip;
import com.ralverel.apps.adapter.HomeTwoAdapter;

import links.UrlUtils;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object secondary;
    public final Object primary;

    public MultiActionClickListener(int i, Object primaryValue, Object secondaryValue) {
        this.caseId = i;
        this.primary = primaryValue;
        this.secondary = secondaryValue;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object secondaryValue = this.secondary;
        Object primaryValue = this.primary;
        // Case 0 expects a HomeActivity and an AlertDialog; any caseId above 1 is treated as a
        // chip click.
        switch (this.caseId) {
            case 0:
                ((HomeActivity) primaryValue).openAnnouncementLink((AlertDialog) secondaryValue, view);
                return;
            case 1:
                CopyTextHolder copyTextHolder = (CopyTextHolder) primaryValue;
                String str = (String) secondaryValue;
                try {
                    ((ClipboardManager) view.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", UrlUtils.extractUrl("http" + str)));
                    Toast.makeText(copyTextHolder.holder.outer.context, "复制成功", 0).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                HomeTwoAdapter.onChipClick((HomeTwoAdapter) primaryValue, (Chip) secondaryValue, view);
                return;
        }
    }
}
