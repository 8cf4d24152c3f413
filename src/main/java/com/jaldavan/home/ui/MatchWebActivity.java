/*
 * Hosts a match game page in a WebView and relays JSON messages, each tagged with a numeric type,
 * between the page and native UI. The page calls JsInteration.sendMsgToMoblie, which reads the
 * type and posts typeAction on the activity's handler. Native code answers through
 * sendGameMessage, which wraps a type, arena_id and payload with toJsonStr and calls the page's
 * sendGameMessage function. Type 1200 shrinks the WebView into a frame, fills the player drawer
 * and shows the score; 1201 restores full size and picks a win, revive or fail dialog. Revive,
 * removal and quit requests go to the server through EasyHttp, and finish opens the rank screen
 * once the arena is over.
 */
package com.jaldavan.home.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomBeginBean;
import com.jaldavan.home.bean.RoomOverBean;
import com.jaldavan.home.bean.RoomUserBean;
import com.jaldavan.home.bean.ToastMsgBean;
import com.jaldavan.home.databinding.GameActivityMatchWebViewBinding;
import com.jaldavan.home.dialog.RoomFailDialog;
import com.jaldavan.home.dialog.RoomLifeDialog;
import com.jaldavan.home.dialog.RoomWinDialog;
import com.jaldavan.home.fragment.RoomUserFragment;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.bean.ApiWebResult;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.ChatRoomManager;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.TalkingUtils;
import com.jaldavan.main.utils.VibratorManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

@Route(path = "/game/match_web")
public class MatchWebActivity extends MvvmBaseActivity<GameActivityMatchWebViewBinding, IMvvmBaseViewModel> {
    /**
     * Like the other fields down to gamePath, this is filled from Intent extras by ARouter.inject
     * in onCreate; url and gamePath are both passed to WebLoadManager.loadWeb.
     */
    String url;
    String title;
    /**
     * Chooses between a visible header with a colored status bar and a hidden header with a hidden
     * navigation bar.
     */
    boolean isHeader = false;
    String arena_id;
    /**
     * Compared with 2: then the begin view skips vibration, the back button restores full size
     * after 500 ms, and roomOverView shows no dialog. A fail dialog's left button sets it to 2
     * when the arena is not over and gameType is not 1.
     */
    int match_type;
    String chatRoomId;
    String gamePath;
    Gson gson;

    RoomUserFragment userFragment;

    RoomLifeDialog roomLifeDialog;
    RoomFailDialog roomFailDialog;
    RoomWinDialog roomWinDialog;
    /**
     * Full-size WebView measurements are taken the first time matchBeginView runs and reused
     * later; scale is height divided by width, so the shrunk view keeps the same aspect ratio.
     */
    float webHeight;
    float webWith;
    float scale;

    /**
     * Loaded from MMKV under userInfo on message 1001 and again in roomOverView; isMine compares
     * its userId, so a 1001 message must arrive before 1200.
     */
    UserDataViewModel userDataInfo;
    /**
     * Holds the last round-over bean's isArenaOver; when true, finish schedules the rank screen.
     */
    boolean isGameOver;
    /**
     * Created with the activity, so its runnables run on that thread; it moves bridge calls off
     * the WebView's background thread and runs the delayed actions.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_match_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, which must leave binding set, because every init call below
        // uses it.
        ScreenAutoAdapter.match(this,375);
        super.onCreate(savedInstanceState);
        // Injection has to come before the init calls, which read isHeader, title, url, gamePath
        // and chatRoomId.
        ARouter.getInstance().inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initHeaderView();
        initView();
        initUserFragment();
        initChatRoom();
    }

    /**
     * Joins only when an id was passed; quitChatRoom, called from onDestroy, makes the same empty
     * check, so a quit happens only when a join did.
     */
    void initChatRoom() {
        if(TextUtils.isEmpty(chatRoomId)) {
            return;
        }
        ChatRoomManager.getInstance().joinChatRoom(chatRoomId);
    }

    void quitChatRoom() {
        if(TextUtils.isEmpty(chatRoomId)) {
            return;
        }
        ChatRoomManager.getInstance().quitChatRoom(chatRoomId);
    }

    void initUserFragment() {
        FragmentManager fragmentManager=getSupportFragmentManager();
        // Reuses a fragment already held under the matchWeb tag, as after recreation, so a second
        // copy is not added.
        userFragment= (RoomUserFragment) fragmentManager.findFragmentByTag("matchWeb");
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        if(userFragment==null){
            userFragment=RoomUserFragment.newInstance();
            transaction.add(R.id.content,userFragment,"matchWeb");
            transaction.commitAllowingStateLoss();
        }
        // The drawer starts closed, locked and without a scrim; matchBeginView unlocks and opens
        // it.
        binding.drawerLayout.setScrimColor(Color.TRANSPARENT);
        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        stopMoveDrawerLayout();
    }

    private void initHeaderView() {
        binding.lyHeadView.setVisibility(isHeader?View.VISIBLE:View.GONE);
        binding.lyHeadView.initHeadData(this,title);
        // With a header, the status bar takes the base background color and content fits system
        // windows; without one, top_view serves as the title bar and the navigation bar is hidden.
        if(isHeader){
            ImmersionBar.with(this)
                    .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                    .fitsSystemWindows(true)
                    .autoDarkModeEnable(true)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                    //隐藏导航栏
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
        }
    }

    /**
     * Every setting and the android bridge are applied before the final loadWeb call, so the first
     * page load already sees them.
     */
    private void initView(){
        WebSettings webSettings = binding.webView.getSettings();
        // Appends the marker match_cat/ to the default user agent string rather than replacing it.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "match_cat" + "/");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        //进行本地缓存
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置 缓存模式,
        webSettings.setDomStorageEnabled(true);//为true时,可以使用dom存储api
        webSettings.setDatabaseEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列
        webSettings.setUseWideViewPort(true);//存在html的viewport 并使用viewport的meta标签使用的布局
        webSettings.setLoadWithOverviewMode(true);//适应手机屏幕
        viewDataBinding.webView.getSettings().setTextZoom(100);
        // Page scripts reach JsInteration as the global android object; sendMsgToMoblie is the
        // only method it exposes.
        viewDataBinding.webView.addJavascriptInterface(new JsInteration(), "android");

        // The mixed-content setter exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //设置webview客户端、对加载进行监听
        viewDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书无效时中止加载
            }
        });
        // Color 0 is fully transparent; together with alpha 0 on the background drawable, the
        // layout behind the WebView shows through.
        viewDataBinding.webView.setBackgroundColor(0); // 设置背景色
        viewDataBinding.webView.getBackground().setAlpha(0); // 设置填充透明度 范围：0-255

        WebLoadManager.loadWeb(binding.webView,url,gamePath);
    }

    @Override
    public Gson getGson(){
        if(gson == null){
            gson = new Gson();
        }
        return gson;
    }

    /**
     * Dispatches one page message by its type on the handler's thread; unlisted types are ignored.
     * Example: type 1201 first restores the full-size layout, then parses data as RoomOverBean and
     * chooses a dialog.
     */
    private void typeAction(int type,String jsonStr){
        switch (type){
            case 1002:
                finish();
                break;
            case 1008:
                exitGameDialog();
                break;
            case 1104:
                qiutNetWork();
                break;
            case 1001://获取玩家信息
                // Reloads the stored user, adds the debug flag and match type, and sends it back
                // as the 1001 reply. initGameUrl fills the URL fields in a callback, so the reply
                // holds only the values set before sendGameMessage serializes the object.
                userDataInfo = MmkvHelper.getInstance().getObject("userInfo",UserDataViewModel.class);
                userDataInfo.baseDebug = ApiUrlPath.Base_Debug;
                userDataInfo.matchType = match_type;
                initGameUrl(userDataInfo);
                sendGameMessage(1001,userDataInfo);
                break;
            case 1201://比赛结束了
                // The layout is reset before the JSON is parsed.
                matchEndView();
                Type finishType = new TypeToken<ApiWebResult<RoomOverBean>>(){}.getType();
                ApiWebResult<RoomOverBean> finishBean = getGson().fromJson(jsonStr,finishType);
                roomOverView(finishBean.getData());
                break;
            case 1200:
                // A win dialog left over from the previous round is dismissed before the shrunk
                // layout and new player data appear.
                dissWinDialog();
                matchBeginView();
                Type startType = new TypeToken<ApiWebResult<RoomBeginBean>>(){}.getType();
                ApiWebResult<RoomBeginBean> startBean = getGson().fromJson(jsonStr,startType);
                initBeginData(startBean.getData());
                break;
            case 1204:
                // Types 1204 and 1205 are echoed back to the page with an empty payload.
                sendGameMessage(1204,"");
                break;
            case 1205:
                sendGameMessage(1205,"");
                break;
            case 1012://事件发送失败
                TalkingUtils.onEventError(jsonStr);
                break;
            case 1009://显示提示信息
                Type msgType = new TypeToken<ApiWebResult<ToastMsgBean>>(){}.getType();
                ApiWebResult<ToastMsgBean> msgBean = getGson().fromJson(jsonStr,msgType);
                ToastMsgBean bean = msgBean.getData();
                DToastX.showX(this,bean.text,bean.time);
                break;
            case 1005://打开右侧列表
                openUserFragment();
                break;
            case 1006:
                stopMoveDrawerLayout();
                break;
            case 1004:
                closeUserFragment();
                break;
            case 1206://更新用户列表
                Type userListType = new TypeToken<ApiWebResult<RoomUserBean>>(){}.getType();
                ApiWebResult<RoomUserBean> dataBean = getGson().fromJson(jsonStr,userListType);
                updateUserList(dataBean.getData());
                break;
        }
    }


    //添加动态域名
    void initGameUrl(UserDataViewModel userData){
        // Fetches the system dictionary and, in its callback, copies the game_common_url entries
        // into userData.
        SystemDictManager.newInstance(getContextActivity().getApplicationContext()).getSystemDictBean(new WorkListener() {
            @Override
            public void workSuccess(SystemDictBean data) {
                setGameUrl(userData,data.game_common_url);
            }
        });
    }

    /**
     * Maps five known codes to fields of userData; other codes are skipped, a repeated code keeps
     * its last name, and a null list changes nothing. Example: code waitStart with name X sets
     * userData.waitStart to X.
     */
    void setGameUrl(UserDataViewModel userData,List<TypeBean> beans){
        if(beans == null){
            return;
        }
        for(TypeBean typeBean:beans){
            if(typeBean.code.equals("gameMatching")){
                userData.gameMatching = typeBean.name;
            }else if(typeBean.code.equals("gameHomePage")){
                userData.gameHomePage = typeBean.name;
            }else if(typeBean.code.equals("afterSignUp")){
                userData.afterSignUp = typeBean.name;
            }else if(typeBean.code.equals("watchFight")){
                userData.watchFight = typeBean.name;
            }else if(typeBean.code.equals("waitStart")){
                userData.waitStart = typeBean.name;
            }
        }
    }

    void exitGameDialog(){
        // Only the confirm button acts, by sending 1106 to the page; this method does not itself
        // leave the activity.
        DialogUtils.showTwoDialog(this, null, "退出游戏", "是否退出游戏，退出游戏即为放弃，\n是否退出？",  "确认退出",
                "继续游戏",  () -> {
                    sendGameMessage(1106,"");
                },  () -> {});
    }

    /**
     * Shrinks the WebView inside a frame for a running match. Example, assuming dip2px multiplies
     * by density 3 on a first measurement of 1080 by 1920 px: the side margin is 105, the top 240
     * and the frame padding 48, so the WebView is 870 by 1546 and the frame is 966 by 1642 at top
     * margin 192.
     */
    void matchBeginView(){
        if(match_type != 2) {
            VibratorManager.start(this);
        }
        RelativeLayout.LayoutParams webParams= (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
        RelativeLayout.LayoutParams frameParams= (RelativeLayout.LayoutParams) binding.llWebFrame.getLayoutParams();
        // Measuring only while webWith is 0 keeps the full-size values; measuring on later calls
        // would capture the already-shrunk view and shrink it again.
        if(webWith==0){
            webWith=binding.webView.getMeasuredWidth();
            webHeight=binding.webView.getMeasuredHeight();
            scale=webHeight/webWith;
        }
        int margWith= DensityUtils.dip2px(this,35f);
        int margTop=DensityUtils.dip2px(this,80);
        int margFrameStart=DensityUtils.dip2px(this,16);
        float newWebWith=(webWith-margWith*2);
        float newWebHeight=newWebWith*scale;

        webParams.setMargins(0,margTop,0,0);
        webParams.width=(int)newWebWith;
        webParams.height=(int)newWebHeight;
        binding.webView.setLayoutParams(webParams);

        frameParams.setMargins(0,margTop-margFrameStart,0,0);
        frameParams.width=webParams.width+margFrameStart*2;
        frameParams.height=webParams.height+margFrameStart*2;
        binding.llWebFrame.setLayoutParams(frameParams);
        binding.llWebFrame.setVisibility(View.VISIBLE);
        binding.roomIvBack.setVisibility(View.VISIBLE);
        binding.roomTvScore.setVisibility(View.VISIBLE);
        // Opening and unlocking the drawer lets the player list be shown and swiped during the
        // match.
        binding.drawerLayout.openDrawer(Gravity.RIGHT);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNDEFINED);

        // Sends 1003 to the page; for match_type 2 the full-size view returns after 500 ms,
        // otherwise the layout stays until a 1201 message calls matchEndView.
        binding.roomIvBack.setOnClickListener((v)->{
            sendGameMessage(1003,"");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(match_type==2){
                        matchEndView();
                    }
                }
            },500);
        });
    }

    void updateUserList(RoomUserBean bean){
        // A missing fragment makes the update a no-op.
        if(userFragment!=null){
            userFragment.updateUserItem(bean);
        }
    }

    /**
     * Marks the local player, fills the watcher list and shows that player's score, falling back
     * to scoreArena when score is 0. Example: score 0 with scoreArena 120 shows 120, and score 35
     * shows 35; if the user is not a player, the score is hidden.
     */
    void initBeginData(RoomBeginBean bean){
        if(bean==null){
            return;
        }
        isMine(bean);
        userFragment.initUserListData(bean.watchPlayerList);
        if(bean.mineUser==null){
            binding.roomTvScore.setVisibility(View.GONE);
        }else{
            binding.roomTvScore.setVisibility(View.VISIBLE);
            int score=bean.mineUser.score==0?bean.mineUser.scoreArena:bean.mineUser.score;
            binding.roomTvScore.setText(score+"");
        }
    }

    /**
     * Sets bean.mineUser to the first player whose playerId equals the stored user id, leaving it
     * unset when none matches or the list is null.
     */
    void isMine(RoomBeginBean bean){
        if(bean==null||bean.playerList==null){
            return;
        }
        for(int i=0;i<bean.playerList.size();i++){
            RoomUserBean userBean=bean.playerList.get(i);
            if(userBean.playerId.equals(userDataInfo.userId)){
                bean.mineUser=userBean;
                return;
            }
        }
    }

    /**
     * Restores the sizes that matchBeginView saved (both 0 before its first run), hides the frame,
     * back button, score and both user icons, clears the drawer list and locks the drawer closed
     * again.
     */
    void matchEndView(){
        RelativeLayout.LayoutParams webParams= (RelativeLayout.LayoutParams) binding.webView.getLayoutParams();
        webParams.setMargins(0,0,0,0);
        webParams.width=(int)webWith;
        webParams.height=(int)webHeight;
        binding.webView.setLayoutParams(webParams);
        binding.llWebFrame.setVisibility(View.GONE);
        binding.roomIvBack.setVisibility(View.GONE);
        binding.roomTvScore.setVisibility(View.GONE);
        binding.roomIvUserOne.setVisibility(View.GONE);
        binding.roomIvUserTwo.setVisibility(View.GONE);
        userFragment.clearUserList();
        binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Serializes through toJsonStr and calls the page's global sendGameMessage with the JSON
     * inside single quotes; it touches the WebView, so it must run on the UI thread.
     */
    void sendGameMessage(int type,Object object){
        String json = toJsonStr(type,object);
        Log.e("web","webTo=="+json);
        binding.webView.loadUrl("javascript:sendGameMessage('"+json+"')");
    }

    public class JsInteration {
        @JavascriptInterface
        public void sendMsgToMoblie(String jsonStr) {
            Log.e("web","web=="+jsonStr);
            ApiWebResult<?> result = getGson().fromJson(jsonStr,ApiWebResult.class);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    typeAction(result.getType(),jsonStr);
                }
            });
        }
    }

    /**
     * Builds an object with type, arena_id and data, where type and arena_id become strings, so a
     * null arena_id is sent as the text null. Example: type 1204 with an empty payload yields type
     * "1204" and data "".
     */
    String toJsonStr(int type,Object obj){
        HashMap<String,Object> map = new HashMap<>();
        map.put("type",type+"");
        map.put("arena_id",arena_id+"");
        map.put("data",obj);
        return getGson().toJson(map);
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the chat room that onCreate joined.
        quitChatRoom();
    }

    /**
     * Records whether the arena is over, then, unless match_type is 2, shows one dialog. A win or
     * draw shows the win dialog. Otherwise the revive dialog appears if the stored user has
     * revives left, the arena continues and no revive was offered yet; else the fail dialog
     * appears. Clearing isShowLife limits the revive offer to once per activity instance.
     */
    private void roomOverView(RoomOverBean bean) {
        isGameOver=bean.isArenaOver;
        if(match_type==2){
            return;
        }
        userDataInfo= MmkvHelper.getInstance().getObject("userInfo",UserDataViewModel.class);
        isWin(bean);
        if((bean.isWin == 1||bean.isWin == 2)){
            roomWinDialog(bean);
            return;
        }
        if(userDataInfo.reviveNum>0&&!bean.isArenaOver&&isShowLife){
            isShowLife=false;
            roomLifeDialog(bean);
            return;
        }else{
            roomFailDialog(bean);
        }
    }

    /**
     * isWin becomes 1 when winPlayerId equals the stored user id, 2 when it is the string 0, and 0
     * otherwise; mineUserBean is then set to the user's entry in playerResults. Example:
     * winPlayerId 0 with the user listed gives isWin 2 and the win dialog.
     */
    private void isWin(RoomOverBean bean){
        if(bean!=null&&userDataInfo.userId.equals(bean.winPlayerId)){
            bean.isWin=1;
        }else if(bean!=null&&bean.winPlayerId.equals("0")){
            bean.isWin=2;
        }else{
            bean.isWin=0;
        }
        for(int j=0;j<bean.playerResults.size();j++){
            RoomUserBean userBean=bean.playerResults.get(j);
            if(userBean.playerId.equals(userDataInfo.userId)){
                bean.mineUserBean=userBean;
                break;
            }
        }
    }

    /**
     * Users without a result entry get no dialog. The dialog is built once and then updated with
     * each new bean. Its left button sends 1002 and finishes when the arena is over, finishes when
     * gameType is 1, and otherwise leaves the activity open.
     */
    void roomWinDialog(RoomOverBean bean){
        if(bean.mineUserBean==null){//未参与
            return;
        }
        if(roomWinDialog==null){
            roomWinDialog=new RoomWinDialog(this, bean, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    if(roomWinDialog.getGameOverBean().isArenaOver){
                        sendGameMessage(1002,"");
                        finish();
                        return;
                    }
                    if(roomWinDialog.getGameOverBean().gameType==1){
                        finish();
                    }
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                }
            });
        }else{
            roomWinDialog.updateView(bean);
        }
        roomWinDialog.show();
    }

    void dissWinDialog(){
        if(roomWinDialog!=null){
            roomWinDialog.dismiss();
        }
    }

    /**
     * Cleared when the revive dialog is first shown and never set again here.
     */
    boolean isShowLife=true;
    /**
     * Only for participants: when the arena continues, 1205 goes to the page, and the loss is
     * always reported through removeRoomUser. The left button sends 1002 and finishes when the
     * arena is over, finishes when gameType is 1, and otherwise sets match_type to 2, so later
     * round ends show no dialog.
     */
    void  roomFailDialog(RoomOverBean bean){
        if(bean.mineUserBean==null){//未参与
            return;
        }
        if(!bean.isArenaOver){//如果赛事未结束
            sendGameMessage(1205,"");
        }
        overNetWork(userDataInfo);//通知服务器已经输了
        if(roomFailDialog==null){
            roomFailDialog=new RoomFailDialog(this, bean, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    if(roomFailDialog.getGameOverBean().isArenaOver){
                        sendGameMessage(1002,"");
                        finish();
                        return;
                    }
                    if(roomFailDialog.getGameOverBean().gameType==1){
                        finish();
                    }else{
                        match_type=2;
                    }
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                }
            });
        }else{
            roomFailDialog.updateView(bean);
        }
        roomFailDialog.show();
    }

    /**
     * The left button asks for a revive through lifeNetWork; the right button declines and passes
     * the same bean to the fail dialog.
     */
    void roomLifeDialog(RoomOverBean gameOverBean){
        if(roomLifeDialog==null){
            roomLifeDialog=new RoomLifeDialog(this, gameOverBean, new OnDialogListener() {
                @Override
                public void onLeftButton() {
                    super.onLeftButton();
                    lifeNetWork(roomLifeDialog.getGameOverBean());
                }

                @Override
                public void onRightButton() {
                    super.onRightButton();
                    roomFailDialog(roomLifeDialog.getGameOverBean());
                }
            });
        }else{
            roomLifeDialog.updateView(gameOverBean);
        }
        roomLifeDialog.show();
    }

    /**
     * Posts roomId to useRevive. A request error or a result that is not ok shows the message and
     * the fail dialog, while success runs signUpSuccess.
     */
    public void lifeNetWork(RoomOverBean gameOverBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId",arena_id);
        PostRequest postRequest = EasyHttp.post("/gameRoom/useRevive")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this,params))
                .upJson(params);
        postRequest.execute(new SimpleCallBack<String>(){
            @Override
            public void onError(ApiException e) {
                roomFailDialog(gameOverBean);
                DToastX.showX(MatchWebActivity.this.getBaseContext(),e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                ApiResult apiResult = getGson().fromJson(response,ApiResult.class);
                if(apiResult.isOk()) {
                    signUpSuccess();
                }else{
                    DToastX.showX(getContextActivity(),apiResult.getMsg());
                    roomFailDialog(gameOverBean);
                }
            }
        });
    }

    /**
     * Tells the page 1204 and saves the decremented revive count to MMKV, so the next
     * roomOverView, which rereads userInfo, sees it.
     */
    void signUpSuccess(){
        roomLifeDialog.dismiss();
        DToastX.showX(this,"您已经复活！");
        sendGameMessage(1204,"");
        userDataInfo.reviveNum--;
        MmkvHelper.getInstance().putObject("userInfo",userDataInfo);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                // The back key is consumed, so leaving goes through page messages or dialog
                // buttons.
                return  true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //打开右侧用户内容
    private void openUserFragment(){
        // Acts only while the framed match view is shown.
        if(binding.llWebFrame.getVisibility()==View.VISIBLE){
            binding.drawerLayout.openDrawer(Gravity.RIGHT);
        }
    }

    //隐藏右侧用户内容
    private void closeUserFragment(){
        if(binding.llWebFrame.getVisibility()==View.VISIBLE){
            binding.drawerLayout.closeDrawer(Gravity.RIGHT);
        }
    }

    //禁止滑动抽屉
    private void stopMoveDrawerLayout(){
        binding.drawerLayout.setStopMove(true);
    }

    //允许滑动抽屉
    private void startMoveDrawerLayout(){
        binding.drawerLayout.setStopMove(false);
    }

    /**
     * The response and any error are ignored; a null user skips the request.
     */
    public void overNetWork(UserDataViewModel userData) {
        if(userData==null){
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId",arena_id);
        params.put("userId",userData.userId);
        PostRequest postRequest = EasyHttp.post("/gameRoom/removeRoomUser")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this,params))
                .upJson(params);
        postRequest.execute(new SimpleCallBack<String>(){
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
            }
        });
    }

    /**
     * Finishes only when the server answers ok; otherwise the error or message is shown and the
     * activity stays.
     */
    public void qiutNetWork() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId",arena_id);
        PostRequest postRequest = EasyHttp.post("/gameRoom/quit")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this,params))
                .upJson(params);
        postRequest.execute(new SimpleCallBack<String>(){
            @Override
            public void onError(ApiException e) {
                DToastX.showX(getContextActivity(),e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                ApiResult readyUserResult = getGson().fromJson(response,ApiResult.class);
                if(!readyUserResult.isOk()) {
                    DToastX.showX(getContextActivity(),readyUserResult.getMsg());
                }else{
                    finish();
                }
            }
        });
    }


    @Override
    public void clearSavedState(Bundle outState) {

    }

    @Override
    public void finish() {
        // Every finish path, including message 1002 and the dialog buttons, first checks
        // isGameOver for the rank screen.
        trunRankView();
        super.finish();
    }

    /**
     * When the arena is over, opens GameRankActivity with roomId through the handler 3 seconds
     * later, building the intent from the application context.
     */
    private void trunRankView(){
        if(isGameOver){
            if(handler==null){
                Intent intent=new Intent(BaseApplication.getInstance(), GameRankActivity.class);
                intent.putExtra("roomId",arena_id);
                startActivity(intent);
            }else{
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent=new Intent(BaseApplication.getInstance(), GameRankActivity.class);
                        intent.putExtra("roomId",arena_id);
                        startActivity(intent);
                    }
                }, 3000);
            }
        }
    }
}
