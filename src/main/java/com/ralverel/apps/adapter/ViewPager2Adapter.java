/*
 * Serves a fixed list of fragments to a ViewPager2: position n shows the n-th fragment and the
 * page count is the list size. Pages are taken from the list as is, so positions run from 0 to
 * size minus one.
 */
package com.ralverel.apps.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** Shows the given fragments as the pages of a ViewPager2. */
public class ViewPager2Adapter extends FragmentStateAdapter {
    /**
     * Stored by reference, not copied, so later changes to the caller's list change the pages and
     * need an adapter notify.
     */
    private final List<Fragment> fragments;

    public ViewPager2Adapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
