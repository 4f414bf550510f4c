/*
 * Binds the QR image view into ShareQrCodeActivity. The one-argument constructor looks it up under
 * the activity's decor view.
 */
package com.talroro.homenew.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talroro.homenew.R;

public class ShareQrCodeActivity_ViewBinding implements Unbinder {
  private ShareQrCodeActivity target;

  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareQrCodeActivity_ViewBinding(ShareQrCodeActivity target, View source) {
    this.target = target;

    // This throws if the view is missing from the layout or is not an ImageView.
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareQrCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After target is cleared here, a second unbind call throws instead of touching a released
    // activity.
    this.target = null;

    target.iv_qr_code = null;
  }
}
