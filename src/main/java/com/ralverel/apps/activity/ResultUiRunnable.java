// Shows a result of the ShortVideoActivity screen (not part of this source): compile-only, it does nothing.
package com.ralverel.apps.activity;

public final class ResultUiRunnable implements Runnable {

    /**
     * As a Runnable it can be handed to runOnUiThread or a Handler's post; the constructor keeps
     * none of its three arguments.
     */
    public ResultUiRunnable(StringArrayCallback callback, String[] words, String title) {
    }

    @Override
    public final void run() {
    }
}
