/*
 * Runs the home screen's group browser: a row of category tabs above either a paged,
 * pull-to-refresh list of all groups or a pool of circles, one per group, that is nudged by
 * accelerometer readings. Tab taps, event-bus events and refresh gestures all ask the presenter
 * for data. Results from both presenter calls come back through getGroupListSuccess, which uses
 * the selected tab index to decide whether they feed the list adapter or become circles. The
 * fields mPage, mType and index are the state these paths share. The sensor listener is registered
 * only between onResume and onPause, and the ball view is started and stopped with onStart and
 * onStop.
 */
package com.talroro.homenew.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.annotation.BindEventBus;
import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.base.CaptureActivity;
import com.dordavio.library_base.event.HomePageShowEvent;
import com.dordavio.library_base.event.PaincBuyEvent;
import com.dordavio.library_base.event.RefreshHomeDatasEvent;
import com.dordavio.library_base.utils.EventBusHelper;
import com.dordavio.library_base.utils.ScreenUtils;
import com.dordavio.library_base.widget.HRecycleView;
import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talroro.homenew.R;
import com.talroro.homenew.bean.CommunityClassificationBean;
import com.talroro.homenew.bean.GroupInfo;
import com.talroro.homenew.contract.HomeNewContract;
import com.talroro.homenew.presenter.HomeNewPresenter;
import com.talroro.homenew.ui.activity.CommunityDetailsWatcherActivity;
import com.talroro.homenew.ui.activity.MyReceiptCodeActivity;
import com.talroro.homenew.ui.activity.SelectWatchRobotsActivity;
import com.talroro.homenew.ui.activity.TeamDetailsWatcherActivity;
import com.talroro.homenew.ui.adapter.CommunityClassificationAdapter;
import com.talroro.homenew.ui.adapter.HomeAdapter;
import com.talroro.homenew.ui.view.PoolBallView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组列表
 */
@BindEventBus
@Route(path = "/home_new/HomeNew")
public class HomeNewFragment extends BaseMVPFragment<HomeNewPresenter> implements HomeNewContract.View {


    /**
     * Horizontal row of category tabs, backed by datas.
     */
    @BindView(R.id.rlv)
    HRecycleView rlv;

    /**
     * Container that receives one circle view per group in ball mode.
     */
    @BindView(R.id.pool_ball)
    PoolBallView poolBall;

    @BindView(R.id.title_bar)
    TitleBars titleBar;

    @BindView(R.id.recycle_view)
    VerticalRecycleView recycleView;

    /**
     * Wraps the list; visible only while tab position 0 is selected.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private PopupWindow mPopupWindow;
    /**
     * Type of the last ball-mode request. It is 0 while tab 0 is selected, and every tab type is
     * nonzero, so the next switch to any ball tab always fetches.
     */
    private int mType = 0;

    /**
     * Page of the all-groups list last requested, starting at 1.
     */
    private int mPage = 1;
    /**
     * Menu rows of the popup, looked up again from the fresh content on every showPop call.
     */
    LinearLayout ll_create_team;
    LinearLayout ll_create_community;
    LinearLayout ll_collection_code;
    LinearLayout ll_scanning;
    LinearLayout ll_pay_robot;

    private HomeAdapter mAllAdapter;
    /**
     * Backing list of the list adapter; cleared on page 1 and appended to on later pages.
     */
    private List<GroupInfo> groupInfos;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Previous truncated accelerometer x and scaled y, used to skip repeated impulses.
     */
    private int lastX;
    private int lastY;
    private SensorManager mSensorManager;
    private Sensor mDefaultSensor;
    /**
     * Position of the selected tab; getGroupListSuccess uses it to route each result.
     */
    private int index = 0;//默认全部

    @Override
    protected HomeNewPresenter createPresenter() {
        return new HomeNewPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_community;
    }

    @Override
    protected void initView(View view) {
        // The sensor is only looked up here; the listener is attached in onResume.
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        mDefaultSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // One popup instance is reused; its content is inflated anew on each showPop.
        mPopupWindow = new PopupWindow(mContext);
        // Position 0 starts selected, and the third argument is the type sent to the presenter.
        // Positions 0 and 2 both carry type 2, but position 0 uses the paged list while position 2
        // uses circles.
        datas.add(new CommunityClassificationBean("全部", true, 2));
        datas.add(new CommunityClassificationBean("我的", false, 1));
        datas.add(new CommunityClassificationBean("综合", false, 2));
        datas.add(new CommunityClassificationBean("人气", false, 3));
        datas.add(new CommunityClassificationBean("势力", false, 5));
        datas.add(new CommunityClassificationBean("富豪", false, 4));
        adapter = new CommunityClassificationAdapter(R.layout.item_community_classification, datas);
        rlv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag first keeps exactly one tab selected.
                for (CommunityClassificationBean bean : datas) {
                    bean.setSelected(false);
                }
                datas.get(position).setSelected(true);
                index = position;
                // Tab 0 resets mType to 0 and restarts the list at page 1.
                if (position == 0) {
                    mType = 0;
                    refreshLayout.setVisibility(View.VISIBLE);
                    mPage = 1;
                    presenter.getAllGroupList(datas.get(position).getType(), mPage);
                } else {
                    // Ball tabs hide the list; getGroupList refetches only when the type changed.
                    refreshLayout.setVisibility(View.GONE);
                    getGroupList(datas.get(position).getType());
                }
                // Redraws the tabs so the new selection shows.
                adapter.notifyDataSetChanged();
            }
        });
        titleBar.setOnRightTitleBarListener(new TitleBars.OnRightTitleBarListener() {
            @Override
            public void onListener(View v) {
                showPop();
            }
        });
        groupInfos = new ArrayList<>();
        mAllAdapter = new HomeAdapter(R.layout.item_home, groupInfos);
        recycleView.setAdapter(mAllAdapter);

        // The hard-coded 2 matches the type of tab 0, the only tab that shows this layout.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                presenter.getAllGroupList(2, mPage);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter advances before the request and is rolled back if the request
                // fails.
                mPage++;
                presenter.getAllGroupList(2, mPage);
            }
        });

        // Visibility follows the stored tab index when the view is built.
        if (index == 0) {
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
        }

        mAllAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is passed as a string extra; type 1 opens the team screen and any other
                // type opens the community screen.
                String groupId = "" + groupInfos.get(position).getId();
                if (groupInfos.get(position).getType() == 1) {
                    Intent intent = new Intent(mContext, TeamDetailsWatcherActivity.class);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, CommunityDetailsWatcherActivity.class);
                    intent.putExtra("groupId", groupId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load fetches page 1 of type 2, matching the initially selected tab 0.
        presenter.getAllGroupList(2, mPage);
    }

    @Override
    public void showLoading() {
        showDialog("加载中...");
    }

    /**
     * Example: after tab 0, mType is 0, so tapping position 2 (type 2) fetches and sets mType to
     * 2; tapping position 2 again sends no request.
     */
    public void getGroupList(int type) {
        if (mType != type) {
            presenter.getGroupList(type);
            // Old circles are removed so the coming result does not stack on them.
            poolBall.removeAllViews();
        }
        // Stored even when no request is made.
        mType = type;
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    private void showPop() {
        // Inflating new content each time means the lookups and listeners below always bind to the
        // views being shown.
        mPopupWindow.setContentView(LayoutInflater.from(mContext).inflate(R.layout.pop_home_more, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // closes it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Anchored below the right title-bar image and shifted 100 px to the left.
        mPopupWindow.showAsDropDown(titleBar.getRightViewImg(), -100, 0);
        // These lookups must follow setContentView, since they search the content just set.
        ll_create_team = mPopupWindow.getContentView().findViewById(R.id.ll_create_team);
        ll_create_community = mPopupWindow.getContentView().findViewById(R.id.ll_create_community);
        ll_collection_code = mPopupWindow.getContentView().findViewById(R.id.ll_collection_code);
        ll_scanning = mPopupWindow.getContentView().findViewById(R.id.ll_scanning);
        ll_pay_robot = mPopupWindow.getContentView().findViewById(R.id.ll_pay_robot);

        // Both create entries open the same screen with the same "thing" extra.
        ll_create_community.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectWatchRobotsActivity.class);
                intent.putExtra("thing", "createGroup");
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        ll_create_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectWatchRobotsActivity.class);
                intent.putExtra("thing", "createGroup");
                startActivity(intent);
                mPopupWindow.dismiss();
            }
        });
        ll_collection_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                goActivity(MyReceiptCodeActivity.class);
            }
        });
        ll_scanning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(CaptureActivity.class);
                mPopupWindow.dismiss();
            }
        });
        // No screen is opened here; the posted event is left to other subscribers.
        ll_pay_robot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                EventBusHelper.post(new PaincBuyEvent());
            }
        });
    }

    /**
     * Order matters: click positions index into it, and onEventBus selects position 2 directly.
     */
    final ArrayList<CommunityClassificationBean> datas = new ArrayList<>();
    CommunityClassificationAdapter adapter;

    /**
     * Appends one circle per group to poolBall without removing existing views; callers clear
     * poolBall before requesting data.
     */
    private void initBall(final List<GroupInfo> infos) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < infos.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_boll, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            view.setTag(R.id.circle_tag, true);
            tvName.setText(infos.get(i).getNickname());
            LinearLayout.LayoutParams ballParams = (LinearLayout.LayoutParams) tvName.getLayoutParams();
            // Diameter is screen width times coefficient / 3, with a floor of 80 dp. Example:
            // width 1080 px and coefficient 1 give 360 px; if 80 dp is 240 px, 360 is kept, and a
            // coefficient of 0.5 (180 px) is raised to 240.
            int size = (int) (ScreenUtils.getScreenWidth(mContext) * (infos.get(i).getCoefficient() / 3.0));
            int minSize = (int) ScreenUtils.dpToPx(mContext, 80);
            if (size < minSize) {
                size = minSize;
            }
            // The size goes on the name TextView's params. addView below gives the root view the
            // shared wrap-content FrameLayout params.
            ballParams.width = size;
            ballParams.height = size;

            view.setLayoutParams(ballParams);
            //设置颜色
            GradientDrawable mGroupDrawable = new GradientDrawable();
            // A corner radius at least half the side turns the square background into a circle.
            mGroupDrawable.setCornerRadius(ballParams.width);
            if (infos.get(i) != null) {
                mGroupDrawable.setColor(Color.parseColor(infos.get(i).getCircle_color()));
            }
            view.setBackgroundDrawable(mGroupDrawable);
            // A single params object is shared by every circle added in this loop.
            params.rightMargin = 100;
            poolBall.addView(view, params);
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String groupId = "" + infos.get(position).getId();
                    if (infos.get(position).getType() == 1) {
                        Intent intent = new Intent(mContext, TeamDetailsWatcherActivity.class);
                        intent.putExtra("groupId", groupId);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CommunityDetailsWatcherActivity.class);
                        intent.putExtra("groupId", groupId);
                        startActivity(intent);
                    }
                }
            });
            // One delayed scroll to the bottom is posted per circle, each 1000 ms after its own
            // post.
            poolBall.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }, 1000);
        }
    }

    private SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Readings are truncated toward zero, and y is doubled first. Example: values 2.7
                // and -1.6 give x = 2 and y = -3, then an impulse of (-2, -3).
                int x = (int) event.values[0];
                int y = (int) (event.values[1] * 2);
                // Impulses are sent only when the truncated reading differs from the previous one.
                if (lastX != x || lastY != y) {
                    poolBall.getBallView().rockBallByImpulse(-x, y);
                }
                // 保存上次结束的位置
                lastX = x;
                lastY = y;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Keeps the ball view's own start and stop in step with the fragment's visibility.
        poolBall.getBallView().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        poolBall.getBallView().onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so no readings arrive while the fragment is
        // paused.
        mSensorManager.registerListener(sensorListener, mDefaultSensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(sensorListener);
    }

    @Override
    public void getGroupListSuccess(List<GroupInfo> result) {
        if (index == 0) {
            // Page 1 replaces the whole list and ends a pull-to-refresh.
            if (mPage == 1) {
                refreshLayout.finishRefresh();
                groupInfos.clear();
                groupInfos.addAll(result);
                mAllAdapter.replaceData(groupInfos);
                mAllAdapter.notifyDataSetChanged();
            } else {
                refreshLayout.finishLoadMore();
                // Later pages are appended; an empty or null page marks the list as having no more
                // data.
                if (result != null && result.size() > 0) {
                    groupInfos.addAll(result);
                    mAllAdapter.setNewData(groupInfos);
                    mAllAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            // Any tab other than 0 turns the result into circles.
            initBall(result);
        }
    }

    @Override
    public void getAllGroupListFail() {
        // On failure the refresh or load-more finishes, and the failed page is asked for again.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Keeps the page at 1 or above. Example: a load-more from page 1 to 2 that fails returns
        // mPage to 1.
        if (mPage > 1) {
            mPage--;
        }
    }

    @Override
    public void onEventBus(Object object) {
        super.onEventBus(object);
        // Jumps straight to tab position 2 in ball mode, the same as tapping it.
        if (object instanceof HomePageShowEvent) {
            for (CommunityClassificationBean bean : datas) {
                bean.setSelected(false);
            }
            datas.get(2).setSelected(true);
            index = 2;
            refreshLayout.setVisibility(View.GONE);
            getGroupList(datas.get(2).getType());
            adapter.notifyDataSetChanged();
        } else if (object instanceof RefreshHomeDatasEvent) {
            // Ball mode refetches the current mType, bypassing getGroupList's changed-type check;
            // list mode restarts at page 1 with tab 0's type.
            if (index != 0) {
                presenter.getGroupList(mType);
                poolBall.removeAllViews();
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                mPage = 1;
                presenter.getAllGroupList(datas.get(index).getType(), mPage);
            }
        }
    }
}
