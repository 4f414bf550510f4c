/*
 * initView makes the version row trigger the presenter's latest-version check. initData shows the
 * installed version name and asks for the agreement text, which getAgreementSuccess puts into
 * tvUserAgreement. The view has no loading indicator, and the about and version callbacks do
 * nothing, so the toast in the presenter is the only sign of the version check.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.contract.AboutContract;
import com.teldebex.library_user.presenter.AboutPresenter;

import butterknife.BindView;

/**
 * About: the user agreement and the app's version; a tap on the version asks the server for the
 * latest one.
 */
public class AboutActivity extends BaseMVPActivity<AboutPresenter> implements AboutContract.View {
    @BindView(R2.id.title_bar)
    TitleBar titleBar;
    @BindView(R2.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R2.id.tv_latest_version)
    TextView tvLatestVersion;
    @BindView(R2.id.fly_version)
    FrameLayout flyVersion;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        // Each tap sends a new request; taps are not debounced.
        flyVersion.setOnClickListener(v -> presenter.getLatestVersion());
    }

    @Override
    protected void initData() {
        try {
            // Reads versionName from the package manager; for versionName "1.2" the label shows
            // "V1.2".
            tvLatestVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception ignored) {
        }
        // Asked for on every start of the screen; nothing else fills the agreement text.
        presenter.getAgreement();
    }

    @Override
    public void getAgreementSuccess(String desc) {
        tvUserAgreement.setText(desc);
    }

    @Override
    public void getAboutMeSuccess() {
    }

    @Override
    public void getLatestVersionSuccess() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
