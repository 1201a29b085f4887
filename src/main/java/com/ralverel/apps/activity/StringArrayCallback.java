/*
 * Receives an asynchronous result that must be a String array and passes it, with a title, to
 * ResultUiRunnable on the UI thread of the owning activity.
 */
package com.ralverel.apps.activity;

import android.annotation.SuppressLint;
import android.app.Activity;


/**
 * Callback for a String[] result; hands the result to the UI thread.
 */
public final class StringArrayCallback extends ActivityInnerHolder {
    public final ShortVideoActivity.MyHolder owner;
    public final String title;

    public StringArrayCallback(ShortVideoActivity.MyHolder owner, String title) {
        super(0);
        this.owner = owner;
        this.title = title;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here. The owner's context must also
        // be an Activity, because runOnUiThread is needed to move the UI work onto the main
        // thread.
        final String[] words = (String[]) result;
        ((Activity) owner.outer.context).runOnUiThread(new ResultUiRunnable(this, words, title));
    }

    @Override
    public void onError(Exception e) {
    }
}
