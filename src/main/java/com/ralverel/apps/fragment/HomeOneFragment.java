/*
 * Shows one home-screen page as a single TextView inflated from fragment_page and given a fixed
 * title, holding no state of its own. The three static handlers take the page, the clicked view
 * and, where a dialog is involved, that dialog and its edit binding as arguments, and their bodies
 * are empty.
 */
package com.ralverel.apps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralverel.apps.R;
import com.ralverel.apps.databinding.DialogEditBinding;

/** A page of the home screen. */
public class HomeOneFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here because the fragment manager adds the returned view to the container;
        // the cast needs fragment_page's root to be a TextView.
        TextView page = (TextView) inflater.inflate(R.layout.fragment_page, container, false);
        page.setText("首页");
        return page;
    }

    // The click handlers that the dispatchers hand to this page; no file shows what they do.
    public static void onButtonClick(HomeOneFragment fragment, View view) {
    }

    public static void onDialogClick(HomeOneFragment fragment, DialogEditBinding binding, AlertDialog dialog, View view) {
    }

    public static void onDialogButtonClick(AlertDialog dialog, View view) {
    }
}
