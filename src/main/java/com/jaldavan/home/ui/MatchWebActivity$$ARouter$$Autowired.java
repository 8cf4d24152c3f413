/*
 * Copies launch extras from the target MatchWebActivity's Intent into its fields when inject is
 * called. Strings are read without defaults, so a missing key leaves null, while the boolean and
 * int reads fall back to the field's current value.
 */
package com.jaldavan.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchWebActivity substitute = (MatchWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The extra key is haveHeader, not the field name isHeader.
    substitute.isHeader = substitute.getIntent().getBooleanExtra("haveHeader", substitute.isHeader);
    substitute.arena_id = substitute.getIntent().getStringExtra("arena_id");
    substitute.match_type = substitute.getIntent().getIntExtra("match_type", substitute.match_type);
    substitute.chatRoomId = substitute.getIntent().getStringExtra("chatRoomId");
    substitute.gamePath = substitute.getIntent().getStringExtra("gamePath");
  }
}
