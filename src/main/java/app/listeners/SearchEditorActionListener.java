/*
 * Routes an editor action to ImageActivity for kind 0 and to SniffActivity for any other kind. The
 * handler's result is returned unchanged and tells the text view whether the action was consumed.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.ralverel.apps.ImageActivity;
import com.ralverel.apps.SniffActivity;
import com.ralverel.apps.base.BaseActivity;

/**
 * Editor action listener that forwards to the activity's handler selected by kind.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Must be the subclass that matches kind, or the cast throws when the action fires.
     */
    public final BaseActivity activity;

    public SearchEditorActionListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return switch (kind) {
            case 0 -> ImageActivity.handleEditorAction((ImageActivity) activity, v, actionId, event);
            default -> SniffActivity.handleEditorAction((SniffActivity) activity, v, actionId, event);
        };
    }
}
