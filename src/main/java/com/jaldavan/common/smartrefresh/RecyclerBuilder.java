/*
 * Holds the configuration of a list page (adapter, request url id, empty-data image, divider
 * height, first-item spacing, fixed-size flag), each filled once by the constructor from a
 * subclass's set method. setMap is not called here, so request parameters are built fresh for each
 * request.
 */
package com.jaldavan.common.smartrefresh;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

/**
 * 列表页配置：适配器、接口地址、空数据图、间隔等。
 * 字段在构造时由子类的 set 方法填好，builder() 只返回自身。
 */
public abstract class RecyclerBuilder {
    public BaseQuickAdapter adapter;//适配器
    public String urlId;//接口地址
    public int nullBg;//空数据图片
    public int dividerHeight;//item间隔
    public boolean firstSpace;//第一个item是否留间隔
    public boolean fixedSize;//setHasFixedSize

    /**
     * The set methods run inside this constructor, before the subclass's own field initializers,
     * so their return values must not depend on subclass fields.
     */
    public RecyclerBuilder() {
        adapter = setAdapter();
        urlId = setUrl();
        nullBg = setNullBg();
        dividerHeight = setDividerHeight();
        firstSpace = setFirstSpace();
        fixedSize = setFixedSize();
    }

    public RecyclerBuilder builder() {
        return this;
    }

    public abstract int setDividerHeight();

    public abstract String setUrl();

    /**
     * 请求参数，每次请求时调用
     */
    public abstract HashMap<String, String> setMap();

    public abstract BaseQuickAdapter setAdapter();

    public abstract int setNullBg();

    public abstract boolean setFixedSize();

    protected abstract boolean setFirstSpace();
}
