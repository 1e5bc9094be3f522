/*
 * Shows a centered notice with a fixed HTML-formatted message and one confirm control. Confirming
 * hides the window and reports 0 to DissmissClickListener.tdissmissClick. The text is set on every
 * showPopMessage call, before the window is shown, and it is the same each time.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class ToastPopWin extends BasePopWin implements View.OnClickListener{
    TextView tvcentent;
    TextView tvsure;
    Context context;

    public ToastPopWin(Context context, View view) {
        super(context, view);
        this.context=context;
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_toast;
    }

    @Override
    public void initPopWin() {
        super.initPopWin();
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }

    @Override
    public void initView() {
        tvcentent=mPopView.findViewById(R.id.tv_cc);
        tvsure=mPopView.findViewById(R.id.tv_sure);
        tvsure.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }
    public void showPopMessage(View view) {
        // Html.fromHtml turns the font tags into colored spans, so the text view shows two colored
        // segments after the plain prefix.
        tvcentent.setText(Html.fromHtml("相关信息查看:"+"——登录——> 注册 ——><font color='#999999'>点击注册即表示接受示例科技的 </font><font color='#7DB6ED'>《用户协议和隐私政策》</font>"));
        showAtLocation(view, Gravity.CENTER, 0, 0);

    }

    @Override
    public void onClick( View view) {
        switch (view.getId()){
            case R.id.tv_sure:
                hidePopWin();
                // Always passes 0, and the listener must already have been set through
                // setInterface because it is called without a check.
                mDissmissClickListener.tdissmissClick(0);
                break;
        }
    }
    //暴露接口回调监听所有的点击事件
    public DissmissClickListener mDissmissClickListener;
    public void setInterface(DissmissClickListener listener) {
        this.mDissmissClickListener=listener;
    }
    public interface DissmissClickListener {
        void tdissmissClick(int i);
    }
}
