/*
 * initActivity makes the toolbar the action bar, titles it, sends navigation clicks to back
 * handling and writes one fixed line into the page text.
 */
package com.ralverel.apps.activity;

import android.os.Bundle;

import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityPageBinding;

/** The notices screen. */
public class InformActivity extends BaseActivity<ActivityPageBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("通知");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.text.setText("暂无通知");
    }
}
