package com.ralverel.apps.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ralverel.apps.R;
import com.ralverel.apps.base.BaseActivity;
import com.ralverel.apps.databinding.ActivityLoginBinding;

import common.ActivityInnerHolder;
import common.UiUtils;

import exceptions.ResponseException;

import network.RequestBuilder;

import request.RequestCall;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    private void handleToggle(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (checkedId == R.id.Login && isChecked) {
            // 登录模式
            androidx.constraintlayout.core.state.u628ufe99u630u646_2.فمضﺝ(binding.getRoot());
            binding.nameLayout.setVisibility(View.GONE);
            binding.fab.setText("进入软件");
            binding.userLayout.setErrorEnabled(false);
            binding.passLayout.setErrorEnabled(false);
            binding.nameLayout.setErrorEnabled(false);
        }
        if (checkedId == R.id.register && isChecked) {
            // 注册模式
            androidx.constraintlayout.core.state.u628ufe99u630u646_2.فمضﺝ(binding.getRoot());
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.fab.setText("注册账号");
            binding.userLayout.setErrorEnabled(false);
            binding.passLayout.setErrorEnabled(false);
            binding.nameLayout.setErrorEnabled(false);
        }
    }

    private void handleSubmit(View view) {
        if (binding.toggle.getCheckedButtonId() == R.id.Login) {
            if (TextUtils.isEmpty(binding.user.getText())) {
                binding.userLayout.setError("输入不能为空");
                binding.userLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.pass.getText())) {
                binding.passLayout.setError("输入不能为空");
                binding.passLayout.setErrorEnabled(true);
            } else {
                RequestBuilder request = androidx.appcompat.graphics.drawable.ufeddu628u640u642_2.ﻭﻍﺫﻉ(context);
                request.url = "http://apps.example/userlogin.php?admin=YOUR_ADMIN_ID&user="
                        + Uri.encode(String.valueOf(binding.user.getText())) + "&pass="
                        + Uri.encode(String.valueOf(binding.pass.getText()));
                RequestCall call = request.build();
                call.enqueue(new ActivityInnerHolder(1) {
                    @Override
                    public final void onSuccess(Object data) {
                        String response = ((String) data);
                        UiUtils.loadingDialog.dismiss();
                        try {
                            Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                            if (response.contains("账号不存在")) {
                                binding.userLayout.setError("账号不存在");
                                binding.userLayout.setErrorEnabled(true);
                            }
                            if (response.contains("成功")) {
                                getSharedPreferences("config", MODE_PRIVATE).edit().putString("账号", String.valueOf(binding.user.getText())).apply();
                                getSharedPreferences("config", MODE_PRIVATE).edit().putString("密码", String.valueOf(binding.pass.getText())).apply();
                                startActivity(new Intent(context, HomeActivity.class));
                            }
                        } catch (ResponseException ex) {
                            ex.printStackTrace();
                        } catch (NullPointerException npe) {
                            npe.printStackTrace();
                        }
                    }

                    @Override
                    public final void onError(Exception ex) {
                        UiUtils.loadingDialog.dismiss();
                    }
                });
            }
        } else {
            // Register logic
            if (TextUtils.isEmpty(binding.user.getText())) {
                binding.userLayout.setError("输入不能为空");
                binding.userLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.pass.getText())) {
                binding.passLayout.setError("输入不能为空");
                binding.passLayout.setErrorEnabled(true);
            } else if (TextUtils.isEmpty(binding.name.getText())) {
                binding.nameLayout.setError("输入不能为空");
                binding.nameLayout.setErrorEnabled(true);
            } else {
                RequestBuilder request = androidx.appcompat.graphics.drawable.ufeddu628u640u642_2.ﻭﻍﺫﻉ(context);
                request.url = "http://apps.example/userregister.php?admin=YOUR_ADMIN_ID&user="
                        + Uri.encode(String.valueOf(binding.user.getText())) + "&pass="
                        + Uri.encode(String.valueOf(binding.pass.getText())) + "&name="
                        + Uri.encode(String.valueOf(binding.name.getText())) + "&qq=&code=";
                RequestCall call = request.build();
                call.enqueue(new ActivityInnerHolder(1) {
                    @Override
                    public final void onSuccess(Object data) {
                        String response = ((String) data);
                        UiUtils.loadingDialog.dismiss();
                        try {
                            if (response.contains("成功")) {
                                Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                                binding.toggle.بﺙذن(R.id.Login, true);
                            } else {
                                Toast.makeText(context, "注册失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (ResponseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onError(Exception e) {
                        UiUtils.loadingDialog.dismiss();
                    }
                });
            }
        }
    }

    private void handleBack(View view) {
        onBackPressed();
    }

    private WindowInsetsCompat handleInsets(View v, WindowInsetsCompat windowInsets, com.google.android.material.internal.ufe95u641u627u62a_2.u628ufe99u630u646_2 initialPadding) {
        ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(((int) com.google.android.material.internal.ufe95u641u627u62a_2.بﺙذن(20, context)), ((int) com.google.android.material.internal.ufe95u641u627u62a_2.بﺙذن(20, context)), ((int) com.google.android.material.internal.ufe95u641u627u62a_2.بﺙذن(20, context)), windowInsets.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.ufe95u641u627u62a_2.بﺙذن(20, context));
        return windowInsets;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void initActivity(Bundle savedInstanceState) {
        com.gyf.immersionbar.ufe99u644ufea9u62c_2 immunity = com.gyf.immersionbar.ufe99u644ufea9u62c_2.ﺵبهﺩ(this);
        immunity.ﺯكعض();
        immunity.فﻍﺥﻙ(binding.toolbar);
        // 33 = UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL
        immunity.ﺝمحﺯ(getResources().getConfiguration().uiMode != 33);
        immunity.فمضﺝ(getResources().getConfiguration().uiMode != 33);
        immunity.ﺙلﺩج();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("登录与注册");
        binding.ctl.setSubtitle("登录发现精彩内容");
        binding.toolbar.setNavigationOnClickListener(this::handleBack);

        UiUtils.decorateLayout(binding.linear, 10);

        com.google.android.material.internal.ufe95u641u627u62a_2.ﺯﺵتﻝ(binding.fab, this::handleInsets);

        binding.toggle.ﻝبـق(this::handleToggle);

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
        finishAffinity();
    }
}
