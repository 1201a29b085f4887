/*
 * initActivity does all setup in one pass: the toolbar becomes the action bar with the intent's
 * title and a back action, then the WebView is configured before the page is requested. The static
 * handlers get the screen as a parameter because they are static.
 */
package com.ralverel.apps;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityBrowserBinding;

/** Shows the page of its "url" extra under its "title" extra. */
public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle(getIntent().getStringExtra("title"));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Scripts are enabled before loadUrl, so the first load already runs with them.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        // String.valueOf turns a missing extra into the text "null", so loadUrl never receives a
        // null reference.
        binding.webview.loadUrl(String.valueOf(getIntent().getStringExtra("url")));
    }

    // The handlers that the dispatchers hand to this screen (MenuClickListener 0,
    // app.listeners.DialogShowListener 0, DialogButtonClickListener 0, DialogClickListener 0); no
    // screen in this source opens their menu or dialog, and no file shows what they do.
    public static void onMenuClick(BrowserActivity activity, View view) {
    }

    public static void onDialogShown(BrowserActivity activity, AlertDialog dialog, String url, DialogInterface dialogInterface) {
    }

    public static void handleDialogButtonClick(BrowserActivity activity, AlertDialog dialog, String url, View view) {
    }

    public static void handleDialogClick(BrowserActivity activity, AlertDialog dialog, String url, View view) {
    }
}
