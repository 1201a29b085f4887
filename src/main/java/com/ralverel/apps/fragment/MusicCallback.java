// A request callback of the MusicTwoFragment page (not part of this source): compile-only, it only
// closes the loading dialog that the request opened.
package com.ralverel.apps.fragment;

import com.ralverel.apps.activity.ActivityInnerHolder;

import java.util.HashMap;

import utils.AppUtils;

public final class MusicCallback extends ActivityInnerHolder {

    public MusicCallback(MusicTwoFragment.MyHolder holder, HashMap<String, Object> map) {
        // Passes type 1, which RequestCall reads to hand onSuccess the body decoded as a UTF-8
        // String instead of raw bytes; the holder and map arguments are not kept.
        super(1);
    }

    @Override
    public final void onSuccess(Object data) {
        AppUtils.loadingDialog.dismiss();
    }

    @Override
    public final void onError(Exception exception) {
        AppUtils.loadingDialog.dismiss();
    }
}
