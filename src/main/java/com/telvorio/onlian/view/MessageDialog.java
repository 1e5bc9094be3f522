/*
 * Status dialog that shows a success or error icon with a title, then closes itself two seconds
 * later. initView binds the icon and title views, which show(success, title) fills in before
 * displaying the dialog and scheduling a delayed close message on its own handler.
 */
package com.telvorio.onlian.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvorio.onlian.R;
import com.telvorio.onlian.util.UIUtils;

public class MessageDialog extends BaseDialog {

    ImageView ivMessageImg;
    TextView tvMessageTitle;


    public MessageDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public MessageDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        ivMessageImg = findViewById(R.id.ivMessageImg);
        tvMessageTitle = findViewById(R.id.tvMessageTitle);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutById() {
        return R.layout.dialog_message;
    }

    // Dismisses the dialog when message 1 arrives
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                MessageDialog.this.dismiss();
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    public void show(boolean success, String title) {
        // Drops any pending close message, so a dialog shown again within two seconds gets a full
        // two seconds instead of closing early.
        mHandler.removeCallbacksAndMessages(null);
        if (success)
            ivMessageImg.setImageDrawable(UIUtils.getDrawable(R.mipmap.success));
        else
            ivMessageImg.setImageDrawable(UIUtils.getDrawable(R.mipmap.error));
        tvMessageTitle.setText(title);
        setCanceledOnTouchOutside(false);
        show();

        // After 2000 ms message 1 reaches the callback above.
        mHandler.sendEmptyMessageDelayed(1, 2000);
    }
}
