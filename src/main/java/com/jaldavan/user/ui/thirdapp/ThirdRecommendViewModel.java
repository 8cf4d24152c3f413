/*
 * Connects HotRecommendActivity to ThirdAppModel. initModel creates and registers the model on
 * first use and loads on every call, and tryToRefresh reloads. Each outcome reaches the attached
 * ThirdRecommendView as a fresh ArrayList. A failure shows the prompt as a toast and then gives
 * the view an empty list, so an attached view is told about success and failure alike.
 */
package com.jaldavan.user.ui.thirdapp;

import androidx.lifecycle.ViewModel;

import com.jaldavan.base.model.BaseModel;
import com.jaldavan.base.model.IBaseModelListener;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.data.ThirdApp;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Modules of HotRecommendActivity: initModel sets up the model and loads, tryToRefresh loads
 * again.
 */
public class ThirdRecommendViewModel extends ViewModel
        implements IMvvmBaseViewModel<ThirdRecommendView>, IBaseModelListener<List<ThirdApp>> {
    private ThirdRecommendView view;
    private ThirdAppModel model;

    @Override
    public void attachUi(ThirdRecommendView view) {
        this.view = view;
    }

    @Override
    public void detachUi() {
        view = null;
    }

    public void initModel() {
        if (model == null) {
            model = new ThirdAppModel();
            model.register(this);
        }
        model.refresh();
    }

    /**
     * Must come after initModel, which creates the model.
     */
    public void tryToRefresh() {
        model.refresh();
    }

    @Override
    public void onLoadFinish(BaseModel<List<ThirdApp>> model, List<ThirdApp> data) {
        if (view != null) {
            view.onDataLoadFinish(data == null ? new ArrayList<>() : new ArrayList<>(data));
        }
    }

    @Override
    public void onLoadFail(BaseModel<List<ThirdApp>> model, String prompt) {
        // The toast uses the HTTP library's context, so it appears even when no view is attached.
        DToastX.showX(EasyHttp.getContext(), prompt);
        if (view != null) {
            view.onDataLoadFinish(new ArrayList<>());
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.cancel();
            model.unRegister();
        }
    }
}
