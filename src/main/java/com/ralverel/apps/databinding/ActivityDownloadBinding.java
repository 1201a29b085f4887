/*
 * Inflates activity_download and keeps its toolbar and RecyclerView, found once by id under the
 * LinearLayout root. inflate and getRoot are what BaseActivity calls reflectively, so their
 * signatures must stay.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralverel.apps.R;

/** The views of activity_download.xml. */
public final class ActivityDownloadBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final RecyclerView recyclerView;

    private ActivityDownloadBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        // Looked up once here; an id absent from the layout leaves the field null, and the list
        // needs a layout manager and adapter set elsewhere.
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    public static ActivityDownloadBinding inflate(LayoutInflater inflater) {
        return new ActivityDownloadBinding((LinearLayout) inflater.inflate(R.layout.activity_download, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
