/*
 * Wires its buttons in initView with lambdas rather than @OnClick. Send-code passes the trimmed
 * phone to RegisterPresenter. Register passes all five trimmed fields plus the context. tv_login
 * finishes back to the screen below, and the agreement link opens AboutActivity. A successful code
 * request starts countDown, which ForgetPasswordActivity also uses. A successful registration
 * returns to the main screen through LoginActivity.backToMain.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.RxUtil;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.contract.RegisterContract;
import com.teldebex.library_user.presenter.RegisterPresenter;

import butterknife.BindView;

/**
 * Register with phone, SMS code, password (twice) and an optional invite code; the new account is
 * logged in. Opened from the login screen; tv_login goes back to it.
 */
public class RegisterActivity extends BaseMVPActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R2.id.edit_username)
    EditText editUsername;
    @BindView(R2.id.edit_sms_code)
    EditText editSmsCode;
    @BindView(R2.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R2.id.edit_invite_code)
    EditText editInviteCode;
    @BindView(R2.id.edit_password)
    EditText editPassword;
    @BindView(R2.id.edit_password_sure)
    EditText editPasswordSure;
    @BindView(R2.id.btn_register)
    Button btnRegister;
    @BindView(R2.id.tv_login)
    TextView tvLogin;
    @BindView(R2.id.tv_user_agreement)
    TextView tvUserAgreement;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inputs are read when tapped, not when the listener is set, so the current text is sent.
        tvGetCode.setOnClickListener(v -> presenter.sendCode(editUsername.getText().toString().trim()));
        btnRegister.setOnClickListener(v -> presenter.register(editUsername.getText().toString().trim(),
                editSmsCode.getText().toString().trim(),
                editPassword.getText().toString().trim(),
                editPasswordSure.getText().toString().trim(),
                editInviteCode.getText().toString().trim(), mContext));
        // Finishes instead of opening LoginActivity, so the screen below is shown again.
        tvLogin.setOnClickListener(v -> finish());
        tvUserAgreement.setOnClickListener(v -> goActivity(AboutActivity.class));
    }

    @Override
    public void getSmsCodeSuccess() {
        countDown(tvGetCode);
    }

    /** The code button waits 60 s before it sends again. */
    static void countDown(TextView tvGetCode) {
        // Disabled before subscribing, so no second request can start while the countdown runs.
        tvGetCode.setEnabled(false);
        // Each emitted value t is shown with an "s" suffix, for example "42s". The completion
        // callback restores the button, and errors are swallowed by the empty handler.
        RxUtil.timeCountDown(60).subscribe(t -> tvGetCode.setText(String.format("%ss", t)), e -> {
        }, () -> {
            tvGetCode.setEnabled(true);
            tvGetCode.setText("获取验证码");
        });
    }

    @Override
    public void registerSuccess() {
        LoginActivity.backToMain(this);
    }

    @Override
    public void showLoading() {
        // A modal dialog covers the registration request until hideLoading dismisses it.
        showDialog("正在注册...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }
}
