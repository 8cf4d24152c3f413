/*
 * Subclass of the RongExtension input view where each constructor finds the game_button view and
 * gives it a click handler that shows a long toast.
 */
package io.rong.imkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import io.rong.imkit.R;
import io.rong.imkit.RongExtension;

public class MyRongExtension extends RongExtension {

    //创建自定义 融云输入框 继承  RongExtension

    public MyRongExtension(Context context) {
        super(context);
        // Runs after super so the base view is set up before the button lookup.
        initRongView();
    }

    public MyRongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRongView();
    }

    /**
     * 重新融云输入框的按钮操作
     */
    private void initRongView() {
        initClickView();
    }

    /**
     * 游戏加载进去点击
     */
    private void initClickView() {
        // The search starts at the top of the view hierarchy, so game_button can sit anywhere
        // above this view, not only among its own children.
        View rootView = getRootView();
        ImageView gameBtn=rootView.findViewById(R.id.game_button);
        gameBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(MyRongExtension.this.getContext(), "点击乐乐乐", Toast.LENGTH_LONG).show();
            }
        });
    }
}
