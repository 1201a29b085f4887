// The AvatarTwoActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityAvatarTwoBinding;

/**
 * Abstract and typed on its own view binding class; it offers one menu-click entry and a holder
 * type.
 */
public abstract class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

    public static void onMenuClick(AvatarTwoActivity activity, View v) {
    }

    /**
     * Unlike AvatarTwoCallback it does not extend ActivityInnerHolder, so it has no type or result
     * methods, only outer.
     */
    public abstract static class MyHolder {
        public AvatarTwoActivity outer;
    }
}
