/*
 * Collects a community name, an introduction, a qualification image and a logo image, then passes
 * them as a parameter map to the "/paincbuy/Pay" route. Tapping the upload area or the logo sets
 * flag and opens the shared photo/camera bottom sheet. onActivityResult then reads flag to decide
 * whether the returned picture fills path (qualification) or logoPath (logo). The submit branch
 * checks the four inputs in a fixed order and stops with a toast at the first empty one. robotId
 * is read from the launching intent's extras in initView.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.bean.CreateCommunityWalletPayRequestBean;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.contract.CreateCommunityContract;
import com.talroro.homenew.presenter.CreateCommunityPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/group/CreateOffcialCommunity")
public class CreateOfficialCommunityActivity extends BaseMVPActivity<CreateCommunityPresenter> implements CreateCommunityContract.View {

    @BindView(R2.id.title_bar)
    TitleBar title_bar;
    @BindView(R2.id.et_community_name)
    EditText et_community_name;
    @BindView(R2.id.et_community_introduction)
    EditText et_community_introduction;
    @BindView(R2.id.rl_upload_certificate)
    RelativeLayout rl_upload_certificate;
    @BindView(R2.id.iv_certificate)
    ImageView iv_certificate;
    @BindView(R2.id.iv_community_logo)
    ImageView iv_community_logo;
    @BindView(R2.id.tv_suppor)
    TextView tv_suppor;
    /**
     * Records which picker was opened last, "certificate" or "community_logo". onActivityResult
     * treats any value other than "certificate" as the logo, and that includes the initial empty
     * string.
     */
    String flag = "";
    int robotId;
    private boolean isSelectedBalance = true;
    /**
     * path holds the qualification image, and logoPath holds the logo. Both must be non-empty before
     * the form can be submitted.
     */
    String path;
    String logoPath;
    public CreateCommunityWalletPayRequestBean bean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_official_community;
    }

    @Override
    protected CreateCommunityPresenter createPresenter() {
        return new CreateCommunityPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
        // getExtras() is dereferenced without a null check, so the activity must be started with a
        // Bundle. A missing "robotId" key yields 0.
        robotId = getIntent().getExtras().getInt("robotId");
    }

    @OnClick({R2.id.tv_carry, R2.id.rl_upload_certificate, R2.id.iv_community_logo})
    public void allClick(View v) {
        if (v.getId() == R.id.tv_carry) {

            // The checks run in the order name, introduction, qualification, logo, and only the
            // first missing item is reported.
            if (TextUtils.isEmpty(et_community_name.getText().toString())) {
                ToastUtils.showCustomShort("请输入社团名称");
                return;
            }
            if (TextUtils.isEmpty(et_community_introduction.getText().toString())) {
                ToastUtils.showCustomShort("请输入社团简介");
                return;
            }
            if (TextUtils.isEmpty(path)) {
                ToastUtils.showCustomShort("请上传资质");
                return;
            }

            if (TextUtils.isEmpty(logoPath)) {
                ToastUtils.showCustomShort("请上传图像");
                return;
            }
            // Every value except isOfficial is concatenated with "" so that it is sent as a
            // String. For example, robotId 7 becomes "7", and credentials is always the empty
            // string.
            Map<String, Object> map = new HashMap<>();
            map.put("robot_id", "" + robotId);
            map.put("nickname", "" + et_community_name.getText().toString());
            map.put("avatar_path", "" + logoPath);
            map.put("introduction", "" + et_community_introduction.getText().toString());
            map.put("credentials", "");
            map.put("qualification", "" + path);

            // isOfficial is stored as a Boolean, unlike the other entries, so the receiving route
            // gets a mixed-type map.
            map.put("isOfficial", true);

            RouterHelper.getInstance().Skip("/paincbuy/Pay", map);


        } else if (v.getId() == R.id.rl_upload_certificate) {
            // flag must be set before the sheet opens, because the result callback has no other
            // way to tell which image the picture belongs to.
            flag = "certificate";
            SelectPhotoOrCameraUtils.showBottomSheetDialog(mContext, this, iv_certificate);
        } else if (v.getId() == R.id.iv_community_logo) {
            flag = "community_logo";
            SelectPhotoOrCameraUtils.showBottomSheetDialog(mContext, this, iv_community_logo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: the picked file paths arrive in the "keyOfEasyPhotosResultPaths" list
        // extra, and only the first entry is used.
        if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
            ArrayList<String> resultPaths = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            if (flag.equals("certificate")) {
                // path is set only when at least one path came back. On success the picture
                // replaces the upload area and the support hint.
                if (resultPaths.size() > 0) {
                    path = resultPaths.get(0);
                    iv_certificate.setVisibility(View.VISIBLE);
                    rl_upload_certificate.setVisibility(View.GONE);
                    tv_suppor.setVisibility(View.GONE);
                    GlideUtils.loadImage(mContext, resultPaths.get(0), iv_certificate);
                }
            } else {
                // The logo is shown cropped to a circle, while logoPath keeps the local file path
                // that is later sent as avatar_path.
                logoPath = resultPaths.get(0);
                GlideUtils.loadCircleImage(mContext, resultPaths.get(0), iv_community_logo);
            }
        } else if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_CAMERA) {//1002就是自己设置的requestCode
            if (data != null) {
                if (data.getExtras() != null) {
                    //拍照：得到bitmap
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                    String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap, null, null);
                    // insertImage returns null when saving fails. In that case neither path
                    // changes and nothing is shown.
                    if (url == null) {
                        return;
                    }
                    Uri bitmapUrl = Uri.parse(url);
                    if (flag.equals("certificate")) {
                        //设置bitmap到imageview上
                        iv_certificate.setVisibility(View.VISIBLE);
                        iv_certificate.setImageURI(bitmapUrl);
                        tv_suppor.setVisibility(View.GONE);
                        rl_upload_certificate.setVisibility(View.GONE);
                        // The view is set from the content URI directly, but path stores the
                        // resolved file path, which is what submit checks and sends.
                        path = SelectPhotoOrCameraUtils.getRealFilePath(this, bitmapUrl);
                    } else {
                        logoPath = SelectPhotoOrCameraUtils.getRealFilePath(this, bitmapUrl);
                        GlideUtils.loadCircleImage(mContext, logoPath, iv_community_logo);
                    }
                }
            }
        }

    }
}
