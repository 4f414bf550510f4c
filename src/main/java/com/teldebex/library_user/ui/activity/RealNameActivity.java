/*
 * Runs the identity verification screen: initData parses the stored user info JSON, keeps the user
 * id and verification state, and showState picks either a status panel or the submission form.
 * Tapping a front or back card image sets isZ and opens the photo album. onActivityResult hands
 * the first picked path to upload, which sends it to OSS under a name built from the side and user
 * id. Only after an upload succeeds is that name stored and the preview shown. Submit sends the
 * trimmed form text and both stored names to the presenter, and submitSuccess then shows a dialog
 * whose callback closes the screen.
 */
package com.teldebex.library_user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.EasyPhotos;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.RealNameContract;
import com.teldebex.library_user.presenter.RealNamePresenter;

import java.util.ArrayList;

/**
 * <p>ClassName: RealNameActivity</p>
 * <p>Description: 实名认证 </p>
 */
public class RealNameActivity extends BaseMVPActivity<RealNamePresenter> implements RealNameContract.View {

    /**
     * These fields are assigned directly by RealNameActivity_ViewBinding, so they must stay
     * non-private and keep these names.
     */
    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.iv_real_name)
    ImageView ivRealName;
    @BindView(R2.id.btn_real_name_state)
    Button btnRealNameState;
    @BindView(R2.id.lly_real_name_state)
    LinearLayout llyRealNameState;

    @BindView(R2.id.iv_real_name_z)
    ImageView ivRealNameZ;
    @BindView(R2.id.iv_real_name_f)
    ImageView ivRealNameF;
    @BindView(R2.id.edit_name)
    EditText editName;
    @BindView(R2.id.edit_id)
    EditText editId;
    @BindView(R2.id.edit_part)
    EditText editPart;
    @BindView(R2.id.edit_time)
    EditText editTime;
    @BindView(R2.id.btn_submit)
    Button btnSubmit;
    @BindView(R2.id.lly_real_name_submit)
    LinearLayout llyRealNameSubmit;

    /**
     * Records which card side the pending album pick is for: true for the front image, false for
     * the back. It is set before enterPhoto and read when the result arrives.
     */
    private boolean isZ;
    /**
     * Comes from the stored user info and is built into every upload file name; it stays 0 if no
     * user info was parsed.
     */
    private int userId;

    /**
     * The status button reads this too: only state 2 reopens the form, and any other state closes
     * the screen.
     */
    private int state;    // 1-已通过  2-审核失败  3-审核中  其他-未认证
    /**
     * These are null until the upload for that side succeeds, and they are passed to the presenter
     * unchanged, so submitting early sends null.
     */
    private String imgRealnameZ, imgRealnameF;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
    }

    @Override
    protected void initData() {
        super.initData();
        // If parsing yields null, state stays 0 and showState is never called, so the layout's own
        // default visibilities stay in effect.
        String userInfo = SPLocalUtils.getInstance().getString("user_info");
        Gson gson = new Gson();
        UserInfoResult userInfoResult = gson.fromJson(userInfo, UserInfoResult.class);
        if (userInfoResult != null) {
            state = userInfoResult.getReal_status();
            userId = userInfoResult.getId();
            showState(state);
        }
    }

    @Override
    protected RealNamePresenter createPresenter() {
        return new RealNamePresenter();
    }

    @Override
    public void showLoading() {
        showDialog("正在提交");
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    /**
     * States 1, 2 and 3 hide the form and show the status panel, differing only in the button
     * text, the status image and, for state 2, the button background. Any other value, including
     * 0, shows the form and hides the panel.
     */
    private void showState(int state) {
        // 1-已通过  2-审核失败  3-审核中  其他-未认证
        if (state == 3) {
            llyRealNameSubmit.setVisibility(View.GONE);
            llyRealNameState.setVisibility(View.VISIBLE);
            ivRealName.setVisibility(View.VISIBLE);
            btnRealNameState.setText("审核中...请稍后。");
            ivRealName.setImageResource(R.mipmap.bg_real_name_state);
        } else if (state == 1) {
            llyRealNameSubmit.setVisibility(View.GONE);
            llyRealNameState.setVisibility(View.VISIBLE);
            ivRealName.setVisibility(View.GONE);
            btnRealNameState.setText("已通过实名认证");
        } else if (state == 2) {
            llyRealNameSubmit.setVisibility(View.GONE);
            llyRealNameState.setVisibility(View.VISIBLE);
            ivRealName.setVisibility(View.VISIBLE);
            btnRealNameState.setText("审核失败...请重新上传。");
            btnRealNameState.setBackgroundResource(R.drawable.btn_bg_ffb849);
            ivRealName.setImageResource(R.mipmap.bg_real_name_state_unpass);
        } else {
            llyRealNameSubmit.setVisibility(View.VISIBLE);
            llyRealNameState.setVisibility(View.GONE);
        }
    }

    private void showSubmitDialog() {
        // The callback handed to CommonDialog finishes this activity when the dialog invokes it.
        new CommonDialog(mContext, () -> finish()).show();
    }

    @OnClick({R2.id.btn_real_name_state, R2.id.iv_real_name_z, R2.id.iv_real_name_f, R2.id.btn_submit})
    public void onViewClicked(View view) {
        // The annotation lists R2 ids, but the comparisons use the R ids of the same names, which
        // are the runtime view ids.
        int viewId = view.getId();
        if (viewId == R.id.btn_real_name_state) {
            // A failed review (state 2) turns the status button into a way back to the form for
            // resubmission; in other states it simply closes the screen.
            if (state == 2) {
                llyRealNameSubmit.setVisibility(View.VISIBLE);
                llyRealNameState.setVisibility(View.GONE);
            } else {
                finish();
            }
        } else if (viewId == R.id.iv_real_name_z) {
            // The side must be recorded before the album opens, because the result callback only
            // carries the photo paths.
            isZ = true;
            enterPhoto();
        } else if (viewId == R.id.iv_real_name_f) {
            isZ = false;
            enterPhoto();
        } else if (viewId == R.id.btn_submit) {
            // The text fields are trimmed, but the image names are passed as they are, null for
            // any side not yet uploaded.
            presenter.realNameApi(editName.getText().toString().trim(), editId.getText().toString().trim(),
                    imgRealnameZ, imgRealnameF, editPart.getText().toString().trim(), editTime.getText().toString().trim());
        }
    }

    /**
     * The request code must match the check in onActivityResult, or the result is ignored.
     */
    private void enterPhoto() {
        EasyPhotos.createAlbum(this, false, Glide4Engine.getInstance())
                .setCleanMenu(false)
                .setPuzzleMenu(false)
                .start(SelectPhotoOrCameraUtils.REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with the album request code starts an upload; a cancelled pick
        // leaves the images and names unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
                ArrayList<String> photos = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
                upload(isZ, photos.get(0));
            }
        }
    }

    private void upload(boolean isZ, String filePath) {
        // The extension is taken from the last dot onwards and lowercased, e.g.
        // "/sdcard/DCIM/IMG_01.JPG" gives ".jpg". For userId 42 and the front side, the name
        // becomes "identity_card_z42.jpg". Uploading the same side again reuses that same name.
        String extensionName = filePath.substring(filePath.lastIndexOf(".")).toLowerCase();

        final String fileName;
        if (isZ) {
            fileName = "identity_card_z" + userId + extensionName;
        } else {
            fileName = "identity_card_f" + userId + extensionName;
        }

        OssUtil.getInstance().compressToFileUpload(mContext, fileName, filePath, new OnUploadListener() {
            @Override
            public void onUploadProgress(int percent) {
            }

            @Override
            public void onUploadSuccess() {
                // This reads the isZ parameter captured when the upload started, not the field, so
                // a side tap made while an upload is running cannot redirect its result.
                if (isZ) {
                    imgRealnameZ = fileName;
                    GlideUtils.loadImage(mContext, filePath, ivRealNameZ);
                } else {
                    imgRealnameF = fileName;
                    GlideUtils.loadImage(mContext, filePath, ivRealNameF);
                }
            }

            @Override
            public void onUploadFail() {
            }
        });
    }

    @Override
    public void submitSuccess() {
        showSubmitDialog();
    }
}
