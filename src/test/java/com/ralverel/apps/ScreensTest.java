/*
 * Opens the screens reached from home and app detail on their own, with the intents or data they
 * need, and checks what each shows. The download list test creates a real Aria download against
 * the local page server, lays the list out by hand so rows exist, and deletes the task through its
 * confirm dialog. It then waits until Aria's own task list no longer holds that file.
 */
package com.ralverel.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.ralverel.apps.activity.DonateActivity;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.InformActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The screens that Home and App detail open. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestSupport {
    @Test
    public void browserShowsThePageUnderItsTitle() {
        // BrowserActivity reads its page and toolbar title from the url and title extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", "https://apps.example/guide").putExtra("title", "使用说明");
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("https://apps.example/guide", shadowOf(browser.binding.webview).getLastLoadedUrl());
        assertEquals("使用说明", String.valueOf(browser.binding.toolbar.getTitle()));
    }

    @Test
    public void downloadListShowsAriaTasksAndDeletesOne() throws Exception {
        // The local server answers this path, so the download URL resolves.
        PAGES.put("/list-test.apk", "apk");
        String file = RuntimeEnvironment.getApplication().getFilesDir() + "/list-test.apk";
        // The task is created in Aria's list before the screen opens, ignoring the permission and
        // path-occupied checks.
        Aria.download(RuntimeEnvironment.getApplication()).load(pages() + "/list-test.apk")
                .ignoreCheckPermissions().ignoreFilePathOccupy().setFilePath(file).create();
        idle();
        DownloadActivity list = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        // Measures and lays out the list by hand at 1080 by 1920 so it binds rows; without a
        // layout pass it has no children to search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = null;
        // There is no break, so if several rows match, the last one is used.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("list-test.apk".contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.name)).getText())) {
                row = rows.getChildAt(i);
            }
        }
        assertTrue("row for the task among " + rows.getAdapter().getItemCount(), row != null);
        // Taken before the click, so the check after deletion expects exactly one row fewer.
        int count = rows.getAdapter().getItemCount();
        row.performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming removes the row from the adapter at once, while Aria drops the task later,
        // hence the await below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(count - 1, rows.getAdapter().getItemCount());
        await(() -> {
            List<DownloadEntity> tasks = Aria.download(RuntimeEnvironment.getApplication()).getTaskList();
            // A null task list also counts as the task being gone.
            return tasks == null || tasks.stream().noneMatch(task -> file.equals(task.getFilePath()));
        });
    }

    @Test
    public void noticesAndDonateOpen() {
        // Both screens are checked only for their toolbar titles.
        InformActivity inform = Robolectric.buildActivity(InformActivity.class).setup().get();
        assertEquals("通知", String.valueOf(inform.binding.toolbar.getTitle()));
        DonateActivity donate = Robolectric.buildActivity(DonateActivity.class).setup().get();
        assertEquals("捐赠", String.valueOf(donate.binding.toolbar.getTitle()));
    }
}
