// A callback of the PanTwoFragment page, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.fragment;

import com.ralverel.apps.activity.ActivityInnerHolder;

public abstract class PanTwoCallback extends ActivityInnerHolder<PanTwoFragment> {
    /**
     * The type reaches ActivityInnerHolder, where RequestCall reads 1 as a String body and any
     * other value as bytes.
     */
    protected PanTwoCallback(int type) {
        super(type);
    }
}
