/*
 * Single callback that hands over a SystemDictBean on success, as FishAdManager's dictionary
 * request uses it.
 */
package com.jaldavan.main.listener;

import com.jaldavan.main.bean.SystemDictBean;

public interface WorkListener {

    void workSuccess(SystemDictBean bean);

}
