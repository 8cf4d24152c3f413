/*
 * Copies the boolean "isSendMsg" intent extra into LiaisonActivity. The field's current value
 * serves as the default, so without the extra it stays unchanged.
 */
package com.jaldavan.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiaisonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiaisonActivity substitute = (LiaisonActivity)target;
    substitute.isSendMsg = substitute.getIntent().getBooleanExtra("isSendMsg", substitute.isSendMsg);
  }
}
