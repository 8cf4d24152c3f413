package com.jaldavan.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.LoadingLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.Map;

/**
 * Base of the app's screens. onCreate sets the content view through data binding (binding and
 * viewDataBinding are the same object), takes the view model from getViewModel (may be null),
 * attaches the screen to it and binds it as variable getBindingVariable() when that is above 0,
 * registers the screen with EventBus when it has @Subscribe methods, and pushes it on AppManager.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected V viewDataBinding;
    protected VM viewModel;
    private Gson gson;
    private LoadingLayout loadingLayout;

    protected abstract int getLayoutId();

    protected abstract int getBindingVariable();

    protected abstract VM getViewModel();

    /**
     * Retry of a failed load; the screens that have it implement it.
     */
    protected abstract void onRetryBtnClick();

    public abstract void timeReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding = binding;
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.attachUi(this);
            if (getBindingVariable() > 0) {
                binding.setVariable(getBindingVariable(), viewModel);
                binding.executePendingBindings();
            }
        }
        registerEventBus();
    }

    /**
     * EventBus refuses a subscriber without @Subscribe methods; such screens stay unregistered.
     */
    private void registerEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            return;
        }
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            if (e.getMessage() == null || !e.getMessage().contains("no public methods with the @Subscribe")) {
                throw e;
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        clearSavedState(outState);
    }

    /**
     * Called with the state just saved; screens that must drop some of it override this.
     */
    public void clearSavedState(Bundle savedInstanceState) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (viewModel != null) {
            viewModel.detachUi();
        }
        AppManager.getInstance().removeActivity(this);
    }

    public Activity getContextActivity() {
        return this;
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * The map as a JSON object string, for upJson.
     */
    public String trunJson(Map map) {
        return getGson().toJson(map);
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
