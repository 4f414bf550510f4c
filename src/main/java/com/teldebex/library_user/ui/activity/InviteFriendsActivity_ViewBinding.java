/*
 * Binds the invite screen's title bar, code text, QR image and two clickable texts into the
 * activity's fields. tv_copy and tv_invite_record each get a debouncing listener that calls
 * onViewClicked, and the activity branches on the view's id. A missing or wrongly typed view
 * throws during construction. unbind nulls the fields, detaches both listeners, and throws if
 * called again.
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

public class InviteFriendsActivity_ViewBinding implements Unbinder {
  private InviteFriendsActivity target;

  /**
   * Kept so unbind can clear the listeners after the activity's tvCopy and tvInviteRecord fields
   * are nulled.
   */
  private View tvCopyView;
  private View tvInviteRecordView;

  public InviteFriendsActivity_ViewBinding(InviteFriendsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteFriendsActivity_ViewBinding(final InviteFriendsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // tv_copy is both a bound field and a click target, hence the raw lookup followed by the cast.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_record, "field 'tvInviteRecord' and method 'onViewClicked'");
    target.tvInviteRecord = Utils.castView(view, R.id.tv_invite_record, "field 'tvInviteRecord'", TextView.class);
    tvInviteRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvInviteCode = null;
    target.ivQrCode = null;
    target.tvCopy = null;
    target.tvInviteRecord = null;

    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvInviteRecordView.setOnClickListener(null);
    tvInviteRecordView = null;
  }
}
