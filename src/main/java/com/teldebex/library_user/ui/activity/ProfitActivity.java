/*
 * Hosts one ProfitFragment per tab in a ViewPager, with a TabLayout showing the titles. Each
 * page's fragment is created with record type position + 1.
 */
package com.teldebex.library_user.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dordavio.library_base.base.BaseActivity;
import com.dordavio.library_base.widget.TitleBars;
import com.google.android.material.tabs.TabLayout;
import com.teldebex.library_user.R;
import com.teldebex.library_user.R2;
import com.teldebex.library_user.ui.fragment.ProfitFragment;

import butterknife.BindView;

/**
 * Income records, one ProfitFragment page per record type of api/v1/wallet/log.
 */
public class ProfitActivity extends BaseActivity {
    /** The record types 1..4, in page order. */
    private static final String[] TITLES = {"今日算力", "普通", "占位", "总结算力"};

    @BindView(R2.id.viewpager_tab)
    TabLayout viewpagerTab;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    @BindView(R2.id.title_bar)
    TitleBars titleBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed
        // state, while its neighbours stay started.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Page 0 gets type 1 and page 3 gets type 4.
                return ProfitFragment.newInstance(position + 1);
            }

            @Override
            public int getCount() {
                // The page count follows TITLES, so adding a type means adding a title.
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Takes the tab labels from getPageTitle and keeps tabs and pages in sync in both
        // directions.
        viewpagerTab.setupWithViewPager(viewpager);
    }
}
