/*
 * Lets the user bind or change the account's mobile number. The "code" intent extra picks the
 * title, and when it is non-empty it is also sent as captcha_verify. The get-code button checks
 * the number, posts it with event "changemobile", and only on the reply "发送成功" disables itself and
 * starts a 60-second MyCountDownTimer. The submit button checks the number and code, then posts
 * them. On success onsuccessful saves the returned user fields, notifies the bus, shows a popup
 * and sets type so that leaving goes to the main screen. For group_id 4 a second token request
 * follows.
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

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.User;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.SetOKPopWin;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class ModificationPhoneActivity extends XActivity implements Apiserver.OkhttpListener, SetOKPopWin.DissmissClickListener {
    TextView tvTt;
    ImageView ivBack;
    RelativeLayout rlTittle;
    TextView tvLogin;
    EditText edPhone;
    TextInputLayout tilPhone;
    EditText edPassword;
    TextInputLayout tilPassword;
    Button btLoginGetcode;
    Button btLogin;
    LinearLayout llModification;
    User user;
    /**
     * Created in initData. onBackPressed, the back icon and dissmissClick all call cancel and
     * onFinish on it, so they depend on initData having run first.
     */
    private MyCountDownTimer mc;
    private SetOKPopWin mSetOKPopWin;
    /**
     * The "code" intent extra. An empty value selects the "绑定手机号" title and leaves captcha_verify
     * out of the change request. Any other value selects "更换手机号" and is sent as captcha_verify.
     */
    String code;
    //    总时间:毫秒
    private final int totalSeconds = 60 * 1000;

    //    更换成功后返回主页面
    boolean type = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modificationphone;
    }

    @Override
    public void onBackPressed() {
        // The countdown is stopped before leaving, so onTick no longer updates the button, and the
        // button is restored. Once a change has succeeded (type), back leads to the main screen
        // instead of just closing.
        mc.cancel();
        mc.onFinish();
        if (type) {
            startActivity(MainActivityNew.class);
        } else {
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        // Shifts the content down by the status bar height, so it starts below the bar.
        llModification.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        code = getIntent().getStringExtra("code");
        if (code.equals("")) {
            tvTt.setText("绑定手机号");
        } else {
            tvTt.setText("更换手机号");
        }
        mSetOKPopWin = new SetOKPopWin(this, null, "");
        // Registers this activity as the popup's dismiss listener, so dissmissClick runs when the
        // popup reports a dismiss.
        mSetOKPopWin.setInterface(this);
        // Only created here. It is started later, in the send-code success callback.
        mc = new MyCountDownTimer(totalSeconds, 1000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                // Does the same as onBackPressed: the timer is stopped and the button reset before
                // leaving.
                mc.cancel();
                mc.onFinish();
                if (type) {
                    startActivity(MainActivityNew.class);
                } else {
                    finish();
                }
                break;
            case R.id.bt_login_getcode:
                String playtime = ViewValueUtils.value(edPhone);
                if (TextUtils.isEmpty(playtime)) {
                    showToast("新手机号不能为空", true);
                } else if (playtime.trim().toString().length() < 11) {
                    showToast("请输入正确位数手机号码", true);
                } else {
                    // The button is locked and the countdown started only when the reply message
                    // is exactly "发送成功". Any other success message, and any failure, is only shown
                    // as a toast.
                    Apiserver.OkhttpListenerArray okhttpListenerArray = new Apiserver.OkhttpListenerArray() {
                        @Override
                        public void onFailedArray(String msg) {
                            ToastUtils.showshortToast(msg);
                        }

                        @Override
                        public void onsuccessfulArray(JSONArray jsonArray, String msg) {
                            ToastUtils.showshortToast(msg);
                            if (msg.equals("发送成功")) {
                                // Disabled before the timer starts, so no second request can be
                                // sent during the countdown. MyCountDownTimer.onFinish enables it
                                // again.
                                btLoginGetcode.setEnabled(false);
                                mc.start();
                            }
                        }
                    };
                    FormBody formbody = new FormBody.Builder()
                            .add("mobile", playtime)
                            .add("event", "changemobile")
                            .build();
                    Request request = new Request.Builder()
                            .url(Constants.sendcodenews)  //接口提供方
                            .post(formbody)
                            .build();
                    Apiserver.dopostArray(ModificationPhoneActivity.this, request, okhttpListenerArray, true, mMessageDialog);

                }
                break;
            case R.id.bt_login:
                String phone = ViewValueUtils.value(edPhone);
                String psd = ViewValueUtils.value(edPassword);
                if (TextUtils.isEmpty(phone)) {
                    showToast("新手机号不能为空", true);
                } else if (phone.trim().toString().length() < 11) {
                    showToast("请输入正确位数手机号码", true);
                } else if (psd.trim().toString().length() < 6) {
                    showToast("请输入6位数验证码", true);
                } else {
                    //请求参数
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("mobile", phone);
                    // captcha_verify is sent only in the change case, when the intent's code extra
                    // is non-empty.
                    if (!code.equals("")) {
                        builder.add("captcha_verify", code);
                    }
                    builder.add("captcha", psd);
                    FormBody formbody = builder.build();
                    Request request = new Request.Builder()
                            .url(Constants.changemobile)  //接口提供方
                            .post(formbody)
                            .build();
                    // Passing this routes the reply to the activity's own onsuccessful and
                    // onFailed.
                    Apiserver.dopost(ModificationPhoneActivity.this, request, this, true, mMessageDialog);
                }
                break;
        }
    }

    @Override
    public void onFailed(String ms) {
        ToastUtils.showshortToast(ms);
    }

    @Override
    public void onsuccessful(JSONObject jsonObject, String msg) {
        //通过fastjson转换成类
        user = JSON.parseObject(jsonObject.toString(), User.class);
        SharedPreferencesUtils.put(this, "id", user.getUserinfo().getId());
        SharedPreferencesUtils.put(this, "mobile", user.getUserinfo().getMobile());
        SharedPreferencesUtils.put(this, "token", user.getUserinfo().getToken());
        SharedPreferencesUtils.put(this, "group_id", user.getUserinfo().getGroup_id());
        // Tells the main news fragment, through the event bus, that the account data changed.
        BusFactory.getBus().post(new EventImpl.MainNewsFragmentEvent("mainnewsfragment", 0));
        Applicationtest.getInstances().setUser(user.getUserinfo());
        // The popup is anchored to the submit button. Dismissing it later leads to dissmissClick.
        mSetOKPopWin.showPopMessage(btLogin, "更换成功");
        // From now on, back navigation goes to the main screen instead of only closing.
        type = true;
        // The extra token request runs only when the new group_id equals 4.
        if (user.getUserinfo().getGroup_id() == 4) {
            gettrantoken();
        }
    }

    /**
     * 获取token
     */
    private void gettrantoken() {
        // Separate listener for the second request. Its success stores a further token, a contact
        // phone and assigned-user fields under their own keys.
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showshortToast(msg);

            }

            @Override
            public void onsuccessful(JSONObject bodyString, String msg) {
                // Overwrites the user field with this second response, replacing the one parsed in
                // the outer onsuccessful.
                user = JSON.parseObject(bodyString.toString(), User.class);
                SharedPreferencesUtils.put(ModificationPhoneActivity.this, "tokentran", user.getUserinfo().getToken());
                SharedPreferencesUtils.put(ModificationPhoneActivity.this, "kf_phone", user.getConfig().getKf_phone());
                SharedPreferencesUtils.put(ModificationPhoneActivity.this, "username", user.getUser_assign().getUsername());
                SharedPreferencesUtils.put(ModificationPhoneActivity.this, "mobilekf", user.getUser_assign().getMobile());
            }
        };
        // The request body is empty: no form parameters are sent.
        FormBody formbody = new FormBody.Builder()
                .build();
        Request request = new Request.Builder()
                .url("https://www.company.example/adios/user/jyptlogin")  //接口提供方
                .post(formbody)
                .build();
        Apiserver.dopost(ModificationPhoneActivity.this, request, okhttpListener, true, mMessageDialog);

    }

    @Override
    public void dissmissClick(int i) {
        // Any dismiss of the popup stops the countdown, resets the button and opens the main
        // screen, whatever the value of type.
        mc.cancel();
        mc.onFinish();
        startActivity(MainActivityNew.class);
    }

    /**
     * 验证码倒计时
     */
    class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {

            // The interval sets how often onTick runs. Here that is once per second.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Runs when the timer expires and is also called directly before leaving. Either way
            // the button is enabled again with its original color and text.
            btLoginGetcode.setEnabled(true);
            btLoginGetcode.setTextColor(Color.parseColor("#7db6ed"));
            btLoginGetcode.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btLoginGetcode.setTextColor(Color.parseColor("#999999"));
            // Integer division gives whole seconds: 59998 ms remaining shows as "59秒后获取".
            btLoginGetcode.setText(millisUntilFinished / 1000 + "秒后获取");

        }
    }
}
