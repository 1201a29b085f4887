/*
 * Inflates activity_home and keeps its drawer, toolbar, ViewPager2, bottom navigation and a set of
 * image and text views, each found once by id under the root DrawerLayout. The search covers the
 * whole tree, nested views included; an id the layout lacks leaves its field null, and a root of
 * another type fails the cast in inflate.
 */
package com.ralverel.apps.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralverel.apps.R;

/** The views of activity_home.xml. */
public final class ActivityHomeBinding {
    private final DrawerLayout rootView;
    /**
     * View.findViewById also checks the view it is called on, so if the root DrawerLayout itself
     * carries id drawer, drawer and rootView are one object; otherwise drawer is a nested view or
     * null.
     */
    public final DrawerLayout drawer;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;
    public final BottomNavigationView bottomNavigationView;
    public final ImageView image;
    public final TextView number;
    public final TextView vipTime;
    public final TextView kefu;
    public final TextView qunliao;
    public final TextView shuoming;
    public final TextView fenxiang;
    public final TextView xiazai;
    public final TextView xufei;
    public final TextView gonggao;
    public final TextView tongzhi;
    public final TextView zanzhu;
    public final TextView guanyu;
    public final TextView tui;

    /**
     * Private, so inflate is the only way to build one; the lookups run once and the final fields
     * never change afterwards.
     */
    private ActivityHomeBinding(DrawerLayout rootView) {
        this.rootView = rootView;
        this.drawer = rootView.findViewById(R.id.drawer);
        this.toolbar = rootView.findViewById(R.id.toolbar);
        this.viewPager = rootView.findViewById(R.id.viewPager);
        this.bottomNavigationView = rootView.findViewById(R.id.bottomNavigationView);
        this.image = rootView.findViewById(R.id.image);
        this.number = rootView.findViewById(R.id.number);
        this.vipTime = rootView.findViewById(R.id.vipTime);
        this.kefu = rootView.findViewById(R.id.kefu);
        this.qunliao = rootView.findViewById(R.id.qunliao);
        this.shuoming = rootView.findViewById(R.id.shuoming);
        this.fenxiang = rootView.findViewById(R.id.fenxiang);
        this.xiazai = rootView.findViewById(R.id.xiazai);
        this.xufei = rootView.findViewById(R.id.xufei);
        this.gonggao = rootView.findViewById(R.id.gonggao);
        this.tongzhi = rootView.findViewById(R.id.tongzhi);
        this.zanzhu = rootView.findViewById(R.id.zanzhu);
        this.guanyu = rootView.findViewById(R.id.guanyu);
        this.tui = rootView.findViewById(R.id.tui);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root is returned detached, ready
        // for setContentView through getRoot, which BaseActivity invokes by reflection.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    public DrawerLayout getRoot() {
        return rootView;
    }
}
