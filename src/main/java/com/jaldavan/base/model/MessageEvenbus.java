package com.jaldavan.base.model;

/**
 * EventBus message carrying only a name; MvvmLazyFragment.onGetMessage receives it.
 */
public class MessageEvenbus {
    public String message;
}
