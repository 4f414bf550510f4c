/*
 * Binds PanicBuyingActivity's title bar and four text views by view id, and sets them back to null
 * on unbind. Each lookup must find a view of the declared type.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;

public class PanicBuyingActivity_ViewBinding implements Unbinder {
  private PanicBuyingActivity target;

  /**
   * Uses the activity window's decor view as the root that all five lookups search.
   */
  public PanicBuyingActivity_ViewBinding(PanicBuyingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PanicBuyingActivity_ViewBinding(PanicBuyingActivity target, View source) {
    this.target = target;

    // The quoted field name in each call appears in the error if that view is missing or has the
    // wrong type.
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBars.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
    target.tv_participate_number = Utils.findRequiredViewAsType(source, R.id.tv_participate_number, "field 'tv_participate_number'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
  }

  @Override
  public void unbind() {
    PanicBuyingActivity target = this.target;
    // Unbinding twice throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_countdown = null;
    target.tv_participate_number = null;
    target.tv_introduction = null;
    target.tv_right = null;
  }
}
