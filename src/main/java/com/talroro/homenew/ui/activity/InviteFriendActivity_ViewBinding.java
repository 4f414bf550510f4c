/*
 * Wires InviteFriendActivity's four view fields to the views with the matching ids, and clears
 * them again on unbind. The one-argument constructor searches the activity's window decor view, so
 * the layout must already be set when it runs. The two-argument constructor searches any root view
 * it is given. Each lookup throws if the id is missing or the view is of another class, and the
 * field name appears in the message.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.homenew.R;

public class InviteFriendActivity_ViewBinding implements Unbinder {

  private InviteFriendActivity target;


  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendActivity_ViewBinding(InviteFriendActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.flyLayout = Utils.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InviteFriendActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first means a second unbind call hits the check above and throws instead of
    // clearing again.
    this.target = null;

    target.titleBar = null;
    target.ivQrCode = null;
    target.btnSave = null;
    target.flyLayout = null;
  }
}
