/*
 * Inflates activity_browser and keeps its toolbar and WebView, found once by id under the
 * LinearLayout root. inflate and getRoot are the two methods BaseActivity calls by reflection.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralverel.apps.R;

/** The views of activity_browser.xml. */
public final class ActivityBrowserBinding {
    private final LinearLayout rootView;
    public final MaterialToolbar toolbar;
    public final WebView webview;

    private ActivityBrowserBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.webview = rootView.findViewById(R.id.webview);
    }

    /**
     * No parent and attachToRoot false, so the root is returned detached; a non-LinearLayout root
     * fails the cast.
     */
    public static ActivityBrowserBinding inflate(LayoutInflater inflater) {
        return new ActivityBrowserBinding((LinearLayout) inflater.inflate(R.layout.activity_browser, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
