/*
 * Lets the user apply to make a community official by attaching a qualification image and then
 * moving on to payment. initData fills the avatar, name and introduction from the
 * CommunityDetailsBean passed under the "bean" extra. Tapping the upload area opens a
 * photo-or-camera sheet, and onActivityResult stores the chosen image in the shared field path
 * while swapping the upload prompt for a preview. The confirm button reads path: when it is set,
 * it routes to "/paincbuy/Pay" with the group id, the image path and the isUpgrad and isOfficial
 * flags; otherwise it shows a toast.
 */
package com.talroro.homenew.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseActivity;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SelectPhotoOrCameraUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.CommunityDetailsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpgradOfficialCommunityActivity extends BaseActivity {
    @BindView(R2.id.title_bar)
    TitleBar title_bar;
    @BindView(R2.id.tv_community_name)
    TextView tv_community_name;
    @BindView(R2.id.tv_introduction_content)
    TextView tv_introduction_content;
    @BindView(R2.id.iv_certificate)
    ImageView iv_certificate;
    @BindView(R2.id.rl_upload_certificate)
    RelativeLayout rl_upload_certificate;
    @BindView(R2.id.tv_suppor)
    TextView tv_suppor;
    @BindView(R2.id.iv_avatar)
    ImageView iv_avatar;
    /**
     * Stays null when the launching intent has no extras or no "bean" entry, because initData only
     * assigns it inside that check.
     */
    CommunityDetailsBean mBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upgrad_officia_community;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Without an extras bundle the screen keeps its layout defaults and mBean stays null.
        if (getIntent().getExtras() != null) {
            mBean = (CommunityDetailsBean) getIntent().getExtras().getSerializable("bean");
            if (mBean != null) {
                GlideUtils.loadImage(mContext, mBean.getAvatar_path(), iv_avatar);
                tv_community_name.setText(mBean.getNickname());
                tv_introduction_content.setText(mBean.getIntroduction());
            }

        }
    }

    /**
     * Both views share this handler and are told apart by id: the annotation uses R2 ids, while
     * the runtime comparison uses R ids, which the binding class also registers.
     */
    @OnClick({R2.id.rl_upload_certificate, R2.id.btn_ok})
    public void allClick(View view) {
        if (view.getId() == R.id.rl_upload_certificate) {
            // The picked image does not come back here; it arrives later in onActivityResult under
            // REQUEST_ALBUM or REQUEST_CAMERA.
            SelectPhotoOrCameraUtils.showBottomSheetDialog(mContext,
                    this, iv_certificate);
        } else if (view.getId() == R.id.btn_ok) {
            // path is set only by onActivityResult, so a tap before any successful pick falls
            // through to the toast.
            if (!TextUtils.isEmpty(path)) {
                // Parameters handed to the pay route; group_id comes from the bean that initData
                // loaded.
                Map<String, Object> map = new HashMap<>();
                map.put("isUpgrad", true);
                map.put("group_id", mBean.getId());
                map.put("qualification", path);
                map.put("isOfficial",true);
                RouterHelper.getInstance().Skip("/paincbuy/Pay",map);
            } else {
                ToastUtils.showCustomShort("请上传资质");
            }

        }
    }

    /**
     * Location of the chosen certificate image: null until a pick succeeds, and replaced by each
     * later pick.
     */
    String path;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //获取相册图片 (1001: 相册, 1002: 拍照)
        if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_ALBUM) {
            // The album result carries a list of paths under this key, and only the first entry is
            // used.
            ArrayList<String> mAlbumImgList = data.getStringArrayListExtra("keyOfEasyPhotosResultPaths");
            path = mAlbumImgList.get(0);
            // Shows the preview and hides the upload area and hint; once rl_upload_certificate is
            // GONE, it can no longer be tapped to pick again.
            iv_certificate.setVisibility(View.VISIBLE);
            rl_upload_certificate.setVisibility(View.GONE);
            tv_suppor.setVisibility(View.GONE);
            GlideUtils.loadImage(mContext,mAlbumImgList.get(0),iv_certificate);
        } else if (resultCode == RESULT_OK && requestCode == SelectPhotoOrCameraUtils.REQUEST_CAMERA) {
            if (data != null && data.getExtras() != null) {
                //获取拍照得到的bitmap
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");
                // The camera returns a Bitmap in the "data" extra, and insertImage stores it in
                // MediaStore and returns a content URI string. A null result means the save
                // failed, so the method returns with the preview unchanged and path left at its
                // previous value.
                String url = MediaStore.Images.Media.insertImage(mContext.getContentResolver(), bitmap,null,null);
                if (url == null) {
                    return;
                }
                // 使用imageView显示图片
                Uri uri = Uri.parse(url);
                iv_certificate.setVisibility(View.VISIBLE);
                iv_certificate.setImageURI(uri);
                tv_suppor.setVisibility(View.GONE);
                rl_upload_certificate.setVisibility(View.GONE);
                // Turns the content URI back into a file path so that path holds the same kind of
                // value as in the album branch.
                path = SelectPhotoOrCameraUtils.getRealFilePath(this,uri);

            }
        }


    }
}
