/*
 * Drives CoinRecordActivity's list through PagingListViewModel. initModel builds and registers a
 * CoinRecordModel on first use, and it loads page 0 each time it is called.
 */
package com.jaldavan.user.ui.coin;

import com.jaldavan.user.ui.notification.PagingListViewModel;

/**
 * Records of CoinRecordActivity: initModel sets up the model and asks for the first page.
 */
public class CoinRecordViewModel extends PagingListViewModel<CoinRecordData> {
    private CoinRecordModel model;

    public void initModel() {
        if (model == null) {
            model = new CoinRecordModel();
            model.register(this);
        }
        model.refresh();
    }

    public void tryToRefresh() {
        model.refresh();
    }

    public void loadMore() {
        model.loadMore();
    }

    @Override
    protected void onCleared() {
        // Cancels the pending request and unregisters. The null check covers a view model that is
        // cleared before initModel has run.
        super.onCleared();
        if (model != null) {
            model.cancel();
            model.unRegister();
        }
    }
}
