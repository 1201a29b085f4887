/*
 * Handles the response of a hero lookup request. It closes the shared loading dialog, parses the
 * JSON body into a map, takes out the nested data object and shows its fields in a message dialog
 * titled with the alias.
 */
package com.ralverel.apps.activity;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import utils.AppUtils;

public final class HeroQueryCallback extends ActivityInnerHolder {

     public HeroQueryCallback(SgameQueryActivity.HeroListCallback heroListCallback) {
          super(1);
          owner = heroListCallback;
     }

     /**
      * Only its activity field is read, to get the context for the message dialog.
      */
     public final SgameQueryActivity.HeroListCallback owner;

     @Override
     public final void onSuccess(final Object data) {
          String response = (String) data;
          // Dismissing before parsing makes the loading dialog close even when parsing fails.
          AppUtils.loadingDialog.dismiss();
          try {
               HashMap<String, Object> answer = new Gson().fromJson(response, new MapTypeTokenA().getType());
               // the hero details are nested under "data"
               final HashMap<String, Object> hero = new Gson().fromJson(new Gson().toJson(answer.get("data")), new MapTypeTokenB().getType());

               AppUtils.showMessageDialog(owner.activity.context, String.valueOf(hero.get("alias")), "更新时间：" + hero.get("updatetime") + "\n\n区标：" + hero.get("area") + " (" + hero.get("areaPower") + ")\n\n市标：" + hero.get("city") + " (" + hero.get("cityPower") + ")\n\n省标：" + hero.get("province") + " (" + hero.get("provincePower") + ")");


          } catch (JsonSyntaxException | NullPointerException e) {
               // Malformed JSON, or a response with no data object, which makes hero null, only
               // prints a stack trace; the loading dialog is already closed and no message is
               // shown.
               e.printStackTrace();
          }
     }

     @Override
     public final void onError(Exception exception) {
          AppUtils.loadingDialog.dismiss();
     }
}
