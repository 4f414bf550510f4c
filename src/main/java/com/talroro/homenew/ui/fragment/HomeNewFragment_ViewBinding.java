/*
 * Connects HomeNewFragment's six annotated view fields to views in an inflated layout, looking
 * each one up by id and type. unbind sets those fields back to null.
 */
package com.talroro.homenew.ui.fragment;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.HRecycleView;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.talroro.homenew.R;
import com.talroro.homenew.ui.view.PoolBallView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeNewFragment_ViewBinding implements Unbinder {

    private HomeNewFragment target;

    /**
     * Each lookup throws if the id is missing or the view has another type, so the layout must
     * contain all six views.
     */
    public HomeNewFragment_ViewBinding(HomeNewFragment target, View source) {
        this.target = target;
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", HRecycleView.class);
        target.poolBall = Utils.findRequiredViewAsType(source, R.id.pool_ball, "field 'poolBall'", PoolBallView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", VerticalRecycleView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        HomeNewFragment target = this.target;
        // A second unbind fails fast, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlv = null;
        target.poolBall = null;
        target.titleBar = null;
        target.recycleView = null;
        target.refreshLayout = null;
        target.scrollView = null;
    }
}
