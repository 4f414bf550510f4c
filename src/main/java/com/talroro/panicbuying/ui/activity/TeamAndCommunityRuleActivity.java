/*
 * Shows three creation choices (team, normal community, official community) and passes one robotId
 * value to whichever creation screen the user picks. The robotId extra is read once in initView
 * and kept in a field for every later click. Team creation is opened through ARouter with an int
 * extra. The two community screens are opened through RouterHelper.Skip with a one-entry map. The
 * activity registers itself with ActivityController, the same helper that
 * UploadCertificateActivity later asks to finish all activities.
 */
package com.talroro.panicbuying.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.contract.TeamAndCommunityRuleContract;
import com.talroro.panicbuying.presenter.TeamAndCommunityRulePresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers must build exactly this route string, with its spelling, to reach the screen.
 */
@Route(path = "/paincbuy/TeamAndCommunityRule")
public class TeamAndCommunityRuleActivity extends BaseMVPActivity<TeamAndCommunityRulePresenter> implements TeamAndCommunityRuleContract.View {
    @BindView(R.id.title_bar)
    TitleBar title_bar;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_team_n_community_rule;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
        // An intent without the extra leaves robotId at 0, and that 0 is then forwarded to every
        // route.
        robotId=getIntent().getIntExtra("robotId",0);
    }

    @Override
    protected TeamAndCommunityRulePresenter createPresenter() {
        return new TeamAndCommunityRulePresenter();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Written only in initView and read only in click, so every route gets the value captured at
     * start-up.
     */
    int robotId;
    /**
     * Each of the three ids is wired to this method by the generated binding, and the branch is
     * chosen by comparing view ids.
     */
    @OnClick({R.id.tv_create_team, R.id.tv_create_community,R.id.tv_create_official_community})
    public void click(View view) {

        if (view.getId() == R.id.tv_create_team) {
            ActivityController.addActivity(this);
            //创建团队
            ARouter.getInstance()
                    .build("/group/CreateTeam")
                    .withInt("robotId",robotId)
                    .navigation();
        } else if(view.getId()==R.id.tv_create_community){
            //创建普通社区
            Map<String, Object> params = new HashMap<>();
            // The int is boxed into the Object map under the same "robotId" key the team route
            // uses as its extra name.
            params.put("robotId",robotId);
            RouterHelper.getInstance().Skip("/group/CreateNormalCommunity", params);
        }else if(view.getId()==R.id.tv_create_official_community){
            //创建正式社区
            Map<String, Object> params = new HashMap<>();
            params.put("robotId",robotId);
            RouterHelper.getInstance().Skip("/group/CreateOffcialCommunity", params);
        }
    }

}
