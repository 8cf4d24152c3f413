/*
 * Registers static factories on SmartRefreshLayout. Each lambda builds a new classic header or
 * footer from the layout's context, so no instance is shared between refresh layouts.
 */
package com.jaldavan.common.smartrefresh;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新控件全局配置：默认经典头部和底部
 */
public class BCRefreshLayout {

    public static void init() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
