/*
 * Builds a popup by inflating the subclass's layout and wrapping it in a focusable PopupWindow
 * that fills the screen. The constructor calls initView before initPopWin, so initView cannot use
 * mPopupWindow, while initData and initEvent can. These hooks run inside the base constructor, so
 * fields a subclass assigns in its declarations are not yet set when they run.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Base of the popups: inflates the layout into a full-screen focusable window, then runs the
 * subclass's initView, initData and initEvent.
 */
public abstract class BasePopWin {
    protected View mPopView;
    protected PopupWindow mPopupWindow;

    public BasePopWin(Context context, View parentView) {
        mPopView = LayoutInflater.from(context).inflate(getLayoutById(), null);
        initView();
        initPopWin();
        initData();
        initEvent();
    }

    public abstract int getLayoutById();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    public void initPopWin() {
        mPopupWindow = new PopupWindow(mPopView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A background drawable lets outside touches and Back dismiss the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void hidePopWin() {
        // Checking first makes hiding harmless when the popup is already closed.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
