/*
 * A Runnable that shows a progress fraction on the owner activity's download progress bar, looking
 * the bar up by id on each run.
 */
package com.ralverel.apps.activity;

import androidx.core.widget.ContentLoadingProgressBar;

import com.ralverel.apps.R;

public final class ProgressUpdater implements Runnable {
    public final ProgressOwner owner;
    public final float progress;

    public ProgressUpdater(ProgressOwner owner, float progress) {
        this.owner = owner;
        this.progress = progress;
    }

    /**
     * The int cast truncates, so 0.999 shows as 99 and only 1.0 reaches 100.
     */
    @Override
    public final void run() {
        // progress is a fraction in [0, 1]; the bar expects a percentage
        ((ContentLoadingProgressBar) this.owner.activity.findViewById(R.id.down_loading)).setProgress((int) (this.progress * 100.0f));
    }
}
