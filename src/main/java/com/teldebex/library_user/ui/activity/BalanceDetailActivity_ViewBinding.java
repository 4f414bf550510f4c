/*
 * Binds the balance detail screen's title bar, profit text and list into the activity's fields,
 * and sends taps on the profit text to onViewClicked. The one-argument constructor searches the
 * window's decor view. The two-argument constructor looks up each id in the given root and throws
 * if a view is missing or of the wrong type. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.dordavio.library_base.widget.VerticalRecycleView;
import com.teldebex.library_user.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  /**
   * Kept so unbind can still remove the listener after the activity's tvProfit field has been
   * cleared.
   */
  private View tvProfitView;

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    view = Utils.findRequiredView(source, R.id.tv_profit, "field 'tvProfit' and method 'onViewClicked'");
    target.tvProfit = Utils.castView(view, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    tvProfitView = view;
    // Butterknife's debouncing listener drops a tap that comes before the previous one has been
    // handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", VerticalRecycleView.class);
  }

  @Override
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // target doubles as the bound flag: it is null only after a first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvProfit = null;
    target.recyclerView = null;

    tvProfitView.setOnClickListener(null);
    tvProfitView = null;
  }
}
