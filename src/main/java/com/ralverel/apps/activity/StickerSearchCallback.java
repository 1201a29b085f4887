// A callback of the StickerSearchActivity screen, which is not part of this source: compile-only, with just what its listeners read.
package com.ralverel.apps.activity;

public abstract class StickerSearchCallback {
    /**
     * Public and mutable; it stays null until the callback's creator assigns the screen.
     */
    public StickerSearchActivity outer;
}
