/*
 * Adapts paging-model callbacks to the NotificationView screens. A subclass registers its
 * BasePagingModel with this listener. Each result is copied into a list of BaseCustomViewModel and
 * routed to the view attached through attachUi. Results that arrive while no view is attached are
 * dropped.
 */
package com.jaldavan.user.ui.notification;

import androidx.lifecycle.ViewModel;

import com.jaldavan.base.model.BasePagingModel;
import com.jaldavan.base.model.IPagingModelListener;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.contract.BaseCustomViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands each page its model loads to the attached NotificationView. A failed first page ends the
 * loading with an empty list; a failed later page is reported as a load-more failure.
 */
public abstract class PagingListViewModel<T extends BaseCustomViewModel> extends ViewModel
        implements IMvvmBaseViewModel<NotificationView>, IPagingModelListener<List<T>> {
    private NotificationView view;

    @Override
    public void attachUi(NotificationView view) {
        this.view = view;
    }

    @Override
    public void detachUi() {
        view = null;
    }

    @Override
    public void onLoadFinish(BasePagingModel<List<T>> model, List<T> data, boolean isEmpty, boolean isFirstPage) {
        if (view == null) {
            return;
        }
        ArrayList<BaseCustomViewModel> list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
        // A first page always replaces the list, even when it is empty, so a refresh clears old
        // rows. Only later pages look at isEmpty: for example, page 2 returning [] calls
        // onLoadMoreEmpty instead of appending nothing.
        if (isFirstPage) {
            view.onDataLoadFinish(list, true);
        } else if (isEmpty) {
            view.onLoadMoreEmpty();
        } else {
            view.onDataLoadFinish(list, false);
        }
    }

    @Override
    public void onLoadFail(BasePagingModel<List<T>> model, String prompt, boolean isFirstPage) {
        if (view == null) {
            return;
        }
        if (isFirstPage) {
            // A failed first page still ends the loading, with an empty list in place of the old
            // rows.
            view.onDataLoadFinish(new ArrayList<>(), true);
        } else {
            view.onLoadMoreFailure(prompt);
        }
    }
}
