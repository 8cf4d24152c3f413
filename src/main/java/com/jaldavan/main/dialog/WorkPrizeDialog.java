/*
 * Displays a list of obtained items in a full-screen, untitled dialog that shows itself on
 * construction. The constructor inflates the layout, binds the close button through initView, then
 * fills a grid through initPrizeList. initPrizeList uses the RecyclerView found in initView, so
 * that order must be kept. Tapping the button row or touching outside the dialog closes it.
 */
package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.main.R;
import com.jaldavan.main.adapter.WorkPrizeItemAdapter;
import com.jaldavan.main.bean.AgainItemBean;

import java.util.List;

/**
 * 获得的物品对话框
 */

public class WorkPrizeDialog extends Dialog {

    LinearLayout llButton;
    RecyclerView recyclerView;

    public WorkPrizeDialog(@NonNull Context context, List<AgainItemBean> list) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_work_prize_view);
        setCanceledOnTouchOutside(true);
        initView();
        initPrizeList(list);
        show();
    }

    private void initView() {
        llButton = findViewById(R.id.ll_success_btn);
        recyclerView = findViewById(R.id.recylerview);
        llButton.setOnClickListener(view -> dismiss());
    }

    void initPrizeList(List<AgainItemBean> list) {
        // A null list leaves the RecyclerView without an adapter or grid, while an empty list
        // still gets a one-column grid.
        if (list == null) return;
        WorkPrizeItemAdapter adapter = new WorkPrizeItemAdapter();
        recyclerView.setNestedScrollingEnabled(false);
        // Column count is the item count, kept between 1 and 3. For example, 2 items give 2 columns and 7
        // items give 3 columns.
        RecyclerUtil.bindGrid(recyclerView,0,false,adapter,list.size()<=3?Math.max(1,list.size()):3);
        adapter.setNewData(list);
    }
}
