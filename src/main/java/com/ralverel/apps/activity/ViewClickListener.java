/*
 * Routes a view click by kind to a handler on one of several screens, casting the stored target to
 * the type that kind expects.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.ralverel.apps.fragment.HomeOneFragment;

public final class ViewClickListener implements View.OnClickListener {
    final public int kind;
    final public Object target;

    public ViewClickListener(int kind, Object target) {this.kind = kind; this.target = target;}

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: DrawActivity.onButtonClick((DrawActivity) target, view);
                break;
            // For kind 1 the target is an activity result launcher rather than a screen, so the
            // handler receives only the launcher and the view.
            case 1: ExtractAudioActivity.onLauncherButtonClick((ActivityResultLauncher) target, view);
                break;
            case 2: ((HomeActivity) target).showAnnouncementDialog(view);
                break;
            case 3: LedActivity.onButtonClick((LedActivity) target, view);
                break;
            case 4: LuckyWheelActivity.onButtonClick((LuckyWheelActivity) target, view);
                break;
            case 5: PictureColorMakeActivity.onButtonClick((PictureColorMakeActivity) target, view);
                break;
            case 6: SearchPictureActivity.onButtonClick((SearchPictureActivity) target, view);
                break;
            case 7: TranslationActivity.onActionButtonClick((TranslationActivity) target, view);
                break;
            // Any kind outside 0 to 7 lands here, so its target must be a HomeOneFragment or the
            // cast throws.
            default: HomeOneFragment.onButtonClick((HomeOneFragment) target, view);}
    }
}
