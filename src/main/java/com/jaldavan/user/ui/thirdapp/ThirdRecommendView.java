package com.jaldavan.user.ui.thirdapp;

import com.jaldavan.user.data.ThirdApp;

import java.util.ArrayList;

/**
 * HotRecommendActivity as its view model sees it.
 */
public interface ThirdRecommendView {

    /**
     * The whole module list; empty when the load failed.
     */
    void onDataLoadFinish(ArrayList<ThirdApp> appArrayList);
}
