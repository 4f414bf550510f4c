/*
 * Butter Knife binding for the panic-buying screen. It finds six views by id, casts them, stores
 * them in the fragment, and routes clicks on the robots text and orders icon to allClick. Those
 * two clickable views are also kept here so unbind can detach their listeners after nulling the
 * fragment's fields. A second unbind throws.
 */
package com.talroro.panicbuying.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talroro.panicbuying.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PaincBuyingFragment_ViewBinding implements Unbinder {
  private PaincBuyingFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is nulled;
   * viewIvOrders serves the same role for the orders icon.
   */
  private View viewTvMyRobots;

  private View viewIvOrders;

  public PaincBuyingFragment_ViewBinding(PaincBuyingFragment target, View source) {
    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_my_robots, "field 'tv_my_robots' and method 'allClick'");
    target.tv_my_robots = Utils.castView(view, R.id.tv_my_robots, "field 'tv_my_robots'", TextView.class);
    viewTvMyRobots = view;
    // Butter Knife's debouncing listener drops clicks that arrive too soon after one already
    // handled, and passes the clicked view so allClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.allClick(clicked);
      }
    });
    // Stored as a plain View with no cast, because the fragment only changes its visibility.
    target.view_snap_up_dots = Utils.findRequiredView(source, R.id.view_snap_up_dots, "field 'view_snap_up_dots'");
    view = Utils.findRequiredView(source, R.id.iv_orders, "field 'iv_orders' and method 'allClick'");
    target.iv_orders = Utils.castView(view, R.id.iv_orders, "field 'iv_orders'", ImageView.class);
    viewIvOrders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.allClick(clicked);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    PaincBuyingFragment target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;
    target.refreshLayout = null;
    target.tv_my_robots = null;
    target.view_snap_up_dots = null;
    target.iv_orders = null;
    target.tvPrice = null;

    // The listeners are cleared through the binding's own references, because the fragment's
    // fields are already null by this point.
    viewTvMyRobots.setOnClickListener(null);
    viewTvMyRobots = null;
    viewIvOrders.setOnClickListener(null);
    viewIvOrders = null;
  }
}
