/*
 * Stand-in for DToast (not served): a custom-view toast over android.widget.Toast. The system
 * toast knows only short and long, so a duration above 2000 ms shows it long.
 */
package com.dovar.dtoast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dovar.dtoast.inner.IToast;

/**
 * Settings are only stored until show(), which builds a new android.widget.Toast from them on each
 * call; gravity is applied only after setGravity has been called, and setText looks its id up in
 * the view from setView, so it must come after that call.
 */
public class DToast implements IToast {
    private final Context context;
    private View view;
    private int gravity;
    private int xOffset;
    private int yOffset;
    private boolean gravitySet;
    private int duration = 2000;

    private DToast(Context context) {
        this.context = context;
    }

    public static IToast make(Context context) {
        return new DToast(context);
    }

    @Override
    public IToast setView(View view) {
        this.view = view;
        return this;
    }

    @Override
    public IToast setText(int viewId, String text) {
        TextView textView = view.findViewById(viewId);
        textView.setText(text);
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        gravitySet = true;
        return this;
    }

    @Override
    public IToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void show() {
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (gravitySet) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
