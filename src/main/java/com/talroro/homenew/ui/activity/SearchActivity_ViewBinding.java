/*
 * Connects SearchActivity's ten view fields to the views with matching ids under a root view, and
 * sends taps on the four tab containers to onClick. The containers have no field in the activity,
 * so their references are kept here only so unbind can detach their listeners. unbind clears the
 * activity fields first, then the listeners.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.homenew.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f0b00f3;

  private View view7f0b00fa;

  private View view7f0b0100;

  private View view7f0b00fe;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_comprehensive = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive, "field 'tv_comprehensive'", TextView.class);
    // The indicator views are bound as plain View, so no type cast is checked for them.
    target.view_comprehensive = Utils.findRequiredView(source, R.id.view_comprehensive, "field 'view_comprehensive'");
    target.tv_popularity = Utils.findRequiredViewAsType(source, R.id.tv_popularity, "field 'tv_popularity'", TextView.class);
    target.view_popularity = Utils.findRequiredView(source, R.id.view_popularity, "field 'view_popularity'");
    target.tv_wealth = Utils.findRequiredViewAsType(source, R.id.tv_wealth, "field 'tv_wealth'", TextView.class);
    target.view_wealth = Utils.findRequiredView(source, R.id.view_wealth, "field 'view_wealth'");
    target.tv_strength = Utils.findRequiredViewAsType(source, R.id.tv_strength, "field 'tv_strength'", TextView.class);
    target.view_strength = Utils.findRequiredView(source, R.id.view_strength, "field 'view_strength'");
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    // The description names the method only, since this id is bound to no field.
    view = Utils.findRequiredView(source, R.id.ll_comprehensive, "method 'onClick'");
    view7f0b00f3 = view;
    // Each listener is ButterKnife's debouncing listener, which ignores a click that arrives while
    // an earlier one is still being dispatched. All four forward to the same onClick, which tells
    // the tabs apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popularity, "method 'onClick'");
    view7f0b00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wealth, "method 'onClick'");
    view7f0b0100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_strength, "method 'onClick'");
    view7f0b00fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of detaching listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_comprehensive = null;
    target.view_comprehensive = null;
    target.tv_popularity = null;
    target.view_popularity = null;
    target.tv_wealth = null;
    target.view_wealth = null;
    target.tv_strength = null;
    target.view_strength = null;
    target.rlv = null;

    // Removing each listener drops its hold on the activity, so the tab views no longer reference
    // it after unbind.
    view7f0b00f3.setOnClickListener(null);
    view7f0b00f3 = null;
    view7f0b00fa.setOnClickListener(null);
    view7f0b00fa = null;
    view7f0b0100.setOnClickListener(null);
    view7f0b0100 = null;
    view7f0b00fe.setOnClickListener(null);
    view7f0b00fe = null;
  }
}
