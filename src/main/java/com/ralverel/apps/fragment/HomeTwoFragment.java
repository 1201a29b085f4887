/*
 * Shows one home-screen page as a single TextView from fragment_page with a fixed title; each call
 * inflates a fresh view and keeps no state.
 */
package com.ralverel.apps.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralverel.apps.R;

/** A page of the home screen. */
public class HomeTwoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = (TextView) inflater.inflate(R.layout.fragment_page, container, false);
        page.setText("发现");
        return page;
    }
}
