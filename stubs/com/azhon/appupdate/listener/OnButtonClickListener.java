// Stand-in for AppUpdate's button listener (not served).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
