/*
 * Feeds CashRecordListActivity's list through PagingListViewModel. initModel creates and registers
 * a CashRecordModel only once, but it reloads page 0 on every call, so calling it again just
 * refreshes.
 */
package com.jaldavan.user.ui.cash;

import com.jaldavan.user.ui.notification.PagingListViewModel;

/**
 * Records of CashRecordListActivity: initModel sets up the model and asks for the first page.
 */
public class CashRecordViewModel extends PagingListViewModel<CashRecordData> {
    private CashRecordModel model;

    public void initModel() {
        if (model == null) {
            model = new CashRecordModel();
            model.register(this);
        }
        model.refresh();
    }

    /**
     * Must come after initModel; until then the model field is null.
     */
    public void tryToRefresh() {
        model.refresh();
    }

    public void loadMore() {
        model.loadMore();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.cancel();
            model.unRegister();
        }
    }
}
