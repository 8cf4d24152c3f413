/*
 * Forwards the ticket log's paging requests to one TicketsRecordModel, which initModel creates and
 * registers with this view model and which onCleared cancels and unregisters.
 */
package com.jaldavan.user.ui.tickets;

import com.jaldavan.user.ui.notification.PagingListViewModel;

import java.util.List;

/**
 * Records of TicketsRecordActivity: initModel sets up the model, loadData asks for the first page.
 */
public class TicketsRecordViewModel extends PagingListViewModel<TicketsRecordData> {
    private TicketsRecordModel<List<TicketsRecordData>> model;

    public void initModel() {
        if (model == null) {
            model = new TicketsRecordModel<>();
            model.register(this);
        }
    }

    /**
     * initModel must run first: model stays null until then, so this and the other loaders would
     * throw.
     */
    public void loadData() {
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
        super.onCleared();
        if (model != null) {
            model.cancel();
            model.unRegister();
        }
    }
}
