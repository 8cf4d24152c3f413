/*
 * Stand-in for RongCloud IMKit's RongExtension (the chat input bar of an outside IM service): a
 * plain empty horizontal LinearLayout, so subclasses such as MyRongExtension compile. It inflates
 * no input bar and holds no game_button child.
 */
package io.rong.imkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RongExtension extends LinearLayout {

    public RongExtension(Context context) {
        super(context);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
