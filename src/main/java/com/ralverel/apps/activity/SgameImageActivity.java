// The SgameImageActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivitySgameImageBinding;

/**
 * Bound to ActivitySgameImageBinding as its type argument, so BaseActivity reflects on that class.
 */
public abstract class SgameImageActivity extends BaseActivity<ActivitySgameImageBinding> {

    public static void onButtonClick(SgameImageActivity activity, View v) {
    }

    /**
     * outer is public and not set here; whoever creates a holder must assign the screen before any
     * listener reads it.
     */
    public abstract static class MyHolder {
        public SgameImageActivity outer;
    }
}
