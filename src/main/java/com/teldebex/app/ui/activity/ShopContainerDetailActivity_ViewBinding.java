/*
 * Binds the views of ShopContainerDetailActivity using Butter Knife. The constructor finds each
 * annotated id in a view tree, checks its type and stores it in the matching activity field.
 * unbind clears those fields again. The one-argument constructor uses the window's decor view as
 * the root, so it must run after the activity's content view is set.
 */
package com.teldebex.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.app.R;

public class ShopContainerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ShopContainerDetailActivity target;

  public ShopContainerDetailActivity_ViewBinding(ShopContainerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopContainerDetailActivity_ViewBinding(ShopContainerDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent from the tree or the
    // view has the wrong type; the quoted field name appears in that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContainerNumber = Utils.findRequiredViewAsType(source, R.id.tv_container_number, "field 'tvContainerNumber'", TextView.class);
    target.tvContainerAddress = Utils.findRequiredViewAsType(source, R.id.tv_container_address, "field 'tvContainerAddress'", TextView.class);
    target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
    target.tvMemoryNum = Utils.findRequiredViewAsType(source, R.id.tv_memory_num, "field 'tvMemoryNum'", TextView.class);
    target.tvHardDiskNum = Utils.findRequiredViewAsType(source, R.id.tv_hard_disk_num, "field 'tvHardDiskNum'", TextView.class);
    target.tvBroadbandNum = Utils.findRequiredViewAsType(source, R.id.tv_broadband_num, "field 'tvBroadbandNum'", TextView.class);
    target.tvExpectedEarnings = Utils.findRequiredViewAsType(source, R.id.tv_expected_earnings, "field 'tvExpectedEarnings'", TextView.class);
    target.btnLease = Utils.findRequiredViewAsType(source, R.id.btn_lease, "field 'btnLease'", Button.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvUnitUsdt = Utils.findRequiredViewAsType(source, R.id.tv_unit_usdt, "field 'tvUnitUsdt'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before the view fields are nulled, so
    // a repeated call throws instead of running again.
    ShopContainerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these view fields would hit null.
    target.titleBar = null;
    target.ivImg = null;
    target.tvContainerNumber = null;
    target.tvContainerAddress = null;
    target.tvCpuNum = null;
    target.tvMemoryNum = null;
    target.tvHardDiskNum = null;
    target.tvBroadbandNum = null;
    target.tvExpectedEarnings = null;
    target.btnLease = null;
    target.tvName = null;
    target.tvStock = null;
    target.tvUnitUsdt = null;
  }
}
