// The IconMakerActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps;

import android.view.View;

import com.ralverel.apps.base.BaseActivity;

/**
 * Abstract; its type argument is Object, not a generated binding class.
 */
public abstract class IconMakerActivity extends BaseActivity<Object> {

    /**
     * Button clicks and tool clicks get separate entry points with the same signature; both ignore
     * their arguments.
     */
    public static void onButtonClick(IconMakerActivity activity, View v) {
    }

    public static void onToolClick(IconMakerActivity activity, View v) {
    }
}
