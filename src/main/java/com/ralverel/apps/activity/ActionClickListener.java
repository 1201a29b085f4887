/*
 * Routes a button click by an integer kind fixed at construction, casting the stored target to the
 * type that kind expects. Kind 0 queues every image parsed on the atlas screen for download and
 * then shows a snackbar with a follow-up action. Kinds 1 to 8 each pass the view to one screen's
 * handler, and every other kind goes to the sniff-image fragment.
 */
package com.ralverel.apps.activity;

import android.view.View;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.apps.R;
import com.ralverel.apps.fragment.SniffImageFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.listeners.ActivityClickListener;
import utils.FileUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * A kind paired with a target of the wrong type is not caught at construction; it throws
     * ClassCastException only when the click happens.
     */
    final public int kind;
    final public Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // For kind 0 the target is the parse callback, and its outer field gives the activity
            // whose image list, context and binding are used below.
            case 0: {AtlasParseCallback callback = (AtlasParseCallback) target;
                AtlasParseActivity activity = callback.outer;
                // queue every parsed image for download
                for (int i = 0; i < AtlasParseActivity.getImageList(activity).size(); i++) {
                    // The source URL is stored in the extend field as well. The file name is the
                    // current date and time plus the index, so at 14:05:09.123 the image with i=2
                    // becomes Image-2026-12-15-14-05-09-1232.png.
                    Aria.download(activity.context)
                            .load(String.valueOf(((HashMap) AtlasParseActivity.getImageList(activity).get(i)).get("img")))
                            .ignoreCheckPermissions()
                            .ignoreFilePathOccupy()
                            .setExtendField(String.valueOf(((HashMap) AtlasParseActivity.getImageList(activity).get(i)).get("img")))
                            .setFilePath(FileUtils.getRootPath() + "/" + activity.getString(R.string.app_name) + "/图片/" + "Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + i + ".png")
                            .create();
                }
                // The snackbar appears after the loop has created every download, even when the
                // list is empty, and it is anchored to the floating action button so it shows
                // above that button.
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "已添加到下载列表", Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(activity.binding.fab);
                snackbar.setAction("前往", new ActivityClickListener(2, callback));
                snackbar.show();
                break;
            }
            case 1: AvatarActivity.onButtonClick((AvatarActivity) target, view);
                break;
            case 2: DayReadActivity.onButtonClick((DayReadActivity) target, view);
                break;
            case 3: ((HomeActivity) target).joinQqGroup(view);
                break;
            case 4: PictureUrlActivity.onButtonClick((PictureUrlActivity) target, view);
                break;
            case 5: RubbishActivity.onButtonClick((RubbishActivity) target, view);
                break;
            case 6: StickerSearchActivity.onButtonClick((StickerSearchActivity) target, view);
                break;
            case 7: TaskActivity.onButtonClick((TaskActivity) target, view);
                break;
            case 8: TranslationActivity.onOptionButtonClick((TranslationActivity) target, view);
                break;
            // Negative kinds and any kind above 8 land here, so their target must be a
            // SniffImageFragment.
            default: SniffImageFragment.onButtonClick((SniffImageFragment) target, view);
        }
    }
}
