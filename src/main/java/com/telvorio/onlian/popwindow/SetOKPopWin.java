/*
 * Shows a centered pop-up with a name written into a text view and a close icon. Closing hides the
 * window and reports 0 to DissmissClickListener. The name passed to the constructor is stored but
 * reaches the screen only through showPopMessage, which replaces it and sets the text. The
 * listener is called unconditionally, so setInterface has to be called before the icon is pressed.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class SetOKPopWin extends BasePopWin implements View.OnClickListener{
    TextView tvname;
    TextView tvphone;
    ImageView ivdismiss;
    Context context;
    String stringn;

    public   SetOKPopWin(Context context,View view,String name){
        super(context,view);
        this.context=context;
        this.stringn=name;
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_setnews;
    }

    @Override
    public void initPopWin() {
        super.initPopWin();
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }

    @Override
    public void initView() {
        ivdismiss=mPopView.findViewById(R.id.iv_dismiss);
        ivdismiss.setOnClickListener(this);
        // tv_name is the only text view bound here, and showPopMessage writes the name into it.
        tvname=mPopView.findViewById(R.id.tv_name);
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
                // The code passed to the listener is always 0.
                mDissmissClickListener.dissmissClick(0);
                break;
        }
    }
    /**
     * Replaces the name given to the constructor, so the last value passed is the one displayed.
     */
    public void showPopMessage(View view,String name) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
        this.stringn=name;
        tvname.setText(stringn);
    }
    //暴露接口回调监听所有的点击事件
    public DissmissClickListener mDissmissClickListener;
    public void setInterface(DissmissClickListener listener) {
        this.mDissmissClickListener=listener;
    }
    public interface DissmissClickListener {
       void dissmissClick(int i);
    }
}
