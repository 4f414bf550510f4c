/*
 * Fills a CreateNormalCommunityActivity's bean field. inject casts the target, reads the "bean"
 * extra from its launching intent as a Serializable and casts that to the request bean, leaving
 * null when the extra is absent.
 */
package com.talroro.homenew.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dordavio.library_base.bean.CreateCommunityWalletPayRequestBean;

public class CreateNormalCommunityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateNormalCommunityActivity substitute = (CreateNormalCommunityActivity)target;
    substitute.bean = (CreateCommunityWalletPayRequestBean)substitute.getIntent().getSerializableExtra("bean");
  }
}
