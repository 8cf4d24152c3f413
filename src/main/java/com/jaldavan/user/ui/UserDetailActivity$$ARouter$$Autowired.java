/*
 * Copies the "userId" string extra from the launching intent into UserDetailActivity's userId
 * field when ARouter injection runs with the activity as target, so the cast assumes that type and
 * a missing extra leaves userId null.
 */
package com.jaldavan.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserDetailActivity substitute = (UserDetailActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}
