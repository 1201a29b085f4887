/*
 * Handles the reply for a detail page. On success it treats the result as text, takes the values
 * of two quoted JavaScript variables from it, joins them into one URL and loads that URL in the
 * activity's WebView. If any step throws, it opens the intent's "url" extra with an ACTION_VIEW
 * intent instead. On error it only dismisses the shared loading dialog.
 */
package com.ralverel.apps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import utils.AppUtils;

public final class AppDetailCallback extends ActivityInnerHolder {

	public final ActivityInnerHolder<AppDetailActivity> page;

	@SuppressLint("SetTextI18n")
	@Override
	public final void onSuccess(Object result) {
		String response = (String) result;
		try {
			AppDetailActivity activity = page.outer;
			WebView webview = activity.binding.webview;
			// The loaded URL is the "tedomain" value followed directly by the "domianload" value,
			// with no separator added.
			webview.loadUrl(AppUtils.substringBetween(response, "var tedomain = '", "';")
				+ AppUtils.substringBetween(response, "var domianload = '", "';"));
		} catch (Exception e) {
			e.printStackTrace();
			// Fall back to opening the original URL in an external app
			Uri url = Uri.parse(String.valueOf(page.outer.getIntent().getStringExtra("url")));
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(url);
			page.outer.startActivity(intent);
		}
	}

	public AppDetailCallback(ActivityInnerHolder<AppDetailActivity> page) {
		super(1);
		this.page = page;
	}

	@Override
	public final void onError(Exception e) {
		AppUtils.loadingDialog.dismiss();
	}
}
