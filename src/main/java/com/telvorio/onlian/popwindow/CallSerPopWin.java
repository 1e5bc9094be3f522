/*
 * Shows a centered popup that offers one phone number and opens the dialer with it. showPopMessage
 * picks the title text by type and stores the number in kf_phone when type is 1, or in vipphone
 * for any other type. onClick reads type again to choose which of those two fields goes into the
 * tel: URI. The listener from setTypeCallSer is called with 2 before the dialer opens, so it must
 * be set before the dial row is tapped.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.telvorio.onlian.R;

public class CallSerPopWin extends BasePopWin implements View.OnClickListener {


    TextView textView;
    TextView textView2;
    TextView textView3;
    public SellorBuyTypeClickListenerCallSer mSellorBuyTypeClickListener;
    /**
     * Mode from the last showPopMessage call: 1 selects kf_phone, and any other value selects
     * vipphone.
     */
    int type;
    Context context;
    String kf_phone;
    /**
     * Filled only by showPopMessage when type is not 1; until then it is null, and string
     * concatenation would yield "tel:null".
     */
    String  vipphone;
    public interface SellorBuyTypeClickListenerCallSer {
        void onSellorBuyTypeClickCallSer(int sellorBuyType);
    }

    public CallSerPopWin(Context context, View parentView, String  kf_phone) {
        super(context, parentView);
        this.kf_phone = kf_phone;
        this.context=context;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_Plantoprice:
                mSellorBuyTypeClickListener.onSellorBuyTypeClickCallSer(2);//拨打电话
                // Example: showPopMessage(v, "123", 2) stores vipphone = "123" and type = 2, so
                // the else branch builds tel:123. ACTION_DIAL only opens the dialer with the
                // number filled in, and the user still places the call.
                if (type==1){
                    Intent intent =new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + kf_phone);  //这里填号码
                    intent.setData(data);
                    context.startActivity(intent);
                }else {
                    Intent intent =new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + vipphone);  //这里填号码
                    intent.setData(data);
                    context.startActivity(intent);
                }
                // Reached only after startActivity returns, so an exception from the dial intent
                // leaves the popup showing.
                hidePopWin();
                break;
            case R.id.tvExit:
                hidePopWin();
                break;
        }
    }

    @Override
    public int getLayoutById() {

        return R.layout.pop_callser;
    }

    @Override
    public void initView() {
        textView=(TextView) mPopView.findViewById(R.id.tv_sellorbuy);
        textView2=(TextView) mPopView.findViewById(R.id.tv_Plantoprice);
        textView3=(TextView) mPopView.findViewById(R.id.tvExit);
        textView2.setOnClickListener(this);
        textView3.setOnClickListener(this);
    }
    public void setTypeCallSer(SellorBuyTypeClickListenerCallSer sellorBuyTypeClickListener) {
        mSellorBuyTypeClickListener = sellorBuyTypeClickListener;
    }
    public void showPopMessage(View parentView, String  kf_phone,int  type) {
        this.type  =type;
        // Each branch writes the number into the field that onClick will read for this type, so
        // show and dial stay paired.
        if (type==1){
            showAtLocation(parentView, Gravity.CENTER, 0, 0);
            this.kf_phone = kf_phone;
            textView.setText("投诉与监测电话");
            textView2.setText("拨打："+kf_phone);
        }else {
            showAtLocation(parentView, Gravity.CENTER, 0, 0);
            vipphone = kf_phone;
            textView.setText("详情可咨询客服");
            textView2.setText("拨打："+kf_phone);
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
        // Placed after super.initPopWin so this style replaces any animation that call sets.
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
    }
}
