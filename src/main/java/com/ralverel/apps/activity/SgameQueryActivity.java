// The SgameQueryActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import com.ralverel.apps.base.BaseActivity;

public abstract class SgameQueryActivity extends BaseActivity<Object> {

    public abstract static class HeroListCallback {
        /**
         * The screen a hero-list callback reports to; WxHeroQueryCallback hands an instance of
         * this type to HeroQueryCallback.
         */
        public SgameQueryActivity activity;
    }
}
