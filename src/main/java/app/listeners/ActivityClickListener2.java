/*
 * Routes a view click to one of several screen handlers, chosen by an integer kind fixed at
 * construction, so one listener class serves many buttons. The constructor stores the kind and an
 * untyped target. onClick casts the target to the type that kind expects, then either calls that
 * type's static handler, calls an instance method, or builds an Intent itself. Each kind must be
 * paired with a matching target, because a mismatch throws ClassCastException only when the click
 * happens.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.ImageActivity;
import com.ralverel.apps.SniffActivity;
import com.ralverel.apps.activity.ActivityInnerHolder;
import com.ralverel.apps.activity.AppDetailActivity;
import com.ralverel.apps.activity.AvatarTwoActivity;
import com.ralverel.apps.activity.AvatarTwoCallback;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.DrawActivity;
import com.ralverel.apps.activity.FirstActivity;
import com.ralverel.apps.activity.HomeActivity;
import com.ralverel.apps.activity.IconSearchActivity;
import com.ralverel.apps.activity.LedActivity;
import com.ralverel.apps.activity.LuckyWheelActivity;
import com.ralverel.apps.activity.TextReplaceActivity;
import com.ralverel.apps.activity.WallpaperTwoActivity;
import com.ralverel.apps.activity.WallpaperTwoCallback;
import com.ralverel.apps.adapter.BannerAdapter;

import app.viewholders.BannerViewHolder;

public final class ActivityClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 to 11 have their own cases, and any other value, including
     * negatives, falls to the default.
     */
    public final int kind;
    /**
     * Its runtime type must match kind. For example, kind 1 needs a SniffActivity, and kind 12 or
     * -1 needs an AlertDialog.
     */
    public final Object target;

    public ActivityClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View ignored) {
        switch (kind) {
            case 0: ImageActivity.onButtonClick((ImageActivity) target, ignored); break;
            case 1: SniffActivity.onButtonClick((SniffActivity) target, ignored); break;
            case 2: {
                ActivityInnerHolder<AppDetailActivity> inner = (ActivityInnerHolder<AppDetailActivity>) target;
                // Errors from parsing or starting the view Intent are printed and swallowed, so a
                // failing launch leaves the click without effect instead of crashing.
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The address comes from the shared static FirstActivity.config map.
                    // String.valueOf turns a missing entry into the text "null" here instead of
                    // throwing.
                    intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get("\u5361\u5bc6\u8d2d\u4e70\u5730\u5740"))));
                    inner.outer.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Opens DownloadActivity through the callback's outer activity, using that activity's
            // stored context field as the Intent's package context rather than the clicked view's
            // context.
            case 3: {
                AvatarTwoCallback inner = (AvatarTwoCallback) target;
                AvatarTwoActivity activity = inner.outer;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                break;
            }
            case 4: DrawActivity.onButtonClick((DrawActivity) target, ignored); break;
            case 5: ((HomeActivity) target).showCardActivation(ignored); break;
            case 6: IconSearchActivity.onButtonClick((IconSearchActivity) target, ignored); break;
            case 7: LedActivity.onButtonClick((LedActivity) target, ignored); break;
            case 8: LuckyWheelActivity.onButtonClick((LuckyWheelActivity) target, ignored); break;
            case 9: TextReplaceActivity.onButtonClick((TextReplaceActivity) target, ignored); break;
            // Same launch as kind 3, reached through a WallpaperTwoCallback, so the callback's
            // outer field must be set.
            case 10: {
                WallpaperTwoCallback inner = (WallpaperTwoCallback) target;
                WallpaperTwoActivity activity = inner.outer;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                break;
            }
            case 11: BannerAdapter.onBannerClick((BannerViewHolder) target, ignored); break;
            // Every unlisted kind treats target as a dialog and closes it.
            default: ((AlertDialog) target).dismiss(); break;
        }
    }
}
