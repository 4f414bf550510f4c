/*
 * Shows a community's details and badges, and lets the member rename it, invite friends, upgrade
 * it, or disband or leave it. initView registers the screen with ActivityController; initData
 * fills the two medal lists in order and asks the presenter for group info using the groupId
 * extra. The presenter answers through getGroupInfo, which stores the bean that later clicks read,
 * and both the disband and quit successes end with ActivityController.finishAllActivity. Until
 * that first response arrives mBean is null, which changes what each click does.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.CommunityDetailsContract;
import com.talroro.homenew.presenter.CommunityDetailPresenter;
import com.talroro.homenew.R;

import java.util.ArrayList;
import java.util.List;

public class CommunityDetailsFightingActivity extends BaseMVPActivity<CommunityDetailPresenter> implements CommunityDetailsContract.View {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_medal_5)
    ImageView iv_medal_5;
    @BindView(R.id.iv_medal_3)
    ImageView iv_medal_3;
    @BindView(R.id.iv_medal_2)
    ImageView iv_medal_2;
    @BindView(R.id.iv_medal_4)
    ImageView iv_medal_4;
    @BindView(R.id.iv_medal_1)
    ImageView iv_medal_1;
    @BindView(2131427757)
    TitleBar title_bar;
    @BindView(2131427795)
    TextView tv_community_name;
    @BindView(2131427818)
    TextView tv_invite_friends;
    @BindView(2131427826)
    TextView tv_medal_5;
    @BindView(2131427824)
    TextView tv_medal_3;
    @BindView(2131427823)
    TextView tv_medal_2;
    @BindView(2131427825)
    TextView tv_medal_4;
    @BindView(2131427822)
    TextView tv_medal_1;
    @BindView(2131427810)
    TextView tv_established;
    @BindView(2131427866)
    TextView tv_team_head;
    @BindView(2131427801)
    TextView tv_current_number;
    @BindView(2131427785)
    TextView tv_bonus_pool;
    @BindView(2131427802)
    TextView tv_daily_production;
    @BindView(2131427867)
    TextView tv_team_head_total_yield;
    @BindView(2131427659)
    RelativeLayout rl_community_name;
    @BindView(2131427662)
    RelativeLayout rl_introduction;
    @BindView(R.id.iv_change_community_name)
    ImageView iv_change_community_name;
    @BindView(R.id.iv_change_introduction)
    ImageView iv_change_introduction;
    @BindView(2131427804)
    TextView tv_disband;


    /**
     * These are parallel lists: index i pairs a medal icon with its caption, so both must be
     * filled in the same order.
     */
    List<ImageView> imageViewList = new ArrayList<>();
    List<TextView> textViewList = new ArrayList<>();
    @BindView(2131427817)
    TextView tv_introduction_content;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_community_details_fighting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
    }

    @Override
    protected CommunityDetailPresenter createPresenter() {
        return new CommunityDetailPresenter();
    }

    /**
     * Loading callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Read from the groupId extra in initData and reused for the info request and for disband or
     * quit.
     */
    private String group_id;

    @Override
    protected void initData() {
        super.initData();
        imageViewList.add(iv_medal_1);
        imageViewList.add(iv_medal_2);
        imageViewList.add(iv_medal_3);
        imageViewList.add(iv_medal_4);
        imageViewList.add(iv_medal_5);

        textViewList.add(tv_medal_1);
        textViewList.add(tv_medal_2);
        textViewList.add(tv_medal_3);
        textViewList.add(tv_medal_4);
        textViewList.add(tv_medal_5);
        group_id = getIntent().getStringExtra("groupId");
        // The lists are filled before this request is sent, so they are in place when the response
        // is rendered.
        presenter.getGroupInfo(group_id);
    }

    @OnClick({2131427659, 2131427818, 2131427804,2131427671})
    public void click(View view) {
        if (view.getId() == R.id.rl_community_name) {
            goActivity(SetCommunityNameActivity.class);
        } else if (view.getId() == R.id.tv_invite_friends) {
            Bundle bundle = new Bundle();
            // Without a loaded bean the invite screen opens with no robotid, and the upgrade
            // branch below passes a null bean.
            if (mBean != null)
                bundle.putInt("robotid", mBean.getId());
            goActivity(InviteFriendActivity.class, bundle);
        } else if (view.getId() == R.id.tv_disband) {
            // An is_master of 1 disbands; any other value, such as 2, quits through releaseNode.
            // Nothing happens if the bean has not loaded.
            if (mBean != null)
                if (mBean.getIs_master() == 1) {
                    presenter.disbandGroup(group_id);
                } else {
                    presenter.releaseNode(group_id);
                }
        }else if (view.getId() == R.id.rl_upgrade_the_official_community) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean",mBean);
            goActivity(UpgradOfficialCommunityActivity.class,bundle);
        }
    }

    CommunityDetailsBean mBean;

    @Override
    public void getGroupInfo(CommunityDetailsBean bean) {
        mBean = bean;
        // Comparing from the literal copes with a null flag; only exactly "0" hides the button,
        // and nothing here shows it again.
        if ("0".equals(bean.getShowInviteButton())) {
            tv_invite_friends.setVisibility(View.GONE);

        }
        GlideUtils.loadImage(mContext, bean.getAvatar_path(), iv_icon);
        tv_introduction_content.setText(bean.getIntroduction());
        tv_community_name.setText(bean.getNickname());
        tv_established.setText(bean.getCreated_at());
        tv_team_head.setText(bean.getMaster().getNickname());
        // Numbers are turned into text by concatenation; for example, a bonus pool of 120 shows as
        // 120CI.
        tv_current_number.setText(bean.getRobot_num() + "");
        tv_bonus_pool.setText(bean.getBonus_pool() + "CI");
        tv_daily_production.setText(bean.getMine_day() + "CI");
        tv_team_head_total_yield.setText(bean.getMaster().getMaster_mine_total() + "CI");
        // Only is_master 2 locks the name and introduction rows and hides their edit icons; other
        // values leave them editable.
        if (mBean.getIs_master() == 2) {
            rl_community_name.setClickable(false);
            rl_introduction.setClickable(false);
            iv_change_community_name.setVisibility(View.GONE);
            iv_change_introduction.setVisibility(View.GONE);
        }

        // Both lists hold five views each; badges beyond the fifth are not shown.
        for (int i = 0; bean.getBadges().size() > i && imageViewList.size() > i; i++) {
            // With three badges the loop stops after i = 2, so medals 4 and 5 keep whatever the
            // layout shows.
            CommunityDetailsBean.Badges badges = bean.getBadges().get(i);
            ImageView imageView = imageViewList.get(i);
            GlideUtils.loadImage(mContext, badges.getBadge_url(), imageView);
            textViewList.get(i).setText(badges.getDesc());
        }
        // The label matches the click branch: 1 shows 解散 (disband), and any other value shows 退出
        // (quit).
        if (mBean.getIs_master()==1){
            tv_disband.setText("解散");
        }else{
            tv_disband.setText("退出");
        }
    }

    @Override
    public void disbandSuccess(Object result) {
        ToastUtils.showCustomShort("解散成功！");
        // Closing is handed to ActivityController, with which this screen registered itself in
        // initView.
        ActivityController.finishAllActivity();
    }

    @Override
    public void releaseNodeSuccess(Object result) {
        ToastUtils.showCustomShort("退出成功！");
        ActivityController.finishAllActivity();
    }
}
