/*
 * Handles three clicks by caseId: case 0 opens the announcement link and passes along the dialog
 * held in secondary. Case 1 copies a URL pulled from the text in secondary. Any other value hands
 * the chip to HomeTwoAdapter.onChipClick. Primary and secondary must hold the types each branch
 * casts them to.
 */
package com.ralverel.apps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

    public MultiActionClickListener(int caseId, Object primary, Object secondary) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((HomeActivity) primary).openAnnouncementLink((AlertDialog) secondary, view);
                return;
            case 1:
                CopyTextHolder copyTextHolder = (CopyTextHolder) primary;
                String text = (String) secondary;
                try {
                    ((ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", UrlUtils.extractUrl("http" + text)));
                    // The clipboard comes from the clicked view's context, but the toast uses the
                    // activity context reached through the holder.
                    Toast.makeText(copyTextHolder.holder.outer.context, "复制成功", Toast.LENGTH_SHORT).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                HomeTwoAdapter.onChipClick((HomeTwoAdapter) primary, (Chip) secondary, view);
                return;
        }
    }
}
