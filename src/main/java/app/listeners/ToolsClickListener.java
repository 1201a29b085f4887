/*
 * Routes a tool view click to one of eleven activities by kind: kinds 0 to 9 each name one, and
 * any other value reaches TranslationActivity. Most branches cast the stored activity to their
 * subclass and call its static onToolClick with the view, so the activity must match kind.
 */
package app.listeners;

import android.view.View;

import com.ralverel.apps.IconMakerActivity;
import com.ralverel.apps.activity.AppManagerActivity;
import com.ralverel.apps.activity.DebugActivity;
import com.ralverel.apps.activity.DrawActivity;
import com.ralverel.apps.activity.ExtractAudioActivity;
import com.ralverel.apps.activity.HomeActivity;
import com.ralverel.apps.activity.LedActivity;
import com.ralverel.apps.activity.ScreenActivity;
import com.ralverel.apps.activity.ShortVideoActivity;
import com.ralverel.apps.activity.TaskActivity;
import com.ralverel.apps.activity.TranslationActivity;
import com.ralverel.apps.base.BaseActivity;

/**
 * Click listener that forwards to the activity's handler selected by kind.
 */
public final class ToolsClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Held strongly for the listener's lifetime, so the activity stays reachable while a view
     * keeps this listener.
     */
    public final BaseActivity activity;

    public ToolsClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                IconMakerActivity.onToolClick((IconMakerActivity) activity, v);
                break;
            case 1:
                AppManagerActivity.onToolClick((AppManagerActivity) activity, v);
                break;
            case 2:
                DebugActivity.onToolClick((DebugActivity) activity, v);
                break;
            case 3:
                DrawActivity.onToolClick((DrawActivity) activity, v);
                break;
            case 4:
                ExtractAudioActivity.onToolClick((ExtractAudioActivity) activity, v);
                break;
            case 5:
                ((HomeActivity) activity).openDownload(v);
                break;
            case 6:
                LedActivity.onToolClick((LedActivity) activity, v);
                break;
            case 7:
                ScreenActivity.onToolClick((ScreenActivity) activity, v);
                break;
            case 8:
                ShortVideoActivity.onToolClick((ShortVideoActivity) activity, v);
                break;
            case 9:
                TaskActivity.onToolClick((TaskActivity) activity, v);
                break;
            default:
                // Reached for 10 and for any value not listed above, including negatives; a
                // mismatched activity throws a ClassCastException on click.
                TranslationActivity.onToolClick((TranslationActivity) activity, v);
                break;
        }
    }
}
