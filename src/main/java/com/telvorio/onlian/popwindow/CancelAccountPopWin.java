/*
 * Shows a centered notice about account cancellation with cancel and confirm buttons.
 * showPopMessage appends its content argument to a fixed message, so the displayed text comes from
 * that call rather than from the constructor's string. Cancel hides the window and reports 0
 * through the listener from setInterface, while confirm only hides it.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class CancelAccountPopWin extends BasePopWin implements View.OnClickListener{


    TextView  tvtt,tvcancle,tvsure,tvcontent;
    ImageView ivdismiss;
    Context context;
    String stringn;
    public DissmissClickListener mDissmissClickListener;
    public interface DissmissClickListener {

        void dissmissClickclose(int i);
    }

    public void setInterface(DissmissClickListener dissmissClickListener) {
        mDissmissClickListener = dissmissClickListener;
    }
    public CancelAccountPopWin(Context context, View parentView, String  stringn ) {
        super(context, parentView);
        this.context=context;
        this.stringn=stringn;

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The listener must be set before cancel is tapped, because it is called without a
            // null check; hidePopWin runs before the callback.
            case R.id.tv_cancle:

                hidePopWin();
                mDissmissClickListener.dissmissClickclose(0);
                break;
            // Confirm closes the popup without notifying the listener.
            case R.id.tv_sure:
                hidePopWin();

                break;
        }

    }

    @Override
    public int getLayoutById() {

        return R.layout.pop_closeaccount;
    }

    @Override
    public void initView() {
        tvtt   = (TextView) mPopView.findViewById(R.id.tv_tt);
        tvcancle   = (TextView) mPopView.findViewById(R.id.tv_cancle);
        tvcancle.setOnClickListener(this);
        tvsure   = (TextView) mPopView.findViewById(R.id.tv_sure);
        tvsure.setOnClickListener(this);
        tvcontent =(TextView) mPopView.findViewById(R.id.tv_content);
    }

    public void showPopMessage(View parentView, String content) {

        showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // The field keeps the latest content, and the value passed to the constructor is
        // overwritten here.
        stringn = content;
        tvcontent.setText("如需要注销示例APP账号，需要人工核验，请于工作日时间拨打客服电话："+stringn);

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
