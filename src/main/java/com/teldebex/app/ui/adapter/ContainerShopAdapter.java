/*
 * Binds each ProductInfo to one row of the given layout, showing its name and the CPU, memory,
 * disk and bandwidth values read from its spec object.
 */
package com.teldebex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.app.R;
import com.teldebex.app.bean.ProductInfo;

import java.util.List;

public class ContainerShopAdapter extends BaseQuickAdapter<ProductInfo, BaseViewHolder> {

    public ContainerShopAdapter(int layoutResId, List<ProductInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductInfo item) {
           helper.setText(R.id.tv_product_name,item.getName());
           // All four spec fields are shown as returned, with no unit or caption added here.
           helper.setText(R.id.tv_cpu_num,item.getSpecname().getCpu());
           helper.setText(R.id.tv_memory_num,item.getSpecname().getMemory());
           helper.setText(R.id.tv_hard_disk_num,item.getSpecname().getDisk());
           helper.setText(R.id.tv_broadband_num,item.getSpecname().getMbps());
    }
}
