/*
 * Connects MainActivity's bound fields and its click handler to views found by id under a source
 * view, and undoes that in unbind. The constructor fills eighteen view fields, then attaches a
 * debouncing click listener to each of five rows, all forwarding to allClick, and keeps those
 * rows. unbind clears target, the fields and the row listeners, and a second call throws.
 */
package com.teldebex.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private MainActivity target;

  /**
   * The five click rows are kept in fields so unbind can remove their listeners.
   */
  private View view7f0801e8;

  private View view7f0801e1;

  private View view7f0801fc;

  private View view7f0801e5;

  private View view7f0801f3;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no source view given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type raises an error that names
    // the field from the description string.
    target.frameLayout = Utils.<FrameLayout>findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
    target.rbHome = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbEvent = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_event, "field 'rbEvent'", RadioButton.class);
    target.rbMarket = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_market, "field 'rbMarket'", RadioButton.class);
    target.rbDiscovery = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_discovery, "field 'rbDiscovery'", RadioButton.class);
    target.rbInformation = Utils.<RadioButton>findRequiredViewAsType(source, R.id.rb_information, "field 'rbInformation'", RadioButton.class);
    target.view_snap_up_dots = Utils.findRequiredView(source, R.id.view_snap_up_dots, "field 'view_snap_up_dots'");
    target.iv_snap_up = Utils.findRequiredViewAsType(source, R.id.iv_snap_up, "field 'iv_snap_up'", ImageView.class);
    target.tv_snap_up = Utils.findRequiredViewAsType(source, R.id.tv_snap_up, "field 'tv_snap_up'", TextView.class);
    target.iv_home = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'iv_home'", ImageView.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.iv_application = Utils.findRequiredViewAsType(source, R.id.iv_application, "field 'iv_application'", ImageView.class);
    target.tv_application = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'tv_application'", TextView.class);
    target.iv_discovery = Utils.findRequiredViewAsType(source, R.id.iv_discovery, "field 'iv_discovery'", ImageView.class);
    target.tv_discovery = Utils.findRequiredViewAsType(source, R.id.tv_discovery, "field 'tv_discovery'", TextView.class);
    target.iv_my = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'iv_my'", ImageView.class);
    target.tv_my = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tv_my'", TextView.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    // Each row gets a DebouncingOnClickListener that calls allClick with the tapped view. allClick
    // tells the rows apart by id, and the debounce drops a tap that arrives right after another.
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'allClick'");
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_application, "method 'allClick'");
    view7f0801e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_snap_up, "method 'allClick'");
    view7f0801fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_discovery, "method 'allClick'");
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my, "method 'allClick'");
    view7f0801f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.rbHome = null;
    target.rbEvent = null;
    target.rbMarket = null;
    target.rbDiscovery = null;
    target.rbInformation = null;
    target.view_snap_up_dots = null;
    target.iv_snap_up = null;
    target.tv_snap_up = null;
    target.iv_home = null;
    target.tv_home = null;
    target.iv_application = null;
    target.tv_application = null;
    target.iv_discovery = null;
    target.tv_discovery = null;
    target.iv_my = null;
    target.tv_my = null;
    target.rgTab = null;

    // Removing the listeners means the rows no longer hold the anonymous classes that reference
    // the activity.
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0801e1.setOnClickListener(null);
    view7f0801e1 = null;
    view7f0801fc.setOnClickListener(null);
    view7f0801fc = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
    view7f0801f3.setOnClickListener(null);
    view7f0801f3 = null;
  }
}
