/*
 * Wraps one Activity in a final public field, so the reference given to the constructor never
 * changes afterwards.
 */
package com.ralverel.apps.activity;

import android.app.Activity;

/** The screen whose download progress bar (R.id.down_loading) a ProgressUpdater sets. */
public final class ProgressOwner {
    public final Activity activity;

    public ProgressOwner(Activity activity) {
        this.activity = activity;
    }
}
