/*
 * Connects a MessageActivity to its layout. The constructor finds each bound view by id under a
 * root view, checks its type, assigns it to the activity, and gives the three message text views
 * click listeners that all call the activity's onViewClicked. A missing id or a view of the wrong
 * type throws at construction, naming the field. The three click-view fields keep the clickable
 * views so unbind can remove their listeners. unbind may run only once and leaves every bound
 * activity field null.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is caught and rejected.
   */
  private MessageActivity target;

  private View applyMessageClickView;
  private View buyMessageClickView;
  private View systemMessageClickView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches from the window's decor view, so each id may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    View view;
    // Fetched as a plain View first because the same reference is used twice: cast into the typed
    // field, then kept as the click target that unbind cleans up.
    view = Utils.findRequiredView(source, R.id.tv_apply_message, "field 'tvApplyMessage' and method 'onViewClicked'");
    target.tvApplyMessage = Utils.castView(view, R.id.tv_apply_message, "field 'tvApplyMessage'", TextView.class);
    applyMessageClickView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // double tap calls onViewClicked once. The three views share one handler, which tells them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_message, "field 'tvBuyMessage' and method 'onViewClicked'");
    target.tvBuyMessage = Utils.castView(view, R.id.tv_buy_message, "field 'tvBuyMessage'", TextView.class);
    buyMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_system_message, "field 'tvSystemMessage' and method 'onViewClicked'");
    target.tvSystemMessage = Utils.castView(view, R.id.tv_system_message, "field 'tvSystemMessage'", TextView.class);
    systemMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivApplyMessage = Utils.findRequiredViewAsType(source, R.id.iv_apply_message, "field 'ivApplyMessage'", ImageView.class);
    target.ivBuyMessage = Utils.findRequiredViewAsType(source, R.id.iv_buy_message, "field 'ivBuyMessage'", ImageView.class);
    target.ivSystemMessage = Utils.findRequiredViewAsType(source, R.id.iv_system_message, "field 'ivSystemMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvApplyMessage = null;
    target.tvBuyMessage = null;
    target.tvSystemMessage = null;
    target.ivApplyMessage = null;
    target.ivBuyMessage = null;
    target.ivSystemMessage = null;

    // Listeners are removed through the saved views, because the matching activity fields were
    // already nulled above.
    applyMessageClickView.setOnClickListener(null);
    applyMessageClickView = null;
    buyMessageClickView.setOnClickListener(null);
    buyMessageClickView = null;
    systemMessageClickView.setOnClickListener(null);
    systemMessageClickView = null;
  }
}
