/*
 * Exercises registration and password reset. Each test fills the form field by field, reads the
 * SMS code from state().smsCodes after the send button, and checks the outcome both in state and
 * in the stored login. The negative test walks the validation order: phone, code, password length,
 * password match, then the server's rejection of the code. It ends by confirming that no user was
 * created.
 */
package com.teldebex.library_user.ui.activity;

import static com.teldebex.library_user.UserTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.dordavio.library_base.utils.SPLocalUtils;
import com.teldebex.library_user.R;
import com.teldebex.stubserver.StubState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersWithCodeAndInviteCodeAndIsLoggedIn() {
        // The inviter only supplies an invite code. Registering must then replace the cached
        // session with the new user's.
        StubState.User inviter = loggedIn("13700000001");
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        View root = root(activity);
        type(root, R.id.edit_username, "13700000002");
        click(root, R.id.tv_get_code);
        // The code is only present after the server handles the send request, so the test waits
        // for the entry before typing it.
        waitFor(() -> state().smsCodes.containsKey("13700000002"));
        type(root, R.id.edit_sms_code, state().smsCodes.get("13700000002"));
        type(root, R.id.edit_password, "secret2");
        type(root, R.id.edit_password_sure, "secret2");
        type(root, R.id.edit_invite_code, inviter.inviteCode);
        click(root, R.id.btn_register);
        waitFor(activity::isFinishing);
        StubState.User user = state().userByMobile("13700000002");
        assertEquals("secret2", user.password);
        // The invite code must link the new user back to the inviter by id.
        assertEquals(inviter.id, user.inviterId);
        // Registering also logs in: both the stored token and the uid must belong to the new
        // account.
        assertEquals(user, state().userOfToken(SPLocalUtils.getInstance().getString("accessToken")));
        assertEquals(user.id, SPLocalUtils.getInstance().getInt("uid"));
    }

    @Test
    public void emptyFieldsAndMismatchedPasswordsAreTold() {
        View root = root(Robolectric.buildActivity(RegisterActivity.class).setup().get());
        click(root, R.id.btn_register);
        waitToast("请输入手机号");
        type(root, R.id.edit_username, "13700000003");
        click(root, R.id.btn_register);
        waitToast("请输入短信验证码");
        // No code was ever requested for this number, so 123456 passes the local checks and only
        // the later server answer rejects it.
        type(root, R.id.edit_sms_code, "123456");
        click(root, R.id.btn_register);
        waitToast("请输入数6~18位密码");
        type(root, R.id.edit_password, "secret3");
        type(root, R.id.edit_password_sure, "secret4");
        click(root, R.id.btn_register);
        waitToast("两次密码输入不一致");
        type(root, R.id.edit_password_sure, "secret3");
        click(root, R.id.btn_register);
        waitToast("验证码错误");
        assertNull(state().userByMobile("13700000003"));
    }

    @Test
    public void forgottenPasswordIsResetWithACodeAndLogsIn() {
        StubState.User user;
        synchronized (state()) {
            user = state().addUser("13700000004", "old");
        }
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        View root = root(activity);
        type(root, R.id.edit_username, "13700000004");
        click(root, R.id.tv_get_code);
        waitToast("验证码已发送");
        type(root, R.id.edit_sms_code, state().smsCodes.get("13700000004"));
        // "short" has five characters, below the reset form's lower bound, so the submission stops
        // at the local check.
        type(root, R.id.edit_password, "short");
        click(root, R.id.btn_submit);
        waitToast("请输入数6~16位密码");
        type(root, R.id.edit_password, "newsecret");
        click(root, R.id.btn_submit);
        waitFor(activity::isFinishing);
        // The new password must be set on the seeded user object, and the reset must also leave a
        // session token for that user.
        assertEquals("newsecret", user.password);
        assertEquals(user, state().userOfToken(SPLocalUtils.getInstance().getString("accessToken")));
    }
}
