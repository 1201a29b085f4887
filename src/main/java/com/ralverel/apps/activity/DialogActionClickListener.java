/*
 * Routes a click on a dialog button to one of several page-specific actions, chosen by an integer
 * index fixed at construction. The owner and payload are stored as plain Object and cast inside
 * onClick according to that index. A caller must therefore pair each index with the matching owner
 * and payload types, or the cast throws ClassCastException at click time. Indexes 0, 2 and 3 are
 * handled here by copying a field of the item's map to the clipboard. Index 1, index 4 and every
 * other value are passed, with the clicked view, to static methods on the page classes.
 */
package com.ralverel.apps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.databinding.DialogEditBinding;
import com.ralverel.apps.databinding.DialogSeekbarBinding;
import com.ralverel.apps.fragment.HomeOneFragment;
import com.ralverel.apps.fragment.SniffAudioFragment;

import java.util.HashMap;

/**
 * 对话框按钮点击处理器。
 * 每个实例持有页面回调或 fragment、对话框以及数据或对话框 View Binding，
 * 通过 caseIndex 分发到各页面的操作逻辑。
 */
public final class DialogActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final Object payload;
    /**
     * Selects the branch in onClick; any value outside 0 to 4 falls through to the audio handler
     * in the default branch.
     */
    public final int caseIndex;

    /**
     * General constructor that checks nothing, so the caller must supply an owner and payload
     * whose runtime types match caseIndex.
     */
    public DialogActionClickListener(Object owner, AlertDialog dialog, Object payload, int caseIndex) {
        this.owner = owner;
        this.dialog = dialog;
        this.payload = payload;
        this.caseIndex = caseIndex;
    }

    /**
     * Shortcut for the edit dialog: it always sets caseIndex to 4, so onClick casts owner to
     * HomeOneFragment and payload to DialogEditBinding.
     */
    public DialogActionClickListener(AlertDialog dialog, DialogEditBinding binding, HomeOneFragment fragment) {
        this.owner = fragment;
        this.dialog = dialog;
        this.payload = binding;
        this.caseIndex = 4;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0:
                handleAvatarClick(
                        (AvatarTwoActivity.MyHolder) owner,
                        dialog,
                        (HashMap<String, Object>) payload);
                break;
            case 1:
                // The clicked view is forwarded only to the delegating branches (1, 4 and
                // default); the copy branches ignore it.
                DrawActivity.configureDialog(
                        (DrawActivity) owner,
                        dialog,
                        (DialogSeekbarBinding) payload,
                        view);
                break;
            case 2:
                handleSgameImageClick(
                        (SgameImageActivity.MyHolder) owner,
                        dialog,
                        (HashMap<String, Object>) payload);
                break;
            case 3:
                handleWallpaperThirdClick(
                        (WallpaperTwoActivity.ImageHolder) owner,
                        dialog,
                        (HashMap<String, Object>) payload);
                break;
            case 4:
                HomeOneFragment.onDialogClick(
                        (HomeOneFragment) owner,
                        (DialogEditBinding) payload,
                        dialog,
                        view);
                break;
            // Every index not matched above, including negative ones, lands here, so an unexpected
            // index throws ClassCastException unless the owner really is a SniffAudioFragment.
            default:
                SniffAudioFragment.handleAudioClick(
                        (SniffAudioFragment) owner,
                        dialog,
                        (HashMap<String, Object>) payload,
                        view);
                break;
        }
    }

    // ──────────── AvatarTwoActivity: 复制头像链接 ────────────
    private void handleAvatarClick(AvatarTwoActivity.MyHolder holder, AlertDialog d, HashMap<String, Object> data) {
        // The dialog is dismissed before the clipboard is touched, so it closes even if a later
        // step throws.
        d.dismiss();
        AvatarTwoActivity activity = holder.outer;
        ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // String.valueOf turns a missing thumb key into the text null rather than throwing, so the
        // clipboard then holds the word null.
        ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(data.get("thumb")));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    // ──────────── SgameImageActivity: 复制图片链接 ────────────
    private void handleSgameImageClick(SgameImageActivity.MyHolder holder, AlertDialog d, HashMap<String, Object> data) {
        d.dismiss();
        SgameImageActivity activity = holder.outer;
        ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Same steps as the avatar copy, but this reads the img key instead of thumb.
        ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(data.get("img")));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    // ──────────── WallpaperTwoActivity: 复制图片链接 ────────────
    private void handleWallpaperThirdClick(WallpaperTwoActivity.ImageHolder holder, AlertDialog d, HashMap<String, Object> data) {
        d.dismiss();
        WallpaperTwoActivity activity = holder.outer;
        ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads img like the game-image branch; only the holder type and its outer activity
        // differ.
        ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(data.get("img")));
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
    }

}
