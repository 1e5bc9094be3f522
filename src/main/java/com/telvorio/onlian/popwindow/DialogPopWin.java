/*
 * Shows a one-line message at the top of the parent with cancel and confirm buttons.
 * showPopMessage writes its content into the title label. Confirm hides the window and reports 0
 * to the listener from setInterface, while cancel only hides it.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class DialogPopWin extends BasePopWin implements View.OnClickListener{

    TextView   tvtt,tvcancle,tvsure;
    ImageView ivdismiss;
    Context context;
    String stringn;
    public DissmissClickListener mDissmissClickListener;
    public interface DissmissClickListener {

        void dissmissClick(int i);
    }

    public void setInterface(DissmissClickListener dissmissClickListener) {
        mDissmissClickListener = dissmissClickListener;
    }
    public DialogPopWin(Context context, View parentView, String  stringn ) {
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
            // The listener must be set before confirm is tapped; hidePopWin runs first, followed
            // by the callback with the fixed value 0.
            case R.id.tv_sure:
                hidePopWin();
                mDissmissClickListener.dissmissClick(0);
                break;
        }

    }

    @Override
    public int getLayoutById() {

        return R.layout.pop_dialog;
    }

    @Override
    public void initView() {
        tvtt   = (TextView) mPopView.findViewById(R.id.tv_tt);
        tvcancle   = (TextView) mPopView.findViewById(R.id.tv_cancle);
        tvcancle.setOnClickListener(this);
        tvsure   = (TextView) mPopView.findViewById(R.id.tv_sure);
        tvsure.setOnClickListener(this);
    }

    public void showPopMessage(View parentView, String content) {

        // Gravity.TOP with offsets 0, 0 anchors the window to the top edge, unlike the centered
        // popups elsewhere in this package.
        showAtLocation(parentView, Gravity.TOP, 0, 0);
        stringn = content;
        tvtt.setText(stringn);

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
        // Uses a different animation style from the centered popups' popwin_anim_style, to match
        // the top placement.
        mPopupWindow.setAnimationStyle(R.style.popwin_animtoptobottom);
    }
}
