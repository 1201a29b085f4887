/*
 * Drives AppDetailActivity under Robolectric from the launch intent to a download, with the pages
 * it fetches registered in PAGES by path under base. open prepares three pages: the app page,
 * whose description meta holds a summary and a screenshot link; the file itself; and a second page
 * whose script names the file's folder and file name. Each test logs in its own user, builds the
 * activity through start and waits for the download button's label before acting, then reads
 * dialogs, toasts and started activities from Robolectric shadows. close destroys the activity
 * even when a test fails midway.
 */
package com.ralverel.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadEntity;
import com.ralverel.apps.activity.AppDetailActivity;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.FirstActivity;
import com.ralverel.apps.databinding.ActivityAppDetailBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** App detail and download, with its page served on this machine and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppDetailActivityTest extends AppTestSupport {
    /**
     * Kept so close can tear the activity down after each test.
     */
    private ActivityController<AppDetailActivity> controller;
    private AppDetailActivity activity;
    private ActivityAppDetailBinding binding;
    /**
     * The root that pages() returns; every URL in the pages and intents is built on it.
     */
    private String base;

    @Before
    public void open() throws Exception {
        loadConfig();
        base = pages();
        // The content holds the summary and the screenshot link separated by a space;
        // showsTheIntentAndThePage expects them split into the info text and the image link.
        PAGES.put("/com/app1", "<html><head><meta name=\"description\" content=\"好用的工具 " + base + "/shot.png\" /></head>"
                + "<body><a href=\"##\" id=\"submit\" target=\"_blank\" class=\"appa\" rel=\"noreferrer\">立即下载</a></body></html>");
        PAGES.put("/file/app1.apk", "apk");
        // tedomain plus domianload gives base + "/file/app1.apk", the URL the member test expects
        // the WebView to load.
        PAGES.put("/com/tp/app1", "<script>var tedomain = '" + base + "/file/'; var domianload = 'app1.apk';</script>");
    }

    private void start(String user) {
        logIn(RuntimeEnvironment.getApplication(), user, "pw");
        // the folders that home makes once storage is granted
        new java.io.File(android.os.Environment.getExternalStorageDirectory(), "软件库/软件").mkdirs();
        // showsTheIntentAndThePage checks where each extra lands: size in binding.content and time
        // in binding.size.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppDetailActivity.class)
                .putExtra("title", "工具箱").putExtra("size", "12MB").putExtra("time", "2026-12-01")
                .putExtra("image", base + "/icon.png").putExtra("url", base + "/com/app1");
        // setup takes the activity through create, start and resume, so the page fetch starts
        // here.
        controller = Robolectric.buildActivity(AppDetailActivity.class, intent).setup();
        activity = controller.get();
        binding = activity.binding;
        // The label is the anchor text of the fetched page, so this waits until the page has
        // loaded and been parsed.
        await(() -> "立即下载".contentEquals(binding.download.getText()));
    }

    @After
    public void close() {
        // Null when start never ran or threw before building the activity.
        if (controller != null) {
            controller.close();
        }
    }

    /**
     * Callers must first wait for the dialog, since this reads the latest one and asserts it is
     * showing.
     */
    private static Button dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    private String loadedAfterClick(Button button) {
        button.performClick();
        // The WebView has loaded nothing before this, so a non-null URL means the click has loaded
        // a page.
        await(() -> shadowOf(binding.webview).getLastLoadedUrl() != null);
        return shadowOf(binding.webview).getLastLoadedUrl();
    }

    @Test
    public void showsTheIntentAndThePage() {
        start("erin");
        assertEquals("工具箱", binding.name.getText().toString());
        assertEquals("12MB", binding.content.getText().toString());
        assertEquals("2026-12-01", binding.size.getText().toString());
        assertEquals("好用的工具", binding.info.getText().toString());
        // The screenshot card opens BrowserActivity with the link and its last path segment, so
        // base + "/shot.png" gives the title "shot.png".
        binding.infoImageCard.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(base + "/shot.png", browser.getStringExtra("url"));
        assertEquals("shot.png", browser.getStringExtra("title"));
    }

    /**
     * A user who is not a member gets the task dialog; its first button opens the card-key dialog,
     * which refuses empty input, and a key unknown to the backend ends in a toast.
     */
    @Test
    public void nonMemberGetsTheTaskDialogWhoseCardIsRefused() {
        start("frank");
        binding.download.performClick();
        // The dialog appears only after an asynchronous check, so the test waits for a dialog
        // holding button1.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button1) != null);
        assertEquals("卡密激活", dialogButton(R.id.button1).getText().toString());
        dialogButton(R.id.button1).performClick();
        // Lets the work posted by the click run before the next dialog is read.
        idle();
        AlertDialog card = (AlertDialog) ShadowDialog.getLatestDialog();
        // Empty input sets the field's error and leaves the dialog open for a second try.
        card.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("输入不能为空", String.valueOf(((com.google.android.material.textfield.TextInputLayout) card.findViewById(R.id.textInputLayout)).getError()));
        ((android.widget.EditText) card.findViewById(R.id.textInputEditText)).setText("KEY-1");
        card.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog closes before the backend answers, so the refusal toast is awaited
        // afterwards.
        assertFalse(card.isShowing());
        await(() -> "卡密不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The negative button is clicked even though the dialog is gone; its listener opens the
        // purchase address from FirstActivity.config.
        card.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(FirstActivity.config.get("卡密购买地址"), String.valueOf(shadowOf(activity).getNextStartedActivity().getData()));
    }

    /**
     * A member gets the download dialog. Its first button loads the file in the WebView and hands
     * the download to another app; its second goes through the script page and queues an Aria task
     * named after the title extra.
     */
    @Test
    public void memberDownloadsInAnotherAppOrWithAria() {
        start("gina");
        // Membership is made after launch, so it is checked when download is clicked, not when the
        // screen opens.
        backend().makeMember("gina");
        binding.download.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button2) != null);
        Dialog downDialog = ShadowDialog.getLatestDialog();
        assertEquals(base + "/file/app1.apk", loadedAfterClick(dialogButton(R.id.button1)));
        assertFalse(downDialog.isShowing());
        // The test calls the listener itself, passing the file URL, an APK mime type and a length
        // of 10.
        shadowOf(binding.webview).getDownloadListener().onDownloadStart(base + "/file/app1.apk", "", "", "application/vnd.android.package-archive", 10);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(base + "/file/app1.apk", String.valueOf(view.getData()));

        binding.download.performClick();
        // The first dialog may still be the latest, so the test waits for a different one.
        await(() -> ShadowDialog.getLatestDialog() != downDialog && ShadowDialog.getLatestDialog().findViewById(R.id.button2) != null);
        loadedAfterClick(dialogButton(R.id.button2));
        shadowOf(binding.webview).getDownloadListener().onDownloadStart(base + "/file/app1.apk", "", "", "application/vnd.android.package-archive", 10);
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Any task in the list may match, since earlier tasks are not cleared from it.
        boolean queued = false;
        for (DownloadEntity task : Aria.download(activity).getTaskList()) {
            // The path ends with the folder made in start and the title extra, so "工具箱" becomes
            // 软件/工具箱.apk.
            queued |= task.getFilePath().endsWith("/软件/工具箱.apk") && task.getUrl().equals(base + "/file/app1.apk");
        }
        assertTrue("Aria task for 软件/工具箱.apk", queued);
    }

    @Test
    public void menuSharesAndOpensTheDownloadList() {
        start("hank");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.Download));
        assertEquals(DownloadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageWithoutTheLinkOpensTheAppPageElsewhere() {
        // Replaces the script page after open, so the folder and file variables are missing and
        // the second button has no file URL to load.
        PAGES.put("/com/tp/app1", "<html>no link here</html>");
        start("ivan");
        backend().makeMember("ivan");
        binding.download.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button2) != null);
        dialogButton(R.id.button2).performClick();
        // The fallback opens the app page in another app only after the fetch, so the test waits
        // for a started activity.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(base + "/com/app1", String.valueOf(view.getData()));
    }

    @Test
    public void taskDialogsSecondButtonCloses() {
        start("judy");
        binding.download.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button2) != null);
        Dialog task = ShadowDialog.getLatestDialog();
        assertEquals("关闭", dialogButton(R.id.button2).getText().toString());
        dialogButton(R.id.button2).performClick();
        assertFalse(task.isShowing());
    }
}
