/*
 * Displays one MessageList entry in a centered pop-up, filling in its title, publish time and
 * content and choosing the icon and buttons by message type. Type 0 shows the call button and two
 * extra text views and hides the go-to-account button; any other type does the reverse. The close
 * icon only hides the window. The account button hides it and reports 1 to ClickListener, and the
 * call button forwards call() and leaves the window open. initView must run before showPopMessage,
 * because that method writes directly into the views it binds.
 */
package com.telvorio.onlian.popwindow;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.MessageList;

public class MessagePopWin extends BasePopWin implements View.OnClickListener{
    TextView tvTittle;
    TextView tvCertent;
    TextView tvTime;
    ImageView ivdismiss;
    Button mButtom;
    Context context;
    ClickListener mClickListener;
    ImageView iv_ttimage;
    CardView cardview;
    Button btcall;
    TextView tvaboutcam;
    TextView tvshowlight;

    MessageList mMessageList;

    int i;

    public MessagePopWin(Context context, View view) {
        super(context, view);
        this.context=context;
    }

    @Override
    public int getLayoutById() {
        return R.layout.pop_mess;
    }

    @Override
    public void initView() {
        // Binds every view the message layout needs; the close, account and call controls all
        // route their clicks to this object's onClick.
        ivdismiss=mPopView.findViewById(R.id.iv_dismiss);
        tvTittle=mPopView.findViewById(R.id.tv_tittle);
        tvTime=mPopView.findViewById(R.id.tv_time);
        tvCertent=mPopView.findViewById(R.id.tv_certent);
        tvaboutcam=mPopView.findViewById(R.id.tv_aboutsd);
        tvshowlight=mPopView.findViewById(R.id.tv_showlight);
        mButtom=mPopView.findViewById(R.id.bt_goaccount);
        btcall=mPopView.findViewById(R.id.bt_call);
        iv_ttimage=mPopView.findViewById(R.id.iv_ttimage);
        mButtom.setOnClickListener(this);
        ivdismiss.setOnClickListener(this);
        btcall.setOnClickListener(this);
    }

    @Override
    public void initPopWin() {
        super.initPopWin();
        mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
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
            case R.id.bt_goaccount:
                hidePopWin();
                // The account path both closes the window and notifies the listener, while the
                // close icon closes it and notifies nobody.
                mClickListener.onOpen(1);
                break;
            case R.id.bt_call:
                // Unlike the other two cases, the window stays visible after call() is forwarded.
                mClickListener.call();
                break;
        }
    }
    /**
     * The window is shown first and its views are then filled in place; i must be non-null because
     * its getters are called directly.
     */
    public void showPopMessage(View view,MessageList i) {
        showAtLocation(view, Gravity.CENTER, 0, 0);
        this.mMessageList=i;
        tvTittle.setText(mMessageList.getTitle());
        tvTime.setText(mMessageList.getPublishtime());
        tvCertent.setText(mMessageList.getContent());

        // Example: a type 0 message gets ic_sys, the call button and both extra labels, while type
        // 1 or any other non-zero type gets ic_entryvalue and the account button instead.
        if(mMessageList.getType()==0){
            iv_ttimage.setImageResource(R.mipmap.ic_sys);
            mButtom.setVisibility(View.GONE);
            btcall.setVisibility(View.VISIBLE);
            tvaboutcam.setVisibility(View.VISIBLE);
            tvshowlight.setVisibility(View.VISIBLE);
        }else{
            iv_ttimage.setImageResource(R.mipmap.ic_entryvalue);
            mButtom.setVisibility(View.VISIBLE);
            btcall.setVisibility(View.GONE);
            tvaboutcam.setVisibility(View.GONE);
            tvshowlight.setVisibility(View.GONE);
        }
    }
    public void setClickListener(ClickListener clickListener) {
        this.mClickListener = clickListener;
    }
    /**
     * Both methods are called unconditionally from onClick, so a listener must be set before
     * either button is pressed.
     */
    public interface ClickListener {
        void onOpen(int i);
        void call();
    }
}
