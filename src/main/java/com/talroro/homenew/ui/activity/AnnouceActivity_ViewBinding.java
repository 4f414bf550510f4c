/*
 * Wires AnnouceActivity's views for ButterKnife: it looks up the editor and the submit label by id
 * and sets debouncing click listeners on the back, confirm and close views, each of which calls
 * target.click. The three clickable views are kept in fields so unbind can detach their listeners,
 * and unbind also nulls the activity's bound fields.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talroro.homenew.R;

public class AnnouceActivity_ViewBinding implements Unbinder {
  private AnnouceActivity target;

  private View view7f0b00a4;

  private View view7f0b01d5;

  private View view7f0b00ad;

  public AnnouceActivity_ViewBinding(AnnouceActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouceActivity_ViewBinding(final AnnouceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup is given a description string that ButterKnife puts in its error when
    // the id is missing from the layout.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view7f0b00a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    view7f0b01d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'click'");
    view7f0b00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnouceActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_content = null;
    target.tv_commit = null;

    view7f0b00a4.setOnClickListener(null);
    view7f0b00a4 = null;
    view7f0b01d5.setOnClickListener(null);
    view7f0b01d5 = null;
    view7f0b00ad.setOnClickListener(null);
    view7f0b00ad = null;
  }
}
