/*
 * Handles a dialog button click in one of four ways picked by kind, reading its inputs from first
 * and the serializable extra. Kind 0 and the default branch delegate to static handlers in
 * BrowserActivity and SniffImageFragment. Kind 1 dismisses the dialog and queues the map's image
 * address as an Aria download into an image folder under the app's root path. It then offers a
 * snackbar action that continues through ActionClickListener kind 2. Kind 2 dismisses the dialog
 * and opens BrowserActivity on an address built from the map's "path" entry.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.apps.BrowserActivity;
import com.ralverel.apps.R;
import com.ralverel.apps.activity.AtlasParseActivity;
import com.ralverel.apps.activity.AtlasParseImageCallback;
import com.ralverel.apps.activity.StickerSearchActivity;
import com.ralverel.apps.activity.StickerSearchCallback;
import com.ralverel.apps.fragment.SniffImageFragment;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import utils.FileUtils;

/**
 * Click listener for dialog buttons; the kind selects which handler runs.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final AlertDialog dialog;
    /**
     * Serializable so that either a String or a HashMap fits one field; its real type is fixed by
     * kind.
     */
    public final Serializable extra;

    public DialogClickListener(Object first, AlertDialog dialog, Serializable extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                BrowserActivity.handleDialogClick((BrowserActivity) first, dialog, (String) extra, v);
                break;
            case 1:
                AtlasParseImageCallback callback = (AtlasParseImageCallback) first;
                HashMap map = (HashMap) extra;
                // Dismissed first, so the dialog is gone before the download is queued and the
                // snackbar appears.
                dialog.dismiss();
                AtlasParseActivity parseActivity = callback.outer;
                // String.valueOf turns a missing "img" entry into the text "null" rather than
                // throwing. The file name keeps the date and time to the millisecond, e.g.
                // Image-2026-12-15-14-05-09-123.png.
                Aria.download(parseActivity.context).load(String.valueOf(map.get("img"))).ignoreCheckPermissions()
                        .ignoreFilePathOccupy().setExtendField(map.get("img") + "&imageView2/3/h/360")
                        .setFilePath(FileUtils.getRootPath() + "/" + parseActivity.getString(R.string.app_name)
                                + "/图片/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png")
                        .create();
                // Anchored to the activity's root view, so the message appears on the parse screen
                // rather than inside the dismissed dialog.
                Snackbar snackbar = Snackbar.make(parseActivity.binding.getRoot(),
                        "已添加到下载列表", Snackbar.LENGTH_LONG);
                snackbar.setAction("前往", new listeners.ActionClickListener(2, callback));
                snackbar.show();
                break;
            case 2:
                StickerSearchCallback stickerCallback = (StickerSearchCallback) first;
                HashMap maps = (HashMap) extra;
                dialog.dismiss();
                StickerSearchActivity stickerActivity = stickerCallback.outer;
                Context context = stickerActivity.context;
                // A missing "path" entry is joined as the text "null", so the address then ends in
                // null instead of failing.
                stickerActivity.startActivity(new Intent(context, BrowserActivity.class)
                        .putExtra("url", "https://image.dbbqb.com/" + maps.get("path")));
                break;
            default:
                // Reached for 3 and for any other value not listed above.
                SniffImageFragment.onImageDialogClick((SniffImageFragment) first, dialog, (HashMap) extra, v);
                break;
        }
    }
}
