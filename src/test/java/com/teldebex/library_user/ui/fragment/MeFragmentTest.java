/*
 * Robolectric tests of the user module's "me" screen, opened through the route "/user/Me" and
 * backed by the stub server's state. Each test uses its own mobile number so accounts and sessions
 * don't collide. Stub state is changed under its lock, then each test waits on the main looper
 * until network answers reach the views. The tests check the balance and profile texts and which
 * screen each entry starts, that logout ends the session on both sides, and the password change
 * guarded by an SMS code.
 */
package com.teldebex.library_user.ui.fragment;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dordavio.library_base.base.BaseWebActivity;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.library_user.R;
import com.teldebex.library_user.ui.activity.BalanceDetailActivity;
import com.teldebex.library_user.ui.activity.InviteFriendsActivity;
import com.teldebex.library_user.ui.activity.LoginActivity;
import com.teldebex.library_user.ui.activity.PayWayActivity;
import com.teldebex.library_user.ui.activity.RealNameActivity;
import com.teldebex.library_user.ui.activity.UserDetailActivity;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void showsBalanceAndProfileAndOpensEachEntry() {
        StubState.User me = loggedIn("13900000001");
        // The stub state is shared with the server's threads, so it is changed while holding its
        // monitor, as StubApi.loggedIn does.
        synchronized (state()) {
            me.nickname = "小明";
            state().credit(me, 12.5, 2, "收益");
        }
        View root = root(showFragment("/user/Me"));
        // A credit of 12.5 must show as "12.50 CI", two decimals. The test waits for both texts,
        // since they arrive from network answers.
        waitFor(() -> text(root, R.id.tv_balance_c).equals("12.50 CI") && text(root, R.id.tv_user_name).equals("小明"));

        // ids and screens are parallel arrays: a tap on ids[i] must start screens[i], so both need
        // the same order and length.
        int[] ids = {R.id.tv_user_name, R.id.tv_invite_friends, R.id.tv_authentication, R.id.tv_pay_way, R.id.tv_balance_detail_c};
        Class<?>[] screens = {UserDetailActivity.class, InviteFriendsActivity.class, RealNameActivity.class, PayWayActivity.class, BalanceDetailActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(root, ids[i]);
            assertStarted(screens[i]);
        }
        click(root, R.id.tv_help_center);
        Intent web = started();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // The help page URL carries the stored access token as a query parameter. The expected
        // value reads the same store, so it holds for whatever token the login stored.
        assertEquals("https://log.app.example/#/help_center?Authorization=" + SPLocalUtils.getInstance().getString("accessToken"), web.getStringExtra("web_url"));
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() {
        loggedIn("13900000002");
        // The token is read before logout, because logout stores "" in its place. It is still
        // needed to check that the server dropped the session.
        String token = SPLocalUtils.getInstance().getString("accessToken");
        FragmentActivity host = showFragment("/user/Me");
        click(root(host), R.id.btn_logout);
        assertStarted(LoginActivity.class);
        assertTrue(host.isFinishing());
        assertEquals("", SPLocalUtils.getInstance().getString("accessToken"));
        // null here shows that the server ended the session too, not only the local store.
        assertNull(state().userOfToken(token));
    }

    @Test
    public void changesTheLoginPasswordWithACode() {
        StubState.User me = loggedIn("13900000003");
        View root = root(showFragment("/user/Me"));
        click(root, R.id.tv_modify_login_password);
        // The dialog's root is reached through its submit button, so later typing and clicks find
        // fields inside that dialog.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).getRootView();
        click(dialog, R.id.btn_submit);
        waitToast("请输入手机号");
        type(dialog, R.id.edit_username, "13900000003");
        click(dialog, R.id.tv_get_code);
        waitToast("验证码已发送");
        // Picks a code certain to differ from the one sent: "111111" if the stub sent "000000",
        // otherwise "000000".
        type(dialog, R.id.edit_sms_code, "000000".equals(state().smsCodes.get("13900000003")) ? "111111" : "000000");
        type(dialog, R.id.edit_password, "newpass");
        click(dialog, R.id.btn_submit);
        waitToast("验证码错误");
        // A wrong code must leave the account's starting password "secret" unchanged.
        assertEquals("secret", me.password);

        // The code the stub recorded as sent to this number.
        type(dialog, R.id.edit_sms_code, state().smsCodes.get("13900000003"));
        click(dialog, R.id.btn_submit);
        // the success dialog replaces the form
        waitFor(() -> "newpass".equals(me.password) && ShadowDialog.getLatestDialog().findViewById(R.id.edit_username) == null);
    }
}
