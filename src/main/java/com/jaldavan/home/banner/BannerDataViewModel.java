package com.jaldavan.home.banner;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * One banner entry of /queryBannerList, as BannerModel hands it on.
 */
public class BannerDataViewModel extends BaseCustomViewModel {
}
