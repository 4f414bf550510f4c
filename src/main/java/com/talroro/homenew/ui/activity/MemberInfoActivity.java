/*
 * Shows one member's profile and lets a group master remove that member. initData reads the
 * robot_id extra and asks the presenter for the member, and the presenter calls back
 * getMemberInfoSuccess to fill the views. The remove button calls quitGroup with the same id. On a
 * successful quit the activity posts UpdateMemberListEvent(true) so the member list reloads, then
 * it closes.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.MemberInfo;
import com.talroro.homenew.contract.MemberInfoContract;
import com.talroro.homenew.event.UpdateMemberListEvent;
import com.talroro.homenew.presenter.MemberInfoPresenter;

/**
 * 用户详情
 */
public class MemberInfoActivity extends BaseMVPActivity<MemberInfoPresenter> implements MemberInfoContract.View {
    @BindView(R.id.title_bar)
    TitleBars titleBar;
    @BindView(R.id.user_avator)
    ImageView userAvator;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_group_time)
    TextView tvGroupTime;
    @BindView(R.id.tv_invite_people)
    TextView tvInvitePeople;
    @BindView(R.id.tv_invite_people_number)
    TextView tvInvitePeopleNumber;
    @BindView(R.id.ll_remove_team)
    TextView llRemoveTeam;
    @BindView(R.id.tv_id)
    TextView tv_id;

    /**
     * Member id taken from the robot_id extra. It stays 0 when the intent has no extras, and the
     * remove button still sends that value.
     */
    private int robotId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_member_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);

        llRemoveTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.quitGroup(robotId);
            }
        });

    }

    @Override
    protected MemberInfoPresenter createPresenter() {
        return new MemberInfoPresenter();
    }

    @Override
    protected void initData() {
        super.initData();

        // Without extras no request is made, so the views keep their layout defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            robotId = bundle.getInt("robot_id");
            presenter.getMemberInfo(robotId);
        }

    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    @Override
    public void getMemberInfoSuccess(MemberInfo info) {
        // Only an is_master value of exactly 1 shows the remove button; any other value, including
        // 0, hides it.
        if (info.getIs_master() == 1) {
            llRemoveTeam.setVisibility(View.VISIBLE);
        } else {
            llRemoveTeam.setVisibility(View.GONE);
        }
        // An empty or null avatar path skips the load and leaves whatever image the layout sets.
        if (!TextUtils.isEmpty(info.getAvatar_path())) {
            GlideUtils.loadCircleImage(mContext, info.getAvatar_path(), userAvator);
        }
        tvNickname.setText(info.getNickname());
        tvGroupTime.setText(info.getStart_time());
        tvInvitePeople.setText(info.getInviter());
        // The count is inserted with %s, so an invite count of 3 is shown as 3人.
        tvInvitePeopleNumber.setText(String.format("%s人", info.getInvite_num()));
        tv_id.setText("ID: " + info.getId());
    }

    @Override
    public void quitGroupSuccess() {
        // MemberListActivity listens for this event and reloads from page 1 with its current sort.
        EventBusHelper.post(new UpdateMemberListEvent(true));
        finish();
    }
}
