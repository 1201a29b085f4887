/*
 * Inflates activity_app_detail and keeps typed references to its toolbar, web view, download
 * button, texts and images, each found once by id under the root when the binding is built. The
 * private constructor makes inflate the only way to get an instance, and getRoot returns the
 * inflated CoordinatorLayout. BaseActivity calls exactly these two methods by reflection, so their
 * names and signatures must stay as they are.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.apps.R;

/** The views of activity_app_detail.xml. */
public final class ActivityAppDetailBinding {
    private final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout ctl;
    public final LinearLayout bottom;
    public final LinearLayout linear;
    public final WebView webview;
    public final MaterialButton download;
    public final TextView name;
    public final TextView content;
    public final TextView size;
    public final ImageView image;
    public final TextView info;
    public final ImageView infoImage;
    public final MaterialCardView infoImageCard;

    /**
     * findViewById searches the whole tree under the root, so nested views are found; an id the
     * layout lacks leaves its field null.
     */
    private ActivityAppDetailBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.ctl = rootView.findViewById(R.id.ctl);
        this.bottom = rootView.findViewById(R.id.bottom);
        this.linear = rootView.findViewById(R.id.linear);
        this.webview = rootView.findViewById(R.id.webview);
        this.download = rootView.findViewById(R.id.download);
        this.name = rootView.findViewById(R.id.name);
        this.content = rootView.findViewById(R.id.content);
        this.size = rootView.findViewById(R.id.size);
        this.image = rootView.findViewById(R.id.image);
        this.info = rootView.findViewById(R.id.info);
        this.infoImage = rootView.findViewById(R.id.infoImage);
        this.infoImageCard = rootView.findViewById(R.id.infoImageCard);
    }

    public static ActivityAppDetailBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached; a root
        // of another type than CoordinatorLayout fails the cast.
        return new ActivityAppDetailBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_app_detail, null, false));
    }

    /**
     * Returns the same root every call, ready for setContentView.
     */
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
