/*
 * Share content: title, description, link, target URL and image addresses.
 */
package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

public class ShareModel extends BaseCustomViewModel {
    public String shareTitle;
    public String shareLink;
    public String shareDesc;
    public String shareUrl;// 分享出去后跳转的地址
    public String shareBitmpUrl;
    public String shareImageUrl; // 分享带图片的地址

    @Override
    public String toString() {
        // Only the title, description, shareUrl and shareImageUrl are printed; shareLink and
        // shareBitmpUrl are left out of the output.
        return "ShareModel{" +
                "shareTitle='" + shareTitle + '\'' +
                ", shareDesc='" + shareDesc + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", shareImageUrl='" + shareImageUrl + '\'' +
                '}';
    }
}
