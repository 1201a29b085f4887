// The binding of the DrawActivity screen's seek bar dialog, which is not part of this source: compile-only, with just the views its listeners touch.
package com.ralverel.apps.databinding;

import android.view.View;

public final class DialogSeekbarBinding {
    private final View rootView;

    private DialogSeekbarBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }
}
