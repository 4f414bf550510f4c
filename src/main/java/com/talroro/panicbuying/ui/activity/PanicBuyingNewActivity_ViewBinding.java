/*
 * Connects PanicBuyingNewActivity's annotated fields and click handler to views in its layout, and
 * later detaches them. The constructor looks up each view by id in a source view, stores it on the
 * activity, and routes debounced clicks on the status image to allClick. unbind clears those
 * fields and the listener, and can succeed once per binding.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.CircleProgressBar;
import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;

public class PanicBuyingNewActivity_ViewBinding implements Unbinder {
  private PanicBuyingNewActivity target;

  private View ivStatusView;

  public PanicBuyingNewActivity_ViewBinding(PanicBuyingNewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PanicBuyingNewActivity_ViewBinding(final PanicBuyingNewActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the given description if the layout has no view with this id; the same view
    // serves both the field and the click handler.
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'iv_status' and method 'allClick'");
    target.iv_status = Utils.castView(view, R.id.iv_status, "field 'iv_status'", ImageView.class);
    // Kept only so unbind can remove the click listener later.
    ivStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    target.tv_completed = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'tv_completed'", TextView.class);
    target.tv_undone = Utils.findRequiredViewAsType(source, R.id.tv_undone, "field 'tv_undone'", TextView.class);
    target.tv_panicbuying_number = Utils.findRequiredViewAsType(source, R.id.tv_panicbuying_number, "field 'tv_panicbuying_number'", TextView.class);
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBars.class);
    target.circleProgressbar = Utils.findRequiredViewAsType(source, R.id.circleProgressbar, "field 'circleProgressbar'", CircleProgressBar.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
  }

  @Override
  public void unbind() {
    PanicBuyingNewActivity target = this.target;
    // Clearing target first makes a second unbind call reach this throw instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_status = null;
    target.tv_completed = null;
    target.tv_undone = null;
    target.tv_panicbuying_number = null;
    target.title_bar = null;
    target.circleProgressbar = null;
    target.tv_countdown = null;

    // Removing the listener drops the anonymous class's reference back to the activity.
    ivStatusView.setOnClickListener(null);
    ivStatusView = null;
  }
}
