/*
 * Butter Knife binding that assigns seven views of the sell screen to the activity's fields and
 * routes taps on the confirm view to click. unbind nulls the fields, detaches that listener, and
 * throws if called twice.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

public class SellActivity_ViewBinding implements Unbinder {
  private SellActivity target;

  /**
   * The confirm view has no field on the activity, so it is held here; otherwise unbind could not
   * remove its listener.
   */
  private View tvDetermineView;

  public SellActivity_ViewBinding(SellActivity target) {
    // Uses the window's decor view as the root that is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listener below captures it.
   */
  public SellActivity_ViewBinding(final SellActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.et_bid = Utils.findRequiredViewAsType(source, R.id.et_bid, "field 'et_bid'", EditText.class);
    target.tv_handling_fee = Utils.findRequiredViewAsType(source, R.id.tv_handling_fee, "field 'tv_handling_fee'", TextView.class);
    target.tv_ci = Utils.findRequiredViewAsType(source, R.id.tv_ci, "field 'tv_ci'", TextView.class);
    target.tv_handling_fee_str = Utils.findRequiredViewAsType(source, R.id.tv_handling_fee_str, "field 'tv_handling_fee_str'", TextView.class);
    target.tv_ci_str = Utils.findRequiredViewAsType(source, R.id.tv_ci_str, "field 'tv_ci_str'", TextView.class);
    // A missing id throws, and the message includes the description string naming the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'click'");
    tvDetermineView = view;
    // Butter Knife's debouncing listener drops further taps until the main thread re-enables
    // clicks, so a quick double tap yields one click call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.tv_price = null;
    target.et_bid = null;
    target.tv_handling_fee = null;
    target.tv_ci = null;
    target.tv_handling_fee_str = null;
    target.tv_ci_str = null;

    // Removing the listener breaks the listener's captured reference to the activity.
    tvDetermineView.setOnClickListener(null);
    tvDetermineView = null;
  }
}
