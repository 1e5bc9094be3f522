/*
 * Shows a centered confirm dialog that carries an int back to the caller. showPopMessage sets the
 * message text and stores position. Confirm hides the window and passes the stored position to the
 * listener from setInterface, while cancel only hides it.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class DialoglightttPopWin extends BasePopWin implements View.OnClickListener{

    TextView tvtt,tvcancle,tvsure;
    ImageView ivdismiss;
    Context context;
    String stringn;
    /**
     * Starts at 0, so a confirm before any showPopMessage reports 0; each later call replaces the
     * value.
     */
    int position =0;
    public DissmissClickListener mDissmissClickListener;
    public interface DissmissClickListener {

        void dissmissClick(int i);
    }

    public void setInterface(DissmissClickListener dissmissClickListener) {
        mDissmissClickListener = dissmissClickListener;
    }
    public DialoglightttPopWin(Context context, View parentView, String  stringn ) {
        super(context, parentView);
        this.context=context;
        this.stringn=stringn;

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancle:

                hidePopWin();
                break;
            case R.id.tv_sure:
                hidePopWin();
                // Example: after showPopMessage(v, "text", 3), confirm calls dissmissClick(3). The
                // listener must be set beforehand, because it is called without a null check.
                mDissmissClickListener.dissmissClick(position);
                break;
        }

    }

    @Override
    public int getLayoutById() {

        return R.layout.pop_dialoglighttt;
    }

    @Override
    public void initView() {
        tvtt   = (TextView) mPopView.findViewById(R.id.tv_tt);
        tvcancle   = (TextView) mPopView.findViewById(R.id.tv_cancle);
        tvcancle.setOnClickListener(this);
        tvsure   = (TextView) mPopView.findViewById(R.id.tv_sure);
        tvsure.setOnClickListener(this);
    }

    public void showPopMessage(View parentView, String content,int position) {

        showAtLocation(parentView, Gravity.CENTER, 0, 0);
        stringn = content;
        tvtt.setText(stringn);
        // The value is saved only here, so every call must pass the position that the next confirm
        // should report.
        this.position  =position;

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initPopWin() {
        super.initPopWin();
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }
}
