/*
 * Exercises LoginActivity's log-in and register modes end to end through its real binding. Fields
 * are typed, the fab submits, and the backend stub's answer comes back as a toast that await()
 * polls for. The stub is shared by all tests in the JVM, so each test registers its own user name
 * and never relies on another test's accounts.
 */
package com.ralverel.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.ralverel.apps.activity.HomeActivity;
import com.ralverel.apps.activity.LoginActivity;
import com.ralverel.apps.databinding.ActivityLoginBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Log in and register through the real screen and the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTestSupport {
    private ActivityController<LoginActivity> controller;
    private LoginActivity activity;
    private ActivityLoginBinding binding;

    @Before
    public void open() {
        // Runs before setup, so any request the screen makes already goes through the stub.
        backend();
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
        activity = controller.get();
        binding = activity.binding;
    }

    @After
    public void close() {
        controller.close();
    }

    /**
     * Sets all three fields even in log-in mode, where the name field is hidden; the fab submits
     * in whichever mode is active.
     */
    private void submit(String user, String pass, String name) {
        binding.user.setText(user);
        binding.pass.setText(pass);
        binding.name.setText(name);
        binding.fab.performClick();
    }

    private void register(String user, String pass) {
        // The register toggle shows the name field and relabels the fab; checking both here makes
        // a failed switch fail before anything is submitted.
        activity.findViewById(R.id.register).performClick();
        assertEquals(View.VISIBLE, binding.nameLayout.getVisibility());
        assertEquals("注册账号", binding.fab.getText().toString());
        submit(user, pass, "名" + user);
    }

    @Test
    public void emptyFieldsShowTheErrorAndSendNothing() {
        // Fields are checked in order, account first, so only the first empty one gets the error,
        // and no dialog appears because nothing is sent.
        submit("", "", "");
        assertEquals("输入不能为空", String.valueOf(binding.userLayout.getError()));
        assertNull(ShadowDialog.getLatestDialog());
        binding.user.setText("someone");
        // Typing into the field clears its error.
        assertFalse(binding.userLayout.isErrorEnabled());
        binding.fab.performClick();
        assertEquals("输入不能为空", String.valueOf(binding.passLayout.getError()));
        activity.findViewById(R.id.register).performClick();
        // In register mode the name is required as well.
        submit("someone", "pw", "");
        assertEquals("输入不能为空", String.valueOf(binding.nameLayout.getError()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void registerThenRegisterAgainFails() {
        register("alice", "secret");
        await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful register, the screen switches back to log-in mode by itself.
        assertEquals(R.id.Login, binding.toggle.getCheckedButtonId());
        assertEquals(View.GONE, binding.nameLayout.getVisibility());
        assertEquals("进入软件", binding.fab.getText().toString());

        // Registering the same name again is refused even with a different password.
        register("alice", "other");
        await(() -> "注册失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void logInSavesTheAccountAndOpensHome() {
        register("bob", "pw1");
        await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        submit("bob", "pw1", "");
        // Peeks rather than takes, so the intent is still there for the next line to read.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences config = activity.getSharedPreferences("config", Context.MODE_PRIVATE);
        // Saved under the same keys that logIn() in AppTestSupport writes.
        assertEquals("bob", config.getString("账号", null));
        assertEquals("pw1", config.getString("密码", null));
    }

    @Test
    public void unknownAccountMarksTheAccountField() {
        submit("nobody", "pw", "");
        await(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown account marks the account field with the same message as the toast.
        assertTrue(binding.userLayout.isErrorEnabled());
        assertEquals("账号不存在", String.valueOf(binding.userLayout.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordStaysOnLogIn() {
        register("carol", "right");
        await(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        submit("carol", "wrong", "");
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password only shows a toast; the account field stays unmarked and no screen
        // opens.
        assertFalse(binding.userLayout.isErrorEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
