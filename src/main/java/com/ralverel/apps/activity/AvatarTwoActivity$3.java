// A callback of the AvatarTwoActivity screen, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.activity;

public abstract class AvatarTwoActivity$3 extends ActivityInnerHolder<AvatarTwoActivity> {
    public AvatarTwoActivity this$0;

    protected AvatarTwoActivity$3(int type) {
        super(type);
    }
}
