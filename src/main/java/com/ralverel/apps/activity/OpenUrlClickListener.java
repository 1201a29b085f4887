/*
 * Opens the in-app browser when a view is clicked, extracting a link from the stored text and
 * passing both that address and a file name guessed from it as the page title.
 */
package com.ralverel.apps.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;

import com.ralverel.apps.BrowserActivity;

import links.UrlUtils;

/**
 * 打开 URL 点击监听器，跳转到内置浏览器。
 */
public final class OpenUrlClickListener implements View.OnClickListener {
    public final ActivityInnerHolder<AppDetailActivity> owner;
    public final String url;

    public OpenUrlClickListener(ActivityInnerHolder<AppDetailActivity> owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        // URLUtil.guessFileName takes the title from the last path segment of the extracted
        // address; for example, a link ending in app.apk yields the title app.apk.
        owner.outer.startActivity(
                new Intent(owner.outer.context, BrowserActivity.class)
                        .putExtra("url", UrlUtils.extractUrl(url))
                        .putExtra("title", URLUtil.guessFileName(UrlUtils.extractUrl(url), "", ""))
        );
    }
}
