// The BannerAdapter banner is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.adapter;

import android.view.View;

import app.viewholders.BannerViewHolder;

public abstract class BannerAdapter {

    /**
     * Static, taking the banner's view holder and the clicked view, so a listener can forward
     * both.
     */
    public static void onBannerClick(BannerViewHolder holder, View v) {
    }
}
