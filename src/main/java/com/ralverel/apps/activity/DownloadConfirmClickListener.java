/*
 * When clicked, it dismisses the confirm dialog and queues an Aria download of the item's "img"
 * URL into the app-named picture folder under the storage root. It then shows a long snackbar on
 * the activity's root view. The snackbar's "前往" action is a ButtonClickListener in mode 1, bound
 * to the same AtlasParseCallback.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.apps.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import app.listeners.ButtonClickListener;
import utils.FileUtils;

public final class DownloadConfirmClickListener implements View.OnClickListener {

	public final AtlasParseCallback wrapper;
	public final AlertDialog dialog;
	/**
	 * The only key read from this map is "img", both as the source and as the base of the extend
	 * field.
	 */
	public final HashMap item;

	@Override
	public final void onClick(View v) {
		// The dialog is dismissed first, so it closes even if queueing the download throws.
		dialog.dismiss();
		AtlasParseActivity activity = wrapper.outer;
		// The file name holds the date and time to the millisecond, e.g.
		// Image-2026-12-15-14-05-09-123.png, and a missing "img" key becomes the text "null".
		Aria.download(activity.context).load(String.valueOf(item.get("img"))).ignoreCheckPermissions()
		.ignoreFilePathOccupy().setExtendField(item.get("img") + "&imageView2/3/h/360").setFilePath(
			FileUtils.getRootPath() + "/" + activity.getString(R.string.app_name) + "/图片" + "/Image-"
			+ new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".png").create();
		Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), "已添加到下载列表",
			Snackbar.LENGTH_LONG);
		snackbar.setAction("前往",
			new ButtonClickListener(1, wrapper));
		snackbar.show();
	}

	public DownloadConfirmClickListener(AtlasParseCallback wrapper, AlertDialog dialog, HashMap item) {
		this.wrapper = wrapper;
		this.dialog = dialog;
		this.item = item;
	}
}
