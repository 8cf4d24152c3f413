/*
 * Holds route path strings for activity screens, grouped into nested classes that each build their
 * paths from one private prefix. Each public constant is that prefix plus a segment, e.g.
 * Main.PAGER_WEB is "/main/Web". Game.PAGE_MATCH is "/game/match". All pieces are string literals
 * joined by +, so each constant is a compile-time constant and can be used as an annotation value
 * or a switch label. Prefixes are private, so outside code sees only the finished paths.
 */
package com.jaldavan.common.router;

public class RouterActivityPath {
    /**
     * Every path here starts with "/main". Segments keep their case, so "/main/Main" and
     * "/main/alpha_Web" differ from any lower-case variant.
     */
    public static class Main {
        private static final String MAIN = "/main";
        public static final String PAGER_ALPHA_WEB = MAIN + "/alpha_Web";
        public static final String PAGER_MAIN = MAIN + "/Main";
        // Web
        public static final String PAGER_WEB = MAIN + "/Web";
    }

    public static class Game {
        /**
         * Shares the "/game" first segment with RouterFragmentPath.Game. The full strings must
         * stay distinct; e.g. "/game/match" here versus "/game/game_match" there.
         */
        private static final String Game = "/game";
        //赛事主页
        public static final String PAGE_MATCH = Game + "/match";
        //战报（视频）
        public static final String PAGE_MATCH_REPORT = Game + "/match_report";
        //赛程列表
        public static final String PAGE_MATCHINFO_LIST = Game + "/matchinfo_list";
        //赛程信息
        public static final String PAGE_MATCHINFO = Game + "/matchinfo";
        //直播间列表
        public static final String PAGE_ROOM_LIST = Game + "/room_list";
        //游戏
        public static final String PAGER_GAME_WEB = Game + "/game_web";
        //    Web
        public static final String PAGER_MATCH_WEB = Game + "/match_web";

    }

    public static class User {

        /**
         * Shares "/user" with RouterFragmentPath.User. PAGER_LOGIN becomes "/user/Login" with a
         * capital L, while most other segments here are lower case.
         */
        private static final String USER = "/user";
        //        登录
        public static final String PAGER_LOGIN = USER + "/Login";
        //       用户中心
        public static final String PAGER_USER_CENTER = USER + "/Center";
        //      意见反馈
        public static final String PAGER_USER_LIAISON = USER + "/user_liaison";
        //      签到
        public static final String PAGER_USER_SIGN = USER + "/user_sign";
        //      邀请码
        public static final String PAGER_USER_INVITE_CODE = USER + "/invite_code";
        //       兑换红包
        public static final String PAGER_USER_RED_AMOUNT = USER + "/user_red_amount";
//      关注
        public static final String PAGER_ATTENTION = USER + "/attention";
//      私信
        //   私信列表
        public static final String PAGER_PRIVATE_LIST_MSG = USER + "/msg_list_private";
        //   私信详情
        public static final String PAGER_PRIVATE_MSG = USER + "/msg_private";
        /*    查找用户*/
        public static final String PAGER_USER_ADD_FRIEND = USER + "/add_friend";
        /*    发布动态*/
        public static final String PAGER_USER_PUBLISH_TRENDS = USER + "/publish_trends";
        /*    余额秀*/
        public static final String PAGER_USER_CHANGE_MONEY = USER + "/change_money";
        /*   金币充值*/
        public static final String PAGER_ADD_COIN = USER + "/add_coin";
        /*   积分兑换*/
        public static final String PAGER_SHOP_CENTER = USER + "/shop_center";
        /*   积分兑换记录*/
        public static final String PAGER_WORK_CENTER = USER + "/work_center";

        /*   积分排行榜*/
        public static final String PAGER_SCORE_RANK = USER + "/score_rank";
        /*   积分说明      转圈圈幸运星*/
        public static final String PAGER_SCORE_EXPLAIN = USER + "/score_explain";
        /*   战鲁值兑换*/
        public static final String PAGER_PLAY_SHOP = USER + "/play_shop";
        /*   余额明细*/
        public static final String PAGER_ACCOUNT = USER + "/account";
        /*    消息中心*/
        public static final String PAGER_MSG_CENTER = USER + "/msg_center";
        /*   奖池记录*/
        public static final String PAGER_PRIZE_RANK = USER + "/prize_rank";
        /*   彩金记录*/
        public static final String PAGER_PRIZE = USER + "/prize_record";
        /*   票详情*/
        public static final String PAGER_TICKET_BUY = USER + "/ticket_buy";
    }
}
