/*
 * Routes a click by kind. Kind 0 goes to MainActivity with a dialog, kind 1 goes to
 * MusicSearchActivity with a MediaPlayer, and any other kind queues a video download. The download
 * branch reaches ShortVideoActivity through the callback's owner holder and saves into a video
 * folder under the app's root path. It then shows a snackbar whose action continues through
 * ActionClickListener kind 9.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.apps.MainActivity;
import com.ralverel.apps.R;
import com.ralverel.apps.activity.MusicSearchActivity;
import com.ralverel.apps.activity.ShortVideoActivity;
import com.ralverel.apps.activity.StringArrayCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import links.UrlUtils;
import utils.FileUtils;

/**
 * Click listener that forwards to a handler selected by kind; the last kind queues a video download.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    /**
     * A dialog, a MediaPlayer or the raw address fragment, depending on kind.
     */
    public final Object second;

    public DownloadClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MainActivity.onDialogClick((MainActivity) first, (AlertDialog) second, v);
                break;
            case 1:
                MusicSearchActivity.onPlayerClick((MusicSearchActivity) first, (MediaPlayer) second, v);
                break;
            default:
                StringArrayCallback callback = (StringArrayCallback) first;
                String s = (String) second;
                ShortVideoActivity.MyHolder holder = callback.owner;
                HttpBuilderTarget target = Aria.download(holder.outer.context)
                        .load(UrlUtils.extractUrl("http" + s.replace("\\", "")))
                        .ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField("视频");
                String rootPath = FileUtils.getRootPath();
                ShortVideoActivity activity = holder.outer;
                // The file name keeps the date and time to the millisecond, e.g.
                // Video-2026-12-15-09-30-00-123.mp4.
                target.setFilePath(rootPath + "/" + activity.getString(R.string.app_name) + "/视频/Video-"
                        + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS").format(new Date()) + ".mp4").create();
                // Anchored to the activity's root view, so the message shows on the video screen.
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                        "已添加到下载列表", Snackbar.LENGTH_LONG);
                snackbar.setAction("前往",
                        new listeners.ActionClickListener(9, callback));
                snackbar.show();
                break;
        }
    }
}
