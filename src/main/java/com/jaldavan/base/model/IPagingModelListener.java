package com.jaldavan.base.model;

/**
 * Receives each page a BasePagingModel loads. isEmpty: the page had no items (no more data);
 * isFirstPage: the page is a refresh that replaces the list, not one to append.
 */
public interface IPagingModelListener<T> {

    void onLoadFinish(BasePagingModel<T> model, T data, boolean isEmpty, boolean isFirstPage);

    void onLoadFail(BasePagingModel<T> model, String prompt, boolean isFirstPage);
}
