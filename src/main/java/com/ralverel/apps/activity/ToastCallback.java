/*
 * Closes the shared loading dialog when a request for the app-detail screen finishes. On success
 * it also shows the raw response string as a short toast; on error nothing more happens.
 */
package com.ralverel.apps.activity;

import android.widget.Toast;

import com.google.gson.JsonSyntaxException;

import utils.AppUtils;

public final class ToastCallback extends ActivityInnerHolder {

    public ToastCallback(ActivityInnerHolder<AppDetailActivity> holder) {
        super(1);
        page = holder;
    }

    public final ActivityInnerHolder<AppDetailActivity> page;

    @Override
    public final void onSuccess(final Object data) {
        final String response = (String) data;
        AppUtils.loadingDialog.dismiss();
        try {
            Toast.makeText(page.outer.context, response, Toast.LENGTH_SHORT).show();

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception exception) {
        AppUtils.loadingDialog.dismiss();
    }
}
