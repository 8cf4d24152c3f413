/*
 * Copies the extras of the Intent that opened PayMoneyActivity into its fields when ARouter
 * injects it. There are three string extras read by key, plus payType read as an int.
 */
package com.jaldavan.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayMoneyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayMoneyActivity substitute = (PayMoneyActivity)target;
    // getStringExtra gives null for a key that is absent.
    substitute.shopTitle = substitute.getIntent().getStringExtra("shopTitle");
    substitute.shopPrize = substitute.getIntent().getStringExtra("shopPrize");
    substitute.shopCode = substitute.getIntent().getStringExtra("shopCode");
    // The field's own value is passed as the default, so a missing payType extra leaves it
    // unchanged, which is 0 on a fresh activity.
    substitute.payType = substitute.getIntent().getIntExtra("payType", substitute.payType);
  }
}
