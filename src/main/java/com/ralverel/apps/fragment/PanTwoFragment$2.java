// A callback of the PanTwoFragment page, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.fragment;

import com.ralverel.apps.activity.ActivityInnerHolder;

public abstract class PanTwoFragment$2 extends ActivityInnerHolder<PanTwoFragment> {
    public PanTwoFragment this$0;

    protected PanTwoFragment$2(int type) {
        super(type);
    }
}
