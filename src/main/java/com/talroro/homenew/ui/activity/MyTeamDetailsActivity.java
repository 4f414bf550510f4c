/*
 * Shows the details of a team whose id comes from the "groupId" extra. initData requests them, and
 * getGroupDetailsSuccess keeps the bean and fills the icon, name, introduction, dates, robot count
 * and daily output. The click handler opens screens to rename the team, edit its introduction,
 * invite friends or upgrade it to a community. It passes the group id, or the whole bean for the
 * upgrade.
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
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.contract.MyTeamDetailsContract;
import com.talroro.homenew.presenter.MyTeamDetailsPresenter;
import com.talroro.homenew.R;

public class MyTeamDetailsActivity extends BaseMVPActivity<MyTeamDetailsPresenter> implements MyTeamDetailsContract.View {
    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.iv_team_icon)
    ImageView iv_team_icon;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.iv_team_name_next)
    ImageView iv_team_name_next;
    @BindView(R.id.rl_team_name)
    RelativeLayout rl_team_name;

    @BindView(R.id.rl_introduction)
    RelativeLayout rl_introduction;
    @BindView(R.id.tv_introduction_content)
    TextView tv_introduction_content;
    @BindView(R.id.iv_introduction_next)
    ImageView iv_introduction_next;
    @BindView(R.id.tv_established)
    TextView tv_established;
    @BindView(R.id.tv_current_number)
    TextView tv_current_number;
    @BindView(R.id.tv_daily_production)
    TextView tv_daily_production;
    @BindView(R.id.tv_dissolution_time)
    TextView tv_dissolution_time;
    @BindView(R.id.tv_invite_friends)
    TextView tv_invite_friends;
    /**
     * Taken from the "groupId" extra; every click branch uses it except the upgrade one.
     */
    String groupId;
    /**
     * Null until the details arrive; the upgrade screen receives whatever it holds at click time,
     * null included.
     */
    CommunityDetailsBean mBean;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_team_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
    }

    @Override
    protected void initData() {
        super.initData();
        groupId = getIntent().getStringExtra("groupId");
        presenter.getGroupDetails(groupId);
    }

    @Override
    protected MyTeamDetailsPresenter createPresenter() {
        return new MyTeamDetailsPresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getGroupDetailsSuccess(CommunityDetailsBean bean) {
        mBean = bean;
        // The invite button is hidden only when the flag is exactly the string "0"; null or any
        // other value leaves it as laid out.
        if ("0".equals(mBean.getShowInviteButton())) {
            tv_invite_friends.setVisibility(View.GONE);
        }
        GlideUtils.loadImage(mContext, mBean.getAvatar_path(), iv_team_icon);
        tv_introduction_content.setText(bean.getIntroduction());
        tv_established.setText(bean.getCreated_at());
        // Concatenating with "" turns the count into a String, so it is shown as text rather than
        // an int being taken as a string resource id.
        tv_current_number.setText(bean.getRobot_num() + "");
        // The daily output gets the suffix "CI"; for example, 12 is shown as "12CI".
        tv_daily_production.setText(bean.getMine_day() + "CI");
        tv_dissolution_time.setText(bean.getDissolution_time());
        tv_daily_production.setText(bean.getMine_day() + "CI");
        tv_team_name.setText(bean.getNickname());
    }


    @OnClick({R.id.rl_team_name, R.id.rl_introduction, R.id.tv_invite_friends, R.id.rl_upgrade_to_community})
    public void click(View view) {
        if (view.getId() == R.id.rl_team_name) {
            Intent intent = new Intent(this,SetCommunityNameActivity.class);
            intent.putExtra("groupId",groupId);
            startActivity(intent);
        } else if (view.getId() == R.id.rl_introduction) {
            // The introduction editor is told it is working on a team through isTeam set to true,
            // along with the group id.
            Intent intent = new Intent(mContext,AnnouceActivity.class);
            intent.putExtra("isTeam",true);
            intent.putExtra("groupId",groupId);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_invite_friends) {
            Bundle bundle =new Bundle();
            // groupId must be a decimal integer string: Integer.parseInt throws
            // NumberFormatException on null or any other text. For example, "42" is passed on as
            // robotid 42.
            bundle.putInt("robotid",Integer.parseInt(groupId));
            goActivity(InviteFriendActivity.class,bundle);

        }else if (view.getId()==R.id.rl_upgrade_to_community){
            // The upgrade screen gets the whole bean as a Serializable under "bean" instead of the
            // id.
            Intent intent = new Intent(mContext,UpgradeCommunityActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean",mBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    };

}
