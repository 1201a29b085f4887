/*
 * Sends home screen clicks to the activity: caseId 0 logs out, and every other value opens card
 * purchase.
 */
package com.ralverel.apps.activity;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {
    public final int caseId;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                this.activity.logout(view);
                return;
            default:
                this.activity.openCardPurchase(view);
                return;
        }
    }
}
