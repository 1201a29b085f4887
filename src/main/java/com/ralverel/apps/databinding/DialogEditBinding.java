/*
 * Inflates dialog_edit: a TextInputLayout around a TextInputEditText under a FrameLayout root.
 * TaskClickListener inflates it, puts the root into the card dialog, sets the hint on the layout
 * and watches the edit field's text.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.apps.R;

/** The views of dialog_edit.xml. */
public final class DialogEditBinding {
    private final FrameLayout rootView;
    public final TextInputLayout textInputLayout;
    public final TextInputEditText textInputEditText;

    private DialogEditBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.textInputLayout = rootView.findViewById(R.id.textInputLayout);
        this.textInputEditText = rootView.findViewById(R.id.textInputEditText);
    }

    /**
     * Returns a fresh binding on every call, so each dialog gets its own input field and text.
     */
    public static DialogEditBinding inflate(LayoutInflater inflater) {
        return new DialogEditBinding((FrameLayout) inflater.inflate(R.layout.dialog_edit, null, false));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
