/*
 * Looks up the order screen's title bar, text views and pay button by id and stores them in the
 * activity's fields, then clears them on unbind. Lookups search the decor view unless a root view
 * is given. Each lookup needs a view of the declared type, and unbind works only once.
 */
package com.teldebex.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.app.R;

public class ContainerOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private ContainerOrderDetailActivity target;

  public ContainerOrderDetailActivity_ViewBinding(ContainerOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContainerOrderDetailActivity_ViewBinding(ContainerOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
    target.tvMemoryNum = Utils.findRequiredViewAsType(source, R.id.tv_memory_num, "field 'tvMemoryNum'", TextView.class);
    target.tvHardDisk = Utils.findRequiredViewAsType(source, R.id.tv_hard_disk, "field 'tvHardDisk'", TextView.class);
    target.tvBroadbandNum = Utils.findRequiredViewAsType(source, R.id.tv_broadband_num, "field 'tvBroadbandNum'", TextView.class);
    target.tvUsdtNum = Utils.findRequiredViewAsType(source, R.id.tv_usdt_num, "field 'tvUsdtNum'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
  }

  @Override
  public void unbind() {
    ContainerOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind throws instead of clearing again.
    this.target = null;

    target.titleBar = null;
    target.tvOrderNum = null;
    target.tvName = null;
    target.tvCpuNum = null;
    target.tvMemoryNum = null;
    target.tvHardDisk = null;
    target.tvBroadbandNum = null;
    target.tvUsdtNum = null;
    target.tvTotalNum = null;
    target.btnPay = null;
  }
}
