/*
 * Looks up three views of a BackupMnemoincActivity by resource id and stores them in its fields,
 * then sets those fields back to null on unbind. The one-argument constructor searches the whole
 * window, and unbind may run only once per binding.
 */
package com.teldebex.library_wallet.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_wallet.R;

public class BackupMnemoincActivity_ViewBinding implements Unbinder {
  private BackupMnemoincActivity target;

  public BackupMnemoincActivity_ViewBinding(BackupMnemoincActivity target) {
    // The decor view is the root of the whole window, so the activity's layout must already be
    // set, or each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BackupMnemoincActivity_ViewBinding(BackupMnemoincActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.recyclerViewWord = Utils.findRequiredViewAsType(source, R.id.recycler_view_word, "field 'recyclerViewWord'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    BackupMnemoincActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerViewWord = null;
    target.btnOk = null;
  }
}
