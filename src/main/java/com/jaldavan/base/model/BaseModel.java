package com.jaldavan.base.model;

/**
 * A model that loads one result. Subclasses request in load() and report through loadSuccess or
 * loadFail, which hand the result to the registered listener (the request callbacks already run
 * on the main thread).
 */
public abstract class BaseModel<T> {
    private IBaseModelListener<T> listener;

    public void register(IBaseModelListener<T> listener) {
        this.listener = listener;
    }

    public void unRegister() {
        listener = null;
    }

    protected abstract void load();

    protected void loadSuccess(T data) {
        if (listener != null) {
            listener.onLoadFinish(this, data);
        }
    }

    protected void loadFail(String prompt) {
        if (listener != null) {
            listener.onLoadFail(this, prompt);
        }
    }

    /**
     * Subclasses stop their requests here; they call super first.
     */
    public void cancel() {
    }
}
