/*
 * Collects a payment voucher image and a pay code, uploads images through OssUtil, then asks the
 * presenter to create a community or to upgrade an existing group. initData reads the request
 * bean, the isUpgrad and isOfficial flags, groupId and qualification from the extras, and fills
 * paths with the avatar and an optional qualification. Picking a voucher from the album or the
 * camera in the bottom sheet sets path and adds it to paths under ossKey3. On commit, creation
 * uploads all entries in paths and waits until every one has succeeded, while an upgrade chains
 * its uploads before calling upgradeGroup. Both success callbacks post RefreshHomeDatasEvent,
 * navigate onward, then call ActivityController.finishAllActivity.
 */
package com.talroro.panicbuying.ui.activity;

import android.Manifest;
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
import com.dordavio.library_base.bean.CreateCommunityWalletPayRequestBean;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.ClickUtils;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.utils.oss.OnUploadListener;
import com.dordavio.library_base.utils.oss.OssUtil;
import com.dordavio.library_base.widget.TitleBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.CreateCommunitySuccessBean;
import com.talroro.panicbuying.contract.UploadCertificateContract;
import com.talroro.panicbuying.presenter.UploadCertificatePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UploadCertificateActivity extends BaseMVPActivity<UploadCertificatePresenter> implements UploadCertificateContract.View {
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.iv_certificate)
    ImageView iv_certificate;
    @BindView(R.id.et_pay_id)
    EditText et_pay_id;
    /**
     * Maps an upload object key to a local file path. The map size is the number of successes
     * uploads waits for.
     */
    Map<String, String> paths = new HashMap<>();
    private BottomSheetDialog bottomSheetDialog;
    private CreateCommunityWalletPayRequestBean bean;
    private String path;
    /**
     * Chooses the flow on commit: false runs the counted uploads and createCommunity, true runs
     * the chained uploads and upgradeGroup.
     */
    private boolean isUpgrad;
    private int groupId; //当前所在群id
    private String qualification; //认证路径
    /**
     * In creation it decides whether the qualification key is sent. After an upgrade it chooses
     * between the pending-review screen and the details screen.
     */
    private boolean isOfficial;
    /**
     * These keys are built once per instance, so repeated submits reuse the same object names. In
     * the upgrade flow ossKey carries the qualification file and ossKey2 carries the voucher.
     */
    final String ossKey = "communtiy_create_image_" + System.currentTimeMillis();
    final String ossKey2 = "official_communtiy_create_image_" + System.currentTimeMillis();
    /**
     * Shares ossKey2's prefix. The "200" suffix keeps the names apart even in the same
     * millisecond: a time of 1000 gives "...1000" for ossKey2 and "...1000200" here.
     */
    private String ossKey3 = "official_communtiy_create_image_" + System.currentTimeMillis() + "200";


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_certificate;
    }

    @Override
    protected UploadCertificatePresenter createPresenter() {
        return new UploadCertificatePresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The bean supplies the community fields passed to createCommunity and the local paths of
        // the avatar and the qualification.
        bean = (CreateCommunityWalletPayRequestBean) bundle.getSerializable("bean");
        isUpgrad = bundle.getBoolean("isUpgrad");
        groupId = bundle.getInt("groupId");
        isOfficial = bundle.getBoolean("isOfficial");
        qualification = bundle.getString("qualification");
        if (bean != null) {
            paths.put(ossKey, bean.avatar_path);
            // queued only when given, as the uploads count the entries of paths
            if (!TextUtils.isEmpty(bean.qualification)) {
                paths.put(ossKey2, bean.qualification);
            }
        }

    }

    /**
     * One counter is shared by all upload callbacks of a submit. It is reset when uploads starts
     * and again when the target is reached.
     */
    private int count = 0;

    @Override
    public void showLoading() {
        showDialog("数据提交中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }


    @OnClick({R.id.iv_certificate, R.id.tv_commit})
    public void click(View view) {
        // Both buttons pass through one double-click guard, so a quick second tap on either is
        // ignored.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        if (view.getId() == R.id.iv_certificate) {
            showBottomSheetDialog();
        } else if (view.getId() == R.id.tv_commit) {
            // The pay code is checked before the voucher. path is set only in onActivityResult, so
            // commit is refused until an image has been picked.
            if (TextUtils.isEmpty(et_pay_id.getText().toString())) {
                ToastUtils.showCustomShort("请输入支付编码");
                return;
            }
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showCustomShort("请上传凭证");
                return;
            }

            if (!isUpgrad) {
                uploads();
            } else {
                // an upgrade with a certificate uploads it first; without one only the voucher goes
                if (!TextUtils.isEmpty(qualification)) {
                    // The uploads are chained: the voucher at path starts only after this one
                    // succeeds, and upgradeGroup runs only after both. A failure ends the chain
                    // with a message.
                    OssUtil.getInstance().upload(ossKey, qualification, new OnUploadListener() {
                        @Override
                        public void onUploadSuccess() {
                            OssUtil.getInstance().upload(ossKey2, path, new OnUploadListener() {
                                @Override
                                public void onUploadSuccess() {
                                    // The group id is passed as a string, followed by an empty
                                    // argument, the qualification key and the voucher key.
                                    presenter.upgradeGroup(groupId + "", "",ossKey,ossKey2);
                                }

                                @Override
                                public void onUploadFail() {
                                    ToastUtils.showCustomShort("图片上传失败");
                                }

                                @Override
                                public void onUploadProgress(int progress) {

                                }
                            });
                        }

                        @Override
                        public void onUploadFail() {
                            ToastUtils.showCustomShort("图片上传失败");
                        }

                        @Override
                        public void onUploadProgress(int progress) {

                        }
                    });
                } else {
                    OssUtil.getInstance().upload(ossKey2, path, new OnUploadListener() {
                        @Override
                        public void onUploadSuccess() {
                            // The qualification position gets an empty string because nothing was
                            // uploaded for it.
                            presenter.upgradeGroup(groupId + "", "", "", ossKey2);
                        }

                        @Override
                        public void onUploadFail() {
                            ToastUtils.showCustomShort("图片上传失败");
                        }

                        @Override
                        public void onUploadProgress(int progress) {
                        }
                    });
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_ALBUM is the album request started from the bottom sheet. Only the first returned path is
        // used.
        if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            path = resultPaths.get(0);
            // Picking again overwrites the same key, so paths holds at most one voucher. With an
            // avatar and a qualification the size stays at 3.
            paths.put(ossKey3, path);
            GlideUtils.loadImage(mContext, resultPaths.get(0), iv_certificate);
        } else if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_CAMERA) {
            if (data != null && data.getExtras() != null) {
                // With ACTION_IMAGE_CAPTURE and no output URI, the platform returns a small bitmap
                // in the "data" extra.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // null when the gallery refuses the picture; then no voucher is taken
                String inserted = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, null, null);
                if (inserted != null) {
                    Uri uri = Uri.parse(inserted);
                    // If the content URI has no readable DATA column, path becomes null and commit
                    // keeps asking for a voucher.
                    path = getRealFilePath(UploadCertificateActivity.this, uri);
                    paths.put(ossKey3, path);
                    iv_certificate.setImageURI(uri);
                }
            }

        }
    }

    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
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
                // The cursor is closed whether or not a row or column was found.
                cursor.close();
            }
        }
        return data;
    }

    private void showBottomSheetDialog() {

        // The dialog is built on the first tap and reused later. Each listener dismisses it after
        // acting.
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(UploadCertificateActivity.this);
            View dialogView = View.inflate(UploadCertificateActivity.this, R.layout.dialog_bottom_modify_avatar, null);

            TextView tv_takePhone = dialogView.findViewById(R.id.tv_take_phone);
            TextView tv_album = dialogView.findViewById(R.id.tv_album);
            TextView tv_save = dialogView.findViewById(R.id.tv_save_phone);
            // The save row of the shared layout is hidden here, so its listener below is wired but
            // the row is never shown.
            tv_save.setVisibility(View.GONE);
            TextView tv_cancel = dialogView.findViewById(R.id.tv_cancel);
            tv_takePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    camera();
                    bottomSheetDialog.dismiss();
                }
            });
            tv_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The album result comes back to onActivityResult under REQUEST_ALBUM,
                    // carrying the list of chosen paths.
                    EasyPhotos.createAlbum(UploadCertificateActivity.this, true, Glide4Engine.getInstance())
                            .setCleanMenu(false)
                            .setPuzzleMenu(false)
                            .start(SelectPhotoOrCameraUtils.REQUEST_ALBUM);
                    bottomSheetDialog.dismiss();
                }
            });
            tv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlideUtils.downloadImage(mContext, "", iv_certificate);
                    bottomSheetDialog.dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.setContentView(dialogView);
        }
        bottomSheetDialog.show();

    }

    /**
     * Example: an avatar, a qualification and a voucher give size 3. Three compress-and-upload
     * calls start, and whichever success callback comes third, in any order, calls
     * createCommunity.
     */
    private void uploads() {
        // each submit counts its own uploads
        count = 0;
        for (Map.Entry<String, String> item : paths.entrySet()) {
            String key = item.getKey();
            String path = item.getValue();
            // An empty path starts no upload but still counts in paths.size().
            if (!TextUtils.isEmpty(path)) {
                OssUtil.getInstance().compressToFileUpload(mContext, key, path, new OnUploadListener() {
                    @Override
                    public void onUploadSuccess() {
                        count++;

                        // Fires only when every entry has uploaded successfully. An entry skipped
                        // for an empty path, or a failed upload (which is told), keeps count below
                        // paths.size().
                        if (count == paths.size()) {
                            count = 0;
                            if (isOfficial) {
                                // Only official creation passes ossKey2 as the qualification key;
                                // the other branch sends an empty string in that position.
                                presenter.createCommunity(bean.robot_id, bean.nickname, ossKey, bean.introduction, "", ossKey2, ossKey3,et_pay_id.getText().toString());
                            } else {
                                presenter.createCommunity(bean.robot_id, bean.nickname, ossKey, bean.introduction, "", "", ossKey3,et_pay_id.getText().toString());
                            }

                        }
                    }

                    @Override
                    public void onUploadFail() {
                        ToastUtils.showCustomShort("图片上传失败");
                    }

                    @Override
                    public void onUploadProgress(int progress) {

                    }
                });
            }

        }

    }

    private void camera() {
        // Without the permission it only sends the request with code 1. The capture is started by
        // a later tap once the permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(UploadCertificateActivity.this,
                    new String[]{Manifest.permission.CAMERA},
                    1);
        } else {
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(camera, SelectPhotoOrCameraUtils.REQUEST_CAMERA);
        }

    }

    @Override
    public void createCommunitySuccess(CreateCommunitySuccessBean bean) {
        ToastUtils.showCustomShort("创建社区成功");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        // A group id of 0 sends the user to the pending-review screen. Any other id opens the
        // details route with the id as a string.
        if (bean.getGroup_id() == 0) {
            //需要审核
            goActivity(PendingReviewActivity.class);
        } else {
            //不需要审核
            RouterHelper.getInstance().Skip("/group/CommunityDetails", "groupId", bean.getGroup_id() + "");
        }
        // Runs after the next screen has been started, so navigation is issued before the
        // registered activities are closed.
        ActivityController.finishAllActivity();
    }

    @Override
    public void upgradeGroupSuccess(Object bean) {
        ToastUtils.showCustomShort("升级成功");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        // For an upgrade, groupId comes from the extras and not from the response, which is
        // ignored.
        if(isOfficial){
            goActivity(PendingReviewActivity.class);
        }else{
            RouterHelper.getInstance().Skip("/group/CommunityDetails", "groupId", groupId + "");
        }

       ActivityController.finishAllActivity();

    }


}
