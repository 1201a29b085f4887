/*
 * Handles clicks on dialog buttons for several pages, choosing the action by an integer index set
 * at construction. Depending on the index, it validates and submits a text input over HTTP, opens
 * an image in the in-app browser, copies an image address to the clipboard, or hands the click to
 * a static method on the video-sniffing fragment. Owner and payload are kept as Object and cast
 * inside onClick, so each index must be paired with its matching types. The browser and copy
 * branches dismiss the dialog before acting.
 */
package com.ralverel.apps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.BrowserActivity;
import com.ralverel.apps.databinding.DialogEditBinding;
import com.ralverel.apps.fragment.SniffVideoFragment;
import com.ralverel.apps.fragment.StickerFragment;

import java.util.HashMap;

import http.RequestHelper;
import http.HttpRequest;

/**
 * 对话框按钮点击分发器，使用 caseIndex 区分不同页面：
 * <ul>
 *   <li>直接处理：持有页面回调 + Dialog + 数据</li>
 *   <li>委托处理：交给 SniffVideoFragment 中的静态方法</li>
 * </ul>
 */
public final class DialogChoiceClickListener implements View.OnClickListener {
    public final Object owner;
    public final AlertDialog dialog;
    public final Object payload;
    public final int caseIndex;

    /**
     * The payload is typed as a map here, so this constructor suits every branch except 0, whose
     * DialogEditBinding payload needs the other constructor.
     */
    public DialogChoiceClickListener(Object owner, AlertDialog dialog, HashMap<?, ?> payload, int caseIndex) {
        this.owner = owner;
        this.dialog = dialog;
        this.payload = payload;
        this.caseIndex = caseIndex;
    }

    /**
     * Fixes caseIndex at 0, the input-dialog branch, so the owner is always an AppDetailActivity
     * holder.
     */
    public DialogChoiceClickListener(ActivityInnerHolder<AppDetailActivity> owner, DialogEditBinding dialogEditBinding,
                                     AlertDialog dialog) {
        // 输入对话框确定按钮监听器
        this.owner = owner;
        this.dialog = dialog;
        this.payload = dialogEditBinding;
        this.caseIndex = 0;
    }

    @Override
    public void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // 输入对话框确定按钮：校验输入后提交
                ActivityInnerHolder<AppDetailActivity> h = (ActivityInnerHolder<AppDetailActivity>) owner;
                DialogEditBinding eb = (DialogEditBinding) payload;
                // An empty or null field keeps the dialog open and shows an inline error instead
                // of sending a request; TextUtils.isEmpty treats null and zero length alike.
                if (TextUtils.isEmpty(eb.textInputEditText.getText())) {
                    eb.textInputLayout.setError("输入不能为空");
                    eb.textInputLayout.setErrorEnabled(true);
                } else {
                    // The dialog is dismissed only after the input passes the check, so the user
                    // can correct an empty entry in place.
                    dialog.dismiss();
                    RequestHelper.prepare(h.outer.context);
                    // The account saved in the private config preferences is sent as the user
                    // value; a missing entry yields an empty string rather than null.
                    SharedPreferences sp = h.outer.getSharedPreferences("config", Context.MODE_PRIVATE);
                    HttpRequest request = new HttpRequest();
                    // Both user-supplied values go through Uri.encode, so spaces or ampersands
                    // cannot break the query string; for example, an input of "a b" is sent as
                    // a%20b.
                    request.url = "http://cmlmi.cn/kalmanuse.php?admin=YOUR_ADMIN_ID&user=" + Uri.encode(sp.getString("账号", "")) + "&kalman=" + Uri.encode(String.valueOf(eb.textInputEditText.getText()));
                    // The request runs asynchronously, and its outcome goes to ToastCallback with
                    // the same holder.
                    request.build().enqueue(new ToastCallback(h));
                }
                break;
            }
            case 1: {
                // AtlasParseActivity: 在浏览器中打开图片
                HashMap<String, Object> data = (HashMap<String, Object>) payload;
                AtlasParseActivity.MyHolder atlasHolder = (AtlasParseActivity.MyHolder) owner;
                dialog.dismiss();
                AtlasParseActivity activity = atlasHolder.outer;
                // A missing img key yields the text null as the URL rather than an exception,
                // because of String.valueOf.
                activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra("url", String.valueOf(data.get("img"))));
                break;
            }
            case 2: {
                // AvatarTwoActivity: 复制按钮
                HashMap<String, Object> data = (HashMap<String, Object>) payload;
                AvatarTwoCallback aHolder = (AvatarTwoCallback) owner;
                dialog.dismiss();
                AvatarTwoActivity activity = aHolder.outer;
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Reads the thumb key, matching the avatar copy in DialogActionClickListener.
                ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(data.get("thumb")));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            }
            case 3: {
                // WallpaperTwoActivity: 复制按钮
                HashMap<String, Object> data = (HashMap<String, Object>) payload;
                WallpaperTwoCallback wHolder = (WallpaperTwoCallback) owner;
                dialog.dismiss();
                WallpaperTwoActivity activity = wHolder.outer;
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(data.get("img")));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
                break;
            }
            case 4: {
                // SniffVideoFragment 委托处理
                SniffVideoFragment.handleVideoClick(
                        (SniffVideoFragment) owner, dialog, (HashMap<String, Object>) payload, view);
                break;
            }
            // Every index above 4, and any negative index, ends up here.
            default: {
                // StickerFragment: 在浏览器中打开表情图片
                HashMap<String, Object> data = (HashMap<String, Object>) payload;
                StickerFragment.MyHolder sHolder = (StickerFragment.MyHolder) owner;
                dialog.dismiss();
                StickerFragment fragment = sHolder.outer;
                // The map's path value is appended to a fixed image host prefix; a missing key
                // leaves the word null at the end, because string concatenation renders null that
                // way.
                fragment.startActivity(new Intent(fragment.context, BrowserActivity.class).putExtra("url", "https://image.dbbqb.com/" + data.get("path")));
                break;
            }
        }
    }

}
