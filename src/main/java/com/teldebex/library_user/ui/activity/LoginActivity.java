/*
 * Sends the trimmed phone and password to LoginPresenter, which drives the progress dialog through
 * showLoading and hideLoading. It calls loginSuccess to leave the screen. The links open
 * RegisterActivity and ForgetPasswordActivity. backToMain is shared with those two screens and is
 * their way back to the main screen after success.
 */
package com.teldebex.library_user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.router.RouterActivityPath;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.contract.LoginContract;
import com.teldebex.library_user.presenter.LoginPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Log in with phone and password. Reached through RouterActivityPath.User.PAGER_LOGIN when the
 * token is no longer valid, and after logout. On success the main screen comes back to the front.
 */
@Route(path = RouterActivityPath.User.PAGER_LOGIN)
public class LoginActivity extends BaseMVPActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R2.id.edit_username)
    EditText editUsername;
    @BindView(R2.id.edit_password)
    EditText editPassword;
    @BindView(R2.id.btn_login)
    Button btnLogin;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.tv_forget_password)
    TextView tvForgetPassword;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @OnClick({R2.id.btn_login, R2.id.tv_register, R2.id.tv_forget_password})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_login) {
            // Inputs are trimmed here, so a password with leading or trailing spaces is sent
            // without them.
            presenter.login(editUsername.getText().toString().trim(), editPassword.getText().toString().trim());
        } else if (id == R.id.tv_register) {
            goActivity(RegisterActivity.class);
        } else if (id == R.id.tv_forget_password) {
            goActivity(ForgetPasswordActivity.class);
        }
    }

    @Override
    public void loginSuccess() {
        backToMain(this);
    }

    /** Brings the main screen to the front (or opens it) and closes the screen. */
    static void backToMain(BaseMVPActivity<?> activity) {
        // FLAG_ACTIVITY_CLEAR_TOP with FLAG_ACTIVITY_SINGLE_TOP: if the main screen is already in
        // the task, the activities above it are closed and the existing instance receives the
        // intent instead of being recreated.
        ARouter.getInstance().build(RouterActivityPath.Main.PAGER_MAIN)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation(activity);
        // The caller is finished explicitly as well, in case it was not above the main screen in
        // the task.
        activity.finish();
    }

    @Override
    public void showLoading() {
        // Unlike most screens here, the login screen blocks input with a modal dialog while the
        // request runs.
        showDialog("正在登录...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
