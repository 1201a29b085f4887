// A callback of the AvatarDetailsActivity screen, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.activity;

/**
 * Holds one public outer field, null until assigned, that its listeners read to find the screen.
 */
public abstract class AvatarDetailsCallback {
    public AvatarDetailsActivity outer;
}
