/*
 * When ARouter injects a TransparentWebActivity, sets its url field from the launching intent's
 * "url" extra, leaving it null if that extra is absent.
 */
package com.jaldavan.main.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransparentWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransparentWebActivity substitute = (TransparentWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
