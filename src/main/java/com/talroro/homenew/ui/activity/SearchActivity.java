/*
 * Shows a three-column grid of fixed search tags and a row of four sort tabs. Tapping a tab
 * highlights it and calls changeSearchType. That method uses the previous value of searchType to
 * clear the old tab's highlight before storing the new value, so only the newly chosen tab keeps
 * its highlight. Tapping the tab that is already selected changes nothing.
 */
package com.talroro.homenew.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;
import com.talroro.homenew.contract.SearchContract;
import com.talroro.homenew.presenter.SearchPresenter;
import com.talroro.homenew.ui.adapter.SearchItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMVPActivity<SearchPresenter> implements SearchContract.View {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @BindView(R.id.title_bar)
    TitleBar title_bar;
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(title_bar);


        // Three tags per row, so the ten tags below fill three full rows plus one row with a
        // single tag.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv.setLayoutManager(mGridLayoutManager);

        List<String> displayList = new ArrayList<>();
        displayList.add("bb战队");
        displayList.add("挖矿");
        displayList.add("ci机器人");
        displayList.add("挖矿教程");
        displayList.add("财富榜");
        displayList.add("摄影");
        displayList.add("课程");
        displayList.add("UI文章");
        displayList.add("大神战队");
        displayList.add("年度top10");


        // Each tag string is shown through the item_search layout by the adapter.
        SearchItemAdapter adapter = new SearchItemAdapter(R.layout.item_search, displayList);
        rlv.setAdapter(adapter);

    }

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }


    @BindView(R.id.tv_comprehensive)
    TextView tv_comprehensive;
    @BindView(R.id.tv_popularity)
    TextView tv_popularity;
    @BindView(R.id.tv_wealth)
    TextView tv_wealth;
    @BindView(R.id.tv_strength)
    TextView tv_strength;

    @BindView(R.id.view_comprehensive)
    View view_comprehensive;
    @BindView(R.id.view_popularity)
    View view_popularity;
    @BindView(R.id.view_wealth)
    View view_wealth;
    @BindView(R.id.view_strength)
    View view_strength;


    /**
     * Holds one of the SEARCH_* values; it starts at SEARCH_ALL, and only changeSearchType changes
     * it.
     */
    private int searchType = 1;//1 综合  2 热度 3 财富  4 实力

    @OnClick({R.id.ll_comprehensive, R.id.ll_popularity, R.id.ll_wealth, R.id.ll_strength})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_comprehensive) {
            // Guards every branch: without it, a second tap on the selected tab would highlight
            // it, and changeSearchType would then clear that same tab again.
            if (searchType != SEARCH_ALL) {
                // The selected tab is drawn in white; changeSearchType greys the previous one with
                // #999999.
                tv_comprehensive.setTextColor(Color.parseColor("#FFFFFF"));
                view_comprehensive.setVisibility(View.VISIBLE);
                changeSearchType(SEARCH_ALL);
            }

        } else if (id == R.id.ll_popularity) {
            if (searchType != SEARCH_POPULARITY) {
                tv_popularity.setTextColor(Color.parseColor("#FFFFFF"));
                view_popularity.setVisibility(View.VISIBLE);
                changeSearchType(SEARCH_POPULARITY);
            }

        } else if (id == R.id.ll_wealth) {
            if (searchType != SEARCH_WEALTH) {
                tv_wealth.setTextColor(Color.parseColor("#FFFFFF"));
                view_wealth.setVisibility(View.VISIBLE);
                changeSearchType(SEARCH_WEALTH);
            }

        } else if (id == R.id.ll_strength) {
            if (searchType != SEARCH_STRENGTH) {
                tv_strength.setTextColor(Color.parseColor("#FFFFFF"));
                view_strength.setVisibility(View.VISIBLE);
                changeSearchType(SEARCH_STRENGTH);
            }

        }
    }


    /**
     * The four tab codes, matching the values listed on searchType.
     */
    private static final int SEARCH_ALL = 1;
    private static final int SEARCH_POPULARITY = 2;
    private static final int SEARCH_WEALTH = 3;
    private static final int SEARCH_STRENGTH = 4;

    private void changeSearchType(int type) {
        // Switches on the old searchType, not the argument, because it must clear the tab being
        // left; for example, going from 1 to 3 greys tv_comprehensive, hides view_comprehensive,
        // then sets searchType to 3.
        switch (searchType) {
            case SEARCH_ALL:
                tv_comprehensive.setTextColor(Color.parseColor("#999999"));
                view_comprehensive.setVisibility(View.GONE);
                break;
            case SEARCH_POPULARITY:
                tv_popularity.setTextColor(Color.parseColor("#999999"));
                view_popularity.setVisibility(View.GONE);
                break;
            case SEARCH_WEALTH:
                tv_wealth.setTextColor(Color.parseColor("#999999"));
                view_wealth.setVisibility(View.GONE);
                break;
            case SEARCH_STRENGTH:
                tv_strength.setTextColor(Color.parseColor("#999999"));
                view_strength.setVisibility(View.GONE);
                break;
        }

        // Stored last so the switch above still sees the previous tab.
        searchType = type;

    }


    /**
     * Loading hooks from the contract; this screen shows nothing while loading.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
