/*
 * Keeps a list of GameLocalBean entries in memory and mirrors it to MMKV as JSON under "gameList".
 * The singleton loads the list once when it is created. addGameBean replaces any entry with the
 * same id by appending the new one, and removeGameBean reloads from storage before it deletes.
 * Each change rewrites the whole list.
 */
package com.jaldavan.main.manager;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.GameLocalBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GameLocalManarger {
    private volatile static GameLocalManarger instance;
    Gson gson;

    private GameLocalManarger() {
        initGameList();
    }

    public static GameLocalManarger getInstance() {
        if (instance == null) {
            synchronized (GameLocalManarger.class) {
                if (instance == null) {
                    instance = new GameLocalManarger();
                }
            }
        }
        return instance;
    }

    List<GameLocalBean> gameList = new ArrayList<>();

    /**
     * When StringUtils.isNull reports the stored string empty, the list is cleared in place;
     * otherwise the parsed list replaces it. Either way the field's own list is returned, not a
     * copy.
     */
    public List<GameLocalBean> initGameList() {
        String list = MmkvHelper.getInstance().getMmkv().getString("gameList", "");
        if (StringUtils.isNull(list)) {
            gameList.clear();
        } else {
            Type issuesType = new TypeToken<List<GameLocalBean>>() {
            }.getType();
            gameList = getGson().fromJson(list, issuesType);
        }
        return gameList;
    }

    public void addGameBean(GameLocalBean data) {
        if (data == null) {
            return;
        }
        if (gameList == null) {
            gameList = new ArrayList<>();
        }
        // An update changes the order: the old entry is removed and the new one appended, so the
        // most recently added game is last.
        int curId = -1;
        for (GameLocalBean da : gameList) {
            if (da.id.equals(data.id)) {
                curId = gameList.indexOf(da);
            }
        }
        if (curId >= 0) {
            gameList.remove(curId);
        }
        gameList.add(data);
        MmkvHelper.getInstance().getMmkv().encode("gameList", getGson().toJson(gameList));
    }

    public void removeGameBean(GameLocalBean data) {
        if (data == null) {
            return;
        }
        // Reloads from storage first, dropping any unsaved in-memory edits, then writes back only
        // if an entry was removed.
        gameList = initGameList();
        if (gameList == null) {
            gameList = new ArrayList<>();
        }
        int curId = -1;
        for (GameLocalBean da : gameList) {
            if (da.id.equals(data.id)) {
                curId = gameList.indexOf(da);
            }
        }
        if (curId >= 0) {
            gameList.remove(curId);
            MmkvHelper.getInstance().getMmkv().encode("gameList", getGson().toJson(gameList));
        }
    }

    /**
     * Writes the in-memory list as it stands, including edits made through the reference that
     * initGameList returns.
     */
    public void updateGameList() {
        if (gameList == null) {
            return;
        }
        MmkvHelper.getInstance().getMmkv().encode("gameList", getGson().toJson(gameList));
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
