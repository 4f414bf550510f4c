/*
 * Connects the rename screen's views to the activity. It finds the nickname field and the three
 * tap targets inside the given root view and sends all three taps to target.click. The
 * one-argument constructor uses the activity's decor view as that root. The tap views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talroro.homenew.R;

public class SetCommunityNameActivity_ViewBinding implements Unbinder {
  private SetCommunityNameActivity target;

  private View ivBack;
  private View ivClose;
  private View tvConfirm;

  public SetCommunityNameActivity_ViewBinding(SetCommunityNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCommunityNameActivity_ViewBinding(final SetCommunityNameActivity target, View source) {
    this.target = target;

    View view;
    // This throws if the layout has no view with that id or if the view is not an EditText.
    target.et_nickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'et_nickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBack = view;
    // A debouncing listener drops a click that comes right after another, so a quick double tap on
    // confirm does not start two rename requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetCommunityNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check above.
    this.target = null;

    target.et_nickname = null;

    // Detaching the listeners lets the views stop holding the anonymous listeners, which reference
    // the activity.
    ivBack.setOnClickListener(null);
    ivBack = null;
    ivClose.setOnClickListener(null);
    ivClose = null;
    tvConfirm.setOnClickListener(null);
    tvConfirm = null;
  }
}
