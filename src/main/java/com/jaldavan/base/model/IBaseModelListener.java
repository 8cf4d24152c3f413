package com.jaldavan.base.model;

/**
 * Receives the result of a BaseModel load (a view model registers itself on its model).
 */
public interface IBaseModelListener<T> {

    void onLoadFinish(BaseModel<T> model, T data);

    void onLoadFail(BaseModel<T> model, String prompt);
}
