/*
 * Holds route path strings for fragment pages, grouped by private prefix into nested classes. Each
 * constant is a compile-time string such as Dynamic.PAGER_DYNAMIC = "/dynamic/main".
 * Game.PAGER_GAME = "/game/Game". These constants share first segments with RouterActivityPath, so
 * any new value must not match a path there.
 */
package com.jaldavan.common.router;

public class RouterFragmentPath {

    /**
     * 电竞
     */
    public static class Game {
        /**
         * "/game" plus mixed-case segments: "/game/Team" and "/game/esport".
         */
        private static final String GAME = "/game";
        /*   赛事*/
        public static final String PAGE_GAME_MATCH = GAME + "/game_match";
        /*   直播间送出人*/
        public static final String PAGE_ROOM_USER = GAME + "/room_user";
        /*   电竞*/
        public static final String PAGER_ESPORTS = GAME + "/esport";
        /*   游戏*/
        public static final String PAGER_GAME = GAME + "/Game";
        /*   战队*/
        public static final String PAGER_TEAM = GAME + "/Team";
    }

    /**
     * 用户
     */
    public static class User {
        /**
         * Prefix "/user" also used by the activity routes. E.g. PAGER_SHOP "/user/shop" differs
         * from the activity "/user/shop_center".
         */
        private static final String USER = "/user";
        /*   商城*/
        public static final String PAGER_SHOP = USER + "/shop";
        /*   我的*/
        public static final String PAGER_MY = USER + "/My";
        /* 排行榜 tab */
        public static final String PAGER_RANK_TAB = USER + "/rank_tab";
        /* 排行榜 tab game*/
        public static final String PAGER_GAME_RANK = USER + "/game_rank";
        /*生成二维码*/
        public static final String PAGER_CODE = USER + "/code";

    }

    /**
     * 动态
     */
    public static class Dynamic {
        private static final String DYNAMIC = "/dynamic";
        //      动态主页
        public static final String PAGER_DYNAMIC = DYNAMIC + "/main";

    }
}
