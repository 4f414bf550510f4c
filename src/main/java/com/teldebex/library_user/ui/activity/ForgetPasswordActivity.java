/*
 * Collects the phone, SMS code and new password and hands them to ForgetPasswordPresenter. The
 * presenter answers with getSmsCodeSuccess, which starts RegisterActivity's shared code-button
 * countdown, or with modifyPasswordSuccess, which returns to the main screen through
 * LoginActivity.backToMain. The loading callbacks are empty, so no progress dialog appears while a
 * request runs.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.contract.ForgetPasswordContract;
import com.teldebex.library_user.presenter.ForgetPasswordPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Forgotten password: a code sent to the phone sets a new password, which also logs the user in.
 * Opened from the login screen.
 */
public class ForgetPasswordActivity extends BaseMVPActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View {
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.edit_username)
    EditText editUsername;
    @BindView(R2.id.edit_sms_code)
    EditText editSmsCode;
    @BindView(R2.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R2.id.edit_password)
    EditText editPassword;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
    }

    /**
     * Annotations take R2 ids because they are compile-time constants, while the runtime check
     * below compares against R ids.
     */
    @OnClick({R2.id.tv_get_code, R2.id.btn_submit})
    public void onViewClicked(View view) {
        // The phone is read and trimmed once, because both the send-code and the submit branch
        // need it.
        String phone = editUsername.getText().toString().trim();
        // Only tv_get_code and btn_submit are wired here, so the else branch is the submit button.
        if (view.getId() == R.id.tv_get_code) {
            presenter.sendCode(phone);
        } else {
            presenter.modifyPassword(phone, editSmsCode.getText().toString().trim(), editPassword.getText().toString().trim());
        }
    }

    @Override
    public void getSmsCodeSuccess() {
        // Disables tvGetCode and counts down for 60 seconds, so the code cannot be requested again
        // until the countdown completes.
        RegisterActivity.countDown(tvGetCode);
    }

    @Override
    public void modifyPasswordSuccess() {
        LoginActivity.backToMain(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
