// The ShortVideoActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityShortVideoBinding;

/**
 * Bound to ActivityShortVideoBinding as its type argument, which BaseActivity inflates
 * reflectively.
 */
public abstract class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {

    /**
     * Action and tool clicks get separate static hooks, each taking the screen and the clicked
     * view.
     */
    public static void onActionClick(ShortVideoActivity activity, View v) {
    }

    public static void onToolClick(ShortVideoActivity activity, View v) {
    }

    /**
     * outer is public and unset here, so the holder's creator assigns the screen before listeners
     * use it.
     */
    public abstract static class MyHolder {
        public ShortVideoActivity outer;
    }
}
