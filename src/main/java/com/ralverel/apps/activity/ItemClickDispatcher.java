/*
 * Reacts to a tapped list item on one of four pages, chosen by an integer index; the tapped item
 * arrives as a string-keyed map. Depending on the page, it copies the item's name, opens the icon
 * maker with the item's name and SVG, requests a song's details over HTTP and hands them to
 * MusicCallback, or builds and shows a two-button dialog. The owner holder is cast per index, so
 * the index and the holder type must match.
 */
package com.ralverel.apps.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.apps.IconMakerActivity;
import com.ralverel.apps.base.BaseAdapter;
import com.ralverel.apps.fragment.MusicCallback;
import com.ralverel.apps.fragment.MusicTwoFragment;
import com.ralverel.apps.fragment.PanThreeFragment;

import java.util.HashMap;

import http.RequestHelper;
import app.listeners.DialogShowListener;
import http.HttpRequest;

/**
 * 适配器条目点击分发器，使用 caseIndex 区分不同页面的处理分支。
 */
public final class ItemClickDispatcher implements BaseAdapter.OnItemClickListener {
    public final int caseIndex;
    public final ActivityInnerHolder owner;

    public ItemClickDispatcher(ActivityInnerHolder owner, int caseIndex) {
        this.owner = owner;
        this.caseIndex = caseIndex;
    }

    @Override
    public void onItemClick(View view, int position, Object o) {
        switch (caseIndex) {
            case 0: { // AbbreviationActivity
                AbbreviationActivity.MyHolder h = (AbbreviationActivity.MyHolder) owner;
                HashMap<String, Object> map = (HashMap<String, Object>) o;
                AbbreviationActivity activity = h.outer;
                ClipboardManager clipboard = (ClipboardManager) activity.context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("clipboard", String.valueOf(map.get("name")));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity.context, "复制成功",Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: { // IconSearchActivity
                IconSearchActivity.MyHolder h = (IconSearchActivity.MyHolder) owner;
                HashMap<String, Object> map = (HashMap<String, Object>) o;
                // Both extras go through String.valueOf, so absent keys reach the icon maker as
                // the text null.
                h.outer.startActivity(new Intent(h.outer.context, IconMakerActivity.class).putExtra("title", String.valueOf(map.get("name"))).putExtra("svg", String.valueOf(map.get("show_svg"))));
                break;
            }
            case 2: { // MusicTwoFragment
                MusicTwoFragment.MyHolder h = (MusicTwoFragment.MyHolder) owner;
                HashMap<String, Object> map = (HashMap<String, Object>) o;
                RequestHelper.prepare(h.outer.context);
                HttpRequest builder = new HttpRequest();
                builder.url = "http://music.fy6b.com/index/music";
                // The id is parsed as a double and rounded because map values may hold numbers as
                // doubles; for example, 1.234E7 becomes 12340000 and 12345.0 becomes 12345. A
                // non-numeric id throws NumberFormatException here.
                builder.addParam("id", String.valueOf(Math.round(Double.parseDouble(String.valueOf(map.get("id"))))));
                builder.addParam("type", "netease");
                builder.build().enqueue(new MusicCallback(h, map));
                break;
            }
            default: { // PanThreeFragment
                PanThreeFragment.MyHolder h = (PanThreeFragment.MyHolder) owner;
                HashMap<String, Object> map = (HashMap<String, Object>) o;
                // Both buttons get null listeners here, so their actions must come from the show
                // listener attached below.
                AlertDialog dialog = new MaterialAlertDialogBuilder(h.outer.context).setNeutralButton("复制", null).setPositiveButton("打开",null).create();
                // The item name may contain HTML markup, so it is rendered as styled text rather
                // than shown raw.
                dialog.setTitle(HtmlCompat.fromHtml(String.valueOf(map.get("name")),HtmlCompat.FROM_HTML_MODE_COMPACT));
                // The item's url value is a path appended to a fixed site prefix.
                dialog.setMessage("https://www.xiongdipan.com" + map.get("url"));
                dialog.setOnShowListener(new DialogShowListener(h, dialog, map, 2));
                dialog.show();
                break;
            }
        }
    }
}
