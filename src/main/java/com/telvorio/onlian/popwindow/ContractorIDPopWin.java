/*
 * Shows a centered menu of three choice rows and an exit row. Each choice row calls the listener
 * from setType with its own code and then hides the window, while the exit row hides without a
 * callback. setType must be called before a choice is tapped, because onClick uses the listener
 * without a null check.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class ContractorIDPopWin extends BasePopWin implements View.OnClickListener {


    TextView textView;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    public SellorBuyTypeClickListener mSellorBuyTypeClickListener;

    public interface SellorBuyTypeClickListener {
        void onSellorBuyTypeClick(int sellorBuyType);
    }

    public ContractorIDPopWin(Context context, View parentView) {
        super(context, parentView);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Codes by row are tv_sellorbuy 0, tv_Plantoentrust 1 and tv_Plantoprice 2, and in
            // each case the callback runs before hidePopWin.
            case R.id.tv_sellorbuy:
                mSellorBuyTypeClickListener.onSellorBuyTypeClick(0);

                hidePopWin();
                break;
            case R.id.tv_Plantoentrust:
                mSellorBuyTypeClickListener.onSellorBuyTypeClick(1);

                hidePopWin();
                break;
            case R.id.tv_Plantoprice:
                mSellorBuyTypeClickListener.onSellorBuyTypeClick(2);

                hidePopWin();
                break;
            // Exit sends no code to the listener.
            case R.id.tvExit:

                hidePopWin();
                break;
        }
    }

    @Override
    public int getLayoutById() {

        return R.layout.pop_contractorder;
    }

    @Override
    public void initView() {
        textView=(TextView) mPopView.findViewById(R.id.tv_sellorbuy);
        textView1=(TextView) mPopView.findViewById(R.id.tv_Plantoentrust);
        textView2=(TextView) mPopView.findViewById(R.id.tv_Plantoprice);
        // All four rows share this listener, and onClick tells them apart by view id.
        textView3=(TextView) mPopView.findViewById(R.id.tvExit);
        textView.setOnClickListener(this);
        textView1.setOnClickListener(this);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
    }
    public void setType(SellorBuyTypeClickListener sellorBuyTypeClickListener) {
        mSellorBuyTypeClickListener = sellorBuyTypeClickListener;
    }
    /**
     * No text is set here, so the rows show whatever the layout holds.
     */
    public void showPopMessage(View parentView) {

        showAtLocation(parentView, Gravity.CENTER, 0, 0);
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
