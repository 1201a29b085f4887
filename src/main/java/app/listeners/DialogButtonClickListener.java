/*
 * Handles a dialog button click in one of five ways picked by kind, with first and second holding
 * that branch's inputs as plain objects. Kinds 0 and 2 delegate to static handlers. Kind 1
 * dismisses the dialog, copies the map's "img" value to the clipboard and shows a toast. Kind 3
 * dismisses it and opens BrowserActivity on that value. Any other kind checks a text field and
 * opens an external chat link built from it. The second constructor is a typed shortcut for kind
 * 2.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.BrowserActivity;
import com.ralverel.apps.activity.AtlasParseActivity;
import com.ralverel.apps.activity.AtlasParseImageCallback;
import com.ralverel.apps.activity.LuckyWheelActivity;
import com.ralverel.apps.activity.WallpaperTwoActivity;
import com.ralverel.apps.activity.WallpaperTwoImageCallback;
import com.ralverel.apps.databinding.DialogEditBinding;

import java.util.HashMap;

/**
 * Click listener for dialog buttons; the kind selects which handler runs.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Meaning depends on kind: an activity, an image callback or an edit binding.
     */
    public final Object first;
    /**
     * Also kind-dependent: a string, a map with an "img" entry, an edit binding or a Context.
     */
    public final Object second;
    public final AlertDialog dialog;

    public DialogButtonClickListener(Object first, AlertDialog dialog, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.dialog = dialog;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                BrowserActivity.handleDialogButtonClick((BrowserActivity) first, dialog, (String) second, v);
                break;
            case 1:
                AtlasParseImageCallback callback = (AtlasParseImageCallback) first;
                // String.valueOf on a missing "img" entry copies the text "null" rather than
                // throwing.
                HashMap parseMaps = (HashMap) second;
                dialog.dismiss();
                AtlasParseActivity parseActivity = callback.outer;
                ((ClipboardManager) parseActivity.context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("clipboard", String.valueOf(parseMaps.get("img"))));
                Toast.makeText(parseActivity.context, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                LuckyWheelActivity activity = (LuckyWheelActivity) first;
                DialogEditBinding binding = (DialogEditBinding) second;
                LuckyWheelActivity.onEditDialogClick(activity, binding, dialog, v);
                break;
            case 3:
                WallpaperTwoImageCallback imageCallback = (WallpaperTwoImageCallback) first;
                HashMap wallMaps = (HashMap) second;
                dialog.dismiss();
                WallpaperTwoActivity wallpaperActivity = imageCallback.outer;
                Context wallpaperContext = wallpaperActivity.context;
                wallpaperActivity.startActivity(new Intent(wallpaperContext, BrowserActivity.class)
                        .putExtra("url", String.valueOf(wallMaps.get("img"))));
                break;
            default:
                DialogEditBinding accountBinding = (DialogEditBinding) first;
                Context context = (Context) second;
                // TextUtils.isEmpty treats both null and zero-length text as empty. A blank field
                // therefore leaves the dialog open and shows an error instead of launching.
                if (!TextUtils.isEmpty(accountBinding.textInputEditText.getText())) {
                    dialog.dismiss();
                    // Uri.encode escapes the typed account, so characters such as & or # cannot
                    // split the query string.
                    Uri uri = Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin="
                            + Uri.encode(String.valueOf(accountBinding.textInputEditText.getText())) + "&version=1");
                    context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    accountBinding.textInputLayout.setError("请输入QQ帐号");
                    // Enabling the error after setting it makes the layout show the message under
                    // the field.
                    accountBinding.textInputLayout.setErrorEnabled(true);
                }
                break;
        }
    }

    /**
     * Same as the general constructor with kind 2, first set to the activity and second to the
     * binding.
     */
    public DialogButtonClickListener(LuckyWheelActivity activity, DialogEditBinding binding, AlertDialog dialog) {
        this.kind = 2;
        this.first = activity;
        this.second = binding;
        this.dialog = dialog;
    }
}
