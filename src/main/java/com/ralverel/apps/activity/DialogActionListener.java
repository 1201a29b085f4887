/*
 * Handles clicks on dialog buttons, choosing a branch by the caseId fixed at construction and
 * casting target and extra to whatever that branch expects. The image branches close the dialog,
 * queue an Aria download of the item's URL into a timestamped PNG under the app's picture folder,
 * and show a snackbar whose action is an ActionClickListener. The copy branches put text on the
 * clipboard and show a toast. Cases 1 and 5 hand the click to a static onDialogAction of their
 * screen. A caseId paired with the wrong target or extra types fails with a ClassCastException.
 */
package com.ralverel.apps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.apps.R;
import com.ralverel.apps.fragment.SniffWebFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import listeners.ActionClickListener;
import utils.FileUtils;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the switch branch; any value other than 0 to 5 reaches the default copy branch.
     */
    public final int caseId;
    public final AlertDialog dialog;
    public final Serializable extra;
    public final Object target;

    /**
     * General form: target and extra must match the types the chosen case casts them to, such as
     * an ActivityInnerHolder and a HashMap for cases 0, 2 and 4.
     */
    public DialogActionListener(Object target, AlertDialog dialog, Serializable extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.dialog = dialog;
        this.extra = extra;
    }

    /**
     * Text-copy form: 6 is not a case label, so onClick reaches default, which reads target as a
     * Context and extra as the text.
     */
    public DialogActionListener(AlertDialog dialog, Context context, String text) {
        this.caseId = 6;
        this.dialog = dialog;
        this.target = context;
        this.extra = text;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ActivityInnerHolder<AvatarTwoActivity> avatarHolder = (ActivityInnerHolder<AvatarTwoActivity>) target;
                HashMap avatarItem = (HashMap) extra;
                // The dialog is closed before the download is queued and the snackbar is shown.
                dialog.dismiss();
                AvatarTwoActivity avatarTwoActivity = avatarHolder.outer;
                // String.valueOf turns a missing "thumb" into the URL "null". The name holds the
                // date and time to the millisecond, e.g. Image-2026-12-15-14-05-09-123.png.
                Aria.download(avatarTwoActivity.context).load(String.valueOf(avatarItem.get("thumb"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(avatarItem.get("thumb"))).setFilePath(FileUtils.getRootPath() + "/" + avatarTwoActivity.getString(R.string.app_name) + "/图片/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png").create();
                // The action code differs per screen (4, 11, 13).
                Snackbar avatarSnackbar = Snackbar.make(avatarTwoActivity.binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG);
                avatarSnackbar.setAction("前往", new ActionClickListener(4, avatarHolder));
                avatarSnackbar.show();
                return;
            case 1:
                // The dialog, the extra cast to String and the clicked view are passed on.
                SearchPictureActivity.onDialogAction((SearchPictureActivity) target, dialog, (String) extra, view);
                return;
            case 2:
                ActivityInnerHolder<SgameImageActivity> imageHolder = (ActivityInnerHolder<SgameImageActivity>) target;
                HashMap imageItem = (HashMap) extra;
                dialog.dismiss();
                SgameImageActivity sgameImageActivity = imageHolder.outer;
                // Same download as case 0, but the URL and extend field come from the "img" key.
                Aria.download(sgameImageActivity.context).load(String.valueOf(imageItem.get("img"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(imageItem.get("img"))).setFilePath(FileUtils.getRootPath() + "/" + sgameImageActivity.getString(R.string.app_name) + "/图片/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png").create();
                Snackbar imageSnackbar = Snackbar.make(sgameImageActivity.binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG);
                imageSnackbar.setAction("前往", new ActionClickListener(11, imageHolder));
                imageSnackbar.show();
                return;
            case 3:
                ActivityInnerHolder<StickerSearchActivity> stickerHolder = (ActivityInnerHolder<StickerSearchActivity>) target;
                HashMap stickerItem = (HashMap) extra;
                dialog.dismiss();
                StickerSearchActivity stickerSearchActivity = stickerHolder.outer;
                ((ClipboardManager) stickerSearchActivity.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", "https://image.dbbqb.com/" + stickerItem.get("path")));
                Toast.makeText(stickerSearchActivity.context, "复制成功", Toast.LENGTH_SHORT).show();
                return;
            case 4:
                ActivityInnerHolder<WallpaperTwoActivity> wallpaperHolder = (ActivityInnerHolder<WallpaperTwoActivity>) target;
                HashMap wallpaperItem = (HashMap) extra;
                dialog.dismiss();
                WallpaperTwoActivity wallpaperTwoActivity = wallpaperHolder.outer;
                // Unlike the other branches, the extend field gets "&imageView2/3/h/360" appended,
                // so a stored URL x?id=1 is saved as x?id=1&imageView2/3/h/360 while the download
                // still loads x?id=1.
                Aria.download(wallpaperTwoActivity.context).load(String.valueOf(wallpaperItem.get("img"))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(wallpaperItem.get("img") + "&imageView2/3/h/360").setFilePath(FileUtils.getRootPath() + "/" + wallpaperTwoActivity.getString(R.string.app_name) + "/图片/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png").create();
                Snackbar wallpaperSnackbar = Snackbar.make(wallpaperTwoActivity.binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG);
                wallpaperSnackbar.setAction("前往", new ActionClickListener(13, wallpaperHolder));
                wallpaperSnackbar.show();
                return;
            case 5:
                SniffWebFragment.onDialogAction((SniffWebFragment) target, dialog, (String) extra, view);
                return;
            default:
                // Reached by the text-copy constructor and by any unhandled caseId.
                Context context = (Context) target;
                String text = (String) extra;
                dialog.dismiss();
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clipboard", text));
                Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
