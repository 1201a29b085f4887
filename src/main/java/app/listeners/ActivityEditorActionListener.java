/*
 * Routes an editor action to PanActivity for kind 0 and to WebCodeActivity for any other kind. The
 * handler's boolean is returned unchanged, so the text view learns whether the action was
 * consumed.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralverel.apps.PanActivity;
import com.ralverel.apps.activity.WebCodeActivity;
import com.ralverel.apps.base.BaseActivity;

/**
 * Editor action listener that forwards to the activity's handler selected by kind.
 */
public final class ActivityEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be the subclass that matches kind, or the cast in onEditorAction throws when the action
     * fires.
     */
    public final BaseActivity activity;

    public ActivityEditorActionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return switch (kind) {
            case 0 -> PanActivity.handleEditorAction((PanActivity) activity, v, actionId, event);
            default -> WebCodeActivity.handleEditorAction((WebCodeActivity) activity, v, actionId, event);
        };
    }
}
