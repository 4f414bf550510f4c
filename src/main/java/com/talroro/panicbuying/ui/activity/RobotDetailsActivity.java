/*
 * Shows one robot's details and actions, starting from a RobotBean passed in the intent extras.
 * initData uses that bean's type and status to hide rows and buttons, then asks the presenter for
 * the full RobotDetailsBean, which comes back through getRobotSuccess and fills the text views.
 * Until that reply arrives mBean is null, so the join-team and transfer actions do nothing.
 * Recharge is a two-step exchange: getEnergy leads to getEnergySuccess, which opens a
 * RechargeDialog; its password goes to presenter.energy, and energySuccess dismisses that same
 * dialog. A RobotDetailsRefreshEvent received in onEventBus reloads the details.
 */
package com.talroro.panicbuying.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.event.HomePageShowEvent;
import com.dordavio.library_base.event.RobotDetailsRefreshEvent;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.ToastUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.dialog.CommonDialog;
import com.dordavio.library_base.widget.dialog.RechargeDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.bean.EnergyBean;
import com.talroro.panicbuying.bean.GetEnergyBean;
import com.talroro.panicbuying.bean.RobotBean;
import com.talroro.panicbuying.bean.RobotDetailsBean;
import com.talroro.panicbuying.contract.RobotDetailsContract;
import com.talroro.panicbuying.presenter.RobotDetailsPresenter;

import java.util.HashMap;
import java.util.Map;

@BindEventBus
public class RobotDetailsActivity extends BaseMVPActivity<RobotDetailsPresenter> implements RobotDetailsContract.View {

    @BindView(R.id.title_bar)
    TitleBars title_bar;
    @BindView(R.id.rl_invite_number)
    RelativeLayout rl_invite_number;
    @BindView(R.id.rl_indirect_invite_number)
    RelativeLayout rl_indirect_invite_number;
    @BindView(R.id.rl_life_value)
    RelativeLayout rl_life_value;

    @BindView(R.id.tv_introduction)
    TextView tv_introduction;
    @BindView(R.id.tv_robot_name)
    TextView tv_robot_name;
    @BindView(R.id.tv_income)
    TextView tv_income;
    @BindView(R.id.tv_team_name)
    TextView tv_team_name;
    @BindView(R.id.tv_now_reference_price)
    TextView tv_now_reference_price;
    @BindView(R.id.tv_mineral_amount_total)
    TextView tv_mineral_amount_total;
    @BindView(R.id.tv_mineral_amount_day)
    TextView tv_mineral_amount_day;
    @BindView(R.id.tv_invite_number)
    TextView tv_invite_number;
    @BindView(R.id.tv_indirect_invite_number)
    TextView tv_indirect_invite_number;
    @BindView(R.id.tv_life_value)
    TextView tv_life_value;

    @BindView(R.id.rl_roles)
    RelativeLayout rl_roles;
    @BindView(R.id.tv_roles)
    TextView tv_roles;
    @BindView(R.id.tv_create_team)
    TextView tv_create_team;
    @BindView(R.id.tv_join_team)
    TextView tv_join_team;

    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_transfer)
    TextView tv_transfer;
    @BindView(R.id.tv_invitation_record)
    TextView tv_invitation_record;


    /**
     * Comes from the intent, so its type, status, pid and energy are the values the caller passed,
     * not the reloaded ones.
     */
    RobotBean robotBean;
    /**
     * Stays null until the first getRobotSuccess call; click handlers check it before reading the
     * group.
     */
    RobotDetailsBean mBean;
    /**
     * Copied from robotBean in initData and reused for every reload and most navigation extras.
     */
    int robotId;
    /**
     * Set only in getEnergySuccess, and energySuccess dismisses it, so a recharge reply must
     * follow an opened dialog.
     */
    RechargeDialog dialog;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_robot_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
        Fresco.initialize(this);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read here so the right-title listener below can use it; initData reads the extras
            // again.
            robotBean = (RobotBean) extras.getSerializable("robotBean");
        }

        // The right title button opens the sell screen, but initData hides it for type 1 robots
        // and for any status other than 1.
        title_bar.setOnRightTitleBarListener(new TitleBars.OnRightTitleBarListener() {
            @Override
            public void onListener(View view) {
                Intent intent = new Intent(RobotDetailsActivity.this, SellActivity.class);
                // The id is sent as a String under "robot_id", while other screens get "robotId".
                intent.putExtra("robot_id", robotBean.getId() + "");
                startActivity(intent);
            }
        });

    }

    @Override
    protected RobotDetailsPresenter createPresenter() {
        return new RobotDetailsPresenter();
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
    protected void initData() {
        super.initData();
        robotBean = (RobotBean) getIntent().getExtras().getSerializable("robotBean");

        // Type 1 robots hide the invite, life-value, create-team, transfer and sell controls;
        // every other type keeps them.
        if (robotBean.getType() == 1) {
            title_bar.setTitle("AI机器人");
            rl_indirect_invite_number.setVisibility(View.GONE);
            rl_invite_number.setVisibility(View.GONE);
            rl_life_value.setVisibility(View.GONE);
            tv_create_team.setVisibility(View.GONE);
            tv_transfer.setVisibility(View.GONE);

            title_bar.setRightTextViewVisibility(false);
        } else {
            title_bar.setTitle("CI机器人");
        }

        // This check is separate from the type check. For example, type 2 with status 1 keeps
        // every control except the roles row, while status 2 shows roles, renames the join button
        // and hides create-team and sell.
        if (robotBean.getRobot_status() != 1){
            tv_join_team.setText("进入团");
            tv_create_team.setVisibility(View.GONE);
            title_bar.setRightTextViewVisibility(false);
        } else {
            rl_roles.setVisibility(View.GONE);
        }

        robotId = robotBean.getId();
        // The load runs asynchronously and its reply arrives in getRobotSuccess.
        presenter.getRobot(robotId + "");


        // The energy arrives as a String and must parse as a number. For example, "12.5" is at
        // least 10 and hides recharge, while "9" leaves it visible.
        if (Double.parseDouble(robotBean.getEnergy()) >= 10) {
            tv_recharge.setVisibility(View.GONE);
        }
    }

    /**
     * A single handler serves all six bound ids and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_create_team, R.id.rl_change_robot_name, R.id.tv_join_team, R.id.tv_recharge,
            R.id.tv_transfer,R.id.tv_invitation_record})
    public void click(View view) {

        if (view.getId() == R.id.tv_create_team) {
            Bundle bundle = new Bundle();
            // Passed as an int extra here, but the rename screen below receives it as a String.
            bundle.putInt("robotId", robotId);
            goActivity(TeamAndCommunityRuleActivity.class, bundle);
        } else if (view.getId() == R.id.rl_change_robot_name) {
            Intent intent = new Intent(this, SetRobotNameActivity.class);
            intent.putExtra("robotId", robotId + "");
            startActivity(intent);
        } else if (view.getId() == R.id.tv_join_team) {
            if (mBean != null) {
                // A number concatenated with "" is never empty, so the group id being nonzero is
                // what decides whether the robot is in a group.
                if (!TextUtils.isEmpty(mBean.getGroup().getId() + "") && !(mBean.getGroup().getId() == 0)) {

                    // Group type 1 opens team details; any other type opens community details.
                    if (mBean.getGroup().getType() == 1) {
                        RouterHelper.getInstance().Skip("/group/Teamdetails", "groupId", mBean.getGroup().getId() + "");
                    } else {
                        RouterHelper.getInstance().Skip("/group/CommunityDetails", "groupId", mBean.getGroup().getId() + "");
                    }
                } else {
                    // With no group, every tracked activity is closed first, then
                    // HomePageShowEvent(0) asks the home page to show its first page.
                    ActivityController.finishAllActivity();
                    EventBusHelper.post(new HomePageShowEvent(0));
                }
            }
        } else if (view.getId() == R.id.sdv) {
            // sdv has no action
        } else if (view.getId() == R.id.tv_recharge) {
            // This uses the intent's energy value. At 10 or below it fetches the energy options,
            // and the dialog opens in getEnergySuccess.
            if (Double.parseDouble(robotBean.getEnergy()) <= 10) {
                presenter.getEnergy();
            }

        } else if (view.getId() == R.id.tv_transfer) {
            // Transfer does nothing until the details have loaded. A robot in a group cannot be
            // transferred, so a notice dialog is shown instead.
            if (mBean == null) {
                return;
            }
            // A nonzero group id blocks transfer and shows a notice dialog instead.
            if (!TextUtils.isEmpty(mBean.getGroup().getId() + "") && !(mBean.getGroup().getId() == 0)) {
                View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_robot_transfer, null);
                TextView okView = dialogView.findViewById(R.id.tv_ok);
                TextView content = dialogView.findViewById(R.id.content);
                content.setText("机器人在参团中不可转让");
                // This local CommonDialog shadows the RechargeDialog field, so the OK listener
                // dismisses only this notice.
                CommonDialog dialog = new CommonDialog(mContext, dialogView);
                dialog.show();
                okView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } else {
                Map<String, Object> map = new HashMap<>();
                // Uses the server's id from mBean rather than the robotId field.
                map.put("robotId", mBean.getId());
                RouterHelper.getInstance().Skip("/group/TransferRobot", map);
            }

        } else if (view.getId() == R.id.tv_invitation_record){
            Intent intent = new Intent(mContext, FirstLevelRobotActivity.class);
            // Sent as an int extra.
            intent.putExtra("robotId", robotId);
            startActivity(intent);
        }
    }


    @Override
    public void getRobotSuccess(RobotDetailsBean mBean) {
        // Stored before the null check so the click handlers see the latest reply, even a null
        // one.
        this.mBean = mBean;

        if (this.mBean != null) {
            tv_introduction.setText("简介：" + this.mBean.getIntroduction());
            if (this.mBean.getType() == 1) {
                tv_robot_name.setText("AI机器人 (" + this.mBean.getNickname() + ')');
            } else {
                tv_robot_name.setText("CI机器人 (" + this.mBean.getNickname() + ')');
            }

            tv_now_reference_price.setText("当前参考价：" + this.mBean.getReference_usdt() + "USDT");
            tv_mineral_amount_total.setText("当前挖矿总量：" + this.mBean.getMine_total() + "CI");
            tv_mineral_amount_day.setText("当前日挖矿量：" + this.mBean.getMine_day() + "CI");
            tv_invite_number.setText("当前邀请数量：" + this.mBean.getDirect_node_num());
            tv_indirect_invite_number.setText("当前间接邀请数：" + this.mBean.getIndirect_node_num());
            // The life value is shown with a percent sign appended.
            tv_life_value.setText("生命值：" + this.mBean.getEnergy() + '%');

            // An empty or null group nickname leaves only the label.
            if (!TextUtils.isEmpty(this.mBean.getGroup().getNickname())) {
                tv_team_name.setText("当前所在团队：" + this.mBean.getGroup().getNickname());
            } else {
                tv_team_name.setText("当前所在团队：");
            }


            if (this.mBean.getType() == 1) {
                tv_income.setText("收益：可参团挖矿");
            } else {
                tv_income.setText("收益：可组团挖矿、可参团挖矿");
            }
        }

        // A role is set only when the robot is in a group. A pid above 0 means member; otherwise
        // the label depends on group type. For example, pid 0 in a type 2 group gives community
        // leader.
        if (mBean != null && !TextUtils.isEmpty(mBean.getGroup().getId() + "") && !(mBean.getGroup().getId() == 0)) {
            if (mBean.getGroup().getType() == 1) {
                if (robotBean.getPid() > 0) {
                    tv_roles.setText("角色：成员");
                } else {
                    tv_roles.setText("角色：团长");
                }
            } else {
                if (robotBean.getPid() > 0) {
                    tv_roles.setText("角色：成员");
                } else {
                    tv_roles.setText("角色：社区长");
                }
            }
        }


        if (mBean != null && !TextUtils.isEmpty(mBean.getGroup().getId() + "") && !(mBean.getGroup().getId() == 0)) {
            // Shown only when in a group; its starting visibility comes from the layout.
            tv_invitation_record.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void energySuccess(EnergyBean bean) {
        // Relies on the dialog field created in getEnergySuccess.
        dialog.dismiss();
        ToastUtils.showCustomShort("充值成功");
    }

    @Override
    public void getEnergySuccess(GetEnergyBean bean) {
        // Each call builds a new dialog from the returned energy amount and replaces the field.
        dialog = new RechargeDialog(bean.getEnergy_num(), this, new RechargeDialog.OnPasswordCLickListener() {
            @Override
            public void onActionButtonClick(String pass) {
                // An empty password only shows a toast and sends no request.
                if (!TextUtils.isEmpty(pass)) {
                    presenter.energy(robotBean.getId() + "", pass);
                } else {
                    ToastUtils.showCustomShort("密码不能为空");
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onEventBus(Object object) {
        // Only refresh events trigger a reload, and it reuses robotId from initData; all other
        // events are ignored.
        if (object instanceof RobotDetailsRefreshEvent) {
            presenter.getRobot(robotId + "");
        }
    }

}
