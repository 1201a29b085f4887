/*
 * Inflates activity_page and keeps its toolbar and one TextView, found once by id under the
 * LinearLayout root; getRoot returns that root for setContentView.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralverel.apps.R;

/** The views of activity_page.xml. */
public final class ActivityPageBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final TextView text;

    private ActivityPageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.text = rootView.findViewById(R.id.text);
    }

    /**
     * No parent is given, so the root is returned detached; BaseActivity calls this method
     * reflectively.
     */
    public static ActivityPageBinding inflate(LayoutInflater inflater) {
        return new ActivityPageBinding((LinearLayout) inflater.inflate(R.layout.activity_page, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
