/*
 * Shows the details of one container. On start it reads a product id from the launching intent's
 * extras and asks the presenter for that container's detail. The presenter's success callback then
 * fills the title bar and the text views. The list callbacks and loading hooks of the shared view
 * contract do nothing here, so only the detail request changes the screen.
 */
package com.teldebex.app.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dordavio.library_base.base.BaseMVPActivity;
import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.app.R;
import com.teldebex.app.bean.MyContainerInfo;
import com.teldebex.app.contract.MyContainerContract;
import com.teldebex.app.presenter.MyContainerPresenter;

import java.util.List;

public class ContainerDetailActivity extends BaseMVPActivity<MyContainerPresenter> implements MyContainerContract.View {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_cpu_num)
    TextView tvCpuNum;
    @BindView(R.id.tv_memory_num)
    TextView tvMemoryNum;
    @BindView(R.id.tv_hard_disk_num)
    TextView tvHardDiskNum;
    @BindView(R.id.tv_broadband_num)
    TextView tvBroadbandNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_container_number)
    TextView tvContainerNumber;
    @BindView(R.id.tv_container_address)
    TextView tvContainerAddress;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_online_duration)
    TextView tvOnlineDuration;
    @BindView(R.id.tv_current_power_value)
    TextView tvCurrentPowerValue;
    @BindView(R.id.tv_contribution_value)
    TextView tvContributionValue;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    /**
     * Taken from the extra keyed "pro_id" and sent to the presenter; it stays 0 if the activity
     * starts without extras.
     */
    private int productId;

    @Override
    protected MyContainerPresenter createPresenter() {
        return new MyContainerPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Hands the title bar to the base class so its back action closes this screen.
        onClickToolBarBack(titleBar);
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, so the views keep whatever text the layout gives
        // them.
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, and that 0 is still passed to the
            // presenter.
            productId = bundle.getInt("pro_id");
            presenter.getMyContainerDetail(productId);
        }
    }

    /**
     * This screen never asks for the list, so this callback of the shared contract is left empty.
     */
    @Override
    public void getMyContainerListSuccess(List<MyContainerInfo> datas) {

    }

    @Override
    public void getMyContainerListFail() {

    }

    @Override
    public void getMyContainerDetailSuccess(MyContainerInfo info) {
        String type;
        // A product type of exactly 10 picks the first label, and any other value (for example 20
        // or 0) picks the second; the chosen label is used for both the title and tvName.
        if (info.getPro_type() == 10) {
            type = "小容器";
        } else {
            type = "大容器";
        }
        titleBar.setTitle(type + "详情");
        tvName.setText(type);
        // Each value goes through %s, so a null field from the bean shows as the text "null"
        // instead of throwing.
        tvContainerNumber.setText(String.format("容器编号：%s", info.getPro_no()));
        tvContainerAddress.setText(String.format("容器地址：%s", info.getPro_mac()));
        tvCpuNum.setText(String.format("CPU：%s", info.getCpu()));
        tvMemoryNum.setText(String.format("内存：%s", info.getMemory()));
        tvHardDiskNum.setText(String.format("硬盘：%s", info.getDisk()));
        tvBroadbandNum.setText(String.format("宽带：%s", info.getMbps()));
        tvOnlineDuration.setText(String.format("在线时长：%s", info.getOnline_time()));
        tvCurrentPowerValue.setText(String.format("当前算力：%s", info.getHash_rate()));
        tvContributionValue.setText(String.format("贡献值：%s", info.getContributed()));
        tvTotalIncome.setText(String.format("总收益:%s", info.getTotal_income()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_container_detail;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
