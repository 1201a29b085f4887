/*
 * Binds each DownloadEntity of a shared list to an item_down row showing its file name and
 * percent, and on a row click shows a delete confirmation for that task. onEntityDialogClick is
 * the delete step: it cancels the task through Aria, then removes the entity from the same list
 * and tells the RecyclerView which position went away.
 */
package com.ralverel.apps.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.apps.R;
import com.ralverel.apps.activity.ContextMenuClickListener;

import java.util.List;

/** The rows of the download list: a task's file name and progress; a click offers to delete it. */
public class DownAdapter extends RecyclerView.Adapter<DownAdapter.Holder> {
    /**
     * Held by reference, not copied: deletions shrink the caller's list too, and any other change
     * to it needs its own notify call.
     */
    private final List<DownloadEntity> tasks;

    public DownAdapter(List<DownloadEntity> tasks) {
        this.tasks = tasks;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_down, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        DownloadEntity task = tasks.get(position);
        holder.name.setText(task.getFileName());
        holder.progress.setProgress(task.getPercent());
        // Set on every bind, replacing the earlier listener, so a recycled row opens the dialog
        // for the task now bound to it.
        holder.itemView.setOnClickListener(v -> {
            AlertDialog dialog = new MaterialAlertDialogBuilder(v.getContext()).setTitle(task.getFileName())
                    .setMessage("删除此下载任务及其文件？").setPositiveButton("删除", null).setNegativeButton("取消", null).create();
            // The positive button is rewired once shown; its listener gets this adapter, the
            // dialog and the task, the same values onEntityDialogClick takes.
            dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(new ContextMenuClickListener(this, dialog, task, 3)));
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    /** The entity dialog's delete button: cancels the task, removes its file and its row. */
    public static void onEntityDialogClick(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        Aria.download(view.getContext()).load(entity.getId()).ignoreCheckPermissions().cancel(true);
        // The position is found before removing, and removal is by int index: for [A, B, C]
        // deleting B gives 1, leaving [A, C]; an entity absent from the list gives -1, and
        // remove(-1) throws.
        int position = adapter.tasks.indexOf(entity);
        adapter.tasks.remove(position);
        adapter.notifyItemRemoved(position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final ContentLoadingProgressBar progress;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            // Same down_loading id that ProgressOwner's screen uses for its progress bar; a
            // missing id leaves the field null.
            progress = view.findViewById(R.id.down_loading);
        }
    }
}
