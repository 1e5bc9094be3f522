/*
 * Screen that checks a phone number and SMS code, then forwards them to ModificationPSWDActivity.
 * The get-code click posts the number with event=verify. Only a reply of exactly "发送成功" (sent
 * successfully) starts a 60-second timer, and the timer disables the button while it runs. The
 * submit click posts mobile and captcha_verify with this activity as the listener. When the reply
 * text equals "安全验证成功！", the activity resets the timer and opens the next screen, passing on the
 * phone, the code and its own "type" extra.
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

public class VerifyPswdivity extends XActivity implements Apiserver.OkhttpListenerArray {
    TextView tvTt;
    ImageView ivBack;
    RelativeLayout rlTittle;
    TextView tvLogin;
    EditText edPhone;
    TextInputLayout tilPhone;
    EditText edPassword;
    TextInputLayout tilPassword;
    Button btLoginGetcode;
    RelativeLayout rlCode;
    Button btLogin;
    LinearLayout llVerifypsw;
    /**
     * 60 * 1000 = 60000 ms of countdown, ticking every 1000 ms.
     */
    private final int totalSeconds = 60 * 1000;
    private MyCountDownTimer mc;
    /**
     * Copied from the "type" extra, 0 when absent. 0 hides tvTt, and the value is passed unchanged
     * to ModificationPSWDActivity.
     */
    int id;
    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        llVerifypsw.setPadding(0, Applicationtest.statusbarheight,0,0);
        id = getIntent().getIntExtra("type", 0);
        if (id==0){
           tvTt.setVisibility(View.GONE);
        }
        // Created here but not started. It only starts after the server confirms the code was
        // sent.
        mc = new MyCountDownTimer(totalSeconds, 1000);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, so onTick no longer touches the button after the screen
        // is gone.
        mc.cancel();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * One handler serves all three clickable views and branches on the id of the clicked view.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Stops the countdown before leaving so no tick runs for a finishing screen.
                mc.cancel();
                finish();
                break;
            case R.id.bt_login_getcode:
                final String phone2 = ViewValueUtils.value(edPhone);
                if (TextUtils.isEmpty(phone2)) {
                    showToast("手机号不能为空",true);
                    return;
                }else if(phone2.trim().toString().length()<11){
                    showToast("请输入正确位数手机号码",true);
                    return;
                }
                // A separate listener handles the send-code reply, so the activity's own
                // onsuccessfulArray handles only the verification reply.
                Apiserver.OkhttpListenerArray oka = new Apiserver.OkhttpListenerArray() {
                    @Override
                    public void onsuccessfulArray(JSONArray jsonObject, String msg) {
                        ToastUtils.showshortToast(msg);
                        // Exact text match: any other success message is shown as a toast but
                        // leaves the button usable.
                        if (msg.equals("发送成功")) {
                            mc.start();
                        }

                    }

                    @Override
                    public void onFailedArray(String msg) {
                        ToastUtils.showshortToast(msg);
                    }

                };
                FormBody.Builder builder1 = new FormBody.Builder();
                builder1.add("mobile", phone2);
                builder1.add("event", "verify");
                FormBody formBody1 = builder1.build();
                Request request1 = new Request.Builder().url(Constants.sendcodenews).post(formBody1).build();
                Apiserver.dopostArray(this, request1, oka, true, mMessageDialog);
                break;
            case R.id.bt_login:
                final String phone = ViewValueUtils.value(edPhone);
                final String code = ViewValueUtils.value(edPassword);
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空",true);
                    return;
                }else if(phone.trim().toString().length()<11){
                    showToast("请输入正确位数手机号码",true);
                    return;
                }else if(code.trim().toString().length()<6){
                    showToast("请输入6位数验证码",true);
                    return;
                }
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("mobile", phone);
                builder.add("captcha_verify", code);
                FormBody formBody = builder.build();
                Request request = new Request.Builder().url(Constants.safeverifypsw).post(formBody).build();
                // The activity itself is the listener here, so the reply arrives in
                // onsuccessfulArray below as a JSONArray.
                Apiserver.dopostArray(this, request, this, true, mMessageDialog);
                break;
        }
    }
    @Override
    public void onFailedArray(String msg) {
        ToastUtils.showshortToast(msg);
    }
    @Override
    public void onsuccessfulArray(JSONArray jsonObject, String msg) {
        ToastUtils.showshortToast(msg);
        // The next screen opens only when the message text matches exactly. Any other text only
        // shows a toast.
        if (msg.equals("安全验证成功！")) {
            mc.cancel();
            // cancel does not call onFinish, so it is called directly to re-enable the get-code
            // button and restore its label and colour.
            mc.onFinish();
            Intent intent = new Intent(VerifyPswdivity.this, ModificationPSWDActivity.class);
            // The phone and code are read from the fields again at reply time, so edits made while
            // the request ran are what get passed on.
            intent.putExtra("phone",ViewValueUtils.value(edPhone));
            intent.putExtra("code",ViewValueUtils.value(edPassword));
            intent.putExtra("type",id);
            startActivity(intent);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_verifypswd;
    }
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Every tick keeps the button disabled and grey. Integer division shows whole seconds,
            // e.g. 45300 ms left displays 45.
            btLoginGetcode.setEnabled(false);
            btLoginGetcode.setTextColor(Color.parseColor("#999999"));
            btLoginGetcode.setText((millisUntilFinished / 1000) + "秒后获取");
        }
        @Override
        public void onFinish() {
            // Runs when the countdown ends or when called by hand, and returns the button to its
            // clickable state.
            btLoginGetcode.setEnabled(true);
            btLoginGetcode.setTextColor(Color.parseColor("#7db6ed"));
            btLoginGetcode.setText("获取验证码");
        }
    }
}
