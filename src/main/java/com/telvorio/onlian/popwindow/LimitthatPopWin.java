/*
 * Shows a centered pop-up whose only wired control is a close icon; pressing it hides the window
 * and reports the code 1 to the registered ClickListener. showPopMessage shows the window and also
 * keeps the caller's int in the field i. The listener is called unconditionally, so
 * setClickListener has to be called before the icon can be pressed.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class LimitthatPopWin extends BasePopWin implements View.OnClickListener{
    TextView tvTittle;
    TextView tvCertent;
    ImageView ivdismiss;
    Context context;
     CardView cardview;
     ClickListener mClickListener;
     int i;
    public   LimitthatPopWin(Context context,View view){
        super(context,view);
        this.context=context;
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_limitthat;
    }

    @Override
    public void initPopWin() {
        super.initPopWin();
        // Runs after the base setup and applies the animation style that every pop-up in this
        // package uses.
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }

    @Override
    public void initView() {
        // The close icon is the only view looked up here, and its clicks go to this object's
        // onClick.
        ivdismiss=mPopView.findViewById(R.id.iv_dismiss);
        ivdismiss.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void onClick( View view) {
        switch (view.getId()){
            case R.id.iv_dismiss:
                hidePopWin();
                // The window is hidden first and the listener is notified after that; the value
                // passed is always the constant 1.
                mClickListener.onOpen(1);
                break;
        }
    }
    public void showPopMessage(View view,int i) {
        // Centers the window over the anchor view's window with zero x and y offsets.
        showAtLocation(view, Gravity.CENTER, 0, 0);
        this.i=i;
    }

    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    /**
     * The close action in this class is the only caller, and it always passes 1.
     */
    public interface ClickListener {
        void onOpen(int i);
    }
}
