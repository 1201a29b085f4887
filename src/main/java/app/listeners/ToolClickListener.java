/*
 * Routes a click to a handler picked by the integer kind set at construction, casting the stored
 * target to the type that kind requires. Kinds 0 to 9 reach an activity's static handler or
 * HomeActivity.shareApp. For kind 8, it instead starts DownloadActivity from the search callback's
 * outer activity. Anything else dismisses an AlertDialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.IconMakerActivity;
import com.ralverel.apps.activity.AvatarDetailsActivity;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.HomeActivity;
import com.ralverel.apps.activity.LanzouUrlActivity;
import com.ralverel.apps.activity.PictureColorActivity;
import com.ralverel.apps.activity.PictureHideActivity;
import com.ralverel.apps.activity.RubbishActivity;
import com.ralverel.apps.activity.SgameImageActivity;
import com.ralverel.apps.activity.WallpaperSearchActivity;
import com.ralverel.apps.activity.WallpaperSearchCallback;
import com.ralverel.apps.activity.WebCodeActivity;

public final class ToolClickListener implements View.OnClickListener {

    /**
     * Out-of-range values are not rejected; they all land in the default branch.
     */
    public final int kind;
    /**
     * Must be an AlertDialog for any kind outside 0 to 9, otherwise the cast in the default branch
     * fails on click.
     */
    public final Object target;

    public ToolClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View ignored) {
        switch (kind) {
            case 0: IconMakerActivity.onButtonClick((IconMakerActivity) target, ignored); break;
            case 1: AvatarDetailsActivity.onButtonClick((AvatarDetailsActivity) target, ignored); break;
            case 2: ((HomeActivity) target).shareApp(ignored); break;
            case 3: LanzouUrlActivity.onButtonClick((LanzouUrlActivity) target, ignored); break;
            case 4: PictureColorActivity.onButtonClick((PictureColorActivity) target, ignored); break;
            case 5: PictureHideActivity.onButtonClick((PictureHideActivity) target, ignored); break;
            case 6: RubbishActivity.onButtonClick((RubbishActivity) target, ignored); break;
            case 7: SgameImageActivity.onButtonClick((SgameImageActivity) target, ignored); break;
            // Reads the outer activity's context field, so the callback must hold its
            // WallpaperSearchActivity before the click arrives.
            case 8: {
                WallpaperSearchCallback inner = (WallpaperSearchCallback) target;
                WallpaperSearchActivity activity = inner.outer;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                break;
            }
            case 9: WebCodeActivity.onButtonClick((WebCodeActivity) target, ignored); break;
            default: ((AlertDialog) target).dismiss(); break;
        }
    }
}
