/*
 * Copies the route's intent extras into a ReceiptActivity's fields when inject is called with that
 * activity; the cast fails for any other target.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReceiptActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReceiptActivity substitute = (ReceiptActivity)target;
    // A missing "type" extra keeps the field's current value, while the two string fields become
    // null when their extras are missing.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.account_number = substitute.getIntent().getStringExtra("account_number");
    substitute.cash_img = substitute.getIntent().getStringExtra("cash_img");
  }
}
