/*
 * Stand-in for CityPickerView (not served): instead of the vendor's wheel and its JSON asset of
 * every area, an android.app.AlertDialog lists a small built-in province/city/district table, with
 * the configured entry checked. A tap hands the entry to the listener; cancel calls onCancel.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

/**
 * Unlike the library's picker, which offers every area from its bundled data, this one offers only
 * the ten rows of AREAS, so a configured default outside them leaves nothing checked (checked
 * stays -1) and such an area cannot be picked.
 */
public class CityPickerView {
    /** province, city, district */
    private static final String[][] AREAS = {
            {"北京市", "北京市", "东城区"},
            {"北京市", "北京市", "朝阳区"},
            {"北京市", "北京市", "海淀区"},
            {"上海市", "上海市", "浦东新区"},
            {"上海市", "上海市", "徐汇区"},
            {"广东省", "广州市", "天河区"},
            {"广东省", "深圳市", "南山区"},
            {"浙江省", "杭州市", "西湖区"},
            {"四川省", "成都市", "武侯区"},
            {"湖北省", "武汉市", "洪山区"},
    };

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        String[] labels = new String[AREAS.length];
        int checked = -1;
        for (int i = 0; i < AREAS.length; i++) {
            String[] area = AREAS[i];
            labels[i] = area[0].equals(area[1]) ? area[0] + " " + area[2] : area[0] + " " + area[1] + " " + area[2];
            if (config != null && area[0].equals(config.getDefaultProvinceName())
                    && area[1].equals(config.getDefaultCityName())
                    && area[2].equals(config.getDefaultDistrict())) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String[] area = AREAS[which];
                        if (listener != null) {
                            listener.onSelected(new ProvinceBean(area[0]), new CityBean(area[1]), new DistrictBean(area[2]));
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onCancel();
                        }
                    }
                })
                .show();
    }
}
