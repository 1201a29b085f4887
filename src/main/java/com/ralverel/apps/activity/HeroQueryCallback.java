package com.ralverel.apps.activity;

import java.util.HashMap;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import utils.AppUtils;

/**
 * Handles the hero lookup response and shows the result in a message dialog. If the body is empty
 * or has no "data" object, the exception is caught and logged, and no dialog appears.
 */
public final class HeroQueryCallback extends ActivityInnerHolder {

     public HeroQueryCallback(SgameQueryActivity.HeroListCallback heroListCallback) {
          super(1);
          outer = heroListCallback;
     }

     public final SgameQueryActivity.HeroListCallback outer;

     @Override
     public final void onSuccess(final Object obj3) {
          String str3 = (String) obj3;
          // Closed before parsing, so the loading dialog goes away even when parsing fails.
          AppUtils.loadingDialog.dismiss();
          try {
               HashMap<String, Object> map3 = new Gson().fromJson(str3, new MapTypeTokenA().getType());
               // the hero details are nested under "data"
               final HashMap<String, Object> map4 = new Gson().fromJson(new Gson().toJson(map3.get("data")), new MapTypeTokenB().getType());

               AppUtils.showMessageDialog(outer.activity.context, String.valueOf(map4.get("alias")), "更新时间：" + map4.get("updatetime") + "\n\n区标：" + map4.get("area") + " (" + map4.get("areaPower") + ")\n\n市标：" + map4.get("city") + " (" + map4.get("cityPower") + ")\n\n省标：" + map4.get("province") + " (" + map4.get("provincePower") + ")");


          } catch (JsonSyntaxException | NullPointerException e) {
               e.printStackTrace();
          }
     }

     @Override
     public final void onError(Exception exception) {
          AppUtils.loadingDialog.dismiss();
     }
}
