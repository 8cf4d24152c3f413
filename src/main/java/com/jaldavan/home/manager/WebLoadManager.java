/*
 * Downloads a game's zipped web bundle, unpacks it into a per-version folder on external storage,
 * and opens either the play screen or the match room through ARouter. startGameActivity checks
 * storage permissions and hands off to trunGameActivity, which picks the play or room route from
 * isPlay. If index.html is missing, the route starts a download instead of navigating. After
 * unzipping, unZipFille calls trunGameActivity again with the saved itemBean and progressBar, so
 * the same route runs a second time and navigates. The state field is shared by the download,
 * unzip and route methods and blocks repeat taps while work is running.
 */
package com.jaldavan.home.manager;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.utils.ApkUtil;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.main.bean.GameLocalBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.AddScoreDialog;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.manager.GameLocalManarger;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.FileUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.SecurityUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.main.utils.ZipFileHelper;
import com.jaldavan.main.views.VerticalProgressBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

public class WebLoadManager {
    /**
     * Path pieces joined by the path getters; zipName is replaced in initZipName once a usable
     * download URL is given.
     */
    private String gamePath = "/web-mobile/index.html";
    private String appPath = "/game/";
    private String zipName = "web-mobile.zip";

    private String downLoadUrl;
    private String gameName;
    private String gameVersion;
    /**
     * Remembers which route started the work, so the post-unzip callback re-enters the same
     * screen.
     */
    boolean isPlay;

    private Handler handler;
    VerticalProgressBar progressBar;
    Activity activity;
    GameItemBean itemBean;
    /**
     * 0 开始
     * 1解压完成
     * 2下载中
     * 3下载完成
     * 4下载失败
     * 5解压中
     */
    int state;

    public WebLoadManager(String downLoadUrl, String gameName, String version) {
        this.downLoadUrl = decodeUrl(downLoadUrl);
        this.gameName = gameName;
        // The dot prefix makes the version folder's name start with a dot, so version "3" is
        // stored under ".../gameName/.3".
        this.gameVersion = "."+version;
        initZipName(gameName, this.downLoadUrl);
    }

    /**
     * A URL that already contains "http" is used as given; any other non-empty value goes through
     * SecurityUtils.decode; null or empty input is returned unchanged.
     */
    private String decodeUrl(String url){
        if (TextUtils.isEmpty(url)){
            return url;
        }
        if (url.contains("http")){
            return url;
        }
        return SecurityUtils.decode(url);
    }

    void initZipName(String gameName, String downLoadUrl) {
        if (StringUtils.isNull(downLoadUrl)) {
            return;
        }
        String[] temp = downLoadUrl.split("\\/");
        zipName = gameName + ".zip";
        if (!temp[temp.length - 1].contains(".zip")) {
            DToastX.showX(BaseApplication.getInstance(), "资源包异常，无法下载");
        } else {
            zipName = temp[temp.length - 1];
        }
    }

    /**
     * Builds SD path + "/" + package name + "/game/" + gameName. A null or empty SD path is
     * returned as it is, and every derived path then fails its isNull check.
     */
    public String getGameNamePath() {
        String savePath = UtilUI.getSDPath();
        if (!StringUtils.isNull(savePath)) {
            // 游戏的文件夹
            savePath += "/" + ApkUtil.getPackageName(BaseApplication.getInstance()) + appPath + gameName;
        }

        return savePath;
    }

    /**
     * Points at web-mobile/index.html inside the version folder; whether that file exists is what
     * decides if the game is installed.
     */
    public String getGamePath() {
        String savePath = getDownloadPath();
        if (!StringUtils.isNull(savePath)) {
            // 游戏入口页面
            savePath += gamePath;
        }
        return savePath;
    }

    /**
     * 取得缓存路径
     */
    public String getDownloadPath() {
        // Appends the dotted version folder, so each version unzips into its own directory under
        // the game folder.
        String savePath = getGameNamePath();
        if (!StringUtils.isNull(savePath)) {
            // 当前版本的文件夹
            savePath += "/" + gameVersion;
        }
        return savePath;
    }

    /**
     * 是否存在本地包
     * 存在直接返回true
     */
    public static boolean isHaveGame(String gamePath) {
        if (StringUtils.isNull(gamePath)) {
            return false;
        }
        // Only the path's existence is tested; a directory or an empty file at that path also
        // counts as installed.
        File file = new File(gamePath);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * 是否存在本地包
     * 存在直接返回true
     */
    public boolean isHaveGame() {
        String gamePath = getGamePath();
        if (StringUtils.isNull(gamePath)) {
            return false;
        }
        File file = new File(gamePath);
        if (!file.exists()) {
            return false;
        }
        return true;
    }

    /**
     * Joins every pinyin reading of each character, so a character with several tones adds several
     * strings. The first character with no pinyin, such as a Latin letter, makes it return the
     * whole input unchanged.
     */
    private String formatGameName(String gameName) {
        //创建一个缓冲字符串
        StringBuffer buffer = new StringBuffer();
        char[] ch = gameName.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            //　将字符数组的元素一个个的转换成String数组
            String[] temp = PinyinHelper.toHanyuPinyinStringArray(ch[i]);
            /**
             * 判断数组是否为空
             * @return 如果是空 返回原字符串
             */
            if (temp == null) {
                return gameName;
            } else {
                for (int j = 0; j < temp.length; j++) {
                    buffer.append(temp[j]);
                }
            }
        }
        //转化为字符串返回
        return buffer.toString();
    }

    void progressVisable(boolean isVisable) {
        if (progressBar == null) {
            return;
        }
        if (isVisable) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    //下载游戏
    public void downloadHtml(VerticalProgressBar progressBar) {
        // The archive is expected inside the version folder, next to where it will be unpacked.
        String gameNamePath = getDownloadPath() + "/" + zipName;
        if (isHaveGame()) {
            return;
        }
        File file = new File(gameNamePath);
        //直接解压缩资源包
        if (file.exists()) {
            // A leftover archive from an earlier run is unpacked without downloading again; the
            // unzip callback then re-enters the route.
            unZipFille(file, getDownloadPath());
            //不显示进度条
            progressVisable(false);
            return;
        }

        if (StringUtils.isNull(getDownloadPath())) {
            return;
        }
        //清除本地游戏文件
        new Thread(new Runnable() {
            @Override
            public void run() {
                String gamePath = getGameNamePath();
                File file = new File(gamePath);
                if (file.exists()) {
                    FileUtils.deleteFolderFile(gamePath, gameVersion+"", false);
                }

            }
        }).start();

        File saveFile = new File(getDownloadPath());
        if (!saveFile.exists()) {
            // mkdirs creates the whole chain, including the game folder, if it does not exist yet.
            saveFile.mkdirs();
        }

        startDownload(progressBar, saveFile, file, getDownloadPath());

    }

    public void startDownload(VerticalProgressBar progressBar, File saveFile, File file, String savePath) {
        // State 2 makes both routes return early until completed or error changes it.
        state = 2;

        DownloadTask task = new DownloadTask.Builder(downLoadUrl, saveFile)
                .setFilename(zipName)
                // the minimal interval millisecond for callback progress
                .setMinIntervalMillisCallbackProcess(100)
                .build();

        task.enqueue(new SampleListener() {
            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // Progress stays 0 until bytes arrive. Float rounding can turn a ratio just below
                // 1 into 1.0: 99,999,999 of 100,000,000 gives 1.0f, so it is shown as 0.99 until
                // the two offsets are really equal.
                float mJd = 0;
                if (currentOffset > 0) {
                    mJd = currentOffset / (float) totalLength;
                }
                if (mJd == 1) {
                    if (currentOffset == totalLength) {
                        mJd = 1;
                    } else {
                        mJd = 0.99f;
                    }
                }

                if (progressBar != null) {
                    progressBar.setProgress(mJd);
                }

            }

            @Override
            protected void completed(DownloadTask task) {
                state = 3;
                // Unzipping runs before the bar is hidden. The unzip thread is what sets state 1
                // and re-enters the route.
                unZipFille(file, savePath);
                progressVisable(false);
            }

            @Override
            protected void error(DownloadTask task, Exception e) {
                // State 4 no longer blocks either route, so the next tap starts a fresh download.
                state = 4;
                progressVisable(false);
                //下载失败 如果已经存在压缩包，则删除不完整的压缩包
                if (file.exists()) {
                    file.delete();
                }
            }
        });

    }

    public void unZipFille(File file, String filePath) {
        // The Handler is bound to the Looper of the first thread that calls this method. Posts
        // from the unzip thread run there, so state changes and navigation happen on that thread.
        if (handler == null) {
            handler = new Handler();
        }
        state = 5;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The archive is deleted after a good unpack and also after a failed one. A
                    // failed unpack therefore leads to a full download on the next attempt, not to
                    // a retry of the same file.
                    ZipFileHelper.upZipFile(file, filePath);
                    file.delete();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            state = 1;
                            // Calls the route again with the saved isPlay. Because index.html now
                            // exists, the route navigates instead of downloading.
                            trunGameActivity(isPlay);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            state = 4;
                        }
                    });
                }
            }
        }).start();
    }

    public static void loadWeb(WebView wv_room, String url, String localUrl) {
        // The local copy is used only when index.html exists and the global isLocalGame flag is
        // set. Otherwise the remote URL is loaded, if it is non-empty.
        if (isHaveGame(localUrl) && ApiUrlPath.isLocalGame) {
            initWebHttp(wv_room);
            wv_room.loadUrl("file://" + localUrl);
        } else {
            if (!StringUtils.isNullString(url)) {
                wv_room.loadUrl(url);
            }
        }
    }

    private static void initWebHttp(WebView wv_room) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                //反射获取
                Class<?> clazz = wv_room.getSettings().getClass();
                Method method = clazz.getMethod(
                        "setAllowFileAccessFromFileURLs", boolean.class);
                if (method != null) {
                    method.invoke(wv_room.getSettings(), true);
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private void trunGameActivity(boolean isPlay) {

        this.isPlay = isPlay;
        if (isPlay) {
            trunPlayWebActivity(itemBean, progressBar);
        } else {
            trunRoomWebActivity(itemBean, progressBar);
        }


    }

    /**
     * 跳转到游戏页面
     */
    public void trunPlayWebActivity(GameItemBean itemBean, VerticalProgressBar progressBar) {
        String gamePath = getGamePath();
        isPlay = true;
        // While unzipping (5), a toast asks the user to wait. While downloading (2), the tap is
        // ignored without a message.
        if (state == 5) {
            DToastX.showX(BaseApplication.getInstance(), "正在加载，请稍后");
            return;
        }
        if (state == 2) {
            return;
        }

        //是否可进入游戏
        if (!isTrunPlayWebActivity()) {
            return;
        }

        this.itemBean = itemBean;
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.initView();
        }

        // With no download URL, the game screen gets a null gamePath and uses itemBean.gameUrl.
        // Otherwise it needs the unpacked index.html.
        if (StringUtils.isNull(downLoadUrl) || isHaveGame(gamePath)) {
            //不显示进度条
            progressVisable(false);

            ARouter.getInstance().build("/game/game_web")
                    .withString("url", itemBean.gameUrl)
                    .withString("gameLogo", itemBean.gameLogo)
                    .withString("gameName", itemBean.gameName)
                    .withString("gameId", itemBean.id)
                    .withString("gamePath", StringUtils.isNull(downLoadUrl) ? null:gamePath)
                    .withString("downLoadUrl", itemBean.downLoadUrl)
                    .withString("packageName", itemBean.packageName)
                    .withString("version", itemBean.version)
                    .withString("roomId", itemBean.roomId)
                    .navigation();
        } else {
            progressVisable(true);
            //下载准备工作
            downloadHtml(progressBar);
        }

        // The game is recorded with GameLocalManarger only when the files are already present. On
        // the download path, this happens when the route runs again after unzipping.
        if (isHaveGame(gamePath)) {
            addGameIteamBean(itemBean);
        }

    }

    /**
     * 跳转到游戏房间
     */
    public void
    trunRoomWebActivity(GameItemBean itemBean, VerticalProgressBar progressBar) {
        String gamePath = getGamePath();
        isPlay = false;
        // Unlike the play route, this one has no playNum check and no toast, and it passes
        // gamePath even when there is no download URL.
        if (state == 2 || state == 5) {
            return;
        }
        this.itemBean = itemBean;
        this.progressBar = progressBar;
        if (progressBar != null) {
            progressBar.initView();
        }

        if (StringUtils.isNull(downLoadUrl) || isHaveGame(gamePath)) {
            //不显示进度条
            progressVisable(false);
            ARouter.getInstance().build("/game/match")
                    .withString("gameId", itemBean.id)
                    .withString("planId", itemBean.planId)
                    .withInt("state", itemBean.state)
                    .withString("gameName", itemBean.gameName)
                    .withInt("sportsGold", itemBean.sportsGold)
                    .withString("bgLogo", itemBean.bgLogo)
                    .withString("gamePath", gamePath)
                    .navigation();
        } else {
            progressVisable(true);
            //下载准备工作
            downloadHtml(progressBar);
        }

        if (isHaveGame(gamePath)) {
            addGameIteamBean(itemBean);
        }
    }

    void addGameIteamBean(GameItemBean itemBean) {
        GameLocalBean bean = new GameLocalBean();
        // Uses gameId as the key when id is null or empty.
        bean.id = StringUtils.isNull(itemBean.id) ? itemBean.gameId:itemBean.id;
        bean.gameName = itemBean.gameName;
        bean.logo = itemBean.logo;
        bean.downLoadUrl = itemBean.downLoadUrl;
        bean.version = itemBean.version;
        bean.packageName = itemBean.packageName;

        // Stores the game folder rather than the version folder, so the record covers every
        // version directory under it.
        bean.gamePath = getGameNamePath();
        GameLocalManarger.getInstance().addGameBean(bean);

    }

    public void  startGameActivity(Activity activity, boolean isPlay, GameItemBean itemBean, VerticalProgressBar progressBar){
        this.itemBean = itemBean;
        this.activity = activity;
        this.progressBar = progressBar;
        // Both storage permissions must already be granted to go straight on. Otherwise the
        // request callback continues only when every requested permission is granted.
        if (XXPermissions.isHasPermission(BaseApplication.getInstance(), "android.permission.WRITE_EXTERNAL_STORAGE",  "android.permission.READ_EXTERNAL_STORAGE")){
            trunGameActivity(isPlay);
        }else {
            //权限申请
            XXPermissions.with(activity)
                    .constantRequest()
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean all) {
                            if (all) {
                                trunGameActivity(isPlay);

                            }
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean never) {
                            // After a permanent denial, the app's permission settings page is
                            // opened, and the route is not resumed.
                            if (never) {
                                XXPermissions.gotoPermissionSettings(activity);
                            }
                        }
                    });
        }
    }

    /**
     * Fills in the unused DownloadListener3 callbacks with empty bodies, so the anonymous listener
     * only implements progress, completed and error.
     */
    abstract class SampleListener extends DownloadListener3 {
        @Override
        protected void canceled(DownloadTask task) {
        }

        @Override
        public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        }

        @Override
        public void retry(DownloadTask task, ResumeFailedCause cause) {
        }

        @Override
        protected void started(DownloadTask task) {
        }

        @Override
        protected void warn(DownloadTask task) {
        }
    }

    boolean isTrunPlayWebActivity() {
        UserDataViewModel userBean = LoginUtils.getUserLocalData();
        // playNum 0 is the only value that blocks. A null user, or any other count, returns true.
        if (userBean != null && userBean.playNum == 0) {
            addScoreDialog();
            return false;
        }
        return true;
    }

    private void addScoreDialog() {
        // The dialog is built with the activity saved by startGameActivity. Both button handlers
        // only run the default behaviour.
        new AddScoreDialog(activity, true, new OnDialogListener() {
            @Override
            public void onLeftButton() {
                super.onLeftButton();
            }

            @Override
            public void onRightButton() {
                super.onRightButton();

            }
        });
    }
}
