/*
 * Runs a phone security check by SMS code before opening ModificationPhoneActivity. The get-code
 * button posts the phone number with event "verify". Only when the server's message equals the
 * exact success text does it disable the button and start a 60-second countdown that re-enables
 * it. The submit button posts phone and code, with the activity itself as listener. On the exact
 * success message it stops the countdown, resets the button and opens the next screen with the
 * entered code as extra "code".
 */
package com.telvorio.onlian.activitynews;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;

public class VerifyActivity extends XActivity implements Apiserver.OkhttpListenerArray {


    ImageView ivBack;
    RelativeLayout rlTittle;
    TextView tvTt;
    LinearLayout llVerify;
    EditText edPhone;
    TextInputLayout tilPhone;
    RelativeLayout rlCode;
    Button btLoginGetcode;
    EditText edPassword;
    TextInputLayout tilPassword;
    Button btLogin;
    TextView tvLogin;
    int id;
    private MyCountDownTimer countDownTimer;
     /**
      * Countdown length in milliseconds, 60 000, ticked every 1000 ms.
      */
     private final int  totalSeconds=60*1000;
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture,countDownInterval);
        }
        /**
         * Remaining milliseconds are integer-divided into whole seconds for the label; for example
         * 45 800 ms left shows 45.
         */
        public void onTick(long millisUntilFinished) {
            btLoginGetcode.setTextColor(Color.parseColor("#999999"));
            btLoginGetcode.setText(millisUntilFinished /1000+"秒后获取");
        }
        /**
         * Restores the enabled state and original label. It is also called directly after cancel()
         * in onsuccessfulArray, because CountDownTimer.cancel() does not invoke onFinish.
         */
        public void onFinish() {
            btLoginGetcode.setEnabled(true);
            btLoginGetcode.setTextColor(Color.parseColor("#7db6ed"));
            btLoginGetcode.setText("获取验证码");
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        llVerify.setPadding(0, Applicationtest.statusbarheight,0,0);
        donewmain(false);
        countDownTimer = new MyCountDownTimer(totalSeconds,1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Cancelling before finishing stops pending ticks from updating the button after
                // the screen closes.
                countDownTimer.cancel();
                finish();
                break;
            case R.id.bt_login_getcode:
                String code = ViewValueUtils.value(edPhone);
                // Only length is checked: an empty value or fewer than 11 characters after
                // trimming stops here with a toast and no request; longer input is sent as
                // entered.
                if (TextUtils.isEmpty(code)) {
                    showToast("手机号不能为空",true);
                    return;
                } else if (code.trim().toString().length() < 11) {
                    showToast("请输入正确位数手机号码",true);
                    return;
                }
                Apiserver.OkhttpListenerArray okhttpListener=new Apiserver.OkhttpListenerArray() {
                    @Override
                    public void onFailedArray(String error) {
                        ToastUtils.showshortToast(error);
                    }
                    @Override
                    public void onsuccessfulArray(JSONArray data, String message){
                        ToastUtils.showshortToast(message);
                        if (message.equals("发送成功")) {
                            btLoginGetcode.setEnabled(false);
                            countDownTimer.start();
                        }
                    }
                };
                FormBody.Builder builder=new FormBody.Builder();
                builder.add("mobile",code);
                builder.add("event","verify");
                FormBody body=builder.build();
                Request request = new Request.Builder().url(Constants.sendcodenews).post(body).build();
                Apiserver.dopostArray(this,request,okhttpListener,true,mMessageDialog);
                break;
            case R.id.bt_login:

                String phone = ViewValueUtils.value(edPhone);
                String edcode = ViewValueUtils.value(edPassword);
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空",true);
                    return;
                } else if (phone.trim().toString().length() < 11) {
                    showToast("请输入正确位数手机号码",true);
                    return;
                } else if (edcode.trim().toString().length() < 6) {
                    showToast("请输入6位数验证码",true);
                    return;
                }
                //验证码服务器校验
                FormBody.Builder builder1=new FormBody.Builder();
                builder1.add("mobile", phone);
                builder1.add("captcha_verify", edcode);
                FormBody body1 = builder1.build();
                Request request1 = new Request.Builder().url(Constants.safeverifypsw).post(body1).build();
                // Passing this routes the verification reply to the activity's own onFailedArray
                // and onsuccessfulArray, unlike the code request, which uses an anonymous
                // listener.
                Apiserver.dopostArray(this,request1,this,true,mMessageDialog);
                break;
        }
    }

    @Override
    public void onFailedArray(String error) {
        ToastUtils.showshortToast(error);
    }

    @Override
    public void onsuccessfulArray(JSONArray data, String message) throws JSONException {
        ToastUtils.showshortToast(message);
        // Moving on depends on string equality with the server's message, so any other wording
        // leaves the user on this screen with only the toast.
        if (message.equals("安全验证成功！")){
            countDownTimer.cancel();
            countDownTimer.onFinish();
            Intent intent = new Intent(this, ModificationPhoneActivity.class);
            intent.putExtra("code",ViewValueUtils.value(edPassword));
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_verify;
    }
}
