/*
 * Routes a menu view click to one of nine activity handlers by kind: kinds 0 to 7 each name one,
 * and any other value reaches SgameInfoActivity. Each branch casts the stored BaseActivity to its
 * own subclass and passes it, with the clicked view, to a static onMenuClick method. The activity
 * given to the constructor must therefore be the subclass that matches kind, or the click throws a
 * ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.ralverel.apps.BrowserActivity;
import com.ralverel.apps.activity.AvatarTwoActivity;
import com.ralverel.apps.activity.Base64Activity;
import com.ralverel.apps.activity.FontSizeActivity;
import com.ralverel.apps.activity.MorseActivity;
import com.ralverel.apps.activity.PictureHideActivity;
import com.ralverel.apps.activity.PictureUrlActivity;
import com.ralverel.apps.activity.Rc4Activity;
import com.ralverel.apps.activity.SgameInfoActivity;
import com.ralverel.apps.base.BaseActivity;

/**
 * Click listener that forwards to the activity's handler selected by kind.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public MenuClickListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                BrowserActivity.onMenuClick((BrowserActivity) activity, v);
                break;
            case 1:
                AvatarTwoActivity.onMenuClick((AvatarTwoActivity) activity, v);
                break;
            case 2:
                Base64Activity.onMenuClick((Base64Activity) activity, v);
                break;
            case 3:
                FontSizeActivity.onMenuClick((FontSizeActivity) activity, v);
                break;
            case 4:
                MorseActivity.onMenuClick((MorseActivity) activity, v);
                break;
            case 5:
                PictureHideActivity.onMenuClick((PictureHideActivity) activity, v);
                break;
            case 6:
                PictureUrlActivity.onMenuClick((PictureUrlActivity) activity, v);
                break;
            case 7:
                Rc4Activity.onMenuClick((Rc4Activity) activity, v);
                break;
            default:
                // Reached for 8 and for any value outside 0 to 7, including negatives.
                SgameInfoActivity.onMenuClick((SgameInfoActivity) activity, v);
                break;
        }
    }
}
