/*
 * Forwards a view click to a method chosen by an integer index, passing along one extra stored
 * argument.
 */
package com.ralverel.apps.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public final class ForwardingClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object owner;
    public final Object arg;

    public ForwardingClickListener(int caseIndex, Object owner, Object arg) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public void onClick(View v) {
        switch (caseIndex) {
            // For this index the owner must be a HomeActivity and arg an AlertDialog; otherwise
            // the casts throw when the view is clicked.
            case 0:  // HomeActivity: openUpdateLinkThree(dialog, v)
                ((HomeActivity) owner).openUpdateLinkThree((AlertDialog) arg, v);
                break;
            default:  // BaseBannerAdapter: 条目点击(viewHolder, v)
                break;
        }
    }
}
