/*
 * Shows an invite QR code for a robot id and lets the user save the framed layout as an image.
 * initData reads the id from the extras under ROBOTID and asks the presenter for the invite code.
 * getInviteCodeSuccess loads the returned QR image URL into ivQrCode. The save button and a long
 * press on the frame both render flyLayout to a bitmap and store it in the gallery.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.SharePicUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.bean.InviteCodeInfo;
import com.talroro.homenew.contract.InviteContract;
import com.talroro.homenew.presenter.InvitePresenter;

public class InviteFriendActivity extends BaseMVPActivity<InvitePresenter> implements InviteContract.View {

    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.flLayout)
    FrameLayout flyLayout;

    private int robotId;

    /**
     * The extra key is the lowercase "robotid", unlike the "robotId" key read by the create
     * screens, so callers must use this constant.
     */
    public static final String ROBOTID = "robotid";

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_invite_friend;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        flyLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                save();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle extras = getIntent().getExtras();
        // Without extras, no request is made and the QR image stays empty.
        if (extras != null) {
            robotId = extras.getInt(ROBOTID);
            presenter.getInviteCode(robotId);
        }

    }


    private void save() {
        // Captures whatever the frame shows at that moment, so saving before the QR loads stores
        // the frame without the code.
        SharePicUtils.saveBmp2Gallery(mContext, SharePicUtils.getCacheBitmapFromView(flyLayout), "invite_qr_code");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getInviteCodeSuccess(InviteCodeInfo info) {
        GlideUtils.loadImage(mContext, info.getQr_code(), ivQrCode);
    }
}
