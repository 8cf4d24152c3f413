/*
 * A game entry bound through BaseCustomViewModel. isTop is "1" for pinned items and type is "0"
 * for hot or "1" for recommended; both are compared as Strings.
 */
package com.jaldavan.user.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

public class UserGameItemBean extends BaseCustomViewModel {
    public String id;//"140f6f2551304838938917c7b24e2402",
    public String coverUrl;
    public String name;//"副本2",
    public String onlineUserNum;//100,
    public String isRecommend;
    public String createTime;//1567071281783,
    public String isTop;//  置顶 1置顶
    public String type;  // 0 热门 1 推荐
}
