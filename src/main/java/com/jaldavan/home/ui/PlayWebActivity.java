/*
 * Hosts an H5 game in a WebView and relays messages between the page and the app. The page calls
 * the bridge registered as android with a JSON string; sendMsgToMoblie reads its type code, and
 * typeAction then runs on the main thread and dispatches on that code. Replies go back through
 * sendGameMessage, which calls the page's own sendGameMessage function with a JSON string holding
 * type, arena_id and data. Game-over results open one reused GameOverDialog whose buttons charge
 * gold in match mode or spend free plays otherwise, and the friend-invite flow ends in a
 * LiaisonBean event that sends an invite through RongIM.
 */
package com.jaldavan.home.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameOverBean;
import com.jaldavan.home.bean.RoomIdBean;
import com.jaldavan.home.bean.RoomUserBean;
import com.jaldavan.home.bean.ToastMsgBean;
import com.jaldavan.home.databinding.GameActivityWebViewBinding;
import com.jaldavan.home.dialog.GameOverDialog;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.bean.ApiWebResult;
import com.jaldavan.main.bean.GameNumBean;
import com.jaldavan.main.bean.LiaisonBean;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.AddScoreDialog;
import com.jaldavan.main.dialog.DialogBitmapShare;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.TalkingUtils;
import com.jaldavan.main.utils.VibratorManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;

import io.rong.imkit.RongIM;
import io.rong.imkit.bean.IMGameBean;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏页面
 */
@Route(path = "/game/game_web")
public class PlayWebActivity extends MvvmBaseActivity<GameActivityWebViewBinding, IMvvmBaseViewModel>  {
    //必传参数
    String url, title, gamePath, gameLogo, gameName, gameId, roomId, downLoadUrl, packageName, version, arena_id;
    int match_type, sportsGold;//match_type 0为单独随机 非0为比赛, sportsGold 报名金币

    /**
     * Created lazily by getGson and shared by every parse and serialize call in this activity.
     */
    Gson gson;

    /**
     * Built while the activity is constructed on the main thread, so runnables posted to it from
     * the JavaScript bridge run on the UI thread.
     */
    Handler handler = new Handler();

    /**
     * Created on the first game-over result and reused afterwards; it is null until then, so
     * callers check it before use.
     */
    GameOverDialog gameOverDialog;


    @Override
    public void timeReceiver() {

    }

    @Override
    public void clearSavedState(Bundle savedInstanceState) {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //屏幕适配
        ScreenAutoAdapter.match(this, 375.0F);
        super.onCreate(savedInstanceState);
        // Keeps the display on for as long as this window is shown, so the screen does not sleep
        // during play.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Injection has to come before initView, which reads url and gamePath filled from the
        // Intent extras here.
        ARouter.getInstance().inject(this);
        initHeaderView();
        initView();
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_web_view;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    private void initHeaderView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
    }

    private void initView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "match_cat/");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // Serves cached resources whenever they exist, even stale ones, and only goes to the
        // network when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        viewDataBinding.webView.getSettings().setTextZoom(100);
        // Exposes a JsInteration instance to page scripts as window.android; only its
        // @JavascriptInterface method can be called from the page.
        viewDataBinding.webView.addJavascriptInterface(new JsInteration(), "android");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load some HTTP subresources under the WebView's compatibility
            // policy; this setting exists only from Lollipop on.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling aborts the load of any page or resource whose certificate fails
                // validation.
                handler.cancel();
            }
        });
        // Color 0 is fully transparent, and the background drawable's alpha is zeroed as well, so
        // whatever lies behind the WebView shows through until the page paints.
        viewDataBinding.webView.setBackgroundColor(0);
        viewDataBinding.webView.getBackground().setAlpha(0);
        WebLoadManager.loadWeb(binding.webView, url, gamePath);
    }

    @Override
    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * 消息分发
     *
     * @param type
     */
    private void typeAction(int type, String json) {
        // type is the code read from the page message and json is the full raw message, which is
        // parsed again in each case into the matching ApiWebResult payload.
        switch (type) {
            case 1001:
                //游戏首页
                UserDataViewModel dataViewModel = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
                // Without cached user info the home-page request is dropped and nothing is sent
                // back to the page.
                if (dataViewModel != null) {
                    dataViewModel.baseDebug = ApiUrlPath.Base_Debug;
                    dataViewModel.gameLogo = gameLogo;
                    dataViewModel.gameName = gameName;
                    dataViewModel.gameId = gameId;
                    dataViewModel.matchType = match_type;
                    dataViewModel.roomId = roomId;//房间ID
                    // The same type code is sent back to the page with this object as data once
                    // the dictionary URLs are filled in.
                    initGameUrl(type, dataViewModel);
                }
                break;
            case 1002://退出游戏
                finish();
                break;
            case 1008:
                //打开对话框
                exitGameDialog();
                break;
            // 1102 and 1200 run startGame and then also the 1103 step below, which sets the dialog
            // button state to 3; 1103 on its own only sets the state.
            case 1102:
            case 1200:
                startGame();
                //继续执行下一分支
            case 1103:
                if (gameOverDialog != null) {
                    gameOverDialog.changeTvStart(3);
                }
                break;
            case 1101://更新对话框按钮状态
                if (gameOverDialog != null) {
                    gameOverDialog.changeTvStart(2);
                }
                break;
            case 1100:
            case 1201:
                // Both 1100 and 1201 carry a game-over payload; the TypeToken keeps the generic
                // GameOverBean type, so Gson builds that class rather than a map.
                Type typeToken = new TypeToken<ApiWebResult<GameOverBean>>() {
                }.getType();
                gameOverActivity(((ApiWebResult<GameOverBean>) getGson().fromJson(json, typeToken)).getData());
                break;
            case 1012://游戏报错
                TalkingUtils.onEventError(json);
                break;
            case 1009://提示
                Type typeManager = new TypeToken<ApiWebResult<ToastMsgBean>>() {
                }.getType();
                ToastMsgBean msgBean = ((ApiWebResult<ToastMsgBean>) getGson().fromJson(json, typeManager)).getData();
                DToastX.showX(this, msgBean.text, msgBean.time);
                break;
            case 1010://截屏
                showBitmpDialog();
                break;
            case 1011://找好友
                typeManager = new TypeToken<ApiWebResult<RoomIdBean>>() {
                }.getType();
                // Only roomId is taken from the payload; findFriend stores it on the activity for
                // the invite that is built later.
                findFriend(((ApiWebResult<RoomIdBean>) getGson().fromJson(json, typeManager)).getData().roomId);
                break;
        }
    }

    private void startGame() {
        // When another screen is on top, the existing instance of this activity is brought forward
        // with REORDER_TO_FRONT instead of a new one being stacked.
        if(!isMainActivityTop(this)) {
            Intent intent =new Intent(this,PlayWebActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        }
        VibratorManager.start(this);
        // Any open game-over dialog is closed before the new round starts.
        dissDialog();
        // Only free-play rounds call the play-count endpoint; match rounds are charged through
        // goldNetWork instead.
        if (!isMatch()) {
            playNumNetWork();
        }
    }

    void findFriend(String roomId) {
        // Repeated taps inside the DoubleClickUtils window are ignored.
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Kept on the activity so that onEventMainThread can put the room into the invite once a
        // contact is picked.
        this.roomId = roomId;
        // Opening the contacts page sends nothing by itself; the invite goes out only when a
        // LiaisonBean event reaches onEventMainThread.
        ARouter.getInstance().build("/user/user_liaison")
                .withBoolean("isSendMsg", true).navigation();
    }

    private void showBitmpDialog() {
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }
        DialogBitmapShare shareDialog=new DialogBitmapShare(this);
        shareDialog.show();
    }

    void initGameUrl(int type, UserDataViewModel dataViewModel) {
        // The loading view stays until the dictionary callback arrives; workSuccess hides it,
        // fills the URLs and only then replies to the page.
        binding.llEmptyView.showLoading("正在加载");
        SystemDictManager.newInstance(getContextActivity().getApplicationContext())
                .getSystemDictBean(new WorkListener() {
                    @Override
                    public void workSuccess(SystemDictBean dictBean) {
                        binding.llEmptyView.setVisibility(View.GONE);
                        setGameUrl(dataViewModel, dictBean.game_common_url);
                        sendGameMessage(type, dataViewModel);//读取成功后发送数据
                    }
                });
    }

    /**
     * Copies the name of each known dictionary code into the matching URL field. Unknown codes are
     * ignored, a null list leaves every field as it was, and a code that appears twice keeps its
     * last value.
     */
    void setGameUrl(UserDataViewModel dataViewModel, List<TypeBean> typeBeans) {
        if (typeBeans == null) {
            return;
        }
        for (TypeBean typeBean : typeBeans) {
            if (typeBean.code.equals("gameMatching")) {
                //游戏匹配
                dataViewModel.gameMatching = typeBean.name;
            } else if (typeBean.code.equals("gameHomePage")) {
                //游戏主页
                dataViewModel.gameHomePage = typeBean.name;
            } else if (typeBean.code.equals("afterSignUp")) {
                //报名之后
                dataViewModel.afterSignUp = typeBean.name;
            } else if (typeBean.code.equals("watchFight")) {
                //围观比赛
                dataViewModel.watchFight = typeBean.name;
            } else if (typeBean.code.equals("waitStart")) {
                //准备开始
                dataViewModel.waitStart = typeBean.name;
            }
        }
    }

    void exitGameDialog() {
        // Confirming sends 1106 to the page rather than closing the activity; the continue action
        // runs no code.
        DialogUtils.showTwoDialog(this, null, "退出游戏", "是否退出游戏，退出游戏即为放弃，\n是否退出？", "确认退出", "继续游戏", () -> {
            //退出游戏
            sendGameMessage(1106, "");
        }, () -> {

        });
    }

    void sendGameMessage(int type, Object data) {
        String toJsonStr = toJsonStr(type, data);
        Log.e("web", "webTo==" + toJsonStr);
        // Serializing the JSON text a second time turns it into a quoted, escaped JavaScript
        // string literal, so the page function receives the JSON as one string argument rather
        // than as an object literal.
        String script = "sendGameMessage(" + getGson().toJson(toJsonStr) + ")";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // evaluateJavascript exists only from KitKat on; older versions run the same script as
            // a javascript: URL.
            binding.webView.evaluateJavascript(script, null);
        } else {
            // A javascript: URL is percent-decoded before it runs, so each literal % is sent as
            // %25 to come through unchanged.
            binding.webView.loadUrl("javascript:" + script.replace("%", "%25"));
        }
    }

    /**
     * Builds the outgoing envelope. type and arena_id are turned into strings, so a null arena_id
     * is sent as the text null, and data is nested as it is. For example, type 1106 with data ""
     * and arena_id 7 gives type "1106", arena_id "7" and data "".
     */
    String toJsonStr(int type, Object data) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type + "");
        map.put("arena_id", arena_id + "");
        map.put("data", data);
        return getGson().toJson(map);
    }

    /**
     * 添加数据
     *
     * @param gameOverBean
     */
    private void initScore(GameOverBean gameOverBean) {
        // In match mode, copies the current user's score from playerResults into
        // gameOverBean.score, stopping at the first entry whose playerId equals the local userId.
        // Free play, a null list or no matching entry leave the score as it was.
        if (isMatch()) {
            if (gameOverBean.playerResults != null) {
                UserDataViewModel dataViewModel = LoginUtils.getUserLocalData();
                for (int i = 0; i < gameOverBean.playerResults.size(); i++) {
                    RoomUserBean userBean = gameOverBean.playerResults.get(i);
                    if (userBean.playerId.equals(dataViewModel.userId)) {
                        gameOverBean.score = userBean.score;
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reports the end of the round, stamps the launch's match settings on the result and shows the
     * dialog. The dialog and its listener are built for the first result only; later results
     * refresh the same instance through updateView.
     */
    void gameOverActivity(GameOverBean gameOverBean) {
        // The game-over report is sent without waiting, and its result is not used here.
        overNetWork();
        gameOverBean.match_type = match_type;
        gameOverBean.planId = arena_id;
        gameOverBean.sportsGold = sportsGold;
        initScore(gameOverBean);
        if (gameOverDialog == null) {
            gameOverDialog = new GameOverDialog(this, gameOverBean, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    //再来一局
                    UserDataViewModel dataViewModel = LoginUtils.getUserLocalData();
                    // Play again. A match round needs at least sportsGold gold in the cached
                    // profile, so for example 10 gold against a fee of 20 is refused before any
                    // request. A free round needs playNum above 0.
                    if(isMatch()) {//是比赛 就不限制次数 只需要金币支持  再来一局
                        if (dataViewModel.goldNum < sportsGold) {
                            DToastX.showX(PlayWebActivity.this, "金币余额不足请");
                            return;
                        }
                        //扣除对应的金币  请求网络
                        goldNetWork(false);
                    } else {
                        if (dataViewModel.playNum <= 0) {
                            DToastX.showX(PlayWebActivity.this, "游戏次数已用尽");
                        } else {//是自由模式 发送在来一局游戏通知
                            sendGameMessage(1101, "");
                            // The button state moves from 0 to 1 only while it is still 0.
                            if(gameOverDialog.state==0){
                                gameOverDialog.changeTvStart(1);
                            }
                        }
                    }
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                    UserDataViewModel dataViewModel = LoginUtils.getUserLocalData();
                    // Rematch path. Match rounds are charged the same way but with again set to
                    // true, while free rounds with no plays left open the add-score dialog instead
                    // of starting.
                    if(isMatch()) {//是比赛 就不限制次数 只需要金币支持
                        if (dataViewModel.goldNum < sportsGold) {
                            DToastX.showX(PlayWebActivity.this, "金币余额不足请");
                            return;
                        }
                        //扣除对应的金币  请求网络
                        goldNetWork(true);
                    } else {//自由模式
                        if (dataViewModel.playNum <= 0) {
                            //追加分数
                            addScoreDialog();
                        } else { //是免费游戏磨模式 追战
                            // Free play with plays left closes the dialog and sends 1105 without
                            // any request.
                            gameOverDialog.dismiss();
                            sendGameMessage(1105, "");
                        }
                    }
                }

                @Override
                public void onOutCancel() {
                    // Dismissing from outside closes the dialog and tells the page with code 1103.
                    gameOverDialog.dismiss();
                    sendGameMessage(1103, "");
                }
            });
        } else {
            gameOverDialog.updateView(gameOverBean);
        }
        gameOverDialog.show();
    }

    void dissDialog() {
        if (gameOverDialog == null) {
            return;
        }
        gameOverDialog.dismiss();
    }

    AddScoreDialog addScoreDialog;

    /**
     * The first call only constructs the dialog with empty button actions; later calls refresh it
     * through shareNumNetWork and then show it.
     */
    private void addScoreDialog() {
        if (addScoreDialog == null) {
            addScoreDialog = new AddScoreDialog(this, true, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                }
            });
        } else {
            addScoreDialog.shareNumNetWork();
            addScoreDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it never closes the game; leaving goes through the page's 1002
        // exit or the 1008 confirm dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public class JsInteration {
        /**
         * Called by page scripts on a WebView bridge thread, not the UI thread, so only the type
         * code is parsed here and the dispatch is posted to handler. The full jsonStr is passed
         * along so typeAction can parse the specific payload.
         */
        @JavascriptInterface
        public void sendMsgToMoblie(final String jsonStr) {
            Log.e("web", "web==" + jsonStr);
            // The raw ApiWebResult class is used only to read the type code.
            final ApiWebResult result = getGson().fromJson(jsonStr, ApiWebResult.class);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    typeAction(result.getType(), jsonStr);
                }
            });
        }
    }

    public void overNetWork() {
        // Posts with the shared request headers; both callbacks are empty, so the outcome has no
        // effect on this screen.
        EasyHttp.post("/gameRoom/gameOver1v1")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, null))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String result) {

                    }
                });
    }

    void playNumNetWork() {

        // On success the returned GameNumBean is posted on EventBus and its playNum overwrites the
        // value in the cached profile; errors are ignored.
        EasyHttp.post("/gameToken/updateFreePlayGameNum")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, null))
                .execute(new SimpleCallBack<GameNumBean>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(GameNumBean numBean) {
                        EventBus.getDefault().post(numBean);
                        UserDataViewModel dataViewModel = LoginUtils.getUserLocalData();
                        dataViewModel.playNum = numBean.playNum;
                        LoginUtils.setUserDataViewModel(dataViewModel);
                    }
                });
    }

    /**
     * 再来一局是否扣金币
     *
     * @param again
     */
    public void goldNetWork(boolean again) {
        // Signs up for the match plan again. planId and gameId go both into the header builder and
        // into the JSON body, and again selects what submitSuccess does once the server accepts.
        HashMap<String, String> queryData = new HashMap<>();
        queryData.put("planId", arena_id);
        queryData.put("gameId", gameId);
        EasyHttp.post("/gameRankPlan/signSportsGame")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), queryData))
                .upJson(queryData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showX(getContextActivity(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        // The body is parsed again as an ApiResult so that the server's own status
                        // decides; a rejected sign-up shows the server message and charges nothing
                        // locally.
                        ApiResult apiResult = getGson().fromJson(result, ApiResult.class);
                        if (apiResult.isOk()) {
                            submitSuccess(again);
                        } else {
                            DToastX.showX(getContextActivity(), apiResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Mirrors the server's charge in the cached profile, so for example goldNum 50 with sportsGold
     * 20 becomes 30. It then either resumes with 1105 when again is true or starts another round
     * with 1101.
     */
    void submitSuccess(boolean again) {
        UserDataViewModel dataViewModel = LoginUtils.getUserLocalData();
        dataViewModel.goldNum -= sportsGold;
        LoginUtils.setUserDataViewModel(dataViewModel);
        if (again) {//追战
            gameOverDialog.dismiss();
            sendGameMessage(1105, "");
        } else {//再来一局
            sendGameMessage(1101, "");
            if(gameOverDialog.state==0){
                gameOverDialog.changeTvStart(1);
            }
        }
    }

    private boolean isMatch() {
        return (match_type != 0);
    }

    /**
     * Runs when a LiaisonBean arrives on EventBus. It builds a game invite from the launch fields,
     * the roomId stored by findFriend and the local user's id and nickname, then sends it to the
     * chosen contact.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiaisonBean liaisonBean) {
        IMGameBean gameBean = new IMGameBean();
        gameBean.gameType = 0;
        gameBean.id = gameId;
        gameBean.gameUrl = url;
        gameBean.gameLogo = gameLogo;
        gameBean.gameName = gameName;
        gameBean.gamePath = gamePath;
        gameBean.downLoadUrl = downLoadUrl;
        gameBean.version = version;
        gameBean.roomId = roomId;
        gameBean.packageName = packageName;
        gameBean.userId = LoginUtils.getUserLocalData().userId;
        gameBean.userName = LoginUtils.getUserLocalData().nikeName;
        sendMsg(liaisonBean.userId, liaisonBean.nickName, gameBean);
    }

    /**
     * Sends a private RongIM text named after the game, with the invite bean as JSON in its extra
     * field. Only on success does it open the conversation with that contact; failures are silent.
     */
    void sendMsg(String userId, String nickName, IMGameBean gameBean) {
        String content = gameBean.gameName + "游戏邀请";
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        TextMessage textMessage = TextMessage.obtain(content);
        textMessage.setExtra(new Gson().toJson(gameBean));
        Message myMessage = Message.obtain(userId, conversationType, textMessage);
        RongIM.getInstance().sendMessage(myMessage,
                null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {

                    }

                    @Override
                    public void onSuccess(Message message) {
                        startMessage(userId, nickName);
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    void startMessage(String targetId, String userName) {
        Conversation.ConversationType type = Conversation.ConversationType.PRIVATE;
        RongIM.getInstance().startConversation(this, type, targetId, userName, null);
    }

    /**
     * Compares the class name of the top activity in the most recent task with this class; a null
     * or empty task list counts as not on top.
     */
    private boolean isMainActivityTop(Activity mContext) {
        // 从当前应用任务中获取一个,也就是获取当前应用
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取任务
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && !list.isEmpty()) {
            // 获取栈顶Activity
            ComponentName cName = list.get(0).topActivity;
            //判断是不是当前页面
            return cName.getClassName().equals(PlayWebActivity.class.getName());
        } else {
            return false;
        }
    }

    /**
     * Sticky, so a wxSuccess event posted before this subscriber registered is still delivered. It
     * triggers addNumNetWork(true) only if the add-score dialog already exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMsgEvent(MessageValueEvenbus message) {
        if (message.message.equals("wxSuccess")) {
            //微信成功
            if (null != addScoreDialog)
                addScoreDialog.addNumNetWork(true);
        }
    }

}
