// The SniffWebFragment page is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

public abstract class SniffWebFragment extends Fragment {

    /**
     * Static, taking the page, the dialog and a text the listener holds; the other two handlers
     * take only the dialog and the clicked view, so they need no page at all.
     */
    public static void onDialogAction(SniffWebFragment fragment, AlertDialog dialog, String text, View v) {
    }

    public static void onDialogButtonClick(AlertDialog dialog, View v) {
    }

    public static void onSniffClick(AlertDialog dialog, View v) {
    }
}
