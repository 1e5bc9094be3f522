/*
 * Shows a centered two-button prompt and reports which button was pressed: cancel goes to
 * dissmissClick and confirm goes to undissmissClick, each with 0, once the window is hidden.
 * Beyond its views the pop-up keeps no state, and showPopMessage only positions it. Both branches
 * call the listener unconditionally, so setInterface must be called before either button is
 * tapped.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class UserprivacyRegistrationagreements extends BasePopWin implements View.OnClickListener {
    TextView tvcancle;
    TextView tvsure;
    Context context;

    public UserprivacyRegistrationagreements(Context context, View view) {
        super(context, view);
        this.context = context;
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_userprivacy;
    }

    @Override
    public void initPopWin() {
        super.initPopWin();
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }

    @Override
    public void initView() {
        tvcancle = mPopView.findViewById(R.id.tv_cancle);
        tvcancle.setOnClickListener(this);
        tvsure = mPopView.findViewById(R.id.tv_sure);
        tvsure.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }

    public void showPopMessage(View view) {
        showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                hidePopWin();
                // The cancel control maps to dissmissClick.
                mDissmissClickListener.dissmissClick(0);
                break;
            case R.id.tv_sure:
                hidePopWin();
                // The confirm control maps to undissmissClick; the int argument is 0 on both
                // paths, so only the method that is called tells the two apart.
                mDissmissClickListener.undissmissClick(0);
                break;
        }
    }

    //暴露接口回调监听所有的点击事件
    public DissmissClickListener mDissmissClickListener;

    public void setInterface(DissmissClickListener listener) {
        this.mDissmissClickListener = listener;
    }

    public interface DissmissClickListener {
        void dissmissClick(int i);

        void undissmissClick(int i);
    }
}
