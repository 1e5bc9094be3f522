/*
 * Verifies a phone number and SMS code for a VIP login and shows the "msg" extra in tvMsg. The
 * get-code flow matches the password screen: a reply of exactly "发送成功" (sent successfully) starts
 * a 60-second timer that disables the button. The submit click adds type=vip to the form and posts
 * through dopost, so the reply comes back to onsuccessful as a JSONObject. That object is parsed
 * into a User with fastjson. Only app_login_type 1 stores the token and contact details in shared
 * preferences and opens MainActivityTran.
 */
package com.telvorio.onlian.activitynews;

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

import com.alibaba.fastjson.JSON;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.User;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class VerifyVipActivity extends XActivity implements Apiserver.OkhttpListener {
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
    LinearLayout llVerify;
    /**
     * 60000 ms of countdown at 1000 ms ticks.
     */
    private final int totalSeconds = 60 * 1000;
    private MyCountDownTimer mc;
    /**
     * Set from each successful verification reply and replaced on the next one.
     */
    User user;
    /**
     * Holds the "msg" extra. The callback parameters of the same name shadow it inside onFailed
     * and onsuccessful.
     */
    String msg;
    TextView tvMsg;
    @Override
    public void initData(Bundle savedInstanceState) {
        msg = getIntent().getStringExtra("msg");
        tvMsg.setText(msg);
        llVerify.setPadding(0, Applicationtest.statusbarheight,0,0);
        donewmain(false);
        mc = new MyCountDownTimer(totalSeconds, 1000);
    }
    @Override
    public void onFailed(String msg) {
        ToastUtils.showshortToast(msg);
    }
    @Override
    public void onsuccessful(JSONObject jsonObject, String msg) {
        ToastUtils.showshortToast(msg);
        // The JSON object is converted to text and parsed into User, so its field names must match
        // User's properties.
        user = JSON.parseObject(jsonObject.toString(), User.class);
        // Any other login type leaves the user on this screen after the toast, and nothing is
        // saved.
        if (user.getApp_login_type()==1) {
            // Keys are stored under "tokentran", "kf_phone", "username" and "mobilekf". Other code
            // reading them must use the same keys.
            SharedPreferencesUtils.put(this, "tokentran", user.getUserinfo().getToken());
            SharedPreferencesUtils.put(this, "kf_phone", user.getConfig().getKf_phone());
            SharedPreferencesUtils.put(this, "username", user.getUser_assign().getUsername());
            SharedPreferencesUtils.put(this, "mobilekf", user.getUser_assign().getMobile());
            mc.cancel();
            // cancel alone does not run onFinish, so the button is reset by hand before
            // navigating.
            mc.onFinish();
            startActivity(MainActivityTran.class);
        }
    }
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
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
                // Send-code replies go to this anonymous listener, keeping them apart from the
                // verification reply handled by the activity.
                Apiserver.OkhttpListenerArray oka = new Apiserver.OkhttpListenerArray() {
                    @Override
                    public void onsuccessfulArray(JSONArray jsonObject, String msg) {
                        ToastUtils.showshortToast(msg);
                        // The timer starts only on this exact text, so a repeat send before the
                        // countdown ends is blocked by the disabled button.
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
                // This extra form field is what sets this request apart from the password screen's
                // post to the same endpoint.
                builder.add("type", "vip");
                FormBody formBody = builder.build();
                Request request = new Request.Builder().url(Constants.safeverifypsw).post(formBody).build();
                // dopost, not dopostArray, is used here, so the reply arrives as an object in
                // onsuccessful.
                Apiserver.dopost(this, request, this, true, mMessageDialog);
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_vipactivity;
    }
    @Override
    protected void onDestroy() {
        // The null check covers a destroy before initData created the timer.
        if (mc != null) {
            mc.cancel();
        }
        super.onDestroy();
    }
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows whole seconds left, e.g. 12800 ms
            // shows 12.
            btLoginGetcode.setEnabled(false);
            btLoginGetcode.setTextColor(Color.parseColor("#999999"));
            btLoginGetcode.setText((millisUntilFinished / 1000) + "秒后获取");
        }
        @Override
        public void onFinish() {
            // Restores the enabled state, colour and label, both at timeout and when called after
            // a successful login.
            btLoginGetcode.setEnabled(true);
            btLoginGetcode.setTextColor(Color.parseColor("#7db6ed"));
            btLoginGetcode.setText("获取验证码");
        }
    }
}
