/*
 * Binds each of ComplaintActivity's thirteen annotated views by id from a root view into the
 * activity's fields, and unbind clears the same thirteen fields. A new @BindView field in the
 * activity needs a matching lookup here and a matching reset in unbind.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.talroro.panicbuying.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private ComplaintActivity target;

  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class; the quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.tvRobotName = Utils.findRequiredViewAsType(source, R.id.tv_robot_name, "field 'tvRobotName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNumberStr = Utils.findRequiredViewAsType(source, R.id.tv_order_number_str, "field 'tvOrderNumberStr'", TextView.class);
    target.tvPayerStr = Utils.findRequiredViewAsType(source, R.id.tv_payer_str, "field 'tvPayerStr'", TextView.class);
    target.tvPhoneStr = Utils.findRequiredViewAsType(source, R.id.tv_phone_str, "field 'tvPhoneStr'", TextView.class);
    target.ivCertificate = Utils.findRequiredViewAsType(source, R.id.iv_certificate, "field 'ivCertificate'", ImageView.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tvUploadCertificate = Utils.findRequiredViewAsType(source, R.id.tv_upload_certificate, "field 'tvUploadCertificate'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.ivUploadCertificateImg = Utils.findRequiredViewAsType(source, R.id.iv_upload_certificate_img, "field 'ivUploadCertificateImg'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ComplaintActivity target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields sees null.
    target.titleBar = null;
    target.tvRobotName = null;
    target.tvPrice = null;
    target.tvOrderNumberStr = null;
    target.tvPayerStr = null;
    target.tvPhoneStr = null;
    target.ivCertificate = null;
    target.etReason = null;
    target.tvUploadCertificate = null;
    target.tvSubmit = null;
    target.ivUploadCertificateImg = null;
    target.tvStatus = null;
    target.tvStatusTip = null;
  }
}
