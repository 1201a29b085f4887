package com.ralverel.apps.activity;

import android.widget.Toast;

import gson.JsonSyntaxException;

import utils.ActivityInnerHolder;
import utils.LoadingDialogUtils;

/**
 * Shows the raw response body as a short toast. The loading dialog is closed first, on both
 * success and failure.
 */
public final class ToastCallback extends ActivityInnerHolder {

    public ToastCallback(AppDetailActivity.AnonymousClass2 anonymousClass2) {
        super(1);
        outer = anonymousClass2;
    }

    public final AppDetailActivity.AnonymousClass2 outer;

    @Override
    public final void onSuccess(final Object obj23) {
        final String str23 = (String) obj23;
        LoadingDialogUtils.loadingDialog.dismiss();
        try {
            Toast.makeText(outer.activity.context, str23, Toast.LENGTH_SHORT).show();

        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFail(Exception exception) {
        LoadingDialogUtils.loadingDialog.dismiss();
    }
}
