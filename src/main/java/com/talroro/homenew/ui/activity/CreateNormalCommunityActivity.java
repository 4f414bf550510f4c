/*
 * Collects a community name, an introduction and a logo image, then passes them as a map to the
 * pay route. The logo comes from an album picker (request 1001) or the camera (request 1002).
 * onActivityResult turns either result into a local file path in path and shows the image as a
 * circle. The submit click checks name, introduction and path in that order and stops at the first
 * empty one. robotId is read from the launch intent in initData and sent along with the other
 * values.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.dordavio.library_base.manager.Glide4Engine;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.huantansheng.easyphotos.EasyPhotos;
import com.talroro.homenew.R;
import com.talroro.homenew.contract.CreateCommunityContract;
import com.talroro.homenew.presenter.CreateCommunityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/group/CreateNormalCommunity")
public class CreateNormalCommunityActivity extends BaseMVPActivity<CreateCommunityPresenter> implements CreateCommunityContract.View {

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.et_community_name)
    EditText et_community_name;
    @BindView(R.id.et_community_introduction)
    EditText et_community_introduction;
    @BindView(R.id.iv_community_logo)
    ImageView iv_community_logo;
    /**
     * Local file path of the chosen logo. It stays null until a photo result arrives and may be
     * set to null by a failed camera save; submit is refused while it is empty.
     */
    String path;
    /**
     * Built on first use and then reused, so listeners are attached only once.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Public so the router injector can assign it; each successful submit replaces it with a
     * freshly built bean.
     */
    public CreateCommunityWalletPayRequestBean bean;
    int robotId;
    private boolean isSelectedBalance = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_normal_community;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
    }

    @Override
    protected CreateCommunityPresenter createPresenter() {
        return new CreateCommunityPresenter();
    }


    @Override
    protected void initData() {
        super.initData();
        // getExtras() is null when the activity starts without extras, which makes this line
        // throw. getInt gives 0 if the bundle lacks robotId.
        robotId = getIntent().getExtras().getInt("robotId");
    }

    /**
     * One handler for both views, dispatched by id.
     */
    @OnClick({R.id.tv_carry, R.id.iv_community_logo})
    public void click(View view) {
        if (view.getId() == R.id.tv_carry) {
            // Checks run in this order: name, then introduction, then logo path. The first empty
            // one shows its toast and ends the click without routing.
            if (TextUtils.isEmpty(et_community_name.getText().toString())) {
                ToastUtils.showCustomShort("请输入社团名称");
                return;
            }
            if (TextUtils.isEmpty(et_community_introduction.getText().toString())) {
                ToastUtils.showCustomShort("请输入社团简介");
                return;
            }
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showCustomShort("请上传图标");
                return;
            }
            bean = new CreateCommunityWalletPayRequestBean(robotId+"", et_community_name.getText().toString(), "", et_community_introduction.getText().toString(),
                            "", "", "");
            // Carries the same inputs as key-value pairs. robot_id is a string (robotId 7 becomes
            // "7"), avatar_path is the local file path rather than an uploaded address, and
            // isOfficial is always false here.
            Map<String, Object> map = new HashMap<>();
            map.put("robot_id", robotId + "");
            map.put("nickname", et_community_name.getText().toString());
            map.put("avatar_path", path);
            map.put("introduction", et_community_introduction.getText().toString());
            map.put("credentials", "");
            map.put("qualification", "");
            map.put("isOfficial", false);
            RouterHelper.getInstance().Skip("/paincbuy/Pay",map);
        } else if (view.getId() == R.id.iv_community_logo) {
            showBottomSheetDialog();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: only the first returned path is used and shown.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            path = resultPaths.get(0);
            GlideUtils.loadCircleImage(mContext, resultPaths.get(0), iv_community_logo);
        } else if (resultCode == RESULT_OK && requestCode == 1002 && data != null && data.getExtras() != null) {
            // Without an output location, the camera returns only a small Bitmap under the "data"
            // extra. It is saved to the media store, whose returned content URI string (or null on
            // failure) is converted to a file path.
            Bitmap bitmap = (Bitmap) data.getExtras().get("data");//获取拍摄的图片Bitmap
            String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, null, null);//存入媒体库
            path = getRealFilePath(this, url == null ? null : Uri.parse(url));
            GlideUtils.loadCircleImage(mContext, path, iv_community_logo);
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
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Every option dismisses the sheet after acting. The save option is hidden, so only camera,
     * album and cancel can be tapped.
     */
    private void showBottomSheetDialog() {
        if (bottomSheetDialog == null) {
            bottomSheetDialog = new BottomSheetDialog(this);
            View view = View.inflate(this, R.layout.dialog_bottom_modify_avatar, null);
            TextView tvTakePhone = view.findViewById(R.id.tv_take_phone);
            TextView tvAlbum = view.findViewById(R.id.tv_album);
            TextView tvSavePhone = view.findViewById(R.id.tv_save_phone);
            tvSavePhone.setVisibility(View.GONE);
            TextView tvCancel = view.findViewById(R.id.tv_cancel);
            tvTakePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    camera();
                    bottomSheetDialog.dismiss();
                }
            });
            tvAlbum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the album picker with request code 1001, which onActivityResult
                    // matches to read the chosen paths.
                    EasyPhotos.createAlbum(CreateNormalCommunityActivity.this, true, Glide4Engine.getInstance())
                            .setCleanMenu(false).setPuzzleMenu(false).start(1001);
                    bottomSheetDialog.dismiss();
                }
            });
            tvSavePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GlideUtils.downloadImage(mContext, "", iv_community_logo);
                    bottomSheetDialog.dismiss();
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.setContentView(view);
        }
        bottomSheetDialog.show();
    }

    private void camera() {
        // Without camera permission this only requests it and returns. The camera opens on a later
        // tap made once permission is granted.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            // Request code 1002 routes the returned thumbnail to the camera branch of
            // onActivityResult.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1002);
        }
    }


    /**
     * Left empty, so presenter calls to show or hide loading have no visible effect on this
     * screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
