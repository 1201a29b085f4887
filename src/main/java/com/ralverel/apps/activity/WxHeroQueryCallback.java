// A callback of the SgameQueryActivity screen (not part of this source): the WeChat-side twin of
// HeroQueryCallback, whose answer has the same shape and is shown the same way.
package com.ralverel.apps.activity;

public final class WxHeroQueryCallback extends ActivityInnerHolder {
    /**
     * Every result goes to answer unchanged, so success and error are handled exactly as by
     * HeroQueryCallback.
     */
    public final HeroQueryCallback answer;

    public WxHeroQueryCallback(SgameQueryActivity.HeroListCallback heroListCallback) {
        // The hero-list callback is handed on as is, so answer reports to the same
        // SgameQueryActivity.HeroListCallback.
        super(1);
        answer = new HeroQueryCallback(heroListCallback);
    }

    @Override
    public final void onSuccess(Object data) {
        answer.onSuccess(data);
    }

    @Override
    public final void onError(Exception exception) {
        answer.onError(exception);
    }
}
