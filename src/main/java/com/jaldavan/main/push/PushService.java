package com.jaldavan.main.push;

import cn.jpush.android.service.JCommonService;

/**
 * 保活服务
 */
public class PushService extends JCommonService {
}
