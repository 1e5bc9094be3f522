/*
 * Base for dialogs whose subclasses supply a layout id and three setup hooks, which the
 * constructor runs in a fixed order: set content, then views, events, data. Each time the dialog
 * starts, it rewrites its window's dim, centering, animation and size from private fields that
 * default to zero.
 */
package com.telvorio.onlian.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.telvorio.onlian.R;
import com.telvorio.onlian.util.UIUtils;

public abstract class BaseDialog extends Dialog {

    private float dimAmount = 0.5f;
    private int width;
    private int height;
    private int animStyle;
    private int margin;

    public BaseDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        // The content must be set before initView so views can be looked up; these hooks run
        // inside the super constructor, so subclass field initializers have not run yet.
        setContentView(getLayoutById());
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initParams();
    }

    private void initParams() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = dimAmount;
            attributes.gravity = Gravity.CENTER;

            // Zero means no style was chosen, so the default animation is used.
            if (animStyle == 0) {
                animStyle = R.style.DefaultAnimation;
            }
            window.setWindowAnimations(animStyle);

            // width 0: screen width minus the margin on both sides
            if (width == 0) {
                // With a margin of 0, the dialog spans the full screen width.
                attributes.width = (int) (UIUtils.getScreenWidth() - UIUtils.dp2px(margin) * 2);
            } else if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
                attributes.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // Nonzero sizes are read as dp and converted to pixels.
                attributes.width = (int) UIUtils.dp2px(width);
            }

            if (height == 0) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                attributes.height = (int) UIUtils.dp2px(height);
            }

            // Edits to the attributes take effect only once written back here.
            window.setAttributes(attributes);
        }
    }

    /**
     * 获取布局资源id
     */
    public abstract int getLayoutById();

    public abstract void initView();

    /**
     * 初始化事件
     */
    public abstract void initEvent();

    /**
     * 执行初始化逻辑
     */
    public abstract void initData();

}
