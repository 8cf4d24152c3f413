/*
 * Version update record: platform, channel, versionCode, versionName, download URL and
 * description. A forced update is held twice, as the String forceUpdateFlag and as the int
 * isForce. showThirdAppEntrance is an int flag and is 1 in the sample.
 */
package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

public class UpdateData extends BaseCustomViewModel {

    public String id;
    public String platform;
    public String channelCode;
    public int versionCode;
    public String versionName;
    public String fileVersion;
    public String versionDescribe;
    public String updateTime;
    public String state;
    public String downloadUrl;
    public String createTime;
    public String des;
    public String forceUpdateFlag;
    public int isForce;//是否強制更新

    /**
     * showThirdAppEntrance : 1
     */

    public int showThirdAppEntrance;

}
