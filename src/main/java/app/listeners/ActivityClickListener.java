/*
 * Routes a view click to one of fifteen handlers chosen by the integer kind fixed at construction,
 * casting the untyped target to the type that branch expects. Most branches pass the target and
 * the clicked view to a static handler on the matching activity class, while kind 5 calls an
 * instance method instead. Kind 2 and the default branch do their own work: each reaches the
 * enclosing activity through the callback's outer field and opens DownloadActivity from it. The
 * listener holds no mutable state, so one instance can serve repeated clicks.
 */
package app.listeners;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.ralverel.apps.BrowserPanActivity;
import com.ralverel.apps.PanActivity;
import com.ralverel.apps.activity.AtlasParseActivity;
import com.ralverel.apps.activity.AtlasParseCallback;
import com.ralverel.apps.activity.DebugActivity;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.HistoryActivity;
import com.ralverel.apps.activity.HomeActivity;
import com.ralverel.apps.activity.LuckyWheelActivity;
import com.ralverel.apps.activity.MusicSearchActivity;
import com.ralverel.apps.activity.PictureColorActivity;
import com.ralverel.apps.activity.PictureHideActivity;
import com.ralverel.apps.activity.PlayerActivity;
import com.ralverel.apps.activity.ShortVideoActivity;
import com.ralverel.apps.activity.TaskActivity;
import com.ralverel.apps.activity.TranslationActivity;
import com.ralverel.apps.activity.WallpaperTwoActivity;
import com.ralverel.apps.activity.WallpaperTwoImageCallback;

/**
 * Click listener that forwards to the target's handler selected by kind.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 13 are explicit and any other value runs the WallpaperTwoImageCallback branch.
     * target's type must match kind. Most kinds expect an activity, but kind 9 expects an
     * ActivityResultLauncher.
     */
    public final int kind;
    /**
     * Untyped so one listener class can serve unrelated owners. The cast happens only at click
     * time, so a target that does not match kind fails with a ClassCastException when the view is
     * clicked, not when the listener is built.
     */
    public final Object target;

    public ActivityClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                BrowserPanActivity.onActionClick((BrowserPanActivity) target, v);
                break;
            case 1:
                PanActivity.onActionClick((PanActivity) target, v);
                break;
            case 2:
                AtlasParseCallback callback = (AtlasParseCallback) target;
                // Gives the clicked view the same name that is passed as the shared-element name
                // below, so both calls refer to one element.
                v.setTransitionName("transition");
                AtlasParseActivity parseActivity = callback.outer;
                // The context field is cast to Activity because a scene transition is built from
                // an activity; a context of any other type fails at this cast.
                ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) parseActivity.context,
                        v, "transition");
                Context context = parseActivity.context;
                parseActivity.startActivity(new Intent(context, DownloadActivity.class), options.toBundle());
                break;
            case 3:
                DebugActivity.onActionClick((DebugActivity) target, v);
                break;
            case 4:
                HistoryActivity.onActionClick((HistoryActivity) target, v);
                break;
            case 5:
                ((HomeActivity) target).openUsageGuide(v);
                break;
            case 6:
                LuckyWheelActivity.onActionClick((LuckyWheelActivity) target, v);
                break;
            case 7:
                MusicSearchActivity.onActionClick((MusicSearchActivity) target, v);
                break;
            case 8:
                PictureColorActivity.onActionClick((PictureColorActivity) target, v);
                break;
            case 9:
                // This is the one branch whose target is a result launcher rather than an activity
                // or callback; the launcher itself is handed on with the view.
                PictureHideActivity.onLauncherClick((ActivityResultLauncher) target, v);
                break;
            case 10:
                PlayerActivity.onActionClick((PlayerActivity) target, v);
                break;
            case 11:
                ShortVideoActivity.onActionClick((ShortVideoActivity) target, v);
                break;
            case 12:
                TaskActivity.onActionClick((TaskActivity) target, v);
                break;
            case 13:
                TranslationActivity.onActionClick((TranslationActivity) target, v);
                break;
            default:
                // Reached for 14 and every other value not listed above, negatives included.
                // Unlike kind 2, it starts DownloadActivity without a transition bundle.
                WallpaperTwoImageCallback imageCallback = (WallpaperTwoImageCallback) target;
                WallpaperTwoActivity wallpaperActivity = imageCallback.outer;
                Context wallpaperContext = wallpaperActivity.context;
                wallpaperActivity.startActivity(new Intent(wallpaperContext, DownloadActivity.class));
                break;
        }
    }
}
