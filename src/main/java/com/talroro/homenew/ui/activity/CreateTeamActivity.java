/*
 * Creates a team from a name, an introduction and a logo image. The logo comes from an album pick
 * (request 1001) or a camera shot (request 1002) chosen in a bottom sheet, and either result
 * stores a local file path in path. On submit, after the field checks, the file is uploaded under
 * a timestamped name, and on upload success the presenter is asked to create the team with that
 * name as the image reference. createTeamSuccess opens the team detail screen, posts a
 * home-refresh event and closes the screens registered with ActivityController. submitting blocks
 * a second upload until hideLoading or an upload failure clears it.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.ClickUtils;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.GroupIdBean;
import com.talroro.homenew.contract.CreateTeamContract;
import com.talroro.homenew.presenter.CreateTeamPresenter;

import java.util.ArrayList;

@Route(path = "/group/CreateTeam")
public class CreateTeamActivity extends BaseMVPActivity<CreateTeamPresenter> implements CreateTeamContract.View {

    @BindView(R2.id.title_bar)
    TitleBar title_bar;
    @BindView(R2.id.et_community_name)
    EditText et_community_name;
    @BindView(R2.id.et_community_introduction)
    EditText et_community_introduction;
    @BindView(R2.id.iv_community_logo)
    ImageView iv_community_logo;

    int robotId;
    /**
     * Empty until a picture returns. It becomes null if a camera result cannot be resolved to a
     * file, which submit also treats as missing.
     */
    String path = "";
    /**
     * Set while the logo uploads and the team is created, so a second tap sends nothing.
     */
    boolean submitting;
    /**
     * Built lazily on the first logo tap and reused afterwards.
     */
    private BottomSheetDialog bottomSheetDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_team;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);

        Bundle bundle = getIntent().getExtras();
        // Without extras, robotId stays 0 and is sent as "0".
        if (bundle != null) {
            robotId = bundle.getInt("robotId");
        }
    }

    @Override
    protected CreateTeamPresenter createPresenter() {
        return new CreateTeamPresenter();
    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
        // Clearing submitting here reopens submission whenever loading is hidden, so the user can
        // retry after a finished request.
        submitting = false;
    }

    @OnClick({R2.id.iv_community_logo, R2.id.tv_carry})
    public void click(View view) {
        // Taps arriving too soon after the previous one are ignored for both buttons.
        if (ClickUtils.isFastDoubleClick())
            return;
        if (view.getId() == R.id.iv_community_logo) {
            showBottomSheetDialog();
        } else if (view.getId() == R.id.tv_carry) {
            if (TextUtils.isEmpty(et_community_name.getText().toString())) {
                ToastUtils.showCustomShort("名称不能为空");
                return;
            }
            if (TextUtils.isEmpty(et_community_introduction.getText().toString())) {
                ToastUtils.showCustomShort("简介不能为空");
                return;
            }
            // The logo is checked after the text fields. Only when all three are present does the
            // upload start.
            if (!TextUtils.isEmpty(path)) {
                // The upload is asynchronous, so this flag, rather than the button state, stops a
                // second tap from starting a second upload and a second create request.
                if (submitting)
                    return;
                submitting = true;
                // Appending epoch milliseconds gives each attempt a distinct remote name. This
                // name, not the local path, is what createTeam receives as the image.
                String fileName = "group_create_image_" + System.currentTimeMillis();
                OssUtil.getInstance().upload(fileName, path, new OnUploadListener() {
                    @Override
                    public void onUploadProgress(int progress) {

                    }

                    @Override
                    public void onUploadSuccess() {
                        // The fields are read when the upload finishes, so text edited during the
                        // upload is what gets sent. robotId is converted to a String.
                        presenter.createTeam(robotId + "", et_community_name.getText().toString(), fileName, et_community_introduction.getText().toString());
                    }

                    @Override
                    public void onUploadFail() {
                        // Failure resets the guard so that submit can be tapped again.
                        submitting = false;
                        ToastUtils.showCustomShort("上传失败");
                    }
                });
            } else {
                ToastUtils.showCustomShort("请上传团logo!");
            }
        }
    }

    @Override
    public void createTeamSuccess(GroupIdBean groupId) {
        ToastUtils.showCustomShort("创建团成功");
        Intent intent = new Intent(mContext, TeamDetailsWatcherActivity.class);
        // The detail screen receives the new team's id under "groupId".
        intent.putExtra("groupId", groupId.getGroup_id());
        startActivity(intent);
        // The refresh event and the activity cleanup run after the detail screen is started, so
        // the new screen is already queued when this one closes.
        EventBusHelper.post(new RefreshHomeDatasEvent());
        ActivityController.finishAllActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 matches the request code given to EasyPhotos in the album option. The first
        // returned path becomes the logo.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            path = resultPaths.get(0);
            GlideUtils.loadCircleImage(mContext, resultPaths.get(0), iv_community_logo);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1002) {//1002就是自己设置的requestCode
            if (data != null) {
                if (data.getExtras() != null) {
                    //拍照：得到bitmap
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, null, null);
                    // If the media store save fails, the URI is null, getRealFilePath returns null
                    // and path becomes null, so the next submit shows the missing-logo toast.
                    Uri bitmapUrl = url == null ? null : Uri.parse(url);

                    path = getRealFilePath(this, bitmapUrl);
                    GlideUtils.loadCircleImage(mContext, path, iv_community_logo);
                }
            }
        }
    }

    /**
     * A URI with no scheme or the file scheme returns its path directly. A content URI is queried
     * for the DATA column of its first row. The result is null for a null URI, any other scheme,
     * an empty cursor or a missing column.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) {
            return null;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed whether or not a row was read.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * 选择团logo来源的底部弹窗
     */
    private void showBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_bottom_modify_avatar, null);
            TextView tv_take_phone = view.findViewById(R.id.tv_take_phone);
            TextView tv_album = view.findViewById(R.id.tv_album);
            TextView tv_save_phone = view.findViewById(R.id.tv_save_phone);
            // The save-photo row is hidden in this dialog, leaving camera, album and cancel.
            tv_save_phone.setVisibility(View.GONE);
            TextView tv_cancel = view.findViewById(R.id.tv_cancel);

            tv_take_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // camera() may only request permission, in which case no photo is taken on
                    // this tap.
                    camera();
                    bottomSheetDialog.dismiss();
                }
            });

            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the EasyPhotos album with its clean and puzzle menus disabled. The
                    // choice comes back in onActivityResult under request code 1001.
                    EasyPhotos.createAlbum(CreateTeamActivity.this, true, Glide4Engine.getInstance())
                            .setCleanMenu(false).setPuzzleMenu(false).start(1001);
                    bottomSheetDialog.dismiss();
                }
            });

            tv_save_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GlideUtils.downloadImage(mContext, "", iv_community_logo);
                    bottomSheetDialog.dismiss();
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.setContentView(view);
        }
        bottomSheetDialog.show();
    }

    /**
     * 调用相机
     */
    private void camera() {
        // Without camera permission, only the permission request (code 1) is made. The capture
        // starts on a later tap once permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 申请相机权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // No output URI is supplied, so the result carries the picture as a Bitmap extra
            // rather than as a saved file.
            startActivityForResult(intent, 1002);
        }
    }
}
