/*
 * Inflates activity_login and keeps its views: a toggle group, three text fields each with its
 * TextInputLayout, and an extended FAB, under a collapsing toolbar. Lookups run once in the
 * private constructor over the whole tree under the CoordinatorLayout root, and missing ids give
 * null fields.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.apps.R;

/** The views of activity_login.xml. */
public final class ActivityLoginBinding {
    private final CoordinatorLayout rootView;
    public final MaterialToolbar toolbar;
    public final CollapsingToolbarLayout ctl;
    public final LinearLayout linear;
    public final MaterialButtonToggleGroup toggle;
    /**
     * Each TextInputLayout is kept beside its TextInputEditText: hints and error text go on the
     * layout, the typed text is read from the edit field.
     */
    public final TextInputLayout userLayout;
    public final TextInputEditText user;
    public final TextInputLayout passLayout;
    public final TextInputEditText pass;
    public final TextInputLayout nameLayout;
    public final TextInputEditText name;
    public final ExtendedFloatingActionButton fab;

    private ActivityLoginBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.ctl = rootView.findViewById(R.id.ctl);
        this.linear = rootView.findViewById(R.id.linear);
        this.toggle = rootView.findViewById(R.id.toggle);
        this.userLayout = rootView.findViewById(R.id.userLayout);
        this.user = rootView.findViewById(R.id.user);
        this.passLayout = rootView.findViewById(R.id.passLayout);
        this.pass = rootView.findViewById(R.id.pass);
        this.nameLayout = rootView.findViewById(R.id.nameLayout);
        this.name = rootView.findViewById(R.id.name);
        this.fab = rootView.findViewById(R.id.fab);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        // The root must be a CoordinatorLayout or the cast throws ClassCastException; BaseActivity
        // finds this method and getRoot by name.
        return new ActivityLoginBinding((CoordinatorLayout) inflater.inflate(R.layout.activity_login, null, false));
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
