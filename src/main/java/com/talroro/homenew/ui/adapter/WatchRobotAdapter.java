/*
 * Lists robots a user can pick as an observer and acts on a tap according to a mode string: it
 * asks the presenter to join a shared group, opens a rule screen for group creation, or applies to
 * join a group. The adapter is also the presenter's view, so success callbacks land here, post a
 * home refresh event, then open a detail screen or close the host activity. Only the
 * seven-argument constructor sets the mode, group id and presenter that tap handling reads.
 */
package com.talroro.homenew.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.GroupInfoBean;
import com.talroro.homenew.bean.RobotBean;
import com.talroro.homenew.bean.ShareJoinSuccessBean;
import com.talroro.homenew.contract.SelectWatchRobotContract;
import com.talroro.homenew.presenter.SelectWatchRobotPresenter;
import com.talroro.homenew.ui.activity.CommunityDetailsWatcherActivity;
import com.talroro.homenew.ui.activity.TeamDetailsWatcherActivity;

import java.util.List;

/**
 * 观察员适配器
 */

public class WatchRobotAdapter extends BaseQuickAdapter<RobotBean, BaseViewHolder> implements SelectWatchRobotContract.View {
    /**
     * Group id used only in the "joinGroup" branch, where it is sent as a string.
     */
    int mGroupId;
    /**
     * Mode given at construction, and any value other than "share", "createGroup" or "joinGroup",
     * including null, makes a tap do nothing.
     */
    private String mThing;
    /**
     * Sent together with the tapped robot's id when joining through a share.
     */
    private String mPid;
    public WatchRobotAdapter(int layoutResId, List<RobotBean> data) {
        super(layoutResId,data);

    }

    public WatchRobotAdapter(String pid, int layoutResId, List<RobotBean> data) {
        super(layoutResId,data);
        this.mPid=pid;
    }

    public WatchRobotAdapter(int groupId,Activity activity, String thing, String pid, int layoutResId, List<RobotBean> data, SelectWatchRobotPresenter presenter) {
        super(layoutResId,data);
        this.mGroupId = groupId;
        this.mActivity = activity;
        this.mThing = thing;
        this.mPid = pid;
        this.mPresenter = presenter;
    }

    public WatchRobotAdapter(Activity activity, boolean isCreateGroup, String pid, int layoutResId, List<RobotBean> data) {
        super(layoutResId,data);
        this.mActivity = activity;
        this.mPid = pid;
        this.isCreateGroup =isCreateGroup;
    }
    SelectWatchRobotPresenter mPresenter;
    private int mType;
    private boolean isCreateGroup;
    private Activity mActivity;
    /**
     * Set to the tapped robot on each click, before any request is made.
     */
    RobotBean mBean;
    @Override
    protected void convert(BaseViewHolder holder, RobotBean item) {
        // Type 1 gets the AI robot label, and every other type value gets the CI label.
        holder.setText(R.id.tv_type,item.getType()==1? "AI机器人" : "CI机器人");
        holder.setText(R.id.tv_robot_nickname,item.getNickname());
        ImageView iv_robot= holder.getView(R.id.iv_robot);
        GlideUtils.loadImage(mContext,item.getAvatar_path(),iv_robot);
        // A new listener replaces the row's old one on each bind, so a tap always acts on the item
        // the row shows now.
        holder.getView(R.id.rl_watch_robot).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBean=item;
                if("share".equals(mThing)){
                    mPresenter.selectRobotJoinGroup(mPid, item.getId() + "");
                }else if("createGroup".equals(mThing)){
                    // For group creation the robot id is passed to the rule screen by route path,
                    // and nothing goes to the presenter.
                    ARouter.getInstance().build("/paincbuy/TeamAndCommunityRule")
                            .withInt("robotId",item.getId())
                            .navigation();

                }else if("joinGroup".equals(mThing)){
                    mPresenter.applyJoinGroup(mGroupId + "", item.getId() + "");
                }
            }
        });
    }

    @Override
    public void getWatchRobotsSuccess(List<RobotBean> beans) {
        }

    @Override
    public void watchRobotJoinGroupSuccess(ShareJoinSuccessBean bean) {
        ToastUtils.showCustomShort("加入成功");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        if("1".equals(bean.getGroup_type())){
            Intent intent = new Intent(mContext, TeamDetailsWatcherActivity.class);
            intent.putExtra("group_id", bean.getGroup_id());
            mContext.startActivity(intent);
            ActivityController.finishAllActivity();
        }else if("2".equals(bean.getGroup_type())||"3".equals(bean.getGroup_type())){
            Intent intent = new Intent(mContext, CommunityDetailsWatcherActivity.class);
            intent.putExtra("group_id", bean.getGroup_id());
            mContext.startActivity(intent);
            ActivityController.finishAllActivity();
        }
    }

    @Override
    public void applyJoinGroupSuccess(GroupInfoBean bean) {
        ToastUtils.showCustomShort("申请成功");
        EventBusHelper.post(new RefreshHomeDatasEvent());
        mActivity.finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
