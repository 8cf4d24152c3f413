/*
 * Drives an endlessly scrolling list of chat room messages on top of RecyclerAdapter. getItemCount
 * reports Integer.MAX_VALUE while the inherited list has entries, onBindViewHolder folds each
 * position back into the list with a modulo before the base class binds, and executeHolder fills
 * the ViewHolder built by createHolder. Every row uses the same layout.
 */
package com.jaldavan.main.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.common.smartrefresh.RecyclerAdapter;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ChatRoomMessage;

public class TopMessageAdapter extends RecyclerAdapter {

    private Activity mActivity;

    public TopMessageAdapter(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For example, with 3 messages position 7 becomes 1; an empty list reports a count of 0,
        // so no bind reaches this division by zero.
        position = position % list.size();
        super.onBindViewHolder(holder, position);
    }

    /**
     * The same row layout for every position, shared with RedMsgAdapter.
     */
    @Override
    protected int getResId(int position) {
        return R.layout.user_item_top_msg_view;
    }

    @Override
    protected RecyclerView.ViewHolder createHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void executeHolder(Object holder, Object data, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ChatRoomMessage item = (ChatRoomMessage) data;
        viewHolder.tvMessage.setText(item.content);
        // Only "pack" messages show an amount such as "5元"; the empty string otherwise clears text
        // left on a recycled row.
        if (!TextUtils.isEmpty(item.type) && item.type.equals("pack")) viewHolder.tvAmount.setText(item.amount + "元");
        else viewHolder.tvAmount.setText("");
    }

    @Override
    public int getItemCount() {
        // Reports an effectively endless count while there are messages so scrolling never ends;
        // the real position comes from the modulo in onBindViewHolder.
        return list == null || list.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    /**
     * Looks up both text views once per holder so binding does not search the view tree again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessage,tvAmount;

        public ViewHolder(View view) {
            super(view);
            tvMessage = view.findViewById(R.id.tv_message);
            tvAmount = view.findViewById(R.id.tv_amount);
        }
    }
}
