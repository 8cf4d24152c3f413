/*
 * Lays out the top ranking entries with a separate layout per position, matching each position to
 * a provider through its view type number.
 */
package com.jaldavan.user.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.jaldavan.common.contract.BaseCustomViewModel;

import java.util.List;

public class RankTopItemAdapter extends BaseProviderMultiAdapter<BaseCustomViewModel> {

    public RankTopItemAdapter() {
        addItemProvider(new RankTopProvider2());
        addItemProvider(new RankTopProvider1());
        addItemProvider(new RankTopProvider3());

    }

    @Override
    protected int getItemType(List<? extends BaseCustomViewModel> data, int position) {
        // Position 0 maps to 12 (RankTopProvider2), 1 to 11 (RankTopProvider1) and 2 to 13
        // (RankTopProvider3). Any later position falls back to 12.
        if (position == 0) {
            return 12;
        } else if (position == 1) {
            return 11;
        }else if (position == 2) {
            return 13;
        }else
        return 12;
    }
}
