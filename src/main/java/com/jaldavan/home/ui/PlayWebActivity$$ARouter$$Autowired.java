/*
 * Fills a PlayWebActivity's launch fields from its Intent extras when ARouter injection runs on
 * it. Eleven string fields are read by their extra key, and the two int fields match_type and
 * sportsGold are read with a default value.
 */
package com.jaldavan.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayWebActivity substitute = (PlayWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.gamePath = substitute.getIntent().getStringExtra("gamePath");
    substitute.gameLogo = substitute.getIntent().getStringExtra("gameLogo");
    substitute.gameName = substitute.getIntent().getStringExtra("gameName");
    substitute.gameId = substitute.getIntent().getStringExtra("gameId");
    substitute.roomId = substitute.getIntent().getStringExtra("roomId");
    substitute.downLoadUrl = substitute.getIntent().getStringExtra("downLoadUrl");
    substitute.packageName = substitute.getIntent().getStringExtra("packageName");
    substitute.version = substitute.getIntent().getStringExtra("version");
    substitute.arena_id = substitute.getIntent().getStringExtra("arena_id");
    // Passing the field's current value as the default means a missing extra leaves match_type and
    // sportsGold unchanged, which is 0 unless set earlier; a missing string extra becomes null.
    substitute.match_type = substitute.getIntent().getIntExtra("match_type", substitute.match_type);
    substitute.sportsGold = substitute.getIntent().getIntExtra("sportsGold", substitute.sportsGold);
  }
}
