/*
 * Shows one app's detail page from values passed in the launching Intent, then fetches the page
 * named by the "url" extra and scrapes its HTML for the download button label, a description and
 * an embedded image link. Tapping download sends the stored account and password to a remote
 * check, and the reply text decides which of two dialogs opens. Downloads offered by the WebView
 * go through startDownload, which either queues them in Aria and opens DownloadActivity or hands
 * the link to another app, as useAriaDownload chooses. The toolbar menu opens the download list or
 * shares text from FirstActivity.config.
 */
package com.ralverel.apps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.transition.TransitionManager;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.apps.R;
import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityAppDetailBinding;
import com.ralverel.apps.databinding.DialogDownBinding;
import com.ralverel.apps.databinding.DialogTaskBinding;

import java.util.Objects;

import http.HttpRequest;
import http.RequestHelper;

import com.google.gson.JsonSyntaxException;

import links.UrlUtils;
import imageloading.ImageOptions;
import transforms.CornerTransformation;
import utils.AppUtils;
import utils.FileUtils;

public class AppDetailActivity extends BaseActivity<ActivityAppDetailBinding> {
    /**
     * Defaults to false, so downloads go to an external app until setUseAriaDownload turns Aria
     * on.
     */
    private boolean useAriaDownload;

    // Chooses whether startDownload hands the link to Aria or to another app
    public static void setUseAriaDownload(AppDetailActivity activity, boolean useAriaDownload) {
        activity.useAriaDownload = useAriaDownload;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Icons stay dark unless uiMode equals exactly night-yes combined with the normal UI type;
        // any other combination of bits compares unequal and keeps dark icons.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL))
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("软件详情");
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack);
        AppUtils.applyPadding(binding.bottom,10);
        AppUtils.applyPadding(binding.linear,10);
        // initData only enqueues the request, so its callbacks can arrive after the WebView and
        // button listeners below are set.
        initData();
        binding.webview.setDownloadListener(this::startDownload);
        // Returning true tells the WebView the client handled the link, and loading it into the
        // same view keeps navigation inside the page instead of opening a browser.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //下面的方法加载url
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        binding.download.setOnClickListener(this::onVipCheckClick);
    }

    private void initData() {
        // The "size" extra goes into the content view and the "time" extra into the size view. The
        // "image" extra is loaded at original size, because Integer.MIN_VALUE is Glide's
        // SIZE_ORIGINAL.
        binding.name.setText(getIntent().getStringExtra("title"));
        binding.content.setText(getIntent().getStringExtra("size"));
        binding.size.setText(getIntent().getStringExtra("time"));
        // The header image fades in over 300 ms
        Glide.with(context)
                .load(getIntent().getStringExtra("image"))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.image);
        HttpRequest request = RequestHelper.prepare(context);
        request.url = getIntent().getStringExtra("url");
        // Sends the WebView's default user agent, so the server answers as it would to the
        // embedded browser.
        request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        request.build().enqueue(new ActivityInnerHolder<AppDetailActivity>(1) {
            {
                // Assigned in the instance initializer, which runs during construction and so
                // before enqueue can deliver any callback.
                outer = AppDetailActivity.this;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Object data) {
                String response = (String) data;
                // The shared loading dialog is dismissed on both the success and the error path.
                AppUtils.loadingDialog.dismiss();
                // Animates the layout changes caused by the text set below.
                TransitionManager.beginDelayedTransition(binding.getRoot());
                try {
                    // The label is the text between that exact anchor opening tag and its closing
                    // tag, so it depends on the page keeping this markup character for character.
                    binding.download.setText(AppUtils.substringBetween(response, "<a href=\"##\" id=\"submit\" target=\"_blank\" class=\"appa\" rel=\"noreferrer\">", "</a>"));
                    String infoData = AppUtils.substringBetween(response, "<meta name=\"description\" content=\"", "\" />");
                    // The description meta content carries an image URL. extractUrl finds it, the
                    // URL is cut from the shown text, and the same URL feeds the rounded image
                    // below; for example, a description followed by an image link shows only the
                    // description.
                    binding.info.setText(infoData.replace(UrlUtils.extractUrl(infoData) , "").trim());

                    Glide.with(AppDetailActivity.this.context).load(UrlUtils.extractUrl(infoData))
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .apply(ImageOptions.of(new CornerTransformation(300, true)))
                            .into(binding.infoImage);
                    // Receives the full description text, not only the extracted URL.
                    binding.infoImageCard.setOnClickListener(new OpenUrlClickListener(this, infoData));
                } catch (Exception e) {
                    // Any failure, such as a non-String response, leaves the views unchanged and
                    // only prints the trace.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception error) {
                AppUtils.loadingDialog.dismiss();
            }
        });
    }

    private void onVipCheckClick(View v) {
        HttpRequest request = RequestHelper.prepare(context);
        // Account and password come from the "config" preferences, and missing values become empty
        // strings. Uri.encode keeps characters such as & or spaces from breaking the query.
        request.url = "http://vip.example/uservipif.php?admin=ADMIN_ID&user=" + Uri.encode(getSharedPreferences("config", MODE_PRIVATE).getString("账号", "")) + "&pass=" + Uri.encode(getSharedPreferences("config", MODE_PRIVATE).getString("密码", ""));
        request.build().enqueue(new ActivityInnerHolder<AppDetailActivity>(1) {
            {
                outer = AppDetailActivity.this;
            }

            @Override
            public void onSuccess(Object data) {
                String response = (String) data;
                AppUtils.loadingDialog.dismiss();
                try {
                    // Only the presence of this marker text decides the outcome. With it, the task
                    // dialog opens; any other reply, an error page included, opens the download
                    // dialog.
                    if (response.contains("不是"))
                    {
                        DialogTaskBinding taskBinding = DialogTaskBinding.inflate(LayoutInflater.from(context));
                        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                                .setView(taskBinding.getRoot()).create();
                        // The width is set after show(), so setAttributes resizes the window that
                        // is already visible.
                        alertDialog.show();
                        Window window = alertDialog.getWindow();
                        Objects.requireNonNull(window);
                        WindowManager.LayoutParams params = window.getAttributes();
                        // Width is 80% of the screen, divided first: 1085 / 10 = 108, then 108 * 8
                        // = 864, so the remainder is dropped.
                        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                        alertDialog.getWindow().setAttributes(params);
                        taskBinding.lottie.setAnimation("file.json");
                        taskBinding.button1.setOnClickListener(new TaskClickListener(0, this, alertDialog));
                        taskBinding.button2.setOnClickListener(new DismissClickListener(this, alertDialog, 0));
                    }
                    else
                    {
                        DialogDownBinding downBinding = DialogDownBinding.inflate(LayoutInflater.from(context));
                        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                                .setView(downBinding.getRoot()).create();
                        alertDialog.show();
                        Window window = alertDialog.getWindow();
                        Objects.requireNonNull(window);
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
                        alertDialog.getWindow().setAttributes(params);
                        downBinding.lottie.setAnimation("file.json");
                        downBinding.button1.setOnClickListener(new DownloadClickListener(this, alertDialog, 0));
                        downBinding.button2.setOnClickListener(new DialogClickListener(this, alertDialog, 0));
                    }
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception error) {
                AppUtils.loadingDialog.dismiss();
            }
        });
    }

    private void onNavigateBack(View v) {
        onBackPressed();
    }

    private void startDownload(String downUrl,String fileName,String md5, String sha256, long size){
        // A failed dismiss is caught so the download still starts.
        try {
            AppUtils.loadingDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (useAriaDownload){
            // The file is saved under the root path, then the app name, then "软件", then the shown
            // name (the "title" extra) plus ".apk". The extend field stores the image URL with the
            // task.
            Aria.download(AppDetailActivity.this.context)
                    .load(downUrl)
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(getIntent().getStringExtra("image"))
                    .setFilePath(FileUtils.getRootPath()+ "/" + getString(R.string.app_name) + "/" + "软件" + "/" + binding.name.getText() + ".apk")
                    .create();
            startActivity(new Intent(context,DownloadActivity.class));
        }else {
            // If no app can open the link, the exception is caught and only printed.
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(downUrl));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app_detail,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // These are separate ifs, not else-if, and every item also reaches
        // super.onOptionsItemSelected.
        if (id == R.id.Download){
            startActivity(new Intent(context,DownloadActivity.class));
        }
        if (id == R.id.share){
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            // String.valueOf turns a missing value into the text "null", which is then shared.
            shareIntent.putExtra(Intent.EXTRA_TEXT, String.valueOf(FirstActivity.config.get("分享内容")));
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, "分享到"));
        }
        return super.onOptionsItemSelected(item);
    }
}
