// A dialog button of the AvatarDetailsActivity and WallpaperSearchActivity screens (not part of this source): compile-only, its handler is empty.
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

/**
 * Final; the positive button on both screens runs this one onClick.
 */
public final class PositiveButtonClickListener implements View.OnClickListener {

    /**
     * Takes an Object owner, so either screen can construct it with itself.
     */
    public PositiveButtonClickListener(Object owner, AlertDialog dialog, HashMap<String, Object> data, int kind) {
    }

    @Override
    public final void onClick(View v) {
    }
}
