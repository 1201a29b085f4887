/*
 * Dispatches a click to one of twelve handlers chosen by the kind given at construction, casting
 * the stored target to the activity, fragment or callback type that kind expects. Most kinds
 * forward the clicked view to a static handler on the target's class. Kind 4 calls an instance
 * method on HomeActivity, and kind 1 starts DownloadActivity from the callback's outer activity.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralverel.apps.AaaActivity;
import com.ralverel.apps.activity.AtlasParseActivity;
import com.ralverel.apps.activity.AtlasParseCallback;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.DrawActivity;
import com.ralverel.apps.activity.ExtractAudioActivity;
import com.ralverel.apps.activity.HomeActivity;
import com.ralverel.apps.activity.MiniEnglishActivity;
import com.ralverel.apps.activity.PictureColorMakeActivity;
import com.ralverel.apps.activity.TextReplaceActivity;
import com.ralverel.apps.activity.WallpaperOneActivity;
import com.ralverel.apps.fragment.HomeOneFragment;
import com.ralverel.apps.fragment.SniffAudioFragment;
import com.ralverel.apps.fragment.SniffVideoFragment;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * Values 0 to 10 pick a case. Every other value, including negatives, reaches the
     * SniffVideoFragment default, so the target must then be a SniffVideoFragment.
     */
    public final int kind;
    /**
     * Typed only as Object: a target that does not match kind throws ClassCastException when the
     * click arrives, not at construction.
     */
    public final Object target;

    public ButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View ignored) {
        switch (kind) {
            case 0: AaaActivity.onButtonClick((AaaActivity) target, ignored); break;
            // Starts DownloadActivity with the outer activity's stored context rather than the
            // clicked view's context.
            case 1: {
                AtlasParseCallback inner = (AtlasParseCallback) target;
                AtlasParseActivity activity = inner.outer;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                break;
            }
            case 2: DrawActivity.onActionClick((DrawActivity) target, ignored); break;
            case 3: ExtractAudioActivity.onButtonClick((ExtractAudioActivity) target, ignored); break;
            case 4: ((HomeActivity) target).openInform(ignored); break;
            case 5: MiniEnglishActivity.onButtonClick((MiniEnglishActivity) target, ignored); break;
            case 6: PictureColorMakeActivity.onButtonClick((PictureColorMakeActivity) target, ignored); break;
            case 7: TextReplaceActivity.onActionClick((TextReplaceActivity) target, ignored); break;
            case 8: WallpaperOneActivity.onButtonClick((WallpaperOneActivity) target, ignored); break;
            case 9: HomeOneFragment.onButtonClick((HomeOneFragment) target, ignored); break;
            case 10: SniffAudioFragment.onButtonClick((SniffAudioFragment) target, ignored); break;
            default: SniffVideoFragment.onButtonClick((SniffVideoFragment) target, ignored); break;
        }
    }
}
