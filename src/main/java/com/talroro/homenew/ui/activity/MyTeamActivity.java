/*
 * Shows a team screen for the group id passed in the "group_id" extra. initData asks the presenter
 * for team info, and getTeamInfoSuccess stores the returned bean in mBean and fills the avatar,
 * announcement and up to four robot slots. The title bar's right button and the announcement row
 * both read mBean, so they do nothing until that callback has run. The right button opens one of
 * two detail screens depending on group membership, while the member icon opens the member list
 * with the same group id.
 */
package com.talroro.homenew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.facebook.drawee.view.SimpleDraweeView;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.MyTeamInfoBean;
import com.talroro.homenew.contract.MyTeamConstract;
import com.talroro.homenew.presenter.MyTeamPresenter;

import java.util.List;

public class MyTeamActivity extends BaseMVPActivity<MyTeamPresenter> implements MyTeamConstract.View {

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.sdv)
    ImageView sdv;
    @BindView(R.id.sdv_bottom)
    SimpleDraweeView sdv_bottom;
    @BindView(R.id.sdv_robot1)
    ImageView sdv_robot1;
    @BindView(R.id.tv_robot_1)
    TextView tv_robot_1;
    @BindView(R.id.sdv_robot2)
    ImageView sdv_robot2;
    @BindView(R.id.tv_robot_2)
    TextView tv_robot_2;
    @BindView(R.id.sdv_robot3)
    ImageView sdv_robot3;
    @BindView(R.id.tv_robot_3)
    TextView tv_robot_3;
    @BindView(R.id.sdv_robot4)
    ImageView sdv_robot4;
    @BindView(R.id.tv_robot_4)
    TextView tv_robot_4;
    @BindView(R.id.iv_change_introduction)
    ImageView iv_change_introduction;
    @BindView(R.id.rl_announcement)
    RelativeLayout rl_announcement;
    @BindView(R.id.tv_announcement_content)
    TextView tv_announcement_content;
    /**
     * Read from the "group_id" extra in initData and forwarded unchanged to the detail and member
     * screens; it is null if the extra is absent.
     */
    String groupId;
    /**
     * Last bean delivered by getTeamInfoSuccess; null before that, which both click paths check.
     */
    MyTeamInfoBean mBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        title_bar.setOnRightTitleBarListener(new TitleBar.OnRightTitleBarListener() {
            @Override
            public void onListener(View view) {
                // Taps that come before the team info arrives are ignored.
                if (mBean == null) return;
                // An is_in_group value of 0 opens the watcher screen, and any other value opens
                // the member detail screen. Both receive "isMaster" as is_master == 1 and
                // "groupId" taken from the extra.
                if (mBean.getIs_in_group() == 0) {
                    Intent intent = new Intent(mContext, TeamDetailsWatcherActivity.class);
                    intent.putExtra("isMaster", mBean.getIs_master() == 1);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, MyTeamDetailsActivity.class);
                    intent.putExtra("isMaster", mBean.getIs_master() == 1);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                }

            }
        });
    }

    @Override
    protected MyTeamPresenter createPresenter() {
        return new MyTeamPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void initData() {
        super.initData();
        groupId = getIntent().getStringExtra("group_id");
        presenter.getTeamInfo(groupId);
    }

    @Override
    public void getTeamInfoSuccess(MyTeamInfoBean bean) {
        this.mBean = bean;
        // Only an is_master of 0 hides the edit icon and disables the announcement row; nothing
        // here turns them back on for other values, so those keep the layout's state.
        if (bean.getIs_master() == 0) {
            iv_change_introduction.setVisibility(View.GONE);
            rl_announcement.setClickable(false);
        }
        // The announcement is optional: without an adv the text view keeps what it already shows.
        if (bean.getAdv() != null)
            tv_announcement_content.setText(bean.getAdv().getContent());
        GlideUtils.loadImage(mContext, bean.getAvatar_path(), sdv);
        // Robots fill the four fixed slots in list order. Entries past the fourth are skipped, and
        // slots beyond the list size keep their layout contents; for example, 2 robots fill slots
        // 1 and 2 only.
        List<MyTeamInfoBean.Robot> robots = bean.getRobots();
        for (int i = 0; i < robots.size(); i++) {
            MyTeamInfoBean.Robot robot = robots.get(i);
            if (i == 0) {
                GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), sdv_robot1);
                tv_robot_1.setText(robot.getNickname());
            } else if (i == 1) {
                GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), sdv_robot2);
                tv_robot_2.setText(robot.getNickname());
            } else if (i == 2) {
                GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), sdv_robot3);
                tv_robot_3.setText(robot.getNickname());
            } else if (i == 3) {
                GlideUtils.loadCircleImage(mContext, robot.getAvatar_path(), sdv_robot4);
                tv_robot_4.setText(robot.getNickname());
            }
        }
    }

    @OnClick({R.id.rl_announcement, R.id.iv_community_member_5})
    public void click(View view) {
        // The announcement screen gets the key "is_master" (not "isMaster") and the bean's id
        // turned into a string, not the groupId field.
        if (view.getId() == R.id.rl_announcement && mBean != null) {
            Intent intent = new Intent(mContext,TeamAnnouncementActivity.class);
            intent.putExtra("is_master",mBean.getIs_master()==1);
            intent.putExtra("groupId",""+mBean.getId());
            startActivity(intent);
        } else if (view.getId() == R.id.iv_community_member_5) {
            Intent intent = new Intent(mContext, MemberListActivity.class);
            intent.putExtra("group_id",groupId);
            startActivity(intent);
        }
    }

}
