/*
 * Generated ButterKnife binding for UploadCertificateActivity. Under a root view it finds the
 * title bar, the certificate image, the pay-code field and the commit button, and writes the three
 * fields into the activity. The image and the commit button get debouncing listeners that forward
 * to the activity's click method. unbind nulls the fields and detaches both listeners, and it can
 * run only once.
 */
package com.talroro.panicbuying.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBar;
import com.talroro.panicbuying.R;

public class UploadCertificateActivity_ViewBinding implements Unbinder {
  private UploadCertificateActivity target;

  private View viewCertificate;

  private View viewCommit;

  public UploadCertificateActivity_ViewBinding(UploadCertificateActivity target) {
    // The decor view is the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCertificateActivity_ViewBinding(final UploadCertificateActivity target,
      View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    View view;
    // iv_certificate is both a field and a click target, so a single lookup serves both and the
    // view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_certificate, "field 'iv_certificate' and method 'click'");
    // The cast throws with the quoted description if the found view is not an ImageView.
    target.iv_certificate = Utils.castView(view, R.id.iv_certificate, "field 'iv_certificate'", ImageView.class);
    viewCertificate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The pay-code field is only stored and gets no listener, so unbind has no listener to detach
    // for it.
    target.et_pay_id = Utils.findRequiredViewAsType(source, R.id.et_pay_id, "field 'et_pay_id'", EditText.class);
    viewCommit = Utils.findRequiredView(source, R.id.tv_commit, "method 'click'");
    viewCommit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadCertificateActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.iv_certificate = null;
    target.et_pay_id = null;

    // Only the two views with listeners are tracked here; the stored fields are cleared through
    // target above.
    viewCertificate.setOnClickListener(null);
    viewCertificate = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
