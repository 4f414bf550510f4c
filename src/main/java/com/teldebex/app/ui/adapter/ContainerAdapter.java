/*
 * Binds each MyContainerInfo to one row of the given layout as text: a type label, the container
 * number, its current hash rate, its total income and a status label.
 */
package com.teldebex.app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldebex.app.R;
import com.teldebex.app.bean.MyContainerInfo;

import java.util.List;

public class ContainerAdapter extends BaseQuickAdapter<MyContainerInfo, BaseViewHolder> {

    public ContainerAdapter(int layoutResId, List<MyContainerInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyContainerInfo item) {
      // A pro_type of exactly 10 gets the first label, and every other value gets the second. A
      // status of 20 shows a label, and any other status shows an empty string.
      if (item.getPro_type() == 10){
          helper.setText(R.id.tv_name,"小容器");
      }else{
          helper.setText(R.id.tv_name,"大容器");
      }
       helper.setText(R.id.tv_id,"编号："+item.getPro_no());
       helper.setText(R.id.tv_power_value,"当前算力："+item.getHash_rate());
       helper.setText(R.id.tv_profit,"总收益："+item.getTotal_income());
        helper.setText(R.id.tv_state,item.getStatus() == 20 ? "确认中" : "");
    }
}
