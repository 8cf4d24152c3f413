package com.jaldavan.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.jaldavan.base.model.MessageEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

/**
 * Base of the app's fragments. onCreateView inflates getLayoutId() through data binding
 * (binding and viewDataBinding are the same object); onViewCreated takes the view model from
 * getViewModel (may be null), attaches and binds it, and registers with EventBus (unless the
 * subclass already did). onFragmentFirstVisible runs once per created view, the first time the
 * fragment is resumed, not hidden and visible to the user.
 */
public abstract class MvvmLazyFragment<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends Fragment {
    protected V binding;
    protected V viewDataBinding;
    protected VM viewModel;
    private Activity activity;
    private Gson gson;
    private LoadingLayout loadingLayout;
    private boolean isFirstVisible = true;

    public abstract int getLayoutId();

    public abstract int getBindingVariable();

    protected abstract VM getViewModel();

    /**
     * Retry of a failed load; the fragments that have it implement it.
     */
    protected abstract void onRetryBtnClick();

    public abstract void timeReceiver();

    /**
     * Called once, the first time the fragment is visible to the user; the place for the first
     * load. Subclasses call super.
     */
    protected void onFragmentFirstVisible() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        viewDataBinding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.attachUi(this);
            if (getBindingVariable() > 0) {
                binding.setVariable(getBindingVariable(), viewModel);
                binding.executePendingBindings();
            }
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchFirstVisible();
    }

    private void dispatchFirstVisible() {
        if (isFirstVisible && binding != null && isResumed() && !isHidden() && getUserVisibleHint()) {
            isFirstVisible = false;
            onFragmentFirstVisible();
        }
    }

    /**
     * A new view is set up again on its first visibility.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null) {
            viewModel.detachUi();
        }
        isFirstVisible = true;
        loadingLayout = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Messages by name; subclasses that need them override this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGetMessage(MessageEvenbus event) {
    }

    /**
     * The host activity, kept from onAttach so late callbacks still have it.
     */
    public Activity getContextActivity() {
        return activity;
    }

    /**
     * The map as a JSON object string, for upJson.
     */
    public String trunJson(Map map) {
        if (gson == null) {
            gson = new Gson();
        }
        return gson.toJson(map);
    }

    /**
     * Gives the view a loading state: showLoading covers it with a progress bar, showContent
     * shows it again. Only the first view set is used.
     */
    public void setLoadSir(View view) {
        if (loadingLayout == null) {
            loadingLayout = LoadingLayout.wrap(view);
        }
    }

    /**
     * Does nothing until setLoadSir has given a view.
     */
    public void showLoading() {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
    }

    public void showContent() {
        if (loadingLayout != null) {
            loadingLayout.showContent();
        }
    }
}
