// The binding of the AtlasParseActivity screen, which is not part of this source: compile-only, with just the views its listeners touch.
package com.ralverel.apps.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAtlasParseBinding {
    private final View rootView;
    public final FloatingActionButton fab;

    /**
     * fab is handed in by the constructor rather than looked up by id from the root.
     */
    private ActivityAtlasParseBinding(View rootView, FloatingActionButton fab) {
        this.rootView = rootView;
        this.fab = fab;
    }

    /**
     * Returns the view given to the constructor; BaseActivity invokes getRoot by reflection to set
     * the content view.
     */
    public View getRoot() {
        return rootView;
    }
}
