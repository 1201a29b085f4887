/*
 * Handles a choice in an item's option dialog. Both image modes dismiss the dialog and queue an
 * Aria download into the app-named picture folder. They then show a snackbar whose "前往" action is
 * an ActivityClickListener2 built from a mode-specific code and the callback. The remaining mode
 * turns the item's link into a page URL and opens it in BrowserPanActivity. The owner and item are
 * stored at construction and are only read when the click arrives.
 */
package com.ralverel.apps.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.apps.BrowserPanActivity;
import com.ralverel.apps.R;
import com.ralverel.apps.fragment.PanTwoCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.listeners.ActivityClickListener2;
import utils.FileUtils;

/**
 * Handles a dialog option click. Mode selects the owner type: 0 is AvatarTwoCallback, 1 is
 * WallpaperTwoCallback, and any other value is PanTwoCallback. A mismatch fails at the cast.
 */
public final class DownloadOptionClickListener implements View.OnClickListener {

	public final int mode;
	public final ActivityInnerHolder owner;
	public final AlertDialog dialog;
	/**
	 * The keys read from this map depend on the mode: "thumb" for mode 0, "img" for mode 1 and
	 * "url" otherwise.
	 */
	public final HashMap item;

	@Override
	public final void onClick(View v) {
		switch (mode) {
		case 0 -> { // AvatarTwoCallback
			AvatarTwoCallback wrapper = (AvatarTwoCallback) owner;
			dialog.dismiss();
			AvatarTwoActivity activity = wrapper.outer;
			// "thumb" serves as both source and extend field. The name holds the date and time to
			// the millisecond, e.g. Image-2026-12-15-14-05-09-123.png.
			Aria.download(activity.context).load(String.valueOf(item.get("thumb"))).ignoreCheckPermissions()
			.ignoreFilePathOccupy().setExtendField(String.valueOf(item.get("thumb")))
			.setFilePath(FileUtils.getRootPath() + "/" + activity.getString(R.string.app_name) + "/图片"
				+ "/Image-" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png").create();
			Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
				"已添加到下载列表", Snackbar.LENGTH_LONG);
			snackbar.setAction("前往",
				new ActivityClickListener2(3, wrapper));
			snackbar.show();
		}
		case 1 -> {
			WallpaperTwoCallback wrapper = (WallpaperTwoCallback) owner;
			dialog.dismiss();
			WallpaperTwoActivity activity = wrapper.outer;
			// Unlike mode 0, the source is "img" and the extend field appends
			// "&imageView2/3/h/360" to it. A missing key yields the text "null" in both places.
			Aria.download(activity.context).load(String.valueOf(item.get("img"))).ignoreCheckPermissions()
			.ignoreFilePathOccupy().setExtendField(item.get("img") + "&imageView2/3/h/360").setFilePath(
				FileUtils.getRootPath() + "/" + activity.getString(R.string.app_name) + "/图片" + "/Image-"
				+ new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png").create();
			Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
				"已添加到下载列表", Snackbar.LENGTH_LONG);
			// The action code here is 10, where mode 0 uses 3; each code is paired with its own
			// callback type.
			snackbar.setAction("前往",
				new ActivityClickListener2(10, wrapper));
			snackbar.show();
		}
		default -> {
			PanTwoCallback wrapper = (PanTwoCallback) owner;
			dialog.dismiss();
			FragmentActivity context = wrapper.outer.context;
			// Every "/s/" in the link is replaced, then the fixed site origin is prefixed. For
			// example, "/s/abc" becomes the origin plus "/cv/abc". A missing key gives the origin
			// plus "null".
			wrapper.outer.startActivity(new Intent(context, BrowserPanActivity.class).putExtra("url",
					"https://www.maoliyun.com" + String.valueOf(item.get("url")).replace("/s/", "/cv/")));
		}
		}
	}

	public DownloadOptionClickListener(ActivityInnerHolder target, AlertDialog dialog, HashMap data, int mode) {
		this.mode = mode;
		this.owner = target;
		this.dialog = dialog;
		this.item = data;
	}
}
