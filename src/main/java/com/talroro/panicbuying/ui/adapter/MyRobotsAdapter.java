/*
 * Binds the user's own robots to list rows: a type label, creation time, daily mining yield in CI,
 * nickname, a group status text with an icon, and a rounded avatar. Tapping a row registers the
 * Activity given to the constructor with ActivityController, then opens RobotDetailsActivity with
 * the whole RobotBean serialized under the key robotBean.
 */
package com.talroro.panicbuying.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.RobotBean;
import com.talroro.panicbuying.ui.activity.RobotDetailsActivity;

import java.util.List;

public class MyRobotsAdapter extends BaseQuickAdapter<RobotBean, BaseViewHolder> {

    /**
     * Only the three-argument constructor sets this field; the two-argument constructor leaves it
     * null.
     */
    Activity mActivity;
    public MyRobotsAdapter(int layoutResId, List<RobotBean> data) {
        super(layoutResId, data);
    }
    public MyRobotsAdapter(Activity activity,int layoutResId, List<RobotBean> data) {
        super(layoutResId, data);
        mActivity = activity;
    }



    @Override
    protected void convert(BaseViewHolder helper, final RobotBean item) {

        helper.getView(R.id.rl_robot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, RobotDetailsActivity.class);
                Bundle bundle = new Bundle();
                ActivityController.addActivity(mActivity);
                //把复杂值存入
                bundle.putSerializable("robotBean", item);
                // The bean travels as a Serializable extra, so RobotBean has to stay Serializable
                // or putSerializable will not compile.
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });

        helper.setText(R.id.tv_robot_name, item.getType() == 1 ? "AI机器人" : "CI机器人");
        helper.setText(R.id.tv_create_time, "生成时间：" + item.getCreated_at()).
                setText(R.id.tv_yield, "当前日挖矿：" + item.getMine_day() + "CI").
                setText(R.id.tv_nickname, item.getNickname());

        // Robot status 2 reads as in a group, and any other value reads as not in a group and sets
        // the wait-and-see icon.
        if (item.getRobot_status() == 2) {
            helper.setText(R.id.tv_robot_status, "参团中");
        } else {
            helper.setImageResource(R.id.iv_robot_status, R.mipmap.wait_and_see);
            helper.setText(R.id.tv_robot_status, "未参团");
        }
        ImageView logo = helper.getView(R.id.ic_robot);
        GlideUtils.loadRoundCircleImage(mContext, item.getAvatar_path(), logo);


        //AI机器人挖矿中
        if (item.getType() == 1 && item.getGroup_id() != 0) {
            // A robot with a nonzero group_id gets the mining icon for its type, and these checks
            // run after the status branch so the mining icon replaces the wait-and-see icon. Type
            // 1 is AI and type 2 is CI; any other type keeps whatever icon the branch above set.
            helper.setImageResource(R.id.iv_robot_status, R.mipmap.ai_mining_in_progress);
        }
        //CI机器人挖矿中
        if (item.getType() == 2 && item.getGroup_id() != 0) {
            helper.setImageResource(R.id.iv_robot_status, R.mipmap.ci_mining_in_progress);
        }
    }

}
