/*
 * Inflates dialog_task.xml without a parent and keeps its LinearLayout root with the Lottie view
 * and the two buttons found inside it, so a dialog can take the root as content and wire the
 * buttons.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ralverel.apps.R;

/** The views of dialog_task.xml. */
public final class DialogTaskBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView lottie;
    public final MaterialButton button1;
    public final MaterialButton button2;

    private DialogTaskBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.lottie = rootView.findViewById(R.id.lottie);
        this.button1 = rootView.findViewById(R.id.button1);
        this.button2 = rootView.findViewById(R.id.button2);
    }

    public static DialogTaskBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the dialog decides where the root goes; the
        // cast fails if the layout's root is not a LinearLayout.
        return new DialogTaskBinding((LinearLayout) inflater.inflate(R.layout.dialog_task, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
