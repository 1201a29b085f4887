// The StickerFragment page is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class StickerFragment extends Fragment {

    public FragmentActivity context;

    /**
     * Unlike the other pages' holders it does not extend ActivityInnerHolder; it carries its own
     * public outer field for reaching the page.
     */
    public abstract static class MyHolder {
        public StickerFragment outer;
    }
}
