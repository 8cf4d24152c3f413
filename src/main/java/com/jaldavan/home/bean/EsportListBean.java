/*
 * Groups game items into top and middle lists plus a nested EsportAllBean below.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class EsportListBean {

    public List<GameItemBean> top;
    public EsportAllBean below;
    public List<GameItemBean> middle;


}
