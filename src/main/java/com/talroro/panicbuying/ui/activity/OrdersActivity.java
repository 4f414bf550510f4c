/*
 * Shows the user's orders as four tabbed OrderFragment pages, created with indexes 0 to 3 and
 * titled from tabTitles. The second tab is swapped for a custom view that holds a red-dot view.
 * getRedDot asks the server for a read status and shows the dot when it is 0. removeRedDot marks
 * the status read, hides the dot and posts a RefreshRedDotEvent. It runs when tab 1 is selected
 * while the dot is showing, or when the screen opens on tab 1. The starting tab comes from the
 * "index" extra and is selected after a 100 ms delay.
 */
package com.talroro.panicbuying.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dordavio.library_base.adapter.MyFragmentPagerAdapter;
import com.dordavio.library_base.base.BaseActivity;
import com.dordavio.library_base.base.BaseObserver;
import com.dordavio.library_base.event.RefreshRedDotEvent;
import com.dordavio.library_base.http.RetrofitClient;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.widget.TitleBars;
import com.google.android.material.tabs.TabLayout;
import com.talroro.panicbuying.R;
import com.talroro.panicbuying.R2;
import com.talroro.panicbuying.apiservice.PaincBuyingService;
import com.talroro.panicbuying.bean.GetReadSuccessBean;
import com.talroro.panicbuying.ui.fragment.OrderFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrdersActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    TitleBars titleBar;
    @BindView(R2.id.viewpager_tab)
    TabLayout viewpagerTab;
    @BindView(R2.id.viewpager)
    ViewPager viewpager;
    /**
     * The order of these fragments matches tabTitles, so position n shows fragment n under title
     * n.
     */
    private List<Fragment> mFragments;
    private int index = 0;
    /**
     * Only getRedDot's success callback sets this flag; the tab listener checks it before calling
     * removeRedDot.
     */
    private boolean isShowRedDot = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_orders;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        onClickToolBarBack(titleBar);
        mFragments = new ArrayList<>();
        OrderFragment orderFragment0 = OrderFragment.create(0);
        OrderFragment orderFragment1 = OrderFragment.create(1);
        OrderFragment orderFragment2 = OrderFragment.create(2);
        OrderFragment orderFragment3 = OrderFragment.create(3);
        mFragments.add(orderFragment0);
        mFragments.add(orderFragment1);
        mFragments.add(orderFragment2);
        mFragments.add(orderFragment3);
        // tabTitles is declared lower in the class, but field initializers run when the activity
        // is constructed, so the array is already filled here.
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, tabTitles);
        viewpager.setAdapter(adapter);
        // A limit of 4 keeps all three other pages alive beside the current one.
        viewpager.setOffscreenPageLimit(4);
        viewpagerTab.setupWithViewPager(viewpager);
        // setupWithViewPager has already built one tab per page, so the default second tab is
        // removed and the custom tab is inserted at the same position 1.
        viewpagerTab.removeTabAt(1);
        TabLayout.Tab pendingPaymentTab = viewpagerTab.newTab();
        pendingPaymentTab.setCustomView(R.layout.tab_pending_payment);
        // The dot view must be taken here, before getRedDot or removeRedDot can show or hide it.
        view_snap_up_dots = pendingPaymentTab.getCustomView().findViewById(R.id.view_snap_up_dots);
        viewpagerTab.addTab(pendingPaymentTab, 1);

        viewpagerTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 1 is the custom pending-payment tab that holds the dot.
                if (tab.getPosition() == 1 && isShowRedDot) {
                    removeRedDot();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        getRedDot();
        // The tab selected defaults to 0 when the extra is absent.
        index = getIntent().getIntExtra("index", 0);
        // 延迟选中传入的初始tab
        viewpagerTab.postDelayed(new Runnable() {
            @Override
            public void run() {
                // index must be within 0 to 3, because getTabAt returns null for any other
                // position.
                viewpagerTab.getTabAt(index).select();
                // Opening directly on tab 1 calls removeRedDot whether or not the dot is showing.
                if (1 == index) {
                    removeRedDot();
                }
            }
        }, 100);
    }

    /**
     * Sends setRead(1) on a new thread and handles the result on the main thread. On success the
     * dot becomes INVISIBLE, which keeps its layout space, and a RefreshRedDotEvent goes out on
     * the event bus.
     */
    private void removeRedDot() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        BaseObserver<Object> baseObserver = new BaseObserver<Object>() {
            @Override
            protected void onSuccess(Object bean) {
                view_snap_up_dots.setVisibility(View.INVISIBLE);
                EventBusHelper.post(new RefreshRedDotEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        compositeDisposable.add(RetrofitClient.getInstance().getRetrofit().create(PaincBuyingService.class)
                .setRead(1).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(baseObserver));
    }

    /**
     * Queries rushPointStatus; a read value of 0 turns on both the flag and the dot. The composite
     * disposable is disposed after a successful response.
     */
    private void getRedDot() {
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        BaseObserver<GetReadSuccessBean> baseObserver = new BaseObserver<GetReadSuccessBean>() {
            @Override
            protected void onSuccess(GetReadSuccessBean bean) {
                if (bean.getRead() == 0) {
                    isShowRedDot = true;
                    view_snap_up_dots.setVisibility(View.VISIBLE);
                }
                if (compositeDisposable != null) {
                    compositeDisposable.dispose();
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        compositeDisposable.add(RetrofitClient.getInstance().getRetrofit().create(PaincBuyingService.class)
                .rushPointStatus().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(baseObserver));

    }

    /**
     * Titles by position: 0 on sale, 1 pending payment, 2 completed, 3 appeals.
     */
    private String[] tabTitles = {"出售中", "待付款", "已完成", "申诉"};
    private View view_snap_up_dots;
}
