/*
 * Shows a centered popup that displays the bound phone number, with a confirm row and a cancel
 * row. The confirm row calls the listener from setType with 2 and then hides the window, while the
 * tvExit row only hides it. showPopMessage writes the phone number into the tv_sellorbuy label,
 * which has no click handler.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class ExitPopWin extends BasePopWin implements View.OnClickListener {


    TextView textView;
    TextView textView2;
    TextView textView3;
    public SellorBuyTypeClickListener mSellorBuyTypeClickListener;

    public interface SellorBuyTypeClickListener {
        void onSellorBuyTypeClick(int sellorBuyType);
    }

    public ExitPopWin(Context context, View parentView) {
        super(context, parentView);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_Plantoprice:
                // Sends the fixed code 2 whatever the state; the listener must be set first,
                // because there is no null check.
                mSellorBuyTypeClickListener.onSellorBuyTypeClick(2);

                hidePopWin();
                break;
            case R.id.tvExit:

                hidePopWin();
                break;
        }
    }

    @Override
    public int getLayoutById() {

        return R.layout.pop_exitlogin;
    }

    @Override
    public void initView() {
        textView=(TextView) mPopView.findViewById(R.id.tv_sellorbuy);
        textView2=(TextView) mPopView.findViewById(R.id.tv_Plantoprice);
        textView3=(TextView) mPopView.findViewById(R.id.tvExit);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
    }
    public void setType(SellorBuyTypeClickListener sellorBuyTypeClickListener) {
        mSellorBuyTypeClickListener = sellorBuyTypeClickListener;
    }
    public void showPopMessage(View parentView,String  phone) {

        showAtLocation(parentView, Gravity.CENTER, 0, 0);
        // A null phone would appear as the text "null" because of string concatenation.
        textView.setText("绑定手机号："+phone);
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
