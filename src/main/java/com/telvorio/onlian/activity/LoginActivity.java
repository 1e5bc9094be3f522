/*
 * Runs the login screen, which offers phone plus SMS code or account plus password, with WeChat
 * and QQ as third-party options. dologin checks the form and posts it through Apiserver, and the
 * QQ path posts the QQ profile the same way; both replies land in onsuccessful. onsuccessful
 * parses a User, stores its id, mobile, token and group id in shared preferences, hands the user
 * to the application object, and then either opens the main screen or finishes, depending on
 * Applicationtest.typepageselect. The type field decides which form is shown and which endpoint is
 * called, and mc locks the code button for sixty seconds after a code is sent. A global layout
 * listener scrolls the form so the login button stays above the soft keyboard, and a
 * WXEntryActivity event sets jump so the screen closes on its next resume.
 */
package com.telvorio.onlian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activitynews.RegiestActivity;
import com.telvorio.onlian.activitynews.VerifyPswdivity;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.bean.User;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.UIUtils;
import com.telvorio.onlian.util.ViewValueUtils;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Serves as the Apiserver callback for every login request that passes LoginActivity.this, so
 * onFailed and onsuccessful below handle the replies from both the form login and the QQ login.
 */
public class LoginActivity extends XActivity implements Apiserver.OkhttpListener, IWXAPIEventHandler {
    private static final String TAG = "LoginActivity";
    ImageView ivWeixinLogin;
    ImageView ivQqLogin;
    EditText edPhone;
    EditText edcode;
    EditText edPsw;
    Button btGetcode;
    TextView tvRegist;
    TextView tvLogin;
    TextView tvChange;
    TextView tvGetpswd;
    RelativeLayout rlPswd;
    RelativeLayout rlCode;
    CheckBox ckEyelogin;
    ImageView ivBack;
    ScrollView svll;
    Button btLogin;
    LinearLayout llEdBg;
    /**
     * Holds the raw QQ login result that loginQQ stores; sendQQToSever reads it, so the profile
     * post only works after loginQQ's onComplete has filled it.
     */
    JSONObject jsonObject;
    /**
     * Last parsed login reply, overwritten by onsuccessful and by gettrantoken.
     */
    User t;
    TextInputLayout tilPhone;
    TextInputLayout tilPassword, tilPsd;

    private int mButtonHeight;
    private ViewTreeObserver mTreeObserver;
    private ViewTreeObserver.OnGlobalLayoutListener mListener;
    private IWXAPI api;
    private Tencent mTencent;
    private IUiListener listener;
    private MyCountDownTimer mc;
    /**
     * Despite the name this is in milliseconds: 1000 * 60 = 60000 ms, which with the 1000 ms tick
     * gives a sixty-second lock on the code button.
     */
    private final int totalSeconds = 1000 * 60;
    /**
     * 0 means SMS code login, with the code row visible, and 1 means password login; tv_change
     * flips it, and dologin uses it to pick the validation and the endpoint.
     */
    int type = 0;
    /**
     * Non-zero once a WXEntryActivity event has arrived; onResume then closes the screen.
     */
    int jump = 0;
    /**
     * Click debounce: a click within 1000 ms of the last accepted click is dropped by
     * onViewClicked.
     */
    private int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        // The WeChat API object is created and registered with the app id here, before any sendReq
        // from the WeChat button.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // 对LinearLayout上添加监听事件，判断键盘的收起和弹出
        buttonBeyondKeyboardLayout(llEdBg, btLogin);
        // This single Tencent instance is shared by the QQ login, the QQ logout before each login,
        // and the token set in loginQQ.
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        //更新计数器
        mc = new MyCountDownTimer(totalSeconds, 1000);
        domain(false);
        // Pads the top of the scroll view by the status bar height kept on Applicationtest, so the
        // content is not drawn under it.
        svll.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        // Fills in the phone number that onsuccessful saved on the last login; with nothing
        // stored, the default empty string leaves the field blank.
        String phone = (String) SharedPreferencesUtils.get(this, "mobile", "");
        edPhone.setText(phone);
        // The password starts masked, and the eye checkbox below switches between masked and plain
        // text.
        edPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
        ckEyelogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //设置明文
                    edPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation swap,
                    // in both branches.
                    edPsw.setSelection(edPsw.getText().length());
                } else {
                    edPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edPsw.setSelection(edPsw.getText().length());
                }

            }
        });

    }



    /**
     * 登出操作
     */
    private void dologinout() {
        // Clears the token flag before the request goes out; only a successful reply also clears
        // the stored user info, while a failure just shows the error.
        Applicationtest.tokenselect = false;
        Apiserver.OkhttpListenerArray okhttpListenerArray = new Apiserver.OkhttpListenerArray() {
            @Override
            public void onFailedArray(String error_msg) {
                ToastUtils.showshortToast(error_msg);
            }

            @Override
            public void onsuccessfulArray(JSONArray jsonArray, String data) {
                ToastUtils.showshortToast(data);
                Applicationtest.getInstances().clearUserInfo();
            }
        };
        FormBody body = new FormBody.Builder()
                .build();
        Request request = new Request.Builder()
                .url(Constants.logout)
                .post(body)
                .build();
        Apiserver.dopostArray(this, request, okhttpListenerArray, true, mMessageDialog);
    }


    /**
     * Builds a QQ UserInfo from the token that loginQQ set on mTencent and forwards the profile to
     * sendQQToSever; errors and cancels end the flow silently.
     */
    private void getQQInfo() {
        QQToken qqToken = mTencent.getQQToken();
        UserInfo info = new UserInfo(this, qqToken);
        info.getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object o) {
                sendQQToSever(o);
            }

            @Override
            public void onError(UiError uiError) {

            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * qq登录信息请求
     *
     * @param o
     */
    private void sendQQToSever(Object o) {
        try {
            Log.e(TAG, "个人信息：" + o.toString());
            FormBody.Builder builder = new FormBody.Builder();
            // The QQ profile is posted in either login mode.
                builder.add("platform", "qq");
                // json_third is the QQ login result kept in jsonObject and json_userinfo is the
                // profile just fetched; the reply goes to onsuccessful like a form login.
                builder.add("json_third", jsonObject.toString());
                builder.add("json_userinfo", o.toString());
                Log.e(TAG, "onComplete: " + o.toString(), null);
                FormBody body = builder.build();
                Request request = new Request.Builder()
                        .url(Constants.loginpqq)
                        .post(body)
                        .build();
                Apiserver.dopost(LoginActivity.this, request, LoginActivity.this, true, mMessageDialog);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // jump is only set by the WXEntryActivity subscriber, so after a WeChat login event the
        // screen closes as soon as it comes back to the front.
        if (jump != 0)
            finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e(TAG, "onNewIntent");

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Only these two request codes are passed to the Tencent SDK, so that the QQ login result
        // reaches it; all other results go straight to the superclass.
        if (requestCode == 11101 ||
                requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, null);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 判断键盘是否能够把输入框、按钮顶到上面
     * 如果不能则滚动根布局，使按钮露出键盘之上
     */
    private void buttonBeyondKeyboardLayout(final View root, final View button) {
        // Example, in pixels: decor height 1920 and visible bottom 1100 give a keyboard height of
        // 820, which counts as open. A button whose bottom is at 1250 then gives 1250 - 1100 +
        // 20dp (60 at 3x) = 210, and the root scrolls to y = 210. scrollTo is absolute, and the
        // next pass measures the button after that scroll (bottom now 1040 < 1100), so the scroll
        // stays where it is instead of growing.
        mListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                Log.e("测试", "-------统计测量------");
                Rect rect = new Rect();//定义一个空的矩形
                //用布局的根布局window分隔区当做特定矩形区赋值给rect
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

                int KeyboardHeight = getWindow().getDecorView().getHeight() - rect.bottom;//获取键盘的高度
                Log.d(TAG, "onGlobalLayout:   -1-1= " + KeyboardHeight);
                // A height difference of 50 dp or less is taken to mean the keyboard is closed, so
                // small differences from system bars do not trigger a scroll.
                if (KeyboardHeight > UIUtils.dp2pxlogin(LoginActivity.this,50)) {//判断键盘是否弹出
                    int[] location = new int[2];
                    button.getLocationInWindow(location);//获取当前按钮在窗口中的坐标
                    int buttonHeight = location[1] + button.getHeight();//按钮位置加高度
                    Log.d(TAG, "onGlobalLayout:   00, rect.bottom=" + rect.bottom + ",buttonHeight=" + buttonHeight);
                    //按钮在可视区域内时不需要滚动
                    if (rect.bottom > buttonHeight) {
                        Log.d(TAG, "onGlobalLayout:   11= ");
                    } else {
                        mButtonHeight = buttonHeight - rect.bottom + UIUtils.dp2pxlogin(LoginActivity.this,20);//距离可视区的偏移量
                        Log.d(TAG, "onGlobalLayout:   22= " + mButtonHeight);
                        root.scrollTo(0, mButtonHeight);
                    }
                } else {//如果键盘被自动收起，但未还原的情况
                    Log.d(TAG, "onGlobalLayout:   33= ");
                    // Resets the scroll whenever the keyboard is judged closed, including when it
                    // was dismissed without the layout being restored.
                    root.scrollTo(0, 0);
                }
            }
        };
        // The listener never removes itself; onDestroy removes it only while mTreeObserver is
        // alive.
        mTreeObserver = root.getViewTreeObserver();//root布局的视图树渲染的变化都会回调这个函数
        mTreeObserver.addOnGlobalLayoutListener(mListener);//添加一个监听
    }


    @Override
    protected void onDestroy() {
        // A dead observer cannot take removals, so the listener is removed only while the saved
        // observer is still alive.
        if (mListener != null && mTreeObserver != null && mTreeObserver.isAlive()) {//销毁时需要撤销监听
            mTreeObserver.removeOnGlobalLayoutListener(mListener);
        }
        super.onDestroy();
        // Cancels the countdown so no further ticks update the code button after the screen is
        // gone.
        mc.cancel();
    }

    @Override
    public void onFailed(String error_msg) {
        // Failures from either login path are only shown as a toast; the form stays as it is.
        ToastUtils.showshortToast(error_msg);

    }

    @Override
    public void onsuccessful(JSONObject jsonObject, String data) {
        // The whole reply object is mapped onto User by fastjson, and every value stored below
        // comes from its userinfo part.
        t = JSON.parseObject(jsonObject.toString(), User.class);
        SharedPreferencesUtils.put(LoginActivity.this, "id", t.getUserinfo().getId());
        SharedPreferencesUtils.put(LoginActivity.this, "mobile", t.getUserinfo().getMobile());
        SharedPreferencesUtils.put(LoginActivity.this, "token", t.getUserinfo().getToken());
        SharedPreferencesUtils.put(LoginActivity.this, "group_id", t.getUserinfo().getGroup_id());
        Applicationtest.getInstances().setUser(t.getUserinfo());
        // Tells the main news fragment, with index 0, that the login state has changed, before the
        // screen decides where to go.
        BusFactory.getBus().post(new EventImpl.MainNewsFragmentEvent("mainnewsfragment", 0));


        // The two group 4 branches differ in just one way: a group 4 account with an empty mobile
        // on the finish path has its stored group_id overwritten with 0, while on the
        // typepageselect path the stored 4 stays. All branches then reset tokenselect and
        // typepageselect.
        if(t.getUserinfo().getGroup_id() == 4) {
            if(!t.getUserinfo().getMobile().equals("")){
                // typepageselect true sends the user on to the main screen; otherwise the screen
                // just finishes and returns to whatever opened it.
                if (Applicationtest.typepageselect) {
                    startActivity(MainActivityNew.class);
                } else {
                    finish();
                }
                Applicationtest.tokenselect = false;
                Applicationtest.typepageselect = false;
            }else {
                //没有手机号码的情况
                if (Applicationtest.typepageselect) {
                    startActivity(MainActivityNew.class);
                } else {
                    // A group 4 account without a phone gets no trading entry yet (as in WXEntryActivity).
                    SharedPreferencesUtils.put(LoginActivity.this, "group_id", 0);
                    finish();
                }
                Applicationtest.tokenselect = false;
                Applicationtest.typepageselect = false;
            }
        }else {
            if (Applicationtest.typepageselect) {
                startActivity(MainActivityNew.class);
            } else {
                finish();
            }
            Applicationtest.tokenselect = false;
            Applicationtest.typepageselect = false;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
        // WeChat request callbacks only show a toast with the openId and type; the login itself is
        // not handled here.
        Toast.makeText(this, baseReq.openId + ", type=" + baseReq.getType(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Toast.makeText(this, baseResp.openId + ", type=" + baseResp.getType(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Debounce example: accepted click at 0 ms, next at 800 ms is dropped, one at 1200 ms is
     * accepted; lastClickTime moves only on accepted clicks.
     */
    public void onViewClicked(View view) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            String phone;
            switch (view.getId()) {
                case R.id.iv_back:
                    BusFactory.getBus().post(new EventImpl.MainNewsActivityEvent("home", 0, 0));
                    startActivity(new Intent(LoginActivity.this, MainActivityNew.class));
                    break;
                case R.id.bt_login:
                    dologin();
                    break;
                case R.id.tv_change:
                    // tvChange always shows the mode you would switch to, and tvLogin shows the
                    // mode now active.
                    if (type == 0) {
                        type = 1;
                        tvChange.setText("短信登录");
                        rlPswd.setVisibility(View.VISIBLE);
                        rlCode.setVisibility(View.GONE);
                        tvLogin.setText("密码登录");
                    } else {
                        type = 0;
                        tvChange.setText("密码登录");
                        rlPswd.setVisibility(View.GONE);
                        rlCode.setVisibility(View.VISIBLE);
                        tvLogin.setText("短信登录");
                    }
                    break;
                case R.id.bt_login_getcode:
                    phone = ViewValueUtils.value(edPhone);
                    if (TextUtils.isEmpty(phone)) {
                        mMessageDialog.show(false, "手机号不能为空");
                        return;
                    }
                    // Only rejects fewer than 11 characters after trimming; longer input passes
                    // this check.
                    if (phone.trim().toString().length() < 11) {
                        mMessageDialog.show(false, "请输入正确位数手机号码");
                        return;
                    }
                    Apiserver.OkhttpListenerArray mOkhttpListenerArray = new Apiserver.OkhttpListenerArray() {
                        @Override
                        public void onFailedArray(String error_msg) {
                            ToastUtils.showshortToast(error_msg);

                        }

                        @Override
                        public void onsuccessfulArray(JSONArray jsonArray, String data) {
                            ToastUtils.showshortToast(data);
                            // The button is locked and the countdown started only when the
                            // server's success text is exactly "发送成功"; any other success text
                            // leaves the button usable.
                            if (data.equals("发送成功")) {
                                btGetcode.setEnabled(false);
                                mc.start();
                            }
                        }
                    };
                    FormBody.Builder builder = new FormBody.Builder();
                    builder.add("mobile", phone);
                    builder.add("event", "login");
                    FormBody body = builder.build();
                    Request request = new Request.Builder()
                            .url(Constants.sendcodenews)
                            .post(body)
                            .build();
                    Apiserver.dopostArray(this, request, mOkhttpListenerArray, true, mMessageDialog);
                    break;

                case R.id.iv_weixin_login:
                    // The WeChat flag is set before the install check, so it is also set when
                    // WeChat turns out to be missing.
                    Applicationtest.wachat = true;
                    if (!hasApp(LoginActivity.this, "com.tencent.mm")) {
                        Toast.makeText(LoginActivity.this, "未安装微信应用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    SendAuth.Req req = new SendAuth.Req();
                    // snsapi_userinfo asks WeChat for the user's profile, and state is returned
                    // unchanged with the response.
                    req.scope = "snsapi_userinfo";
                    req.state = "com.telvorio.onlian";
                    api.sendReq(req);
                    break;
                case R.id.iv_qq_login:
                    if (!hasApp(LoginActivity.this, "com.tencent.mobileqq")) {
                        Toast.makeText(LoginActivity.this, "未安装QQ应用", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Logging out first clears any earlier QQ session, so the check below normally
                    // passes and a fresh login starts.
                    mTencent.logout(this);
                    if (!mTencent.isSessionValid()) {
                        loginQQ();
                    }
                    break;

                case R.id.tv_regist:
                    startActivity(RegiestActivity.class);
                    overridePendingTransition(R.anim.top_enter_anim, R.anim.bottom_exit_anim);
                    break;
                case R.id.tv_getpswd:
                    Intent intent = new Intent(this, VerifyPswdivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    break;

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does the same as the back icon: after the default handling it posts the home event
        // and opens the main screen.
        super.onBackPressed();
        BusFactory.getBus().post(new EventImpl.MainNewsActivityEvent("home", 0, 0));
        startActivity(new Intent(LoginActivity.this, MainActivityNew.class));
    }

    /**
     * On success the raw result is kept in jsonObject, its access_token, expires_in and openid are
     * set on mTencent, and getQQInfo is called. A missing key throws into the empty catch, so the
     * flow stops without a message.
     */
    private void loginQQ() {
        listener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Log.e(TAG, "登录成功");
                jsonObject = (JSONObject) o;
                try {
                    String token, expires, openId;
                    token = jsonObject.getString("access_token");
                    expires = jsonObject.getString("expires_in");
                    openId = jsonObject.getString("openid");
                    mTencent.setAccessToken(token, expires);
                    mTencent.setOpenId(openId);
                    Log.e(TAG, "expires: " + expires);
                    Log.e(TAG, "openId: " + openId);
                    getQQInfo();
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(UiError uiError) {
                Log.e(TAG, "登录失败" + uiError.errorDetail);
                Log.e(TAG, "登录失败" + uiError.errorMessage);
                Log.e(TAG, "登录失败" + uiError.errorCode);
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "登录取消");
            }
        };
        // Asks for the "all" scope; the result comes back to the listener above.
        mTencent.login(this, "all", listener);
    }


    /**
     * Scans every installed package for an exact name match and keeps going after a hit; the
     * result is just whether any match was found.
     */
    private boolean hasApp(Context context, String appName) {
        PackageManager pManager = context.getPackageManager();
        List<PackageInfo> installPackages = pManager.getInstalledPackages(0);
        boolean hasInstalledWeixin = false;
        String installPackage;
        for (int i = 0; i < installPackages.size(); i++) {
            installPackage = installPackages.get(i).packageName;
            if (installPackage.equals(appName)) {
                hasInstalledWeixin = true;
            }

        }
        if (hasInstalledWeixin) {
            return true;
        } else {
            return false;
        }
    }

/*登录操作*/
    private void dologin() {
        // Checks run in order and the first failure returns. For example, with type 0, phone
        // "13800000000" and code "1234", the trimmed code length 4 < 6 gives the 6-digit message
        // and nothing is sent.
        String phone = ViewValueUtils.value(edPhone);
        String code = ViewValueUtils.value(edcode);
        String password = ViewValueUtils.value(edPsw);
        /*判断手机号输入是否合法*/
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空", true);
            return;
        }
        if (phone.trim().toString().length() < 11) {
            showToast("请输入正确位数手机号码", true);
            return;
        }
        /*判断验证码有效性*/
        if (type == 0 && code.trim().toString().length() < 6) {
            showToast("请输入6位数验证码", true);
            return;
        }
        /*密码  判断密码有效性*/
        if (type == 1 && password.trim().toString().length() < 6) {
            showToast("请输入6-16位数密码", true);
            return;
        }

        /*发送登录请求*/
        FormBody.Builder builder = new FormBody.Builder();
        // SMS mode posts mobile and captcha to the phone endpoint; password mode posts the same
        // phone field as account, plus the password, to the password endpoint. Both replies go to
        // onsuccessful.
        if (type == 0) {
            builder.add("mobile", phone);
            builder.add("captcha", code);
            FormBody body = builder.build();
            Request request = new Request.Builder()
                    .url(Constants.loginphonenews)
                    .post(body)
                    .build();
            Apiserver.dopost(LoginActivity.this, request, LoginActivity.this, true, mMessageDialog);
        } else {
            builder.add("account", phone);
            builder.add("password", password);

            FormBody body = builder.build();
            Request request = new Request.Builder()
                    .url(Constants.loginpswdnews)
                    .post(body)
                    .build();
            Apiserver.dopost(LoginActivity.this, request, LoginActivity.this, true, mMessageDialog);
        }

    }

    /**
     * Uses its own listener instead of onsuccessful. It stores the token under tokentran, plus the
     * support phone from config and the assigned contact's username and mobile, and then closes
     * the screen.
     */
    private void gettrantoken() {
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String error_msg) {
                ToastUtils.showshortToast(error_msg);
            }

            @Override
            public void onsuccessful(JSONObject jsonObject, String data) {
                t = JSON.parseObject(jsonObject.toString(), User.class);
                SharedPreferencesUtils.put(LoginActivity.this, "tokentran", t.getUserinfo().getToken());
                SharedPreferencesUtils.put(LoginActivity.this, "kf_phone", t.getConfig().getKf_phone());
                SharedPreferencesUtils.put(LoginActivity.this, "username", t.getUser_assign().getUsername());
                SharedPreferencesUtils.put(LoginActivity.this, "mobilekf", t.getUser_assign().getMobile());
                LoginActivity.this.finish();
            }
        };
        FormBody body = new FormBody.Builder()
                .build();
        Request request = new Request.Builder()
                .url("https://www.app-host.example/adios/user/jyptlogin")
                .post(body)
                .build();
        Apiserver.dopost(LoginActivity.this, request, okhttpListener, true, mMessageDialog);
    }

    /**
     * Runs on the main thread, and any non-null event only sets jump; the actual closing happens
     * in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXEntryActivity(EventImpl.WXEntryActivity event) {
        if (event != null)
            jump = 1;

    }

    /**
     * 倒计时 60s
     */
    class MyCountDownTimer extends CountDownTimer {

        /**
         * 总时间
         *
         * @param millisInFuture    millisInFuture
         *                          ms
         * @param countDownInterval countDownInterval
         *                          ms
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * 结束时
         */
        @Override
        public void onFinish() {
            // Unlocks the code button and restores its normal color and label once the 60 seconds
            // are up.
            btGetcode.setEnabled(true);//获取验证码 确定可以点击
            btGetcode.setTextColor(Color.parseColor("#7db6ed"));
            btGetcode.setText("获取验证码");
        }

        /**
         * 进行时
         *
         * @param millisUntilFinished millisUntilFinished
         *                            剩余倒计时（ms）
         */
        @Override
        public void onTick(long millisUntilFinished) {
            //倒计时 剩余多少秒
            btGetcode.setTextColor(Color.parseColor("#999999"));
            // Integer division drops the remainder, so 45300 ms left shows as "45秒后获取".
            btGetcode.setText(millisUntilFinished / 1000 + "秒后获取");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
