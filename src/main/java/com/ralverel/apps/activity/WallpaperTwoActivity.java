// The WallpaperTwoActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityWallpaperTwoBinding;

/**
 * Bound to ActivityWallpaperTwoBinding as type argument, which BaseActivity inflates by
 * reflection.
 */
public abstract class WallpaperTwoActivity extends BaseActivity<ActivityWallpaperTwoBinding> {

    /**
     * outer is public and unset here; the holder's creator assigns the screen before listeners
     * read it.
     */
    public abstract static class ImageHolder {
        public WallpaperTwoActivity outer;
    }
}
