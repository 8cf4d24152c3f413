package com.jaldavan.base.model;

/**
 * A model that loads a list page by page. Subclasses keep the page in mCruPage and whether the
 * current request is a refresh in isRefresh, request in load(), and report each page through
 * loadSuccess or loadFail, which hand it to the registered listener.
 */
public abstract class BasePagingModel<T> {
    protected int mCruPage = 0;
    protected boolean isRefresh = true;
    private IPagingModelListener<T> listener;

    public void register(IPagingModelListener<T> listener) {
        this.listener = listener;
    }

    public void unRegister() {
        listener = null;
    }

    protected abstract void load();

    protected void loadSuccess(T data, boolean isEmpty, boolean isFirstPage) {
        if (listener != null) {
            listener.onLoadFinish(this, data, isEmpty, isFirstPage);
        }
    }

    protected void loadFail(String prompt, boolean isFirstPage) {
        if (!isFirstPage) {
            // The failed page is asked for again on the next pull.
            mCruPage -= 1;
        }
        if (listener != null) {
            listener.onLoadFail(this, prompt, isFirstPage);
        }
    }

    /**
     * Subclasses stop their requests here; they call super first.
     */
    public void cancel() {
    }
}
