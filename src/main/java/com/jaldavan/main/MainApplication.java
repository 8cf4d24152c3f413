package com.jaldavan.main;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.common.CommonModuleInit;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.main.manager.IMManager;
import com.zhouyou.http.EasyHttp;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's start: common inits, the HTTP base URL, the route tables and the IM listeners.
 */
public class MainApplication extends BaseApplication {
    /**
     * System property that points the app at another server, e.g. the server stand-in on this
     * machine.
     */
    public static final String BASE_URL_PROPERTY = "jaldavan.baseUrl";

    @Override
    public void onCreate() {
        super.onCreate();
        CommonModuleInit moduleInit = new CommonModuleInit();
        moduleInit.onInitAhead(this);
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(System.getProperty(BASE_URL_PROPERTY, ApiUrlPath.Base_Url));
        registerRoutes();
        IMManager.getInstance().init(this);
        moduleInit.onInitLow(this);
    }

    /**
     * ARouter finds its tables by scanning dex files; the generated groups are handed to it here.
     */
    void registerRoutes() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        groups.put("arouter", ARouter$$Group$$arouter.class);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
