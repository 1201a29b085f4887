// The PanTwoFragment page is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class PanTwoFragment extends Fragment {

    /**
     * Public and never assigned in this class, so it stays null until code outside the class sets
     * it.
     */
    public FragmentActivity context;
}
