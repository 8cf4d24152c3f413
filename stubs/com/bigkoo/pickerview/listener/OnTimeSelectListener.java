/*
 * Stand-in for PickerView's time listener (not served): the chosen date and the view given to
 * show(View), null for show().
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
