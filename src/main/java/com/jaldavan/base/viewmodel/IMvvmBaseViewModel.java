package com.jaldavan.base.viewmodel;

/**
 * A screen's view model. MvvmBaseActivity and MvvmLazyFragment hand it the screen (attachUi) once
 * the binding exists, and take it back (detachUi) when the screen goes, so results reach the page
 * through the interface the page implements.
 */
public interface IMvvmBaseViewModel<V> {

    void attachUi(V view);

    void detachUi();
}
