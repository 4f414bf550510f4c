/*
 * Connects CompetitionFragment's annotated fields and its click handler to views found in the
 * given layout, and undoes this in unbind. Each environment button gets a debouncing listener that
 * forwards to allClick. unbind clears the fields and listeners so that nothing is held after the
 * fragment's views go away.
 */
package com.talroro.homenew.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;

public class CompetitionFragment_ViewBinding implements Unbinder {
  private CompetitionFragment target;

  /**
   * Keeps the official-host button so unbind can remove its listener.
   */
  private View view2131427404;

  /**
   * Keeps the test-host button so unbind can remove its listener.
   */
  private View view2131427405;

  public CompetitionFragment_ViewBinding(final CompetitionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.ivPk = Utils.findRequiredViewAsType(source, R.id.iv_pk, "field 'ivPk'", ImageView.class);
    target.ll_change_network = Utils.findRequiredViewAsType(source, R.id.ll_change_network, "field 'll_change_network'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_change_network, "method 'allClick'");
    view2131427404 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap runs allClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change_test_network, "method 'allClick'");
    view2131427405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompetitionFragment target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPk = null;
    target.ll_change_network = null;

    // The listeners are removed before the references are dropped, so the buttons stop calling
    // into the fragment.
    view2131427404.setOnClickListener(null);
    view2131427404 = null;
    view2131427405.setOnClickListener(null);
    view2131427405 = null;
  }
}
