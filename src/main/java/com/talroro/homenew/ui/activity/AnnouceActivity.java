/*
 * Lets the user write and publish either a group announcement or a team introduction. initView
 * reads the group id, a team flag and optional existing text from the launching intent, labels the
 * submit view to match, and prefills the editor. The confirm click picks the presenter call from
 * the team flag, and each success callback posts refresh events before closing the screen.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RefreshGroupInfo;
import com.dordavio.library_base.event.RobotDetailsRefreshEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.ToastUtils;
import com.talroro.homenew.R;
import com.talroro.homenew.contract.AnnouceContract;
import com.talroro.homenew.presenter.AnnoucePresenter;

public class AnnouceActivity extends BaseMVPActivity<AnnoucePresenter> implements AnnouceContract.View {
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(2131427791)
    TextView tv_commit;

    private boolean isTeam;
    private String group_id;
    private String content;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_annouce;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        group_id = getIntent().getStringExtra("groupId");
        // A missing isTeam extra defaults to false, so the screen publishes an announcement unless
        // told otherwise.
        isTeam = getIntent().getBooleanExtra("isTeam", false);
        content = getIntent().getStringExtra("content");
        tv_commit.setText(isTeam ? "发布简介" : "发布公告");
        if (!TextUtils.isEmpty(content)) {
            et_content.setText(content);
        }
    }

    @Override
    protected AnnoucePresenter createPresenter() {
        return new AnnoucePresenter();
    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @OnClick({2131427492,
            2131427797, 2131427501})
    public void click(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            // TextUtils.isEmpty checks only for null or zero length, so text made only of spaces
            // is still submitted, while empty text is ignored without feedback.
            if (!TextUtils.isEmpty(et_content.getText().toString())) {
                if (!isTeam)
                    presenter.commit(group_id, et_content.getText().toString());
                else
                    presenter.commitIntroduction(group_id, et_content.getText().toString());
            }
        } else if (view.getId() == R.id.iv_close) {
            // The close icon only clears the editor and does not leave the screen.
            et_content.setText("");
        }
    }


    @Override
    public void commitSuccess(Object result) {
        ToastUtils.showCustomShort("发布公告成功！");
        EventBusHelper.post(new RefreshGroupInfo());
        finish();
    }

    @Override
    public void commitIntroductionSuccess(Object result) {
        ToastUtils.showCustomShort("发布简介成功！");
        EventBusHelper.post(new RefreshGroupInfo());
        // Besides the group refresh, an introduction change also posts RobotDetailsRefreshEvent,
        // which the announcement path does not.
        EventBusHelper.post(new RobotDetailsRefreshEvent());
        finish();
    }
}
