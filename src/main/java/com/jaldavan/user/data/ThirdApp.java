package com.jaldavan.user.data;

import java.util.List;

/**
 * One module of /third/queryThirdAppList: moduleListType "0" grid, "1" titled row, "2" titled
 * list.
 */
public class ThirdApp {
    private String moduleListType;
    private String moduleName;
    private List<ThirdAppItem> thirdAppList;

    public String getModuleListType() {
        return moduleListType;
    }

    public String getModuleName() {
        return moduleName;
    }

    public List<ThirdAppItem> getThirdAppList() {
        return thirdAppList;
    }
}
