// The MusicTwoFragment page is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralverel.apps.activity.ActivityInnerHolder;

public abstract class MusicTwoFragment extends Fragment {

    public FragmentActivity context;

    /**
     * Ties a request callback to this page through ActivityInnerHolder; the type it passes up is
     * what RequestCall checks, 1 giving a String body and any other value raw bytes.
     */
    public abstract static class MyHolder extends ActivityInnerHolder<MusicTwoFragment> {
        protected MyHolder(int type) {
            super(type);
        }
    }
}
