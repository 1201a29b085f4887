// A callback of the AvatarTwoActivity screen, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.activity;

/**
 * Ties ActivityInnerHolder to AvatarTwoActivity, so outer is typed as that screen; subclasses
 * still supply both result methods.
 */
public abstract class AvatarTwoCallback extends ActivityInnerHolder<AvatarTwoActivity> {
    protected AvatarTwoCallback(int type) {
        super(type);
    }
}
