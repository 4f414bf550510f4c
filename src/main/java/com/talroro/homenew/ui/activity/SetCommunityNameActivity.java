/*
 * Lets the user rename a community group. The group id comes from the launching intent, and the
 * typed name goes to the presenter when confirm is tapped. On success the screen posts three
 * refresh events on the event bus and closes. The binding class sends every tap to click, and
 * showLoading and hideLoading are empty, so no progress indicator appears while the request runs.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RefreshGroupInfo;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.event.RobotDetailsRefreshEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.ToastUtils;
import com.talroro.homenew.R;
import com.talroro.homenew.R2;
import com.talroro.homenew.contract.SetCommunityContract;
import com.talroro.homenew.presenter.SetCommunityPresenter;

public class SetCommunityNameActivity extends BaseMVPActivity<SetCommunityPresenter> implements SetCommunityContract.View {
    @BindView(R2.id.et_nickname)
    EditText et_nickname;
    /**
     * Read from the "groupId" intent extra and passed to the presenter unchanged, so it is null if
     * the launcher left that extra out.
     */
    private String groupId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_community_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    protected SetCommunityPresenter createPresenter() {
        return new SetCommunityPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R2.id.iv_back, R2.id.tv_confirm, R2.id.iv_close})
    public void click(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_confirm) {
            // Empty input is ignored with no message. Whitespace-only text is not empty, so it is
            // still sent.
            if (!TextUtils.isEmpty(et_nickname.getText().toString())) {
                presenter.editCommunityNickname(groupId,et_nickname.getText().toString());
            }
        } else if (v.getId() == R.id.iv_close) {
            // The close icon only clears the field; it does not leave the screen.
            et_nickname.setText("");
        }
    }

    @Override
    public void editCommunityNicknameSuccess(Object result) {
        ToastUtils.showCustomShort("修改名称成功");
        /**
         * 刷新首页数据 刷新群聊详情数据
         */
        EventBusHelper.post(new RefreshGroupInfo());
        EventBusHelper.post(new RefreshHomeDatasEvent());
        EventBusHelper.post(new RobotDetailsRefreshEvent());
        // Besides the back icon, this success path is the only place in the class that closes the
        // screen.
        finish();
    }
}
