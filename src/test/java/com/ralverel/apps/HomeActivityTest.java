/*
 * Drives HomeActivity under Robolectric and checks what opens on start and what each control
 * starts. Before each test, the shipped config is loaded and an account is registered with the
 * backend stub and saved as logged in. Results are read from the queues Robolectric keeps: shown
 * dialogs, the latest toast, and started intents taken one at a time through next(). open() builds
 * the activity and keeps its controller so close() can destroy it afterwards. FirstActivity.config
 * is static and refilled by loadConfig(), so a test overrides single keys after that and before
 * open().
 */
package com.ralverel.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import org.robolectric.RuntimeEnvironment;

import com.ralverel.apps.activity.DonateActivity;
import com.ralverel.apps.activity.DownloadActivity;
import com.ralverel.apps.activity.FirstActivity;
import com.ralverel.apps.activity.HomeActivity;
import com.ralverel.apps.activity.InformActivity;
import com.ralverel.apps.activity.LoginActivity;
import com.ralverel.apps.databinding.ActivityHomeBinding;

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

import java.io.File;

/** The home screen with the shipped config and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTestSupport {
    /**
     * Stays null in a test that never calls open(), which close() checks for.
     */
    private ActivityController<HomeActivity> controller;

    @Before
    public void config() {
        // Config and account must both be in place before HomeActivity is built, since home shows
        // the title and the account ID from them on setup.
        loadConfig();
        logIn(RuntimeEnvironment.getApplication(), "dave", "pw");
        // a new user: all-files access not granted yet
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission tests rely on this to find the dialog with the grant button right after
        // open().
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                android.os.Process.myUid(), app.getPackageName(), android.app.AppOpsManager.MODE_DEFAULT);
    }

    @After
    public void close() {
        if (controller != null) {
            controller.close();
        }
    }

    private HomeActivity open() {
        // setup() runs create, start and resume; idle() then runs the work they posted to the main
        // looper before the test looks at dialogs and toasts.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        return controller.get();
    }

    private static AlertDialog shownDialog(String positiveText) {
        // Searches every dialog shown so far, not only the latest, because one open can show
        // several at once, such as the announcement and the permission dialog; a dialog is picked
        // by its positive button text and skipped once closed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && positiveText.equals(String.valueOf(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).getText()))) {
                return (AlertDialog) dialog;
            }
        }
        // Null means no showing dialog has that button, which the assertNull checks rely on.
        return null;
    }

    private static Intent next(HomeActivity home) {
        // Takes the next started intent off Robolectric's queue, so each call sees a different
        // one; null means the click started nothing and fails here.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    @Test
    public void openShowsConfigUserInfoAndAnnouncement() {
        // Put before open() because home reads the title from config during setup.
        FirstActivity.config.put("软件标题", "测试标题");
        HomeActivity home = open();
        ActivityHomeBinding binding = home.binding;
        assertEquals("测试标题", String.valueOf(binding.toolbar.getTitle()));
        assertEquals("发现好用的软件", String.valueOf(binding.toolbar.getSubtitle()));
        // The member status is filled from the stub's answer on another thread, so the test waits
        // for the prefix before checking exact values.
        await(() -> binding.vipTime.getText().toString().startsWith("会员状态："));
        assertEquals("ID：dave", binding.number.getText().toString());
        assertEquals("会员状态：非会员", binding.vipTime.getText().toString());
        assertNotNull("announcement dialog", shownDialog("查看详情"));
        // With the config's latest version left as shipped, home shows no update dialog; the next
        // tests change it.
        assertNull("no update dialog for the current version", shownDialog("立即更新"));
        // Passing false opens without animation, so the drawer is open after a single idle.
        binding.drawer.openDrawer(GravityCompat.START, false);
        idle();
        assertTrue(binding.drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void withoutAnnouncementTheToastSaysSo() {
        // An empty announcement title makes home show a toast instead of the announcement dialog.
        FirstActivity.config.put("公告标题", "");
        open();
        assertEquals("暂无公告", ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog("查看详情"));
    }

    @Test
    public void newerVersionShowsTheUpdateDialogWithoutEmptyButtons() {
        // 2.1 must be above the installed version for the update dialog to appear; the next test
        // raises the installed one to the same value.
        FirstActivity.config.put("最新版本", "2.1");
        HomeActivity home = open();
        AlertDialog update = shownDialog("立即更新");
        assertNotNull(update);
        // The negative button must show and the neutral one must be gone, so no button is shown
        // without content.
        assertEquals(View.VISIBLE, update.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, update.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        // This button opens its link as an ACTION_VIEW intent, not in the in-app browser.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent link = next(home);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://apps.example/download2", String.valueOf(link.getData()));
    }

    @Test
    public void installedLatestVersionShowsNoUpdateDialog() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Editing the package info that the package manager returns sets the installed versionName
        // equal to the config's, so nothing counts as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "2.1";
        FirstActivity.config.put("最新版本", "2.1");
        open();
        assertNull(shownDialog("立即更新"));
    }

    @Test
    public void bottomNavigationMovesThePager() {
        ActivityHomeBinding binding = open().binding;
        // Selecting an item moves the pager at once; the three items map to pages 0, 1 and 2.
        binding.bottomNavigationView.setSelectedItemId(R.id.play);
        assertEquals(1, binding.viewPager.getCurrentItem());
        binding.bottomNavigationView.setSelectedItemId(R.id.mine);
        assertEquals(2, binding.viewPager.getCurrentItem());
        binding.bottomNavigationView.setSelectedItemId(R.id.home);
        assertEquals(0, binding.viewPager.getCurrentItem());
    }

    @Test
    public void cardActivationChecksTheFieldThenTheStandInRefuses() {
        HomeActivity home = open();
        // Clicking xufei opens the card-key dialog; idle() lets it show.
        home.binding.xufei.performClick();
        idle();
        AlertDialog card = shownDialog("使用卡密");
        assertNotNull(card);
        com.google.android.material.textfield.TextInputLayout layout = card.findViewById(R.id.textInputLayout);
        // With an empty field the positive button only sets the error and leaves the dialog open.
        card.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("输入不能为空", String.valueOf(layout.getError()));
        assertTrue(card.isShowing());
        ((android.widget.EditText) card.findViewById(R.id.textInputEditText)).setText("KEY-1234");
        // Typing clears the error, which the layout reports as error not enabled.
        assertFalse(layout.isErrorEnabled());
        card.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A filled field dismisses the dialog at once; the stub's refusal arrives later as the
        // toast awaited below.
        assertFalse(card.isShowing());
        await(() -> "卡密不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog is already dismissed, but its negative button can still be clicked and opens
        // the buy link.
        card.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("https://apps.example/buy", String.valueOf(next(home).getData()));
    }

    @Test
    public void drawerItemsAndMenuOpenTheirScreens() {
        HomeActivity home = open();
        ActivityHomeBinding binding = home.binding;
        binding.fenxiang.performClick();
        // Sharing goes through a chooser; the text sits in the wrapped intent and must equal the
        // config's share text.
        Intent chooser = next(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FirstActivity.config.get("分享内容"), share.getStringExtra(Intent.EXTRA_TEXT));
        binding.kefu.performClick();
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=10000&version=1", String.valueOf(next(home).getData()));
        binding.qunliao.performClick();
        // The group link is only checked by its ending.
        assertTrue(String.valueOf(next(home).getData()).endsWith("groupkey"));
        binding.shuoming.performClick();
        Intent guide = next(home);
        // The guide opens in the in-app BrowserActivity, with the page and title passed as the url
        // and title extras that BrowserActivity reads.
        assertEquals(BrowserActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("https://apps.example/guide", guide.getStringExtra("url"));
        assertEquals("使用说明", guide.getStringExtra("title"));
        binding.xiazai.performClick();
        assertEquals(DownloadActivity.class.getName(), next(home).getComponent().getClassName());
        binding.tongzhi.performClick();
        assertEquals(InformActivity.class.getName(), next(home).getComponent().getClassName());
        binding.zanzhu.performClick();
        assertEquals(DonateActivity.class.getName(), next(home).getComponent().getClassName());
        // Menu choices are fed straight to onOptionsItemSelected with a fake item, so only the
        // item id matters.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.download));
        assertEquals(DownloadActivity.class.getName(), next(home).getComponent().getClassName());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.account));
        assertEquals(InformActivity.class.getName(), next(home).getComponent().getClassName());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.donate));
        assertEquals(DonateActivity.class.getName(), next(home).getComponent().getClassName());
        binding.guanyu.performClick();
        idle();
        // The about dialog is found by its positive button, and clicking that button must dismiss
        // it.
        AlertDialog about = shownDialog("确定");
        assertNotNull(about);
        about.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(about.isShowing());
        binding.gonggao.performClick();
        idle();
        // The latest dialog is taken because the announcement shown on open may still be showing
        // with the same button, and shownDialog would return that older one.
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent detail = next(home);
        assertEquals(BrowserActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://apps.example/notice", detail.getStringExtra("url"));
    }

    @Test
    public void logOutClearsTheAccountAndOpensLogIn() {
        HomeActivity home = open();
        // Log-out writes empty strings to the account keys rather than removing them, which is why
        // the checks expect "" and not null.
        home.binding.tui.performClick();
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals("", home.getSharedPreferences("config", Context.MODE_PRIVATE).getString("账号", null));
        assertEquals("", home.getSharedPreferences("config", Context.MODE_PRIVATE).getString("密码", null));
    }

    @Test
    public void grantedStoragePermissionMakesTheFourFolders() {
        HomeActivity home = open();
        AlertDialog permission = shownDialog("授权");
        assertNotNull(permission);
        permission.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The grant button starts the all-files settings screen for a result; receiveResult below
        // feeds the answer back to home.
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());
        // The permission is granted before the result arrives, as the settings screen would have
        // done, so home's check after the result passes.
        shadowOf(home.getApplication()).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        shadowOf(home).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        idle();
        assertEquals("授权成功", ShadowToast.getTextOfLatestToast());
        // The four folders are expected under a folder named after the app on Robolectric's
        // external storage.
        File root = new File(Environment.getExternalStorageDirectory(), home.getString(R.string.app_name));
        for (String folder : new String[] {"图片", "视频", "音频", "软件"}) {
            assertTrue(folder, new File(root, folder).isDirectory());
        }
    }

    @Test
    public void refusedStoragePermissionSaysSo() {
        HomeActivity home = open();
        shownDialog("授权").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        // A cancelled result with the permission still not granted leads to the failure toast.
        shadowOf(home).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dispatcherBranchesReachHomesOwnMethods() {
        HomeActivity home = open();
        // A plain dialog for the listeners that take one; its content is never checked.
        AlertDialog dialog = new AlertDialog.Builder(home).setMessage("m").create();
        dialog.show();
        new app.listeners.ActivityClickListener(5, home).onClick(null);
        assertEquals("使用说明", next(home).getStringExtra("title"));
        new app.listeners.ButtonClickListener(4, home).onClick(null);
        assertEquals(InformActivity.class.getName(), next(home).getComponent().getClassName());
        new app.listeners.ToolClickListener(2, home).onClick(null);
        assertEquals(Intent.ACTION_CHOOSER, next(home).getAction());
        new app.listeners.ToolsClickListener(home, 5).onClick(null);
        assertEquals(DownloadActivity.class.getName(), next(home).getComponent().getClassName());
        new com.ralverel.apps.activity.ActionClickListener(3, home).onClick(null);
        assertTrue(String.valueOf(next(home).getData()).endsWith("groupkey"));
        // Branch 1 of DialogClickListener opens the same group link as branch 3 of
        // ActionClickListener.
        new com.ralverel.apps.activity.DialogClickListener(home, dialog, 1).onClick(null);
        assertTrue(String.valueOf(next(home).getData()).endsWith("groupkey"));
        // Sets that config key to a known link so branch 0 of ForwardingClickListener has a target
        // to check.
        FirstActivity.config.put("更新按钮三链接", "https://apps.example/three");
        new com.ralverel.apps.activity.ForwardingClickListener(0, home, dialog).onClick(null);
        assertEquals("https://apps.example/three", String.valueOf(next(home).getData()));
        new com.ralverel.apps.activity.MultiActionClickListener(0, home, dialog).onClick(null);
        assertEquals("https://apps.example/notice", String.valueOf(next(home).getData()));
        new com.ralverel.apps.activity.HomeClickListener(home, 1).onClick(null);
        assertEquals("https://apps.example/buy", String.valueOf(next(home).getData()));
        new com.ralverel.apps.activity.ViewClickListener(2, home).onClick(null);
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Branch 5 of ActivityClickListener2 opens the card-key dialog found below.
        new app.listeners.ActivityClickListener2(5, home).onClick(null);
        idle();
        AlertDialog card = shownDialog("使用卡密");
        // A fresh binding, not attached to the card dialog, so the confirm listener sees an empty
        // field and sets the error on this binding only.
        com.ralverel.apps.databinding.DialogEditBinding edit = com.ralverel.apps.databinding.DialogEditBinding.inflate(home.getLayoutInflater());
        new com.ralverel.apps.activity.DialogConfirmClickListener(home, edit, card).onClick(null);
        assertEquals("输入不能为空", String.valueOf(edit.textInputLayout.getError()));
        // Branch 0 of HomeSniffClickListener dismisses the dialog it was given.
        new com.ralverel.apps.activity.HomeSniffClickListener(card, 0).onClick(null);
        assertFalse(card.isShowing());
        // Branch 0 of HomeClickListener logs out as the tui control does, clearing the account and
        // opening log-in.
        new com.ralverel.apps.activity.HomeClickListener(home, 0).onClick(null);
        assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
        assertEquals("", home.getSharedPreferences("config", Context.MODE_PRIVATE).getString("账号", null));
    }
}
