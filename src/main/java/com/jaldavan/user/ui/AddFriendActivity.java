/*
 * Shows an AddFriendFragment with a custom header that displays the current user's ID and a search
 * box. The search button appears only while the box has text. Clicking it trims the query, rejects
 * an empty result with a toast and otherwise passes it to the fragment's startSearch. The click
 * handler depends on initFragment having already stored the fragment in the field.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.fragment.AddFriendFragment;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/user/add_friend")
public class AddFriendActivity extends BaseRecyclerActivity {
    TextView tvUserId;
    EditText edSearch;
    TextView tvSearch;
    /**
     * Assigned in initFragment and used by the search click to start a query.
     */
    AddFriendFragment fragment;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the view built by the no-argument initHeadView, which is separate from the
        // overridden initHeadView(HeaderViewLayout).
        addHeadView(initHeadView());
    }

    @Override
    protected Fragment initFragment() {
        // The instance is kept so the header's search button can reach it.
        fragment=AddFriendFragment.newInstance();
        return fragment;
    }

    @Override
    protected void initHeadView(HeaderViewLayout headView) {
        headView.initHeadData(this, "添加好友");
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.main_base_bg_color2)
                .navigationBarColor(R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    private View initHeadView() {
        View headView = LayoutInflater.from(this).inflate(com.jaldavan.user.R.layout.user_add_friend_head_view, null);
        edSearch = headView.findViewById(com.jaldavan.user.R.id.et_search);
        tvUserId = headView.findViewById(com.jaldavan.user.R.id.tv_user_id);
        tvSearch = headView.findViewById(com.jaldavan.user.R.id.tv_search_click);
        // The displayed ID comes from the locally stored login data.
        UserDataViewModel userDataViewModel = LoginUtils.getUserLocalData();
        tvUserId.setText("我的ID号："+userDataViewModel.userId);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE hides the button but keeps its space, so the header layout does not
                // shift as the user types.
                if (edSearch.getText().length() > 0) {
                    tvSearch.setVisibility(View.VISIBLE);
                } else {
                    tvSearch.setVisibility(View.INVISIBLE);
                }
            }
        });

        tvSearch.setOnClickListener(view -> {
            String content=edSearch.getText().toString().trim();
            // The visibility check uses the raw length but this check uses the trimmed text. For
            // example, "   " has length 3, so the button shows, but it trims to "" and the click
            // only shows a toast.
            if (TextUtils.isEmpty(content)) {
                DToastX.showX(this,"搜索内容不能为空");
                return;
            }
            fragment.startSearch(content);
        });
        return headView;
    }
}
