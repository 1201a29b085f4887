/*
 * Turns a snackbar click into a move to the download list: the target saved at construction is
 * resolved by kind to the BaseActivity that showed the snackbar, and that activity starts
 * DownloadActivity. Kind and target must agree, since the match is only checked by casts when the
 * click happens.
 */
package listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralverel.apps.activity.ActivityInnerHolder;
import com.ralverel.apps.activity.AtlasParseImageCallback;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.StringArrayCallback;
import com.ralverel.apps.base.BaseActivity;

/**
 * The "前往" action of the snackbar a screen shows once it has queued a download: it opens
 * DownloadActivity from the screen that target belongs to. Kind 2 expects an AtlasParseImageCallback,
 * kind 9 a StringArrayCallback, and any other value (4, 11, 13) a screen's ActivityInnerHolder.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        BaseActivity activity;
        switch (kind) {
            case 2: activity = ((AtlasParseImageCallback) target).outer; break;
            case 9: activity = ((StringArrayCallback) target).owner.outer; break;
            // Casts outer to BaseActivity, so any holder reaching this branch must belong to a
            // BaseActivity screen, or the click throws ClassCastException.
            default: activity = (BaseActivity) ((ActivityInnerHolder) target).outer; break;
        }
        Context context = activity.context;
        // The intent carries no flags, so DownloadActivity is pushed on top of the screen that was
        // showing.
        activity.startActivity(new Intent(context, DownloadActivity.class));
    }
}
