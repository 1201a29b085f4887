/*
 * Builds the signed-in home screen: a drawer toolbar, three pages switched only by the bottom
 * navigation, and a row of controls that open pages, links, the share sheet and dialogs. Nearly
 * all titles, texts, links and switches come from the shared FirstActivity.config map, while the
 * account name is read from the "config" preferences and sent to two HTTP endpoints. initActivity
 * wires everything once, then checks storage permission, may show an update dialog and a startup
 * announcement, and finally loads user info. Every dialog is created with null button listeners
 * and gets its buttons rewired in an on-show callback, so a click runs custom code instead of
 * closing the dialog automatically.
 */
package com.ralverel.apps.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.apps.BrowserActivity;
import com.ralverel.apps.R;
import com.ralverel.apps.adapter.ViewPager2Adapter;
import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityHomeBinding;
import com.ralverel.apps.databinding.DialogEditBinding;
import com.ralverel.apps.fragment.HomeOneFragment;
import com.ralverel.apps.fragment.HomeThreeFragment;
import com.ralverel.apps.fragment.HomeTwoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.JsonSyntaxException;
import http.HttpRequest;
import imageloading.ImageOptions;
import permission.PermissionRequest;
import permission.PermissionUtils;
import http.RequestHelper;
import utils.AppUtils;
import utils.FileUtils;

/**
 * binding and context are not declared here, so they come from BaseActivity; binding is the
 * inflated ActivityHomeBinding for this screen.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    /**
     * 权限检测
     *
     * @return 是否已授予储存权限
     */
    private boolean checkPermission() {
        // Only MANAGE_EXTERNAL_STORAGE is checked; in initActivity the result decides whether
        // folders are created at once or the permission dialog is shown first.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return PermissionUtils.isGranted(this, list);
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The account is read from the "config" preferences under "账号", with an empty string as
        // default, and is URL-encoded so characters such as & or spaces cannot break the query.
        HttpRequest request = new HttpRequest();
        request.url = "http://api.example/echouserdata.php?admin=YOUR_ADMIN_ID&user=" + Uri.encode(getSharedPreferences("config", Context.MODE_PRIVATE).getString("账号", ""));
        request.build().enqueue(new ActivityInnerHolder(1) {
            @Override
            public void onError(Exception e) {
                // On failure only the shared loading dialog is closed; the avatar, ID and status
                // views keep whatever the layout gave them.
                AppUtils.loadingDialog.dismiss();
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Object data) {
                // The response is used as plain text, not parsed as JSON.
                String result = (String) data;
                AppUtils.loadingDialog.dismiss();
                // The avatar URL is built from the same account value, then cropped to a circle
                // and faded in over 300 ms.
                Glide.with(context)
                                .load("https://q1.qlogo.cn/g?b=qq&nk=" + Uri.encode(getSharedPreferences("config", Context.MODE_PRIVATE).getString("账号", "")) + "&s=640")
                                .circleCrop()
                                .apply(ImageOptions.DEFAULT)
                                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                        .into(binding.image);
                binding.number.setText("ID：" + getSharedPreferences("config", Context.MODE_PRIVATE).getString("账号", ""));
                // The status text is cut from the response with "会员状态:" (ASCII colon) and "<br>"
                // as markers, while the shown prefix uses a full-width colon.
                binding.vipTime.setText("会员状态：" + AppUtils.substringBetween(result, "会员状态:", "<br>"));
            }
        });
    }

    /**
     * 关闭弹窗并申请储存权限
     *
     * @param dialog   弹窗
     * @param view     点击的按钮
     */
    private void dismissPermissionDialog(AlertDialog dialog, View view) {
        // The dialog is closed before the request starts; the grant result is handled by
        // onStoragePermissionResult.
        dialog.dismiss();
        PermissionRequest permissionGroup = new PermissionRequest(context);
        permissionGroup.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        permissionGroup.request((permissions, allGranted) -> onStoragePermissionResult(permissions, allGranted));
    }

    /**
     * 关闭权限申请弹窗
     *
     * @param dialog 弹窗
     * @param view   点击的按钮
     */
    private static void cancelPermissionDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 提交事件
     *
     * @param dialog         弹窗
     * @param editBinding    布局
     * @param view           点击的按钮
     */
    void setupCardDialogButtonsSubmit(DialogEditBinding editBinding, AlertDialog dialog, View view) {
        // TextUtils.isEmpty covers both null and empty text; in that case an error is shown and
        // the dialog is not dismissed, and CardInputWatcher clears the error on the next edit.
        if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
            editBinding.textInputLayout.setError("输入不能为空");
            editBinding.textInputLayout.setErrorEnabled(true);
        } else {
            dialog.dismiss();
            // Unlike getUserInfo, this request is created through RequestHelper.prepare with the
            // context.
            HttpRequest request = RequestHelper.prepare(context);
            // Both the account and the typed card code are URL-encoded into the query.
            request.url = "http://api.example/kalmanuse.php?admin=YOUR_ADMIN_ID&user=" + Uri.encode(getSharedPreferences("config", Context.MODE_PRIVATE).getString("账号", "")) + "&kalman=" + Uri.encode(String.valueOf(editBinding.textInputEditText.getText()));
            request.build().enqueue(new ActivityInnerHolder(1) {
                @Override
                public void onError(Exception e) {
                    AppUtils.loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Object data) {
                    String result = (String) data;
                    AppUtils.loadingDialog.dismiss();
                    try {
                        // Whatever text the server returns is shown unchanged as a short toast.
                        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
                    } catch (JsonSyntaxException | NullPointerException err) {
                        err.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * 显示权限申请弹窗
     */
    private void getPermission() {
        // Null listeners here; the real handlers are attached in setupPermissionDialogButtons
        // after show, because getButton has no buttons to return before the dialog is shown.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("授权", null).setNegativeButton("取消", null).create();
        dialog.setTitle("储存权限");
        dialog.setMessage("尊敬的用户，本软件部分功能使用过程中需要申请 “储存权限” 后才能够正常运行，该权限仅用于常规的文件处理等操作，您可放心授权");
        dialog.setOnShowListener(dialogInterface -> setupPermissionDialogButtons(dialog, dialogInterface));
        dialog.show();
    }

    /**
     * 版本号
     *
     * @param context 上下文
     * @return 版本名，获取失败时为 null
     */
    private String getVersionName(@NonNull Context context) {
        // 获取packagemanager的实例
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        // Stays null when the package lookup fails; in initActivity a null never equals the
        // configured version, so the update dialog then appears unless the config holds "2.0".
        android.content.pm.PackageInfo packInfo = null;
        String version = null;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packInfo.versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 储存权限申请结果
     *
     * @param permissions 许可
     * @param allGranted  批准
     */
    private void onStoragePermissionResult(List<String> permissions, boolean allGranted) {
        // On grant the same four folders (图片, 视频, 音频, 软件) under the storage root's app-name
        // directory are created as in initActivity; on refusal only a toast is shown and the
        // request is not repeated.
        if (allGranted) {
            Toast.makeText(context, "授权成功", Toast.LENGTH_SHORT).show();
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/图片/");
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/视频/");
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/音频/");
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/软件/");
        } else {
            Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 权限申请弹窗对话框按钮
     *
     * @param dialog          弹窗
     * @param dialogInterface 显示的窗口
     */
    private void setupPermissionDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        // getButton only returns buttons once the dialog is showing, which is why this runs from
        // the show listener.
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        // Setting the button view's own click listener replaces the dialog's built-in handler, so
        // neither button closes the dialog unless the called method dismisses it.
        positiveButton.setOnClickListener(v -> dismissPermissionDialog(dialog, v));
        negativeButton.setOnClickListener(v -> cancelPermissionDialog(dialog, v));
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // All ImmersionBar options are set first and only take effect when init() is called.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and dark navigation icons are used unless uiMode equals exactly
        // night-yes combined with type-normal; any other combination of uiMode flags keeps them
        // dark.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // String.valueOf turns a missing config entry into the text "null" instead of throwing.
        binding.toolbar.setTitle(String.valueOf(FirstActivity.config.get("软件标题")));
        binding.toolbar.setSubtitle(String.valueOf(FirstActivity.config.get("软件副标题")));
        //添加返回图标

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        //抽屉汉堡开关

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawer, binding.toolbar, R.string.app_name, R.string.app_name);
        //开关同步
        binding.drawer.addDrawerListener(toggle);
        // syncState after registering the toggle makes the toolbar icon match the drawer's current
        // open or closed state.
        toggle.syncState();

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new HomeOneFragment());
        fragmentArrayList.add(new HomeTwoFragment());
        fragmentArrayList.add(new HomeThreeFragment());
        ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter((FragmentActivity) context, fragmentArrayList);
        // An offscreen limit equal to the page count (3) keeps all three fragments alive once
        // created, so switching tabs does not rebuild them.
        binding.viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        binding.viewPager.setAdapter(viewPagerAdapter);
        // Swiping is disabled, so the bottom navigation is the only way to change pages.
        binding.viewPager.setUserInputEnabled(false);
        // Item ids map to page indexes: home 0, play 1, mine 2; returning true marks the tapped
        // item as selected even when no id matched.
        binding.bottomNavigationView.setOnItemSelectedListener(item -> {
            if (item.getItemId() == R.id.home) {
                binding.viewPager.setCurrentItem(0);
            }
            if (item.getItemId() == R.id.play) {
                binding.viewPager.setCurrentItem(1);
            }
            if (item.getItemId() == R.id.mine) {
                binding.viewPager.setCurrentItem(2);
            }
            return true;
        });
        // With permission the folders are created right away; without it the request dialog
        // appears and folder creation waits for onStoragePermissionResult.
        if (checkPermission()) {
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/图片/");
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/视频/");
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/音频/");
            FileUtils.createDir(FileUtils.getRootPath() + "/" + getString(R.string.app_name) + "/软件/");
        } else {
            getPermission();
        }
        //判断是否需要检测版本
        if (!String.valueOf(FirstActivity.config.get("最新版本")).equals("2.0")
                && !String.valueOf(FirstActivity.config.get("最新版本")).equals(getVersionName(context))) {
            // Reached only when "最新版本" is neither the literal "2.0" nor the installed versionName;
            // for example config "2.1" with installed "2.0" shows the dialog, and config "2.0"
            // never does.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(String.valueOf(FirstActivity.config.get("更新标题")))
                    .setMessage(String.valueOf(FirstActivity.config.get("更新内容")))
                    .setPositiveButton(String.valueOf(FirstActivity.config.get("更新按钮一")), null)
                    .setNegativeButton(String.valueOf(FirstActivity.config.get("更新按钮二")), null)
                    .setNeutralButton(String.valueOf(FirstActivity.config.get("更新按钮三")), null)
                    .create();
            // Buttons with empty labels are hidden and all three are rewired in
            // setupUpdateDialogButtons.
            dialog.setOnShowListener(dialogInterface -> setupUpdateDialogButtons(dialog, dialogInterface));
            dialog.show();
            // Cancelable is set after show; when "强制更新" is "开启", back and outside taps cannot
            // close it, and the link buttons leave it open after a successful launch.
            dialog.setCancelable(!String.valueOf(FirstActivity.config.get("强制更新")).equals("开启"));
        }
        // These handlers take the clicked View only to fit View.OnClickListener; none of them read
        // it.
        binding.kefu.setOnClickListener(this::openQqCustomerService);

        binding.qunliao.setOnClickListener(this::joinQqGroup);

        binding.shuoming.setOnClickListener(this::openUsageGuide);

        binding.fenxiang.setOnClickListener(this::shareApp);

        binding.xiazai.setOnClickListener(this::openDownload);

        binding.xufei.setOnClickListener(this::showCardActivation);

        binding.gonggao.setOnClickListener(this::showAnnouncementDialog);

        binding.tongzhi.setOnClickListener(this::openInform);

        binding.zanzhu.setOnClickListener(this::openDonate);

        binding.guanyu.setOnClickListener(this::showAbout);

        binding.tui.setOnClickListener(this::logout);
        // The startup announcement is shown after the update dialog, so it is drawn on top of it;
        // its button opens the link externally, whereas the manually opened announcement uses
        // BrowserActivity. An empty title shows only a "暂无公告" toast.
        if (!TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告标题")))) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(String.valueOf(FirstActivity.config.get("公告标题")))
                    .setMessage(String.valueOf(FirstActivity.config.get("公告内容")))
                    .setPositiveButton(String.valueOf(FirstActivity.config.get("公告按钮一")), null)
                    .create();
            dialog.setOnShowListener(dialogInterface -> setupAnnouncementButtons(dialog, dialogInterface));
            dialog.show();
        } else {
            Toast.makeText(context, "暂无公告", Toast.LENGTH_SHORT).show();
        }
        //获取用户信息
        getUserInfo();
    }

    @Override
    public void onBackPressed() {
        // Back finishes every activity in this task instead of returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Separate if checks rather than else-if; the ids are distinct, so at most one branch
        // runs, and super's result is returned in every case.
        if (itemId == R.id.download) {
            startActivity(new Intent(context, DownloadActivity.class));
        }
        if (itemId == R.id.account) {
            startActivity(new Intent(context, InformActivity.class));
        }
        if (itemId == R.id.donate) {
            startActivity(new Intent(context, DonateActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 打开卡密购买地址
     *
     * @param view 点击的按钮
     */
    void openCardPurchase(View view) {
        // Any failure, including no app able to open the configured purchase URI, is only logged;
        // the card dialog stays open either way.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(String.valueOf(FirstActivity.config.get("卡密购买地址")));
            intent.setData(contentUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 卡密弹窗按钮设置
     *
     * @param dialog          弹窗
     * @param editBinding     布局
     * @param dialogInterface 显示的窗口
     */
    private void setupCardDialogButtons(AlertDialog dialog, DialogEditBinding editBinding, DialogInterface dialogInterface) {
        // Submit validates and may keep the dialog open; the purchase button opens its link
        // without closing the dialog.
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        positiveButton.setOnClickListener(v -> setupCardDialogButtonsSubmit(editBinding, dialog, v));
        negativeButton.setOnClickListener(this::openCardPurchase);
    }

    /**
     * 卡密激活
     *
     * @param view 点击的控件
     */
    public void showCardActivation(View view) {
        // This local binding shadows the activity's binding field; everything below refers to the
        // dialog layout.
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("使用卡密", null).setNegativeButton("购买卡密", null).create();
        dialog.setTitle("卡密激活");
        dialog.setMessage("购买/输入卡密激活软件使用权限");
        dialog.setView(binding.getRoot());
        binding.textInputLayout.setHint("请输入卡密");
        // Each dialog gets its own watcher holding this dialog's binding, so typing clears this
        // dialog's error only.
        binding.textInputEditText.addTextChangedListener(new CardInputWatcher(binding));
        dialog.setOnShowListener(dialogInterface -> setupCardDialogButtons(dialog, binding, dialogInterface));
        dialog.show();
    }

    /**
     * 打开公告按钮一链接
     *
     * @param dialog        弹窗
     * @param view          控件
     */
    private void openAnnouncementDetail(AlertDialog dialog, View view) {
        try {
            // Closed before navigating, and again in the catch path; dismissing an already
            // dismissed dialog has no effect.
            dialog.dismiss();
            // Unlike openAnnouncementLink, this opens the link inside BrowserActivity, using the
            // announcement title as the page title.
            final Intent intent = new Intent(view.getContext(), BrowserActivity.class);
            intent.putExtra("url", String.valueOf(FirstActivity.config.get("公告按钮一链接")));
            intent.putExtra("title", String.valueOf(FirstActivity.config.get("公告标题")));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * 窗口的初始化设置
     *
     * @param dialog          弹窗
     * @param dialogInterface 显示的窗口
     */
    private void showAnnouncement(AlertDialog dialog, DialogInterface dialogInterface) {
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Only an empty label hides the button; String.valueOf turns an absent entry into "null",
        // which is not empty, so the button then stays visible with that text.
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告按钮一")))) {
            positiveButton.setVisibility(View.GONE);
        }
        positiveButton.setOnClickListener(v -> openAnnouncementDetail(dialog, v));
    }

    /**
     * 显示公告
     *
     * @param view 点击的控件
     */
    void showAnnouncementDialog(View view) {
        // Nothing happens when the title is empty; the startup path shows a toast in that case
        // instead.
        if (!TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告标题")))) {
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setTitle(String.valueOf(FirstActivity.config.get("公告标题")))
                    .setMessage(String.valueOf(FirstActivity.config.get("公告内容")))
                    .setPositiveButton(String.valueOf(FirstActivity.config.get("公告按钮一")), null)
                    .create();
            dialog.setOnShowListener(dialogInterface -> showAnnouncement(dialog, dialogInterface));
            dialog.show();
        }
    }

    /**
     * 打开通知
     *
     * @param view 点击的控件
     */
    public void openInform(View view) {
        startActivity(new Intent(context, InformActivity.class));
    }

    /**
     * 打开捐赠
     *
     * @param view 点击的控件
     */
    private void openDonate(View view) {
        startActivity(new Intent(context, DonateActivity.class));
    }

    /**
     * 关闭弹窗
     *
     * @param alertDialog 弹窗
     * @param view        点击的按钮
     */
    private static void dismissAboutDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * 打开更新链接一
     *
     * @param dialog        弹窗
     * @param view          控件
     */
    private void openUpdateLinkOne(AlertDialog dialog, View view) {
        // On success the dialog is left showing; it is dismissed only when starting the activity
        // throws, for example when no app can handle the URI.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(String.valueOf(FirstActivity.config.get("更新按钮一链接")));
            intent.setData(contentUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * 打开更新链接二
     *
     * @param dialog        弹窗
     * @param view          控件
     */
    private void openUpdateLinkTwo(AlertDialog dialog, View view) {
        // Same flow as openUpdateLinkOne, reading "更新按钮二链接" instead.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(String.valueOf(FirstActivity.config.get("更新按钮二链接")));
            intent.setData(contentUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * 关闭弹窗
     *
     * @param alertDialog 弹窗
     * @param view        点击的按钮
     */
    static void dismissCardDialog(AlertDialog alertDialog, View view) {
        // Its only caller in this class is the About dialog's negative button.
        alertDialog.dismiss();
    }

    /**
     * 关于
     *
     * @param view 点击的控件
     */
    private void showAbout(View view) {
        // Both buttons are rewired to plain dismiss calls, so each just closes the dialog.
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", null).setNegativeButton("取消", null).create();
        dialog.setTitle("关于软件");
        dialog.setMessage("我是一个普普通通的农村人，从小家里情况就不好，家里人经常教导我要懂事，当你们在学校努力学习的时候，我还在地里翻土。" + "\n" + "很小的时候，年幼的我不懂事，踩着学步车拉倒了热水壶，滚烫的热水从脸上流到我脖子上，还好，脸皮够厚，脸没事，只是导致脖子整块皮肤被烫掉，随即就被送去治疗。" + "\n" + "初中的时候，因为长的太过好看，每次放学的时候，县城几个学校的女生都会跑起来看我，导致学校交通堵塞，迫不得已我主动辍学了。出社会后，我干过工地，当过服务员，保安，在冬天用冷水洗过脸，手指头烂过也继续干活" + "\n" + "由于我过早的辍学，让我很久没有和同龄人相处，内心开始感到孤单，于是我果断的辞了工作，开始流浪生活。" + "\n" + "我睡过大街上的天桥底下，我翻过超市门口的垃圾桶，我在各个地方流浪，脸上的胡茬也已经爬满了，帅气被深深隐藏起来，然而心里一直没有忘记做雷锋的使命感。");
        dialog.setOnShowListener(state -> {
            View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener(v -> dismissAboutDialog(dialog, v));
            negativeButton.setOnClickListener(v -> dismissCardDialog(dialog, v));
        });
        dialog.show();
    }

    /**
     * 退出登录
     *
     * @param view 点击的控件
     */
    void logout(View view) {
        // Account and password are overwritten with empty strings rather than removed, using two
        // separate edits.
        getSharedPreferences("config", MODE_PRIVATE).edit().putString("账号", "").apply();
        getSharedPreferences("config", MODE_PRIVATE).edit().putString("密码", "").apply();
        // All activities in the task finish before the login screen starts, so the back button
        // cannot return from login to this screen.
        finishAffinity();
        startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 打开公告按钮一链接
     *
     * @param dialog        弹窗
     * @param view          控件
     */
    void openAnnouncementLink(AlertDialog dialog, View view) {
        // Used by the startup announcement; opens the link with ACTION_VIEW in an outside app,
        // closes the dialog only on failure and leaves it showing on success.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(String.valueOf(FirstActivity.config.get("公告按钮一链接")));
            intent.setData(contentUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * 启动时公告弹窗的按钮设置
     *
     * @param dialog          弹窗
     * @param dialogInterface 显示的窗口
     */
    private void setupAnnouncementButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        // Same hiding rule as showAnnouncement, but the click opens the link externally.
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("公告按钮一")))) {
            positiveButton.setVisibility(View.GONE);
        }
        positiveButton.setOnClickListener(v -> openAnnouncementLink(dialog, v));
    }

    /**
     * 打开更新链接三
     *
     * @param dialog        弹窗
     * @param view          控件
     */
    void openUpdateLinkThree(AlertDialog dialog, View view) {
        // Same flow as the other update links, reading "更新按钮三链接".
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri contentUrl = Uri.parse(String.valueOf(FirstActivity.config.get("更新按钮三链接")));
            intent.setData(contentUrl);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * 窗口的初始化设置
     *
     * @param dialog          弹窗
     * @param dialogInterface 显示的窗口
     */
    private void setupUpdateDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);

        // Each button hides on its own, so the dialog can show any subset of the three; hidden
        // buttons still get listeners but cannot be tapped.
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("更新按钮一")))) {
            positiveButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("更新按钮二")))) {
            negativeButton.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get("更新按钮三")))) {
            neutralButton.setVisibility(View.GONE);
        }

        positiveButton.setOnClickListener(v -> openUpdateLinkOne(dialog, v));
        negativeButton.setOnClickListener(v -> openUpdateLinkTwo(dialog, v));
        neutralButton.setOnClickListener(v -> openUpdateLinkThree(dialog, v));
    }

    /**
     * 打开qq客服页面
     *
     * @param view 点击的控件
     */
    private void openQqCustomerService(View view) {
        try {
            // The configured ID is concatenated as is; a missing entry puts the text "null" into
            // the URI.
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + FirstActivity.config.get("QQ客服") + "&version=1";
            // If no installed app handles this scheme, the exception is caught and only logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加入qq群组
     *
     * @param view 点击的控件
     */
    void joinQqGroup(View view) {
        AppUtils.joinQqGroup(context, String.valueOf(FirstActivity.config.get("群KEY")));
    }

    /**
     * 使用说明
     *
     * @param view 点击的控件
     */
    public void openUsageGuide(View view) {
        final Intent intent = new Intent(context, BrowserActivity.class);
        // The guide URL opens in the in-app BrowserActivity with a fixed title.
        intent.putExtra("url", String.valueOf(FirstActivity.config.get("使用说明")));
        intent.putExtra("title", "使用说明");
        startActivity(intent);
    }

    /**
     * 软件分享
     *
     * @param view 点击的控件
     */
    public void shareApp(View view) {
        Intent shareIntent;
        shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);//设置分享行为
        shareIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));//分享内容
        shareIntent.setType("text/plain");//设置分享内容的类型
        // createChooser shows the app picker on every share instead of reusing a remembered
        // default app.
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * 下载管理
     *
     * @param v 视图
     */
    public void openDownload(View v) {
        startActivity(new Intent(context, DownloadActivity.class));
    }
}
