/*
 * Fetches the user's invite code through InvitePresenter as soon as the screen starts, then shows
 * the code and loads its QR image with Glide. tv_copy puts the code on the clipboard and shows a
 * short toast. tv_invite_record opens the invite records screen. The loading callbacks are empty.
 */
package com.teldebex.library_user.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.InviteCodeInfo;
import com.teldebex.library_user.contract.InviteContract;
import com.teldebex.library_user.presenter.InvitePresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Invite friends: the user's invite code, copied to share, and its QR code; the way to the invite records.
 */
public class InviteFriendsActivity extends BaseMVPActivity<InvitePresenter> implements InviteContract.View {
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R2.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R2.id.tv_copy)
    TextView tvCopy;
    @BindView(R2.id.tv_invite_record)
    TextView tvInviteRecord;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
    }

    @Override
    protected void initData() {
        // A single request per launch: the code and QR image are not refreshed when the screen
        // resumes.
        presenter.getInviteCode();
    }

    @OnClick({R2.id.tv_copy, R2.id.tv_invite_record})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever tvInviteCode shows when tapped, so before getInviteCodeSuccess runs
            // this is the layout's initial text.
            clipboard.setPrimaryClip(ClipData.newPlainText("invite", tvInviteCode.getText()));
            ToastUtils.showShort("已复制");
        } else {
            // Opens InviteRecordActivity without a user_id extra, so it lists the logged-in user's
            // own invitees.
            goActivity(InviteRecordActivity.class);
        }
    }

    @Override
    public void getInviteCodeSuccess(InviteCodeInfo info) {
        tvInviteCode.setText(info.getInvite_code());
        // getQr_code is passed to Glide as the image source, which loads it asynchronously into
        // ivQrCode.
        GlideUtils.loadImage(mContext, info.getQr_code(), ivQrCode);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
