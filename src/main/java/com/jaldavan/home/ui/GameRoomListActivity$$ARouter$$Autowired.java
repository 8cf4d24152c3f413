/*
 * Fills a GameRoomListActivity's gameId, gameName, bgLogo and gamePath fields from the string
 * extras of its launch Intent when ARouter's inject runs; a missing extra leaves its field null.
 */
package com.jaldavan.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameRoomListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameRoomListActivity substitute = (GameRoomListActivity)target;
    substitute.gameId = substitute.getIntent().getStringExtra("gameId");
    substitute.gameName = substitute.getIntent().getStringExtra("gameName");
    substitute.bgLogo = substitute.getIntent().getStringExtra("bgLogo");
    substitute.gamePath = substitute.getIntent().getStringExtra("gamePath");
  }
}
