/*
 * Copies five string extras from a PayActivity's launching intent into its public fields, using
 * the keys robotId, nickname, avatarPath, introduction and credentials. An extra that is absent
 * leaves its field null.
 */
package com.talroro.panicbuying.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target passed in must be a PayActivity, or this cast throws.
    PayActivity substitute = (PayActivity)target;
    substitute.robotId = substitute.getIntent().getStringExtra("robotId");
    substitute.nickname = substitute.getIntent().getStringExtra("nickname");
    substitute.avatarPath = substitute.getIntent().getStringExtra("avatarPath");
    substitute.introduction = substitute.getIntent().getStringExtra("introduction");
    substitute.credentials = substitute.getIntent().getStringExtra("credentials");
  }
}
