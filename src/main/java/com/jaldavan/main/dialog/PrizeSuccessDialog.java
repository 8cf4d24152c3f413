/*
 * Shows a full-screen dialog that lists claimed prizes in a grid. The constructor builds the
 * views, binds the given list and calls show(), so constructing it is enough to display it.
 * Tapping the content area or the button dismisses it.
 */
package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.main.R;
import com.jaldavan.main.adapter.SingSuccessItemAdapter;
import com.jaldavan.main.bean.AgainItemBean;

import java.util.List;

/**
 * @describe :    领取成功弹窗
 */
public class PrizeSuccessDialog extends Dialog {

    TextView tvButton;
    LinearLayout llContent;
    RecyclerView recyclerView;

    public PrizeSuccessDialog(Context context, List<AgainItemBean> list) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_prize_success);
        setCanceledOnTouchOutside(true);
        initView();
        initPrizeList(list);
        show();
    }


    private void initView() {
        tvButton = findViewById(R.id.tv_success_btn);
        recyclerView = findViewById(R.id.recylerview);
        llContent = findViewById(R.id.ll_content);
        llContent.setOnClickListener(v -> dismiss());
        tvButton.setOnClickListener(v -> dismiss());
    }

    /**
     * The list must be non-null. The grid uses one column for zero or one items and two columns
     * otherwise, so three prizes are laid out in 2 columns. Nested scrolling is turned off before
     * the adapter is bound, and the data is set afterwards.
     */
    void initPrizeList(List<AgainItemBean> list) {
        SingSuccessItemAdapter adapter = new SingSuccessItemAdapter();
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerUtil.bindGrid(recyclerView, 0, false, adapter, list.size() > 1 ? 2 : 1);
        adapter.setNewData(list);
    }


}
