/*
 * Empty dialog callbacks for the left, right and OK buttons (OK carries a long time) and for an
 * outside cancel.
 */
package com.jaldavan.main.listener;

public class OnDialogListener {
    public void onLeftButton() {
    }

    public void onRightButton() {
    }

    public void onOkButton(long time) {
    }

    public void onOutCancel() {

    }
}
