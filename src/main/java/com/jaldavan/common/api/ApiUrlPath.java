/*
 * Collects, as static string constants, the server endpoint paths and the full web page addresses
 * the app uses, grouped by the numbered section comments. Relative paths start with a slash and
 * carry no host, while Base_Url holds a host string in a separate mutable field. Several page
 * addresses are assembled once, during class initialization, by testing Base_Debug against "1" and
 * prepending either a production or a test base. Because those fields are final, later writes to
 * Base_Debug or Base_Url leave them unchanged; only code that reads the mutable fields directly
 * sees new values.
 */
package com.jaldavan.common.api;

/**
 * 管理所有的Api路径
 */
public class ApiUrlPath {
    /**
     * Fixed full page addresses that no flag in this class switches; choosing MatchCatRules or
     * MatchCatRules_Debug is up to the caller.
     */
    public static final String MatchCatRules = "http://static.example/h5/match_cat_rules.html";
    public static final String MatchCatRules_Debug = "http://static.example/test/h5/match_cat_rules.html";
    public static final String BindAccount = "http://static.example/h5/game_bind/index.html";
    /**
     * A single-segment path directly under the root, like FirstBindUserInfo and Match_List, unlike
     * the module-prefixed paths that follow.
     */
    public static final String BannerList = "/queryBannerList";
    /**
     * Not final, so it can be reassigned at run time; the page-address fields below read it only
     * once, when the class is initialized, and compare it with "1", which picks their production
     * branch.
     */
    public static String Base_Debug = "1";
    /**
     * Also mutable; none of the relative paths in this class embed a host, so reassigning it
     * changes nothing already stored here.
     */
    public static String Base_Url = "https://api.example";
    /**
     * Mutable global flag that starts as true; every class reading this static field shares the
     * one value.
     */
    public static boolean isLocalGame = true;

    public static final String FirstBindUserInfo = "/firstBindUserInfo";

    //    1.账号相关
//    1.1登录
    public static final String SendMessage = "/login/sendVerifyCode";

    public static final String Login = "/login/mobileYzlogin";

    public static final String bindWxOpenId = "/user/bindWxOpenId";

    public static final String qqLogin = "/login/qqlogin";

    public static final String wxLogin = "/login/wxlogin";

    /**
     * Despite the name, the path lies under /userTask, not under /login like the other sign-in
     * endpoints.
     */
    public static final String newUserInfo = "/userTask/login";

    public static final String AliMobile = "/login/mobileYjlogin";

    public static final String Logout = "/login/logout";

    public static final String BindPhone = "/bindPhone";

//    1.2 不能分类

    public static final String FeedBack = "/user/saveUserFeedback";

    public static final String InitUserDevice = "/user/initUserDevice";

    public static final String QueryNewVersion = "/user/checkVersion";

    public static final String UpdateUserBaseInfo = "/user/updateUserInfo";

    /**
     * Shares the /userWithDrawLog prefix with userWithDrawLog and withdraw further down.
     */
    public static final String monenyRecord = "/userWithDrawLog/logs"; //提现记录

    public static final String QueryUserBaseInfo = "/user/userInfo";

    /**
     * Holds the same path string as signOrAgain further down, so both constants reach one
     * endpoint.
     */
    public static final String AgainSign = "/userTask/sign";

    public static final String QuerySign = "/user/queryUserSignature";

    public static final String SarchUser = "/user/searchUser";

    //    1.3用户可用资产相关(金币，游戏票，会员，卡片)
    public static final String QueryCoinWater = "/user/queryCoinWater"; //用户获得金币记录
    public static final String QueryCoinList = "/user/queryCoinList"; //金币-游戏票兑换比例集合
    public static final String BuyTicket = "/user/buyTicket";    //购买游戏玩票
    public static final String QueryTicketLog = "/user/queryTicketLog"; //用户获得游戏玩票记录
    public static final String QueryUserTicket = "/user/queryUserTicket"; //用户游戏玩票余额
    public static final String BuyTeamCard = "/user/buyCard";
    public static final String QueryAccountRunningWater = "/user/queryAccountRunningWater";

    //    1.4 支付相关
    public static final String WechatPay = "/wxPay/weixin_pay_unifiedorder_cz";   //微信充值金币
    public static final String AliPayInfo = "/alipay/ali_pay_unifiedorder_cz";  //支付宝充值
    public static final String SignUp = "/user/signUp"; //开通比赛下注业务
    public static final String WechatPayVip = "/wxPay/weixin_pay_unifiedorder_vip";     //微信充值会员
    public static final String AliPayInfoVip = "/alipay/ali_pay_unifiedorder_vip";   //支付宝充值会员

    //    1.5好友相关
    public static final String OperAttention = "/user/operAttention";    //关注对方
    public static final String OperPraise = "/user/operPraise";         //点赞基本操作（新增点赞或者取消点赞）
    public static final String QueryWaittingMatchNum = "/user/queryWaittingMatchNum";    //好友进行中的比赛数
    public static final String QueryUserClanCard = "/user/queryUserClanCard";      //战队管理-战队卡片
    public static final String SelectQueryClanMember = "/match/queryClanMember"; //战队管理-战队成员列表
    public static final String GetFriendList = "/user/getFriendList";           //获取好友列表(promise != 1只查询有卡片在赛事中的好友)
    public static final String OperGoodFriend = "/user/operGoodFriend";        //好蒗操作（promise  1=确定添加，2=放弃添加,3=添加，4=删除）
    public static final String GetFollowFanList = "/user/getFollowFanList";      //获取关注或粉丝列表

    //    1.6其他
    public static final String PayConvert   = "/shopPrize/convert"; //金币-游戏票兑换
    public static final String MatchRecord = "/user/queryUserMatchRecord";         //个人赛事记录统计
    public static final String DynamicList = "/user/getDynamicList";              //获取用户动态列表
    /**
     * Path under /userAccount, the same module as amountExchange and partExchange.
     */
    public static final String MyPackage = "/userAccount/my";   //获取我的钱包
    public static final String QueryMatchInfo = "/match/queryMatchInfo";         //赛事详情
    public static final String CheckEnrollPassword = "/match/checkEnrollPassword";   //验证密码
    public static final String QueryMatchShareInfo = "/match/queryMatchShareInfo";       //分享赛事所需数据
    public static final String SignUpMatch = "/match/enroll";                //报名
    public static final String QuitMatch = "/match/quitMatch";                //退赛
    public static final String GameAccount = "/user/updateUserGameNickname";  //修改游戏昵称
    public static final String GetInitInfos = "/systemDict/selectByTypeCode";       //获取游戏代码，昵称

    public static final String HomeBanner = "/systemRotatePic/pic";


    //    2.赛事这块
//    2.1赛事
    public static final String Match_List = "/queryWaitForStartMatchList"; //赛事列表

    public static final String UserKyc = "/user/userKyc";  //Kyc实名认证

    public static final String QueryUserAliPayAccount = "/user/queryUserAliPayAccount";  //取用户绑定的支付宝账号

    public static final String ShopList = "/shopPrize/list";  //商店列表（新）

    public static final String PayShop = "/shopPrize/pay";  //支付下单商品（新）

    public static final String Exchange = "/shopPrize/exchange";  //兑换红包（新）

    public static final String Collect = "/userGameCollect/collect";  //游戏收藏与取消收藏

    public static final String CollectGames = "/userGameCollect/myCollect";  //我收藏的游戏列表

    /**
     * Under /gameRoom, like RoomList, GameSignUp, RoomQuit and the revive and 1v1 game-over calls.
     */
    public static final String CameRankList = "/gameRoom/rankList";  //镇楼英雄榜

    public static final String GetAllGames = "/gameList/indexList";  //所有的游戏结果

    public static final String GetTopGames = "/gameList/recommendList";  //热门推荐结果

    public static final String SportList = "/gameList/sportList";  //体彩列表

    public static final String SportListNew = "/gameList/sportListNew";  //体彩列表新

    public static final String amountExchange = "/userAccount/amountExchange";  //原来的兑换

    public static final String partExchange = "/userAccount/partExchange";  //部分兑换

    public static final String amountlist = "/shopPrize/amountlist";  //原来的红包列表

    public static final String partlist = "/shopPrize/partlist";  //部分列表

    public static final String gameRankPrizeList = "/gameList/selectRankPrizeList";  //赛事排行榜奖励列表

    public static final String matchRankPrizeList = "/gameList/selectRankList";  //赛事排行榜，包含游戏奖励列表

    public static final String planList = "/gameList/planList";  //赛事计划列表

    public static final String CreateClan = "/clan/createClan"; //创建战队

    public static final String AcceptApply = "/clan/acceptApply"; //战队同意申请人

    public static final String RefuseApply = "/clan/refuseApply"; //战队拒绝申请人

    public static final String QueryClanInfo = "/clan/queryClanInfo"; //查询战队基本信息

    public static final String DetachMember = "/clan/deleteMember"; //战队踢人

    public static final String QuitClan = "/clan/quitClan"; //退出战队

    public static final String QueryApplyList = "/clan/queryApplyList"; //查询战队申请列表

    public static final String ApplyJoin = "/clan/applyJoin"; //申请加入战队

    public static final String QueryClanMemberList = "/clan/queryClanMemberList"; //获取战队全部成员信息

    public static final String bindWhoInviteCode = "/userInvite/bindWhoInviteCode";//绑定邀请码

    public static final String inviteList = "/userInvite/inviteList"; //战队一级二级成员接口

    public static final String userInvite ="/userInvite/list"; //个人邀请页面用户信息接口

    public static final String invitePrizeList = "/userInvite/invitePrizeList";  //邀请好友奖励列表

    public static final String inviteGoldPrizeList = "/userInvite/inviteGoldPrizeList";  //hou台金币

    public static final String SaveAlipayAccount = "/user/saveAlipayAccount"; //绑定支付宝

    public static final String QueryUserMessage = "/user/queryUserMessage";  //列表消息

    public static final String UpdateMessageStatus = "/user/updateMessageStatus";  //单条消息点击已读

    public static final String DeleteDymatic = "/user/deleteDymatic";

    public static final String ApplyCashOut = "/user/applyCashOut";

    /**
     * The only path here that carries a version segment after /user.
     */
    public static final String QueryCashOutMoney = "/user/v110/queryCashOutMoney";

    public static final String BottomFlag = "/user/queryBottomFlag";

    public static final String GetShareNum = "/gameToken/getShareNum";

    public static final String updateFreePlayGameNum = "/gameToken/updateFreePlayGameNum";

    public static final String updateAddFreePlayGameNum = "/gameToken/updateAddFreePlayGameNum";

    //获取所有1v1赛事
    public static final String RoomList = "/gameRoom/roomList";

    //报名1v1赛事
    public static final String GameSignUp = "/gameRoom/signUp";

    //退出1v1赛事
    public static final String RoomQuit = "/gameRoom/quit";

    //首页任务列表
    public static final String workList   = "/userTask/taskList";

    /**
     * Under /gameList, next to gameRankPrizeList and matchRankPrizeList, but names a different
     * list.
     */
    public static final String PrizeRank = "/gameList/selectAwardList";

    /**
     * Tests the negation with the branches swapped, so the outcome matches the other pages:
     * Base_Debug "1" makes the negation false and selects the production page. It reads
     * Base_Debug, declared above; a static initializer may not refer to a later field by simple
     * name, so moving Base_Debug below these fields breaks compilation.
     */
    public static final String ActionUrl = !Base_Debug.equals("1") ? "https://pages.example/test/h5/simple/prize1.html"
            : "https://pages.example/production/h5/simple/prize1.html";

    //王者天梯的排行榜
    public static final String selectRankList = "/userGameScoreExp/selectRankList";

    //王者天梯奖励的排行
    public static final String selectRankPrizeList = "/userGameScoreExp/selectRankPrizeList";

    /**
     * Shares the /userTask prefix with AgainSign, workList and UserShare.
     */
    public static final String signList = "/userTask/signList";

    public static final String AddressList = "/userAddress/my";
    public static final String AddressSave ="/userAddress/save";

    public static final String SubmitQuestion = "/userQuestion/save";

    public static final String PrizeBind = "/userAwardLog/bind";

    public static final String PrizeList = "/userAwardLog/list";

    public static final String userWithDrawLog = "/userWithDrawLog/list";

    public static final String withdraw = "/userWithDrawLog/withdraw";

    public static final String UserShare = "/userTask/share";

    public static final String signOrAgain = "/userTask/sign";

    /**
     * 助力好友任务
     */
    public static final String invitlelCompleteTask = "/userInvite/completeTask";
    /**
     * 邀请好友任务
     */
    public static final String completeTask = "/userTask/completeTask";

    /**
     * Under /userInvite like invitlelCompleteTask, while completeTask sits under /userTask.
     */
    public static final String completeTaskGoldPrize = "/userInvite/completeTaskGoldPrize";

    public static final String signSportsGame = "/gameRankPlan/signSportsGame";

    /**
     * lookVideo and LookVideo hold the same path and differ only in the case of the first letter.
     */
    public static final String lookVideo = "/userTask/lookVideo";

    public static final String LookVideo = "/userTask/lookVideo";

    /**
     * Under /gameList with planList; the path segment is planGameList.
     */
    public static final String matchListNew = "/gameList/planGameList";

    /**
     * Built once from Base_Debug: with "1" it is the production simple/ base followed by
     * ShareDownload.html, any other value gives the test base with the same page name.
     */
    public static final String DolwnAppUrl = (Base_Debug.equals("1") ? "https://pages.example/production/h5/simple/" : "http://pages.example/test/h5/simple/") + "ShareDownload.html";

    public static final String DownLoadApp = "/third/downLoadApp";

    public static final String GetThirdAppDownLoadReward = "/third/getThirdAppDownLoadReward";

    /**
     * Ends in the query key, so callers append the dynamic id; an id of 42 gives
     * SharingSquare.html?dynamicId=42 on the chosen base.
     */
    public static final String DynamicAppUrl = (Base_Debug.equals("1") ? "https://pages.example/production/h5/simple/" : "http://pages.example/test/h5/simple/") + "SharingSquare.html?dynamicId=";

    public static final String IssueDynamic = "/user/issueDynamic";

    public static final String UseRevive = "/gameRoom/useRevive";

    public static final String GameOver1v1 = "/gameRoom/gameOver1v1";

    public static final String RemoveRoomUser = "/gameRoom/removeRoomUser";

    public static final String QueryThirdAppList = "/third/queryThirdAppList";

    /**
     * Same production-or-test choice as DolwnAppUrl, evaluated once at class load, so a later
     * change to Base_Debug does not switch it.
     */
    public static final String newUserPrize = (Base_Debug.equals("1") ? "https://pages.example/production/h5/simple/" : "http://pages.example/test/h5/simple/") + "NewGiftBag.html";

    public static final String SignWeb = (Base_Debug.equals("1") ? "https://pages.example/production/h5/simple/" : "http://pages.example/test/h5/simple/") + "signIn.html";

    /**
     * Its base stops at h5/ without the simple/ segment the neighbouring pages use, so the page
     * resolves one directory higher.
     */
    public static final String BuyVipWeb = (Base_Debug.equals("1") ? "https://pages.example/production/h5/" : "http://pages.example/test/h5/") + "vipcenter.html";

    /**
     * Fixed asset address; unlike the pages around it, Base_Debug does not affect it.
     */
    public static final String ShareBitmap = "https://assets.example/production/android/apk/share/share_img.png";

    /**
     * Privacy and Agreement follow the same pattern, differing only in the file name appended to
     * the chosen base.
     */
    public static final String Privacy = (Base_Debug.equals("1") ? "https://pages.example/production/h5/simple/" : "http://pages.example/test/h5/simple/") + "privacy.html";

    public static final String Agreement = (Base_Debug.equals("1") ? "https://pages.example/production/h5/simple/" : "http://pages.example/test/h5/simple/") + "user.html";

    public static final String AliSTS = "/user/getOssUploadAuth";

    public static final String IsAlreadyAttention = "/user/isAlreadyAttention";

    public static final String QueryClanImage = "/clan/queryClanImage";

    public static final String QueryClanPoster = "/user/queryClanPoster";

    public static final String skipOpenScreenAdvert = "/advert/skipOpenScreenAdvert";

    /**
     * Together with skipOpenScreenAdvert and QueryOpenScreenAdvert, forms the /advert group for
     * the open-screen ad.
     */
    public static final String linkOpenScreenAdvert = "/advert/linkOpenScreenAdvert";
    public static final String QueryOpenScreenAdvert = "/advert/queryOpenScreenAdvert";

    public static final String DismissClan = "/clan/dismissClan";

    public static final String QueryQuitClanList = "/clan/queryQuitClanList";

    /**
     * The only path under /pay, separate from the /wxPay and /alipay recharge paths.
     */
    public static final String BalancePay = "/pay/balancePay";//zfb余额支付
}
