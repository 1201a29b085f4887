// The SniffImageFragment page is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.fragment;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

public abstract class SniffImageFragment extends Fragment {

    /**
     * Static handlers take the page as their first argument, so a listener needs no inner
     * reference to it. The dialog variants also receive that dialog and the data map the listener
     * was built with, followed by the clicked view.
     */
    public static void onButtonClick(SniffImageFragment fragment, View v) {
    }

    public static void onDialogConfirmClick(SniffImageFragment fragment, AlertDialog dialog, HashMap<String, Object> data, View v) {
    }

    public static void onImageDialogClick(SniffImageFragment fragment, AlertDialog dialog, HashMap<String, Object> data, View v) {
    }
}
