/*
 * Binds each invited robot to a list row showing a circular avatar, nickname, invite count, invite
 * time and an AI or CI type label. Tapping the row opens SecondLevelRobotActivity for that robot.
 */
package com.talroro.panicbuying.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.FirstLevelRobotBean;
import com.talroro.panicbuying.presenter.FirstLevelRobotPresenter;
import com.talroro.panicbuying.ui.activity.SecondLevelRobotActivity;

import java.util.List;

/**
 * 邀请的机器人
 */
public class FirstLevelRobotAdapter extends BaseQuickAdapter<FirstLevelRobotBean.RobotBean, BaseViewHolder> {

    FirstLevelRobotPresenter mPresenter;
    public FirstLevelRobotAdapter(int layoutResId, List<FirstLevelRobotBean.RobotBean> data, FirstLevelRobotPresenter presenter) {
        super(layoutResId, data);
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FirstLevelRobotBean.RobotBean item) {
        ImageView logo = helper.getView(R.id.iv_robot);
        GlideUtils.loadCircleImage(mContext, item.getAvatar_path(), logo);

        // Type 1 shows as an AI robot, and every other value, including 0 or an unknown code, is
        // labelled CI.
        helper.setText(R.id.tv_robot_nickname, item.getNickname()).
                setText(R.id.tv_invite_number, "共邀请：" + item.getInvite_num()).
                setText(R.id.tv_invitation_time, "邀请时间：" + item.getInvite_time()).
                setText(R.id.tv_type, item.getType() == 1 ? "AI机器人" : "CI机器人");

        // The listener is set again on each bind so that a recycled row opens the robot it now
        // shows, because the anonymous class captures the final item.
        helper.getView(R.id.rl_first_level).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SecondLevelRobotActivity.class);
                // These three extra keys form the hand-off to SecondLevelRobotActivity, so a key
                // renamed here must also be renamed where that screen reads it.
                intent.putExtra("robotId", item.getId());//机器人Id
                intent.putExtra("robotName",item.getNickname());
                intent.putExtra("inviteNumber",item.getInvite_num());
                mContext.startActivity(intent);
            }
        });

    }
}
