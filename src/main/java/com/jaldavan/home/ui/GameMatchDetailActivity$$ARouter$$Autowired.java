/*
 * Copies a GameMatchDetailActivity's launch Intent extras into its package-visible fields when
 * ARouter injects it; the activity's onCreate asks for this injection before it reads any of those
 * fields.
 */
package com.jaldavan.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameMatchDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameMatchDetailActivity substitute = (GameMatchDetailActivity)target;
    substitute.gameId = substitute.getIntent().getStringExtra("gameId");
    substitute.gameName = substitute.getIntent().getStringExtra("gameName");
    substitute.bgLogo = substitute.getIntent().getStringExtra("bgLogo");
    substitute.planId = substitute.getIntent().getStringExtra("planId");
    substitute.gamePath = substitute.getIntent().getStringExtra("gamePath");
    // The int extras fall back to the field's current value, so a missing sportsGold or state
    // keeps 0. A missing string extra leaves its field null.
    substitute.sportsGold = substitute.getIntent().getIntExtra("sportsGold", substitute.sportsGold);
    substitute.state = substitute.getIntent().getIntExtra("state", substitute.state);
  }
}
