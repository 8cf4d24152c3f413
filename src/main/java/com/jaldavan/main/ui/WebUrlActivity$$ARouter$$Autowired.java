/*
 * Copies intent extras into a WebUrlActivity when routing injection runs, filling its url and
 * title strings and its header flag.
 */
package com.jaldavan.main.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebUrlActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebUrlActivity substitute = (WebUrlActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // A missing haveHeader extra leaves isHeader at its current value instead of setting it to
    // false.
    substitute.isHeader = substitute.getIntent().getBooleanExtra("haveHeader", substitute.isHeader);
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
