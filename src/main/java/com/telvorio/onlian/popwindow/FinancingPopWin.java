/*
 * Shows a centered informational popup whose title and body are chosen by type, with a dismiss
 * icon. showPopMessage maps types 1, 2 and 3 to three pairs of string resources. Tapping the icon
 * hides the window and calls the listener from setClickListener with 1.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class FinancingPopWin extends BasePopWin implements View.OnClickListener{
    Context context;
    int type;
    CardView cardview;
    TextView tvTittle,tvCertent;
    ImageView ivdismiss;
    /**
     * Assigned only by setClickListener, so it must be set before the icon is tapped.
     */
    ClickListener mClickListener;

    public FinancingPopWin(Context context, View parentView) {
        super(context, parentView);
        this.context=context;

    }

    public interface ClickListener {

        void onOpen(int type);
    }

    public void setClickListener(ClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dismiss:

                hidePopWin();
                // Always passes 1, whatever type the popup was shown with.
                mClickListener.onOpen(1);
                break;
        }

    }

    @Override
    public int getLayoutById() {

        return R.layout.pop_financing;
    }

    @Override
    public void initView() {
        ivdismiss   = (ImageView) mPopView.findViewById(R.id.iv_dismiss);
        ivdismiss.setOnClickListener(this);
        tvTittle    = (TextView) mPopView.findViewById(R.id.tv_tittle);
        tvCertent   = (TextView) mPopView.findViewById(R.id.tv_certent);

    }

    public void showPopMessage(View parentView,int type) {

        showAtLocation(parentView, Gravity.CENTER, 0, 0);
        this.type = type;
        // Types other than 1 to 3 change neither label, so the labels keep their text from an
        // earlier showing or from the layout.
        if (type==1){
            tvTittle.setText(R.string.financingadd);
            tvCertent.setText(R.string.financingaddcentent);
        }else  if (type==2){
            tvTittle.setText(R.string.detectionadd);
            tvCertent.setText(R.string.detectionaddcentent);
        }else  if (type==3){
            tvTittle.setText(R.string.afteradd);
            tvCertent.setText(R.string.afteraddcentent);
        }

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
