/*
 * Lists locally installed games with their name, logo and size on disk, and lets the user delete a
 * game after confirming in a dialog. convert binds each row, and getFileSize measures the game
 * folder on a background thread. The size is posted back through the shared handler, and the view
 * tag is used to drop results for rows that have since been recycled. Deleting removes the row and
 * refreshes the local game list straight away, while a background thread renames the folder and
 * then deletes it.
 */
package com.jaldavan.user.adapter;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.GameLocalBean;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.manager.GameLocalManarger;
import com.jaldavan.main.utils.CacheDataManager;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.FileUtils;
import com.jaldavan.user.R;

import java.io.File;

public class GameManagerAdapter extends BaseQuickAdapter<GameLocalBean, BaseViewHolder> {

    /**
     * Created lazily by showLoading and reused on later calls.
     */
    private BetterDialog betterDialog;

    public GameManagerAdapter() {
        super(R.layout.user_game_manager_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameLocalBean item) {
        helper.setText(R.id.tv_liaison_name, item.gameName);
        getFileSize(helper, item);
        CommonBindingAdapters.loadImage((ImageView) helper.findView(R.id.user_iv_photo), item.logo);
        // 删除游戏
        TextView alphaButton = helper.findView(R.id.btn_liaison);
        // Rapid repeated taps are ignored through DoubleClickUtils before the confirmation dialog
        // opens.
        alphaButton.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            showDeletDialog(item);
        });
    }

    void showDeletDialog(GameLocalBean item) {
        // The first callback (cancel) does nothing; only the second one runs deletGame.
        DialogUtils.showDialog(getContext(), null, "游戏管理", "\n删除后，需要重新下载资源才能玩游戏", "", "", () -> {
        }, () -> {
            deletGame(item);
        });
    }

    void getFileSize(BaseViewHolder helper, GameLocalBean item) {
        TextView tvSize = helper.findView(R.id.tv_liaison_content);
        // The tag records which game path this TextView currently shows, so the background result
        // can check that it still belongs to the same row after recycling.
        tvSize.setTag(item.gamePath);
        if (StringUtils.isNull(item.gamePath)) {
            // A null or empty path shows "0k" without touching the disk.
            tvSize.setText("0k");
            return;
        }
        File fileName = new File(item.gamePath);
        if (fileName.exists()) {
            {
                new Thread(new Runnable() {
                    public String sizeStr = "0k";

                    @Override
                    public void run() {
                        // The folder size is computed off the main thread because walking a game
                        // folder can take a while.
                        sizeStr = CacheDataManager.INSTANCE.getTotalCacheSize(fileName);
                        // 在主线程更新
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the view was rebound to another game in the meantime, the tag
                                // no longer matches and the stale size is discarded.
                                if (item.gamePath.equals(tvSize.getTag())) {
                                    tvSize.setText(sizeStr);
                                }
                            }
                        });
                    }
                }).start();
            }
        } else {
            tvSize.setText("0k");
        }
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the adapter,
     * and it carries size text back from the worker threads.
     */
    Handler handler = new Handler();

    void deletGame(GameLocalBean localBean) {
        File fileName = new File(localBean.gamePath);
        // If the folder does not exist, nothing happens: the row stays and the game list is not
        // updated.
        if (fileName.exists()) {
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        // The folder is renamed first and deletion runs on the returned path, for
                        // example ".../gameA" becomes ".../gameAdelete". If the rename fails, the
                        // original path comes back and that folder is deleted instead.
                        String fileRenamePstah = renameFile(localBean.gamePath);
                        if (!StringUtils.isNull(fileRenamePstah)) {
                            FileUtils.deleteFolderFile(fileRenamePstah, "", true);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }).start();
            // These run on the calling thread right after starting the worker, without waiting for
            // the deletion to finish.
            remove(localBean);
            GameLocalManarger.getInstance().updateGameList();
        }
    }

    void showLoading() {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(getContext());
        }
        betterDialog.setTextTip("正在删除");

    }

    /**
     * Returns null when the path does not exist, the new path when renameTo succeeds, and the
     * unchanged original path when it fails, so callers get a deletable path in both existing
     * cases.
     */
    String renameFile(String path) throws Exception {
        File oldFile = new File(path);
        if (!oldFile.exists()) {
            return null;
        }
        String parentPath = oldFile.getParent();
        File newFile = new File(parentPath + File.separator + oldFile.getName() + "delete");
        System.out.println("修改后文件名称是：" + newFile.getName());
        if (oldFile.renameTo(newFile)) {
            return newFile.getPath();
        }
        return oldFile.getPath();
    }
}
