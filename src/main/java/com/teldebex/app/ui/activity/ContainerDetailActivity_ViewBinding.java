/*
 * Binds the detail activity's fields to views found by id, and clears them again. The one-argument
 * constructor searches the activity window's decor view, while the two-argument one searches any
 * root it is given. Each lookup must find a view of the declared type, or it throws an error that
 * names the field. unbind nulls the same fields and works once for each binding object.
 */
package com.teldebex.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.teldebex.app.R;

public class ContainerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ContainerDetailActivity target;

  public ContainerDetailActivity_ViewBinding(ContainerDetailActivity target) {
    // Uses the whole window as the search root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ContainerDetailActivity_ViewBinding(ContainerDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted name is used only in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvCpuNum = Utils.findRequiredViewAsType(source, R.id.tv_cpu_num, "field 'tvCpuNum'", TextView.class);
    target.tvMemoryNum = Utils.findRequiredViewAsType(source, R.id.tv_memory_num, "field 'tvMemoryNum'", TextView.class);
    target.tvHardDiskNum = Utils.findRequiredViewAsType(source, R.id.tv_hard_disk_num, "field 'tvHardDiskNum'", TextView.class);
    target.tvBroadbandNum = Utils.findRequiredViewAsType(source, R.id.tv_broadband_num, "field 'tvBroadbandNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContainerNumber = Utils.findRequiredViewAsType(source, R.id.tv_container_number, "field 'tvContainerNumber'", TextView.class);
    target.tvContainerAddress = Utils.findRequiredViewAsType(source, R.id.tv_container_address, "field 'tvContainerAddress'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvOnlineDuration = Utils.findRequiredViewAsType(source, R.id.tv_online_duration, "field 'tvOnlineDuration'", TextView.class);
    target.tvCurrentPowerValue = Utils.findRequiredViewAsType(source, R.id.tv_current_power_value, "field 'tvCurrentPowerValue'", TextView.class);
    target.tvContributionValue = Utils.findRequiredViewAsType(source, R.id.tv_contribution_value, "field 'tvContributionValue'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the views are released, so a second call
    // finds null and throws.
    ContainerDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the binding no longer holds the views once the activity is
    // gone.
    target.titleBar = null;
    target.ivImg = null;
    target.tvCpuNum = null;
    target.tvMemoryNum = null;
    target.tvHardDiskNum = null;
    target.tvBroadbandNum = null;
    target.tvName = null;
    target.tvContainerNumber = null;
    target.tvContainerAddress = null;
    target.tvAdd = null;
    target.tvOnlineDuration = null;
    target.tvCurrentPowerValue = null;
    target.tvContributionValue = null;
    target.tvTotalIncome = null;
  }
}
