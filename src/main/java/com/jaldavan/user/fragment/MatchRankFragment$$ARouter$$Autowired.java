/*
 * Fills a MatchRankFragment's gameId and planId fields from the "gameId" and "planId" strings in
 * its argument bundle when ARouter injects it, after looking up ARouter's SerializationService
 * into a field.
 */
package com.jaldavan.user.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchRankFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchRankFragment substitute = (MatchRankFragment)target;
    substitute.gameId = substitute.getArguments().getString("gameId");
    substitute.planId = substitute.getArguments().getString("planId");
  }
}
