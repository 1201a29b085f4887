package com.ralverel.apps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.ralverel.apps.databinding.ActivityAppDetailBinding;

import utils.ActivityInnerHolder;
import utils.ScriptUtils;

/**
 * Handles the app detail response by loading a URL built from two script variables found in it.
 */
public final class AppDetailCallback extends ActivityInnerHolder {

	public final AppDetailActivity$2 page;

	@SuppressLint("SetTextI18n")
	@Override
	public final void onSuccess(Object result) {
		// The cast sits outside the try, so a non-String result skips the fallback below.
		String response = (String) result;
		try {
			AppDetailActivity activity = page.this$0;
			WebView webview = ((ActivityAppDetailBinding) activity.binding).webview;
			// Joins the two values with no separator, e.g. tedomain 'ab' and domianload 'cd' load
			// "abcd".
			webview.loadUrl(ScriptUtils.extractValue(response, "var tedomain = '", "';")
				+ ScriptUtils.extractValue(response, "var domianload = '", "';"));
		} catch (Exception e) {
			e.printStackTrace();
			// Fall back to opening the original URL in an external app
			Uri url = Uri.parse(String.valueOf(page.this$0.getIntent().getStringExtra("url")));
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.setData(url);
			page.this$0.startActivity(intent);
		}
	}

	public AppDetailCallback(AppDetailActivity$2 page) {
		super(1);
		this.page = page;
	}

	@Override
	public final void onError(Exception e) {
		// Only the shared progress dialog is closed, and no fallback is started on error.
		ScriptUtils.progressDialog.dismiss();
	}
}
