/*
 * Binds second-level invited robots to rows using the same bean and view ids as the first-level
 * list. Unlike that list, it shows no invite count, hides the iv_next view and attaches no click
 * handler.
 */
package com.talroro.panicbuying.ui.adapter;

import android.widget.ImageView;

import com.dordavio.library_base.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.FirstLevelRobotBean;
import com.talroro.panicbuying.presenter.FirstLevelRobotPresenter;

import java.util.List;

public class SecondLevelRobotAdapter extends BaseQuickAdapter<FirstLevelRobotBean.RobotBean, BaseViewHolder> {

    FirstLevelRobotPresenter mPresenter;
    public SecondLevelRobotAdapter(int layoutResId, List<FirstLevelRobotBean.RobotBean> data, FirstLevelRobotPresenter presenter) {
        super(layoutResId, data);
        mPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FirstLevelRobotBean.RobotBean item) {
        ImageView logo = helper.getView(R.id.iv_robot);
        // iv_next is hidden on every bind because these rows open nothing when tapped.
        helper.setVisible(R.id.iv_next, false);
        GlideUtils.loadCircleImage(mContext, item.getAvatar_path(), logo);

        // Type 1 is labelled AI, and any other type is labelled CI.
        helper.setText(R.id.tv_robot_nickname, item.getNickname()).
                setText(R.id.tv_invitation_time, "邀请时间：" + item.getInvite_time()).
                setText(R.id.tv_type, item.getType() == 1 ? "AI机器人" : "CI机器人");

    }
}
