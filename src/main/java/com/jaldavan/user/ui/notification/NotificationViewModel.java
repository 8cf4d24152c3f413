/*
 * Serves NotificationActivity's message list through PagingListViewModel. Unlike the record view
 * models, initModel here only creates and registers the NotificationModel. The first page is
 * requested by loadData, which must be called after initModel.
 */
package com.jaldavan.user.ui.notification;

/**
 * Messages of NotificationActivity: initModel sets up the model, loadData asks for the first page.
 */
public class NotificationViewModel extends PagingListViewModel<NotifyMessageData> {
    private NotificationModel model;

    public void initModel() {
        if (model == null) {
            model = new NotificationModel();
            model.register(this);
        }
    }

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
