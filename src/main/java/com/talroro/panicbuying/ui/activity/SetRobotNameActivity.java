/*
 * Lets the user rename a robot whose id arrives as the "robotId" string extra. Confirm sends a
 * non-empty name to presenter.editNickname, and the close icon clears the field. nicknameSuccess
 * posts a RobotDetailsRefreshEvent on the event bus, so subscribed screens can reload, and then
 * closes this one. The loading hooks do nothing, so no dialog appears during the request.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.RobotDetailsRefreshEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.ToastUtils;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.contract.SetRobotNameContract;
import com.talroro.panicbuying.presenter.SetRobotNamePresenter;

public class SetRobotNameActivity extends BaseMVPActivity<SetRobotNamePresenter> implements SetRobotNameContract.View {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_nickname)
    EditText et_nickname;
    private String robotId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_set_robot_name;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read in initView, so robotId is already set before any click can reach the presenter.
        robotId = getIntent().getStringExtra("robotId");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void nicknameSuccess(Object result) {
        ToastUtils.showCustomShort("设置名称成功");
        // Posted before finish so subscribers learn of the new name while this screen closes.
        EventBusHelper.post(new RobotDetailsRefreshEvent());
        finish();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected SetRobotNamePresenter createPresenter() {
        return new SetRobotNamePresenter();
    }


    @OnClick({R.id.tv_confirm, R.id.iv_close})
    public void click(View view) {
        if (view.getId() == R.id.tv_confirm) {
            // Only an empty field is rejected; whitespace-only names pass, since isEmpty checks
            // length alone.
            if (TextUtils.isEmpty(et_nickname.getText().toString())) {
                ToastUtils.showCustomShort("请输入名称");
            } else {
                presenter.editNickname(robotId, et_nickname.getText().toString());
            }
        } else if (view.getId() == R.id.iv_close) {
            // Clears only the text field and sends nothing to the presenter.
            et_nickname.setText("");
        }
    }
}
