/*
 * Registers an account by phone number and SMS code. The get-code button posts the number to the
 * send-code endpoint, and on the success message it starts a 60-second countdown that disables the
 * button. The register button posts the number and code to the phone-login endpoint with event
 * "register". On success the user's id, mobile, token and group id go into preferences and onto
 * the application object, the main news screen is notified over the event bus, and SetPswActivity
 * replaces this page.
 */
package com.telvorio.onlian.activitynews;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.User;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Register with a phone and its SMS code. The new user is logged in and goes on to set a password
 * in SetPswActivity.
 */
public class RegiestActivity extends XActivity implements Apiserver.OkhttpListener {
    @BindView(R.id.ll_regiest)
    LinearLayout llRegiest;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.bt_getcode)
    Button btGetcode;
    /**
     * Countdown for the get-code button; it is created in initData, so it exists before any click
     * can start or cancel it.
     */
    private CountDownTimer mc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regiest;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        llRegiest.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        // Runs 60,000 ms in 1,000 ms steps, and each tick shows whole seconds by integer division,
        // so 59,990 ms left shows 59.
        mc = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btGetcode.setEnabled(false);
                btGetcode.setText((millisUntilFinished / 1000) + "秒后获取");
            }

            @Override
            public void onFinish() {
                btGetcode.setEnabled(true);
                btGetcode.setText("获取验证码");
            }
        };
    }

    @OnClick({R.id.iv_back, R.id.tv_login, R.id.bt_getcode, R.id.bt_regist})
    public void onViewClicked(View view) {
        // The number is read before the switch but checked only after it, so the back and login
        // links close the page even when the number is empty.
        String phone = ViewValueUtils.value(edPhone);
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_login:
                finish();
                return;
            default:
                break;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空", true);
            return;
        }
        // A trimmed length under 11 is rejected, which also catches input made only of spaces;
        // longer numbers are not rejected here.
        if (phone.trim().length() < 11) {
            showToast("请输入正确位数手机号码", true);
            return;
        }
        // A fresh builder per click, already carrying "mobile"; each branch adds its own fields
        // before building.
        FormBody.Builder builder = new FormBody.Builder().add("mobile", phone);
        if (view.getId() == R.id.bt_getcode) {
            Apiserver.dopostArray(this, new Request.Builder().url(Constants.sendcodenews)
                    .post(builder.add("event", "register").build()).build(), new Apiserver.OkhttpListenerArray() {
                @Override
                public void onFailedArray(String msg) {
                    ToastUtils.showshortToast(msg);
                }

                @Override
                public void onsuccessfulArray(JSONArray jsonArray, String msg) {
                    ToastUtils.showshortToast(msg);
                    // The countdown starts only when the server message equals this exact text, so
                    // any other reply leaves the button usable.
                    if (msg.equals("发送成功")) {
                        mc.start();
                    }
                }
            }, true, mMessageDialog);
        } else {
            String code = ViewValueUtils.value(edCode);
            // Codes shorter than six characters after trimming stop here, so "12345" is rejected,
            // while longer codes pass.
            if (code.trim().length() < 6) {
                showToast("请输入6位数验证码", true);
                return;
            }
            Apiserver.dopost(this, new Request.Builder().url(Constants.loginphonenews)
                    .post(builder.add("captcha", code).add("event", "register").build()).build(), this, true, mMessageDialog);
        }
    }

    @Override
    public void onFailed(String msg) {
        ToastUtils.showshortToast(msg);
    }

    @Override
    public void onsuccessful(JSONObject jsonObject, String msg) {
        ToastUtils.showshortToast(msg);
        User user = JSON.parseObject(jsonObject.toString(), User.class);
        SharedPreferencesUtils.put(this, "id", user.getUserinfo().getId());
        SharedPreferencesUtils.put(this, "mobile", user.getUserinfo().getMobile());
        SharedPreferencesUtils.put(this, "token", user.getUserinfo().getToken());
        SharedPreferencesUtils.put(this, "group_id", user.getUserinfo().getGroup_id());
        Applicationtest.getInstances().setUser(user.getUserinfo());
        BusFactory.getBus().post(new EventImpl.MainNewsFragmentEvent("mainnewsfragment", 0));
        // Stops the countdown before this page finishes, so no later tick touches the button.
        mc.cancel();
        startActivityFinish(SetPswActivity.class);
    }

    @Override
    public void onDestroy() {
        mc.cancel();
        super.onDestroy();
    }
}
