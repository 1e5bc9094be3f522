/*
 * Shows a centered contact card with a name, a phone number and a call button that opens the
 * system dialer for that number. The constructor stores the name and phone, and showPopMessage
 * replaces both and writes them into the text views. The dial action reads stringm, so it uses the
 * number from the most recent of these calls. The close icon only hides the window, and no
 * listener is involved.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class VIPPopWin extends BasePopWin implements View.OnClickListener{
    TextView tvname;
    TextView tvphone;
    ImageView ivdismiss;
    Button bt_call;
    Context context;
    String stringn;
    String stringm;
    public   VIPPopWin(Context context, View view,String name,String phone){
        super(context,view);
        this.context=context;
        this.stringn=name;
        this.stringm=phone;
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_vip;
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
        tvname=mPopView.findViewById(R.id.tv_name);
        tvphone=mPopView.findViewById(R.id.tv_phone);
        bt_call=mPopView.findViewById(R.id.bt_call);
        bt_call.setOnClickListener(this);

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
                break;
            case R.id.bt_call:
                Intent intent = new Intent();
                // ACTION_DIAL opens the dialer with the number already filled in rather than
                // placing the call, so no call permission is required.
                intent.setAction(Intent.ACTION_DIAL);
                // If stringm is 12345, the data URI becomes tel:12345.
                intent.setData(Uri.parse("tel:" + stringm));
                // The activity is started through the stored context, and the window is hidden
                // only after the launch.
                context.startActivity(intent);
                hidePopWin();
                break;
        }
    }
    /**
     * The fields are updated after the window is shown, so the text views change in place on the
     * visible window.
     */
    public void showPopMessage(View view,String name,String phone) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
        this.stringn=name;
        this.stringm=phone;
        tvname.setText(stringn);
        tvphone.setText(stringm);
    }

}
