/*
 * Drives a screen that switches one form between logging in and registering, then sends the
 * entered fields as query parameters to a remote script. initActivity wires every listener: the
 * toggle group reshapes the form through handleToggle, the button runs handleSubmit, text watchers
 * clear field errors, and handleInsets keeps the button clear of the system bars. handleSubmit
 * validates fields in order, sends one request and reads the plain-text reply by substring. A
 * successful registration checks the login button, which runs handleToggle and returns the form to
 * login mode with the typed values kept.
 */
package com.ralverel.apps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import android.transition.TransitionManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.apps.R;
import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityLoginBinding;

import http.HttpRequest;
import http.RequestHelper;

import com.google.gson.JsonSyntaxException;

import utils.AppUtils;

import request.RequestCall;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * The listener is also called when a button becomes unchecked, so the isChecked guard lets
     * only the newly checked button reshape the form. Both modes clear all three errors so a
     * message from the other mode does not linger.
     */
    private void handleToggle(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (checkedId == R.id.Login && isChecked) {
            // 登录模式
            TransitionManager.beginDelayedTransition(binding.getRoot());
            binding.nameLayout.setVisibility(View.GONE);
            binding.fab.setText("进入软件");
            binding.userLayout.setErrorEnabled(false);
            binding.passLayout.setErrorEnabled(false);
            binding.nameLayout.setErrorEnabled(false);
        }
        if (checkedId == R.id.register && isChecked) {
            // 注册模式
            TransitionManager.beginDelayedTransition(binding.getRoot());
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.fab.setText("注册账号");
            binding.userLayout.setErrorEnabled(false);
            binding.passLayout.setErrorEnabled(false);
            binding.nameLayout.setErrorEnabled(false);
        }
    }

    private void handleSubmit(View view) {
        // Any id other than Login takes the register path, including View.NO_ID when no button is
        // checked.
        if (binding.toggle.getCheckedButtonId() == R.id.Login) {
            // Fields are checked in order and the first empty one stops the chain, so a tap shows
            // at most one error.
            if (TextUtils.isEmpty(binding.user.getText())) {
                binding.userLayout.setError("输入不能为空");
                binding.userLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.pass.getText())) {
                binding.passLayout.setError("输入不能为空");
                binding.passLayout.setErrorEnabled(true);
            } else {
                HttpRequest request = RequestHelper.prepare(context);
                // Uri.encode percent-encodes each value, so characters such as & or = in a
                // password cannot split or add query parameters.
                request.url = "http://apps.example/userlogin.php?admin=YOUR_ADMIN_ID&user="
                        + Uri.encode(String.valueOf(binding.user.getText())) + "&pass="
                        + Uri.encode(String.valueOf(binding.pass.getText()));
                RequestCall call = request.build();
                call.enqueue(new ActivityInnerHolder(1) {
                    @Override
                    public final void onSuccess(Object data) {
                        String response = ((String) data);
                        // The loading dialog is dismissed in both onSuccess and onError, so it
                        // closes however the call ends.
                        AppUtils.loadingDialog.dismiss();
                        // A null reply fails at the first contains call and lands in the
                        // NullPointerException catch, which only logs it.
                        try {
                            Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                            // The two checks are independent substring tests on the reply; a reply
                            // matching both would mark the user field and still proceed.
                            if (response.contains("账号不存在")) {
                                binding.userLayout.setError("账号不存在");
                                binding.userLayout.setErrorEnabled(true);
                            }
                            if (response.contains("成功")) {
                                // Each put uses its own editor and apply, so the two values are
                                // written separately under the "config" file. HomeActivity is
                                // started without finishing this screen.
                                getSharedPreferences("config", MODE_PRIVATE).edit().putString("账号", String.valueOf(binding.user.getText())).apply();
                                getSharedPreferences("config", MODE_PRIVATE).edit().putString("密码", String.valueOf(binding.pass.getText())).apply();
                                startActivity(new Intent(context, HomeActivity.class));
                            }
                        } catch (JsonSyntaxException ex) {
                            ex.printStackTrace();
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }
                    }

                    @Override
                    public final void onError(Exception ex) {
                        AppUtils.loadingDialog.dismiss();
                    }
                });
            }
        } else {
            // Register logic
            if (TextUtils.isEmpty(binding.user.getText())) {
                // Registration also requires the name field, checked last after user and password.
                binding.userLayout.setError("输入不能为空");
                binding.userLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.pass.getText())) {
                binding.passLayout.setError("输入不能为空");
                binding.passLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.name.getText())) {
                binding.nameLayout.setError("输入不能为空");
                binding.nameLayout.setErrorEnabled(true);
            } else {
                HttpRequest request = RequestHelper.prepare(context);
                request.url = "http://apps.example/userregister.php?admin=YOUR_ADMIN_ID&user="
                        + Uri.encode(String.valueOf(binding.user.getText())) + "&pass="
                        + Uri.encode(String.valueOf(binding.pass.getText())) + "&name="
                        + Uri.encode(String.valueOf(binding.name.getText())) + "&qq=&code=";
                RequestCall call = request.build();
                call.enqueue(new ActivityInnerHolder(1) {
                    @Override
                    public final void onSuccess(Object data) {
                        String response = ((String) data);
                        AppUtils.loadingDialog.dismiss();
                        try {
                            // Any reply without the success text shows one fixed failure toast,
                            // not the server's message.
                            if (response.contains("成功")) {
                                Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                                // Checking Login fires handleToggle, hiding the name field and
                                // clearing errors while keeping the typed user and password.
                                binding.toggle.check(R.id.Login);
                            } else {
                                Toast.makeText(context, "注册失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JsonSyntaxException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onError(Exception e) {
                        AppUtils.loadingDialog.dismiss();
                    }
                });
            }
        }
    }

    private void handleBack(View view) {
        // The toolbar's navigation button goes through the overridden onBackPressed, so it closes
        // the task's activities rather than just this one.
        onBackPressed();
    }

    /**
     * Gives the button a 20dp margin on every side and adds the bottom system inset to the bottom
     * one. Example: at density 2 with a 48px bottom inset, the bottom margin is 40 + 48 = 88px.
     * The insets are returned untouched so other views still receive them; the cast needs the
     * button to sit directly in a CoordinatorLayout.
     */
    private WindowInsetsCompat handleInsets(View v, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(((int) ViewUtils.dpToPx(context, 20)), ((int) ViewUtils.dpToPx(context, 20)), ((int) ViewUtils.dpToPx(context, 20)), windowInsets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        return windowInsets;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark bar text is used unless uiMode equals exactly night plus the normal UI type; any
        // other combination of flags counts as light.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != (Configuration.UI_MODE_NIGHT_YES | Configuration.UI_MODE_TYPE_NORMAL));
        immersionBar.init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("登录与注册");
        binding.ctl.setSubtitle("登录发现精彩内容");
        binding.toolbar.setNavigationOnClickListener(this::handleBack);

        AppUtils.applyPadding(binding.linear, 10);

        // The margin is recomputed on each inset change, such as rotation or the navigation bar
        // showing, rather than once at start.
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::handleInsets);

        binding.toggle.addOnButtonCheckedListener(this::handleToggle);

        // Typing in a field clears only that field's error, so the message disappears as soon as
        // the user reacts to it.
        binding.user.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.userLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.passLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.nameLayout.setErrorEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.fab.setOnClickListener(this::handleSubmit);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so back does not return to an earlier screen.
        finishAffinity();
    }
}
