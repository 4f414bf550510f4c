/*
 * Shows a community's details: its logo, its announcement and up to four robot members, with links
 * to the full member list and to a details screen. initData sends the group_id extra to the
 * presenter, whose success callback stores the result in mBean and fills the views. The right
 * title-bar button does nothing until that result has arrived. A click on the member icon passes
 * the same group id string on to MemberListActivity.
 */
package com.talroro.homenew.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.MyTeamInfoBean;
import com.talroro.homenew.contract.MyCommunityContract;
import com.talroro.homenew.presenter.MyCommunitysPresenter;

import java.util.List;

public class MyCommunityActivity extends BaseMVPActivity<MyCommunitysPresenter>
                                 implements MyCommunityContract.View{
  @BindView(R.id.title_bar)
  TitleBars title_bar;
  @BindView(R.id.tv_robot_1)
  TextView tv_robot_1;
  @BindView(R.id.tv_robot_2)
  TextView tv_robot_2;
  @BindView(R.id.tv_robot_3)
  TextView tv_robot_3;
  @BindView(R.id.tv_robot_4)
  TextView tv_robot_4;
  @BindView(R.id.iv_robot1)
  ImageView iv_robot1;
  @BindView(R.id.iv_robot2)
  ImageView iv_robot2;
  @BindView(R.id.iv_robot3)
  ImageView iv_robot3;
  @BindView(R.id.iv_robot4)
  ImageView iv_robot4;
  @BindView(R.id.iv_community_logo)
  ImageView iv_community_logo;
  @BindView(R.id.tv_announcement_content)
  TextView tv_announcement_content;

  /**
   * Group id from the intent. It is passed unchanged, as a string, to the presenter and to both
   * follow-on screens.
   */
  String group_id;


  @Override
  protected int getLayoutResId() {
    return R.layout.activity_my_community;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    onClickToolBarBack(title_bar);
    ActivityController.addActivity(this);

    title_bar.setOnRightTitleBarListener(new TitleBars.OnRightTitleBarListener() {
      @Override public void onListener(View view) {
        // mBean is null until getGroupDetailsSuccess runs, so taps made before the details load
        // are ignored.
        if(mBean!=null){
          Intent intent = new Intent(mContext,CommunityDetailsWatcherActivity.class);
          // This screen receives the id under the key groupId, not group_id.
          intent.putExtra("groupId",group_id);
          startActivity(intent);
        }
      }
    });

  }

  @Override
  protected MyCommunitysPresenter createPresenter() {
    return new MyCommunitysPresenter();
  }

  @Override
  protected void initData() {
    super.initData();
    group_id = getIntent().getStringExtra("group_id");
    presenter.getGroupDetails(group_id);
  }


  /**
   * Both loading hooks are empty, so no dialog is shown while the details load.
   */
  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  /**
   * Only the iv_community_member_5 view is wired to this method.
   */
  @OnClick(R.id.iv_community_member_5)
  public void click(View view){
    if(view.getId()==R.id.iv_community_member_5){
      Bundle bundle = new Bundle();
      // MemberListActivity parses this string with Integer.parseInt, so it must be numeric.
      bundle.putString("group_id",group_id);
      goActivity(MemberListActivity.class,bundle);
    }else if(view.getId()==R.id.rl_announcement){

    }
  }


  MyTeamInfoBean mBean;
  @Override public void getGroupDetailsSuccess(MyTeamInfoBean bean) {
    mBean = bean;
    GlideUtils.loadImage(mContext,bean.getAvatar_path(),iv_community_logo);
    // When there is no adv object, the announcement view keeps its layout text.
    if(bean.getAdv()!=null){
      tv_announcement_content.setText(bean.getAdv().getContent());
    }
    // Robots fill the slots by position: indexes 0 to 3 go to the four avatar-and-name pairs, and
    // any later robots are dropped. With fewer than four robots, the remaining slots keep their
    // layout content.
    List<MyTeamInfoBean.Robot> list = bean.getRobots();
    for (int i=0;i<list.size();i++){
      MyTeamInfoBean.Robot robot = list.get(i);
      if(i==0){
        GlideUtils.loadCircleImage(mContext,list.get(i).getAvatar_path(),iv_robot1);
        tv_robot_1.setText(robot.getNickname());
      }else if(i==1){
        GlideUtils.loadCircleImage(mContext,list.get(i).getAvatar_path(),iv_robot2);
        tv_robot_2.setText(robot.getNickname());

      }else if(i==2){
        GlideUtils.loadCircleImage(mContext,list.get(i).getAvatar_path(),iv_robot3);
        tv_robot_3.setText(robot.getNickname());

      }else if(i==3){
        GlideUtils.loadCircleImage(mContext,list.get(i).getAvatar_path(),iv_robot4);
        tv_robot_4.setText(robot.getNickname());

      }
    }
   }

}
