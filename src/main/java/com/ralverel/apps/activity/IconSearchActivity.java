// The IconSearchActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; it provides a click entry and a MyHolder request callback bound to this screen.
 */
public abstract class IconSearchActivity extends BaseActivity<Object> {

    public static void onButtonClick(IconSearchActivity activity, View v) {
    }

    /**
     * The type argument makes outer an IconSearchActivity; subclasses must implement onSuccess and
     * onError.
     */
    public abstract static class MyHolder extends ActivityInnerHolder<IconSearchActivity> {
        protected MyHolder(int type) {
            super(type);
        }
    }
}
