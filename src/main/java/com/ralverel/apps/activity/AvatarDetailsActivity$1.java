// A callback of the AvatarDetailsActivity screen, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.activity;

public abstract class AvatarDetailsActivity$1 {
    public AvatarDetailsActivity this$0;
}
