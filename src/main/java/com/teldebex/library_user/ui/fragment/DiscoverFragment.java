/*
 * Shows a discovery screen that reloads its figures through the presenter on every resume and
 * writes them into the count labels when getFindDataSuccess is called back. Its four clickable
 * views open web pages or the message screen. initData builds query-string prefixes from the
 * locally stored access token and parses the stored user info JSON with Gson. The click handler
 * then appends those prefixes to the addresses it hands to BaseWebActivity under the "web_url"
 * key.
 */
package com.teldebex.library_user.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dordavio.library_base.base.BaseMVPFragment;
import com.dordavio.library_base.base.BaseWebActivity;
import com.dordavio.library_base.utils.SPLocalUtils;
import com.dordavio.library_base.widget.TitleBars;
import com.google.gson.Gson;
import com.teldebex.library_user.R;
import com.teldebex.library_user.bean.DiscoverInfo;
import com.teldebex.library_user.bean.UserInfoResult;
import com.teldebex.library_user.contract.DiscoverContract;
import com.teldebex.library_user.presenter.DiscoverPresenter;
import com.teldebex.library_user.ui.activity.MessageActivity;

@Route(path = "/user/Discover")
public class DiscoverFragment extends BaseMVPFragment<DiscoverPresenter> implements DiscoverContract.View {
    @BindView(2131427449)
    FrameLayout flyMarket;
    @BindView(2131427764)
    ImageView tvShop;
    @BindView(2131427735)
    ImageView tvLuckDraw;
    @BindView(2131427674)
    TitleBars titleBar;
    @BindView(2131427736)
    ImageView tvMessage;
    @BindView(2131427711)
    TextView tvCoinName;
    @BindView(2131427776)
    TextView tvUnit;
    @BindView(2131427754)
    TextView tvPrice;
    @BindView(2131427755)
    TextView tvPriceCny;
    @BindView(2131427721)
    TextView tvFloat;
    @BindView(2131427709)
    TextView tvCiNum;
    @BindView(2131427697)
    TextView tvAiNum;
    @BindView(2131427774)
    TextView tvTotalNum;
    @BindView(2131427724)
    TextView tvHadNum;
    @BindView(2131427766)
    TextView tvSurplusNum;
    /**
     * Both prefixes begin with "?", so each must be the first query parameter of the address it is
     * appended to, and any further parameter follows with "&".
     */
    private String userToken;
    private String authorization;
    /**
     * Parsed from the stored "user_info" JSON; the shop click reads its username, so user info
     * must be stored before that view is tapped.
     */
    private UserInfoResult userInfoResult;


    @Override
    protected DiscoverPresenter createPresenter() {
        return new DiscoverPresenter();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_discover;
    }

    @Override
    protected void initData() {
        // The token is read when initData runs and is not read again on resume, so both prefixes
        // keep that value.
        userToken = "?user_token=" + SPLocalUtils.getInstance().getString("accessToken");
        authorization = "?Authorization=" + SPLocalUtils.getInstance().getString("accessToken");
        String result = SPLocalUtils.getInstance().getString("user_info");
        userInfoResult = new Gson().fromJson(result, UserInfoResult.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The result comes back through getFindDataSuccess, so the counts are refreshed each time
        // the fragment returns to the foreground.
        presenter.getFindData();
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({2131427449, 2131427764, 2131427735, 2131427736})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only views listed in the @OnClick annotation reach this method, and they are told apart
        // by the clicked view's id.
        if (id == R.id.fly_market) {
            //市场外链跳转
            Bundle bundle = new Bundle();
            bundle.putString("web_url", "https://log.app.example/" + authorization);
            goActivity(BaseWebActivity.class, bundle);
        } else if (id == R.id.tv_shop) {
            //商店外链跳转
            Bundle bundle = new Bundle();
            bundle.putString("web_url", "https://shop.app.example" + userToken + "&username=" + userInfoResult.getUsername());
            goActivity(BaseWebActivity.class, bundle);
        } else if (id == R.id.tv_luck_draw) {
            Bundle bundle = new Bundle();
            bundle.putString("web_url", "https://app.example" + authorization);
            goActivity(BaseWebActivity.class, bundle);
        } else if (id == R.id.tv_message) {
            //消息
            goActivity(MessageActivity.class);
        }
    }

    @Override
    public void getFindDataSuccess(DiscoverInfo discoverInfo) {
        // Robot counts get the "个" suffix and the three totals get "/CI", e.g. a count of 3 shows
        // as "3/个"; the coin, price and float labels are not touched here.
        tvCiNum.setText(String.format("%s/个", discoverInfo.getCi_robot_num()));
        tvAiNum.setText(String.format("%s/个", discoverInfo.getAi_robot_num()));
        tvTotalNum.setText(String.format("%s/CI", discoverInfo.getMine_total()));
        tvHadNum.setText(String.format("%s/CI", discoverInfo.getGrand_total()));
        tvSurplusNum.setText(String.format("%s/CI", discoverInfo.getRemaining_total()));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
