// The MusicSearchActivity screen is not part of this source: compile-only, with just the members its listeners call.
package com.ralverel.apps.activity;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.DialogEditBinding;

/**
 * Abstract; it offers an action click, a click that also receives a MediaPlayer, and a dialog
 * set-up hook.
 */
public abstract class MusicSearchActivity extends BaseActivity<Object> {

    public static void onActionClick(MusicSearchActivity activity, View v) {
    }

    /**
     * Receives the MediaPlayer alongside the screen, so a caller must already hold one.
     */
    public static void onPlayerClick(MusicSearchActivity activity, MediaPlayer player, View v) {
    }

    /**
     * Its final DialogInterface parameter matches DialogInterface.OnShowListener.onShow.
     */
    public static void setupDialogButtons(MusicSearchActivity activity, AlertDialog dialog, DialogEditBinding binding, DialogInterface di) {
    }
}
