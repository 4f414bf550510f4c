/*
 * Connects the twelve view fields of AddPayWayActivity to its layout. It also sends taps on the
 * pay-way icon, the get-code text and the add button to the activity's onViewClicked. Each view is
 * looked up by id and must exist, and the clickable ones are then cast to their field type. The
 * three clickable views are also kept in fields of their own, so that unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.teldebex.library_user.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dordavio.library_base.widget.TitleBars;
import com.teldebex.library_user.R;

public class AddPayWayActivity_ViewBinding implements Unbinder {
  private AddPayWayActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity's own field is nulled
   * separately.
   */
  private View ivPayWayView;
  private View tvGetCodeView;
  private View btnAddView;

  public AddPayWayActivity_ViewBinding(AddPayWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listeners below capture it.
   */
  public AddPayWayActivity_ViewBinding(final AddPayWayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBars.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
    // Found as a plain View first, so the same reference can serve as the field, the unbind handle
    // and the click source.
    view = Utils.findRequiredView(source, R.id.iv_pay_way, "field 'ivPayWay' and method 'onViewClicked'");
    target.ivPayWay = Utils.castView(view, R.id.iv_pay_way, "field 'ivPayWay'", ImageView.class);
    ivPayWayView = view;
    // A debouncing listener suppresses rapid repeat clicks, so a double tap doesn't call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, so onViewClicked has to tell the views apart
        // by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.editAccountName = Utils.findRequiredViewAsType(source, R.id.edit_account_name, "field 'editAccountName'", EditText.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.editAccountNum = Utils.findRequiredViewAsType(source, R.id.edit_account_num, "field 'editAccountNum'", EditText.class);
    target.tvPhoneCode = Utils.findRequiredViewAsType(source, R.id.tv_phone_code, "field 'tvPhoneCode'", TextView.class);
    target.llySms = Utils.findRequiredViewAsType(source, R.id.lly_sms, "field 'llySms'", LinearLayout.class);
    target.editSmsCode = Utils.findRequiredViewAsType(source, R.id.edit_sms_code, "field 'editSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every lookup is required, so a layout without btn_add throws here and no binding is created.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddPayWayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvPayWay = null;
    target.ivPayWay = null;
    target.tvAccountName = null;
    target.editAccountName = null;
    target.tvAccount = null;
    target.editAccountNum = null;
    target.tvPhoneCode = null;
    target.llySms = null;
    target.editSmsCode = null;
    target.tvGetCode = null;
    target.btnAdd = null;

    // The listeners hold the captured activity; detaching them stops the views from keeping it
    // alive once unbound.
    ivPayWayView.setOnClickListener(null);
    ivPayWayView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
