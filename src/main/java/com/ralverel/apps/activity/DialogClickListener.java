/*
 * Handles two dialog clicks. Case 0 closes the dialog and switches the app detail screen to Aria
 * downloading. It then syncs cookies and enqueues a request to a rewritten form of the screen's
 * "url" extra, with AppDetailCallback taking the response. Every other caseId calls joinQqGroup on
 * a HomeActivity target.
 */
package com.ralverel.apps.activity;

import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import http.HttpRequest;
import utils.CookieUtils;

public final class DialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final AlertDialog dialog;
    public final Object target;

    public DialogClickListener(Object target, AlertDialog dialog, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ActivityInnerHolder<AppDetailActivity> activityInnerHolder = (ActivityInnerHolder<AppDetailActivity>) this.target;
                this.dialog.dismiss();
                AppDetailActivity appDetailActivity = activityInnerHolder.outer;
                AppDetailActivity.setUseAriaDownload(appDetailActivity, true);
                CookieUtils.syncCookies(appDetailActivity.context);
                HttpRequest request = new HttpRequest();
                // requireNonNull throws if the intent has no "url" extra; replace rewrites every
                // "com/", so a URL with /com/app/1 becomes /com/tp/app/1.
                request.url = Objects.requireNonNull(appDetailActivity.getIntent().getStringExtra("url")).replace("com/", "com/tp/");
                // The request carries the device's default WebView user agent.
                request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(appDetailActivity.context));
                request.build().enqueue(new AppDetailCallback(activityInnerHolder));
                return;
            default:
                ((HomeActivity) this.target).joinQqGroup(view);
                return;
        }
    }
}
