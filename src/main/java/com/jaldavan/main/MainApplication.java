package com.jaldavan.main;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.common.CommonModuleInit;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.main.manager.IMManager;
import com.zhouyou.http.EasyHttp;

import java.lang.reflect.Method;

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
        registerRoutes();
        CommonModuleInit moduleInit = new CommonModuleInit();
        moduleInit.onInitAhead(this);
        EasyHttp.init(this);
        EasyHttp.getInstance().setBaseUrl(System.getProperty(BASE_URL_PROPERTY, ApiUrlPath.Base_Url));
        IMManager.getInstance().init(this);
        moduleInit.onInitLow(this);
    }

    /**
     * ARouter finds its generated tables by scanning dex files, which this host does not have; its
     * Gradle plugin instead has LogisticsCenter register each table before init. The same here.
     */
    void registerRoutes() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"Root$$app", "Providers$$app", "Root$$arouterapi", "Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$" + table);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
