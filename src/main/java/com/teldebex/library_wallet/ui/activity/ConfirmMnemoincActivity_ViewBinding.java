/*
 * Fills four view fields of a ConfirmMnemoincActivity, a title bar, two RecyclerViews and a
 * button, from a source view, and empties them on unbind. The target reference is cleared first,
 * so a later unbind call fails at once.
 */
package com.teldebex.library_wallet.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;

public class ConfirmMnemoincActivity_ViewBinding implements Unbinder {
  private ConfirmMnemoincActivity target;

  public ConfirmMnemoincActivity_ViewBinding(ConfirmMnemoincActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Passing a view other than the decor view limits every lookup to that view's subtree.
   */
  public ConfirmMnemoincActivity_ViewBinding(ConfirmMnemoincActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    // Each list is found by its own id; swapping recycler_view_world and recycler_view_op_world
    // here would bind each field to the other list.
    target.recyclerViewWorld = Utils.findRequiredViewAsType(source, R.id.recycler_view_world, "field 'recyclerViewWorld'", RecyclerView.class);
    target.recyclerViewOpWorld = Utils.findRequiredViewAsType(source, R.id.recycler_view_op_world, "field 'recyclerViewOpWorld'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    ConfirmMnemoincActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerViewWorld = null;
    target.recyclerViewOpWorld = null;
    target.btnOk = null;
  }
}
