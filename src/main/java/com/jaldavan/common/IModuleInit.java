/*
 * Each hook receives the application instance and returns a boolean, and a module implements both.
 */
package com.jaldavan.common;

import com.jaldavan.base.base.BaseApplication;

/**
 * 模块初始化接口：onInitAhead 先行初始化，onInitLow 延后初始化
 */
public interface IModuleInit {
    boolean onInitAhead(BaseApplication application);

    boolean onInitLow(BaseApplication application);
}
