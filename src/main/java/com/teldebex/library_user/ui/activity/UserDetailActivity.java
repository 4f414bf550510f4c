/*
 * Shows the profile stored as JSON under "user_info" in SPLocalUtils, both on start and whenever
 * getUserInfoSuccess is called. For a new avatar, the avatar frame opens the EasyPhotos album with
 * request code REQUEST_ALBUM, and onActivityResult takes the first chosen path. It builds a file
 * name from that path, the stored uid and "avatar", then compresses and uploads the image through
 * OssUtil behind a dialog. On success it passes the same file name to presenter.uploadImg. The
 * nickname entry opens a dialog and sends the trimmed text to modifyNickname. getUserInfoSuccess
 * redraws from storage and posts UpdateUserInfoEvent(true) on the event bus for other screens.
 */
package com.teldebex.library_user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.router.RouterActivityPath;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.Utils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBars;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.ModifyUserInfoContract;
import com.teldebex.library_user.event.UpdateUserInfoEvent;
import com.teldebex.library_user.presenter.ModifyUserInfoPresenter;

import java.util.ArrayList;

import butterknife.BindView;

/**
 * The user's profile: avatar (picked, uploaded through OssUtil, then set), nickname, phone, and
 * the way to About.
 */
@Route(path = RouterActivityPath.User.PAGER_USERDETAIL)
public class UserDetailActivity extends BaseMVPActivity<ModifyUserInfoPresenter> implements ModifyUserInfoContract.View {
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R2.id.tv_nickname)
    TextView tvNickname;
    @BindView(R2.id.tv_user_name)
    TextView tvUserName;
    @BindView(R2.id.fly_avatar)
    FrameLayout flyAvatar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected ModifyUserInfoPresenter createPresenter() {
        return new ModifyUserInfoPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        // The album result comes back through onActivityResult under
        // SelectPhotoOrCameraUtils.REQUEST_ALBUM.
        flyAvatar.setOnClickListener(v -> EasyPhotos.createAlbum(this, false, Glide4Engine.getInstance())
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .start(SelectPhotoOrCameraUtils.REQUEST_ALBUM));
        tvNickname.setOnClickListener(v -> {
            // A fresh EditText for each tap, prefilled with the name shown now; cancelling leaves
            // the nickname untouched.
            EditText editNickname = new EditText(mContext);
            editNickname.setText(tvNickname.getText());
            new AlertDialog.Builder(mContext).setTitle("修改昵称").setView(editNickname)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (dialog, which) -> presenter.modifyNickname(editNickname.getText().toString().trim()))
                    .show();
        });
        findViewById(R.id.tv_about).setOnClickListener(v -> goActivity(AboutActivity.class));
    }

    @Override
    protected void initData() {
        showUserInfo();
    }

    private void showUserInfo() {
        // Always parsed from the stored copy, so this shows what was last saved locally, not what
        // the server holds.
        UserInfoResult info = new Gson().fromJson(SPLocalUtils.getInstance().getString("user_info"), UserInfoResult.class);
        // When parsing yields null, the views keep their current text and image.
        if (info != null) {
            tvNickname.setText(info.getNickname());
            tvUserName.setText(info.getUsername());
            // An empty avatar path leaves whatever image ivAvatar already shows.
            if (!TextUtils.isEmpty(info.getAvatar_path())) {
                GlideUtils.loadCircleImage(mContext, info.getAvatar_path(), ivAvatar);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code falls through without uploading.
        if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
            ArrayList<String> photos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            // The same fileName is both the upload's name and the value later sent to uploadImg,
            // so the two must match.
            String fileName = Utils.getNewFileName(photos.get(0), SPLocalUtils.getInstance().getInt("uid") + "", "avatar");
            showDialog("正在上传...");
            // Progress is not shown; the dialog stays up until success or failure dismisses it.
            OssUtil.getInstance().compressToFileUpload(mContext, fileName, photos.get(0), new OnUploadListener() {
                @Override
                public void onUploadProgress(int progress) {
                }

                @Override
                public void onUploadSuccess() {
                    dismissDialog();
                    // Runs only after the upload succeeds, so the presenter is told about a file
                    // that is already stored.
                    presenter.uploadImg(fileName);
                }

                @Override
                public void onUploadFail() {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void getUserInfoSuccess() {
        showUserInfo();
        // The true flag is handed to UpdateUserInfoEvent's constructor for other screens listening
        // on the event bus.
        EventBusHelper.post(new UpdateUserInfoEvent(true));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
