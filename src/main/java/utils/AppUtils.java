/*
 * Static helpers used across screens. The one LoadingDialog is shared by every request:
 * showLoading closes any dialog still open before making a new one that cannot be cancelled, and
 * request callbacks dismiss it, so at most one loading dialog exists and any callback's dismissal
 * closes the current one. The other helpers stand alone: a message dialog with one confirm button,
 * text between two markers, uniform padding in dp, and opening a group join link with a toast when
 * no app takes it.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;

/**
 * The app's shared helpers: one loading dialog for the requests, text and layout helpers.
 */
public final class AppUtils {
    /** The loading dialog that a request shows and its callback dismisses. */
    public static final LoadingDialog loadingDialog = new LoadingDialog();

    private AppUtils() {
    }

    public static void showLoading(Context context) {
        loadingDialog.show(context);
    }

    public static void showMessageDialog(Context context, String title, String message) {
        // A null listener still closes the dialog, since alert dialog buttons dismiss by default.
        new MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    /** The text between the first start and the end that follows it. */
    public static String substringBetween(String text, String start, String end) {
        int from = text.indexOf(start);
        // The end is searched only after the start, so "]a[b]" with "[" and "]" gives "b"; a
        // missing start or end throws.
        int to = from < 0 ? -1 : text.indexOf(end, from + start.length());
        if (to < 0) {
            throw new IllegalArgumentException("no text between " + start + " and " + end);
        }
        return text.substring(from + start.length(), to);
    }

    @android.annotation.SuppressLint("RestrictedApi")
    public static void applyPadding(View view, int dp) {
        // dpToPx scales by screen density and the cast truncates, so 10 dp at density 2.75 gives
        // 27 px.
        int px = (int) ViewUtils.dpToPx(view.getContext(), dp);
        view.setPadding(px, px, px, px);
    }

    public static void joinQqGroup(Context context, String key) {
        // The key is URI-encoded into the link; when no installed app handles the scheme,
        // startActivity throws and a toast is shown.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + Uri.encode(key))));
        } catch (Exception e) {
            Toast.makeText(context, "未安装手机QQ或安装的版本不支持", Toast.LENGTH_SHORT).show();
        }
    }

    /** Holds the dialog while it shows; dismissing it when none shows does nothing. */
    public static final class LoadingDialog {
        /**
         * The dialog currently shown, or null when none is.
         */
        private Dialog dialog;

        public void show(Context context) {
            // Closes any earlier dialog first, so it is not left open with no reference to it.
            dismiss();
            // Not cancellable, so the back button cannot close it; only dismiss does.
            dialog = new MaterialAlertDialogBuilder(context).setMessage("加载中...").setCancelable(false).show();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
                // Cleared so that a second dismiss does nothing.
                dialog = null;
            }
        }
    }
}
