/*
 * Drives the login screen under Robolectric against the shared server state from UserTests. Each
 * test seeds accounts through state(), opens the screen, types into its fields and clicks, then
 * idles the main looper until the toast, finish or started screen appears. Seeding runs inside
 * synchronized (state()) because the app's requests are answered on io threads that read the same
 * state. Success is checked on both sides: the server must map the stored token back to the seeded
 * user, and SPLocalUtils must hold accessToken, uid and user_info.
 */
package com.teldebex.library_user.ui.activity;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.router.RouterActivityPath;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.library_user.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Routing to the login path must resolve to LoginActivity. Robolectric only records the
     * started intent and does not run it, so a fresh instance is built directly and returned.
     */
    private LoginActivity open() {
        ARouter.getInstance().build(RouterActivityPath.User.PAGER_LOGIN).navigation();
        assertStarted(LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void logsInAndStoresTokenAndProfile() {
        StubState.User user;
        synchronized (state()) {
            user = state().addUser("13800000001", "secret1");
        }
        LoginActivity activity = open();
        View root = activity.getWindow().getDecorView();
        type(root, R.id.edit_username, "13800000001");
        type(root, R.id.edit_password, "secret1");
        click(root, R.id.btn_login);
        // waitFor idles the looper until the response is handled and the screen finishes; only
        // after that are the stored values read.
        waitFor(activity::isFinishing);
        waitToast("登录成功");
        // The stored token must be one the server issued for this user, not just any non-empty
        // value.
        assertEquals(user, state().userOfToken(SPLocalUtils.getInstance().getString("accessToken")));
        assertEquals(user.id, SPLocalUtils.getInstance().getInt("uid"));
        assertTrue(SPLocalUtils.getInstance().getString("user_info").contains("13800000001"));
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreToldAndKeepTheScreen() {
        synchronized (state()) {
            state().addUser("13800000002", "secret2");
        }
        LoginActivity activity = open();
        View root = activity.getWindow().getDecorView();
        // Each click adds one field and expects the next message, in this order: phone, then
        // password, then the wrong password against the seeded account. The screen must stay open
        // throughout.
        click(root, R.id.btn_login);
        waitToast("请输入手机号");
        type(root, R.id.edit_username, "13800000002");
        click(root, R.id.btn_login);
        waitToast("请输入密码");
        type(root, R.id.edit_password, "wrong");
        click(root, R.id.btn_login);
        waitToast("账号或密码错误");
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void anExpiredTokenLeadsToLogin() {
        // Caches a login, then swaps the stored token for "expired". Opening the Me tab must send
        // the app to login and reset the stored token to empty.
        loggedIn("13800000003");
        SPLocalUtils.getInstance().put("accessToken", "expired");
        showFragment("/user/Me");
        assertStarted(LoginActivity.class);
        assertEquals("", SPLocalUtils.getInstance().getString("accessToken"));
    }

    @Test
    public void opensRegisterAndForgetPassword() {
        // assertStarted consumes each started intent in turn, so the second check only sees the
        // forget-password start.
        View root = open().getWindow().getDecorView();
        click(root, R.id.tv_register);
        assertStarted(RegisterActivity.class);
        click(root, R.id.tv_forget_password);
        assertStarted(ForgetPasswordActivity.class);
    }
}
