// The HomeTwoAdapter list is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.adapter;

import android.view.View;

import com.google.android.material.chip.Chip;

public abstract class HomeTwoAdapter {

    /**
     * Gets the Chip as well as the view, so a handler has the chip typed without casting the
     * clicked view.
     */
    public static void onChipClick(HomeTwoAdapter adapter, Chip chip, View v) {
    }
}
