// The binding of the WallpaperTwoActivity screen, which is not part of this source: compile-only, with just the views its listeners touch.
package com.ralverel.apps.databinding;

import android.view.View;

public final class ActivityWallpaperTwoBinding {
    private final View rootView;

    /**
     * Keeps only the root view it is given; getRoot returns that same object, the method
     * BaseActivity calls by reflection.
     */
    private ActivityWallpaperTwoBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
