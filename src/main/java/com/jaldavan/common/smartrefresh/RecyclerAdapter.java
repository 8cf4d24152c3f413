/*
 * Base RecyclerView adapter whose items live in one untyped list: subclasses pick a layout id for
 * each position, build a holder from the inflated view and bind data to it. The layout id that
 * getResId returns is also the view type, so onCreateViewHolder can inflate straight from it, and
 * createHolder receives both the view and that id.
 */
package com.jaldavan.common.smartrefresh;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 简单列表适配器：子类给出每个位置的布局、ViewHolder 和绑定方法。
 * 布局 id 作为 viewType 使用。
 */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Activity activity;
    /**
     * Owned by the adapter and refilled in place by notifyDataSetChanged(List), so the caller's
     * list is copied element by element rather than kept.
     */
    protected List list = new ArrayList();

    public RecyclerAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 替换数据并刷新
     */
    public void notifyDataSetChanged(List data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return getResId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is a layout resource id here; attachToRoot is false because RecyclerView
        // attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return createHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        executeHolder(holder, list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 该位置的布局 id
     */
    protected abstract int getResId(int position);

    protected abstract RecyclerView.ViewHolder createHolder(View view, int viewType);

    protected abstract void executeHolder(Object holder, Object data, int position);
}
