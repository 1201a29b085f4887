/*
 * Reads Aria's task list once, when the screen starts, and shows it in a vertical RecyclerView
 * through DownAdapter; tasks added later appear only after the screen is created again.
 */
package com.ralverel.apps.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.ralverel.apps.adapter.DownAdapter;
import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityDownloadBinding;

import java.util.ArrayList;
import java.util.List;

/** The download list: every task that Aria was given. */
public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setTitle("下载管理");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        List<DownloadEntity> tasks = Aria.download(this).getTaskList();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A null task list becomes an empty list; otherwise the tasks are copied, so the adapter's
        // list is independent of the one Aria returned.
        binding.recyclerView.setAdapter(new DownAdapter(tasks == null ? new ArrayList<>() : new ArrayList<>(tasks)));
    }
}
