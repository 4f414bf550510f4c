/*
 * Shows a community's name, introduction and avatar from the CommunityDetailsBean passed as the
 * "bean" extra. A tap on the OK button routes to the pay screen with that community's id. initData
 * must run before the button is tapped, because allClick reads the id from the bean that initData
 * loads.
 */
package com.talroro.homenew.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseActivity;
import com.dordavio.library_base.router.RouterHelper;
import com.dordavio.library_base.utils.ActivityController;
import com.dordavio.library_base.utils.GlideUtils;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.bean.CommunityDetailsBean;
import com.talroro.homenew.R;

import java.util.HashMap;
import java.util.Map;

public class UpgradNormalCommunityActivity extends BaseActivity {
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(2131427757)
    TitleBar title_bar;
    @BindView(2131427795)
    TextView tv_community_name;
    @BindView(2131427817)
    TextView tv_introduction_content;
    CommunityDetailsBean mBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upgrad_normal_community;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Attaches the title bar's back action to this screen.
        onClickToolBarBack(title_bar);
        ActivityController.addActivity(this);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // getSerializable returns null when no "bean" entry is present; the name, introduction and
        // avatar then stay unset.
        mBean = (CommunityDetailsBean) bundle.getSerializable("bean");
        if (null != mBean) {
            tv_introduction_content.setText(mBean.getIntroduction());
            GlideUtils.loadImage(mContext, mBean.getAvatar_path(), iv_avatar);
            tv_community_name.setText(mBean.getNickname());
        }
    }

    @OnClick({2131427406})
    public void allClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            Map<String, Object> map = new HashMap<>();
            // These three entries are handed to the route as its arguments; group_id is taken from
            // the bean loaded in initData.
            map.put("isUpgrad", true);
            map.put("group_id", mBean.getId());
            map.put("isOfficial", false);
            RouterHelper.getInstance().Skip("/paincbuy/Pay", map);
        }
    }
}
