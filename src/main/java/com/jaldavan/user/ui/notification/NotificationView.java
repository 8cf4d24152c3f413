package com.jaldavan.user.ui.notification;

import com.jaldavan.common.contract.BaseCustomViewModel;

import java.util.ArrayList;

/**
 * A paged list screen as its view model sees it.
 */
public interface NotificationView {

    /**
     * A page arrived: isRefresh replaces the list with it, otherwise it is appended.
     */
    void onDataLoadFinish(ArrayList<BaseCustomViewModel> data, boolean isRefresh);

    void onLoadMoreFailure(String msg);

    /**
     * The page after the last one came back empty.
     */
    void onLoadMoreEmpty();
}
