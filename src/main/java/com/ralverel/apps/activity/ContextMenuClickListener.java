/*
 * Routes a click in several context dialogs to an action chosen by mode. Modes 0 to 2 read the
 * item's "img" value and either copy it to the clipboard or open it in BrowserActivity. Modes 3
 * and up hand the click to static handlers on DownAdapter or SniffVideoFragment. Owner and item
 * are untyped and are cast per mode, so the caller must pass a matching pair or the cast throws
 * ClassCastException.
 */
package com.ralverel.apps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.common.AbsEntity;
import com.ralverel.apps.BrowserActivity;
import com.ralverel.apps.adapter.DownAdapter;
import com.ralverel.apps.fragment.SniffVideoFragment;

import java.io.Serializable;
import java.util.HashMap;

public final class ContextMenuClickListener implements View.OnClickListener {

	public final int mode;
	public final Object owner;
	public final AlertDialog dialog;
	public final Serializable item;

	@Override
	public final void onClick(View v) {
		// Modes 0 to 2 dismiss the dialog themselves before acting. The other modes pass the
		// dialog and the clicked view on without dismissing it here.
		switch (mode) {
		case 0 -> { // AtlasParseCallback
			AtlasParseCallback wrapper = (AtlasParseCallback) owner;
			HashMap item = (HashMap) this.item;
			dialog.dismiss();
			// String.valueOf turns a missing "img" key into the text "null", so that text is what
			// gets copied or opened.
			AtlasParseActivity activity = wrapper.outer;
			((ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE))
			.setPrimaryClip(ClipData.newPlainText("clipboard", String.valueOf(item.get("img"))));
			Toast.makeText(activity.context, "复制成功", Toast.LENGTH_SHORT).show();
		}
		case 1 -> {
			AvatarDetailsCallback wrapper = (AvatarDetailsCallback) owner;
			HashMap item = (HashMap) this.item;
			dialog.dismiss();
			AvatarDetailsActivity activity = wrapper.outer;
			activity.startActivity(
				new Intent(activity.context, BrowserActivity.class).putExtra("url", String.valueOf(item.get("img"))));
		}
		case 2 -> {
			WallpaperSearchImageCallback wrapper = (WallpaperSearchImageCallback) owner;
			HashMap item = (HashMap) this.item;
			dialog.dismiss();
			WallpaperSearchActivity activity = wrapper.outer;
			activity.startActivity(
				new Intent(activity.context, BrowserActivity.class).putExtra("url", String.valueOf(item.get("img"))));
		}
		case 3 -> {
			DownAdapter wrapper = (DownAdapter) owner;
			AbsEntity entity = (AbsEntity) item;
			DownAdapter.onEntityDialogClick(wrapper, dialog, entity, v);
		}
		// Every mode other than 0 to 3, negative values included, lands here and expects a
		// SniffVideoFragment owner.
		default -> {
			SniffVideoFragment wrapper = (SniffVideoFragment) owner;
			HashMap listitem = (HashMap) item;
			SniffVideoFragment.onVideoDialogClick(wrapper, dialog, listitem, v);
		}
		}
	}

	public ContextMenuClickListener(Object owner, AlertDialog dialog, Serializable item, int mode) {
		this.mode = mode;
		this.owner = owner;
		this.dialog = dialog;
		this.item = item;
	}
}
