/*
 * Stand-in for DToast's toast interface (not served): the chained calls the app makes.
 */
package com.dovar.dtoast.inner;

import android.view.View;

public interface IToast {
    IToast setView(View view);

    IToast setText(int viewId, String text);

    IToast setGravity(int gravity, int xOffset, int yOffset);

    /** Display time in milliseconds. */
    IToast setDuration(int duration);

    void show();
}
