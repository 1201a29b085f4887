/*
 * Acts on the choice in a single-choice list dialog for one hero. The checked position picks one
 * of two lookup requests; each first shows a loading dialog, then builds its URL from the hero
 * map's cname entry and queues the request asynchronously.
 */
package com.ralverel.apps.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.HashMap;

import http.HttpRequest;
import utils.AppUtils;

public final class HeroSelectClickListener implements DialogInterface.OnClickListener {

     final public SgameQueryActivity.HeroListCallback owner;

     public HeroSelectClickListener(SgameQueryActivity.HeroListCallback heroListCallback, HashMap hero) {
          owner = heroListCallback;
          this.map = hero;
     }

     public final HashMap map;

     @Override
     public final void onClick(final DialogInterface dialogInterface, int which) {
          // The list's checked item is read instead of the which argument. A value of -1 means
          // nothing is checked, and positions other than 0 and 1 also do nothing.
          int i = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
          if (i != -1) {
               if (i == 0) {
                    AppUtils.showLoading(owner.activity.context);
                    final HttpRequest request = new HttpRequest();
                    request.url = "https://www.sapi.run/hero/select.php?hero=" + map.get("cname") + "&type=qq";
                    // Positions 0 and 1 build the same request except for the type parameter, and
                    // they send the response to HeroQueryCallback and WxHeroQueryCallback
                    // respectively. A missing cname is appended as the text null.
                    request.build().enqueue(new HeroQueryCallback(owner));
               }
               if (i == 1) {
                    AppUtils.showLoading(owner.activity.context);
                    final HttpRequest request = new HttpRequest();
                    request.url = "https://www.sapi.run/hero/select.php?hero=" + map.get("cname") + "&type=wx";
                    request.build().enqueue(new WxHeroQueryCallback(owner));

               }
          }
     }
}
