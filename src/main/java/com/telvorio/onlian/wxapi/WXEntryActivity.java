/*
 * Handles WeChat callbacks for login and for everything else. When Applicationtest.wachat is set,
 * onCreate passes the intent to its own IWXAPI, and a successful authorization response starts a
 * chain: the code is exchanged for an access token, the token fetches the user profile, and
 * dologin posts both JSON replies to the app server through Apiserver, which reports back to
 * onsuccessful or onFailed. Otherwise requests and responses are forwarded to the UMeng WeChat
 * handler. Each network step hands off to the next on the main thread, and each failure along the
 * chain finishes the activity.
 */
package com.telvorio.onlian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.bean.User;
import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.event.EventImpl;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.view.MessageDialog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMWXHandler;
import com.umeng.socialize.utils.SLog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler, Apiserver.OkhttpListener {
    static final private String TAG = "WXEntryActivity";

    /**
     * Created and registered in every onCreate, but only the wachat path hands intents to it; the
     * UMeng path uses the handler's own IWXAPI.
     */
    private IWXAPI api;
    /**
     * Passed to Apiserver.dopost in dologin; onsuccessful dismisses it before finishing on the
     * non-typepageselect path.
     */
    public MessageDialog mMessageDialog;
    User userInfo;
    /**
     * Raw access-token reply, stored before dogetuserinfo starts so dologin can send it as
     * json_third.
     */
    private JSONObject objone;
    /**
     * Raw WeChat profile reply, stored just before dologin, which sends it as json_userinfo.
     */
    private JSONObject objtwo;
    //UMengSDK
    protected UMWXHandler mWxHandler = null;

    /**
     * Called by Apiserver when the login post fails; shows the server message and closes the
     * screen.
     */
    @Override
    public void onFailed(String message) {
        ToastUtils.showshortToast(message);
        finish();
        Log.e(TAG, " onFailed(String msg)");
        Log.e(TAG, " onFailed(String msg)");
    }

    /**
     * Parses the server reply into User, stores id, mobile, token and group_id in preferences,
     * sets the app-wide user and posts a refresh event. Every branch then routes the same way:
     * with Applicationtest.typepageselect set it opens MainActivityNew without finishing,
     * otherwise it posts a WXEntryActivity event, dismisses the dialog and finishes.
     */
    @Override
    public void onsuccessful(JSONObject jsonObject, String type) {
        //登录成功
        userInfo = JSON.parseObject(jsonObject.toString(), User.class);
        SharedPreferencesUtils.put(WXEntryActivity.this, "id", userInfo.getUserinfo().getId());
        SharedPreferencesUtils.put(WXEntryActivity.this, "mobile", userInfo.getUserinfo().getMobile());
        SharedPreferencesUtils.put(WXEntryActivity.this, "token", userInfo.getUserinfo().getToken());
        SharedPreferencesUtils.put(WXEntryActivity.this, "group_id", userInfo.getUserinfo().getGroup_id());
        Applicationtest.getInstances().setUser(userInfo.getUserinfo());
        BusFactory.getBus().post(new EventImpl.MainNewsFragmentEvent("mainnewsfragment", 0));
        if (userInfo.getUserinfo().getGroup_id() == 4) {
            if (!userInfo.getUserinfo().getMobile().equals("")) {
                if (Applicationtest.typepageselect) {
                    Intent tamgintent = new Intent(
                            WXEntryActivity.this,
                            MainActivityNew.class);
                    startActivity(tamgintent);
                } else {
                    BusFactory.getBus().post(new EventImpl.WXEntryActivity("WXEntryActivity", 0));
                    mMessageDialog.dismiss();
                    finish();
                }

                // Both flags are reset after every successful login, so a caller must set them
                // again to change the routing of the next one.
                Applicationtest.tokenselect = false;
                Applicationtest.typepageselect = false;
            } else {
                if (Applicationtest.typepageselect) {
                    Intent tamgintent = new Intent(
                            WXEntryActivity.this,
                            MainActivityNew.class);
                    startActivity(tamgintent);
                } else {
                    // Group 4 with an empty mobile: the stored group_id becomes 0, while the user
                    // already set on Applicationtest keeps group 4.
                    SharedPreferencesUtils.put(this, "group_id", 0);
                    BusFactory.getBus().post(new EventImpl.WXEntryActivity("WXEntryActivity", 0));
                    mMessageDialog.dismiss();
                    finish();
                }

                Applicationtest.tokenselect = false;
                Applicationtest.typepageselect = false;
            }
        } else {
            if (Applicationtest.typepageselect) {
                Intent tamgintent = new Intent(
                        WXEntryActivity.this,
                        MainActivityNew.class);
                startActivity(tamgintent);
            } else {
                BusFactory.getBus().post(new EventImpl.WXEntryActivity("WXEntryActivity", 0));
                mMessageDialog.dismiss();
                finish();
            }

            Applicationtest.tokenselect = false;
            Applicationtest.typepageselect = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过WXAPIFactory工厂获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        mMessageDialog = new MessageDialog(this, R.style.MyDialog);

        Log.e(TAG, "我是微信分享onCreate");
        // Applicationtest.wachat picks the path: true means this activity handles a login response
        // itself, false delegates to the UMeng WeChat handler.
        if (Applicationtest.wachat) {
            try {
                Intent intent = getIntent();
                api.handleIntent(intent, this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The UMeng handler must be initialized with the WeChat platform config before
            // handleIntent uses its IWXAPI.
            mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
            SLog.I("WXCallbackActivity mWxHandler：" + mWxHandler);
            mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A callback reaching a running instance always goes to the UMeng handler, whatever
        // Applicationtest.wachat holds; setIntent makes getIntent return the newest intent.
        super.onNewIntent(intent);
        SLog.I("WXCallbackActivity onNewIntent");
        this.setIntent(intent);
        mWxHandler = (UMWXHandler) UMShareAPI.get(getApplicationContext()).getHandler(SHARE_MEDIA.WEIXIN);
        mWxHandler.onCreate(getApplicationContext(), PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN));
        handleIntent(intent);
    }

    /**
     * Needs mWxHandler to have been set, either by onCreate's UMeng branch or by onNewIntent.
     */
    protected void handleIntent(Intent intent) {
        mWxHandler.getWXApi().handleIntent(intent, this);
    }

    // 请求回调
    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are passed to the UMeng handler when one exists, and the screen
        // closes either way.
        Log.e(TAG, "onReq: " + req);
        if (mWxHandler != null){
            mWxHandler.getWXEventHandler().onReq(req);
        }
        finish();
    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp resp) {
        // UMeng path: forward the response, log and swallow any exception from the handler, then
        // close.
        if (!Applicationtest.wachat) {
            if (mWxHandler != null && resp != null){
                try {
                    mWxHandler.getWXEventHandler().onResp(resp);
                } catch (Exception e){
                    SLog.error(e);
                }
            }
            finish();
        } else if (!(resp instanceof SendAuth.Resp) || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // Login path: a response that is not a SendAuth.Resp, or one with a non-OK errCode,
            // ends here without any network call.
            finish();
        } else {
            // The one-time authorization code returned by WeChat is exchanged for an access token
            // and openid.
            String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET"
                    + "&code=" + ((SendAuth.Resp) resp).code + "&grant_type=authorization_code";
            Log.e(TAG, "onResp: requesting access token");
            dogetokhttplistnews(url);
        }
    }

    /**
     * First network step. OkHttp runs these callbacks off the main thread, so anything touching
     * the activity is posted back with runOnUiThread.
     */
    private void dogetokhttplistnews(String url) {
        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Applicationtest.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A non-2xx status is closed and routed through onFailure, so it ends the same way
                // as a network error.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("Unexpected code " + response));
                    return;
                }
                // readBody gets this callback as well as the call and response; when it returns
                // null the chain stops here.
                final String body = Apiserver.readBody(this, call, response);
                if (body == null) {
                    return;
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A missing access_token or openid throws JSONException and finishes
                            // the activity; otherwise the whole reply is kept for dologin before
                            // the profile request starts.
                            JSONObject obj = new JSONObject(body);
                            String accessToken = obj.getString("access_token");
                            String openId = obj.getString("openid");
                            objone = obj;
                            Log.e(TAG, "run: objone received");
                            dogetuserinfo(accessToken, openId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Second step: fetches the WeChat profile for this token and openid, with lang=zh-CN.
     */
    private void dogetuserinfo(String accessToken, String openId) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId + "&lang=zh-CN";

        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        Applicationtest.okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String body = Apiserver.readBody(this, call, response);
                if (body == null) {
                    return;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject obj = new JSONObject(body);
                            // Any parseable JSON object is accepted as the profile; objtwo must be
                            // set before dologin reads it.
                            objtwo = obj;
                            dologin();
                            Log.e(TAG, "run: objuserinfo" + obj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            finish();
                        }
                    }
                });
            }
        });
    }

    /**
     * Final step: form-posts platform=wechat and both saved WeChat replies, as their toString
     * text, to Constants.loginpqq. This activity is the listener, so the result arrives in
     * onsuccessful or onFailed, and the dialog is handed along.
     */
    private void dologin() {
        FormBody.Builder params = new FormBody.Builder();
        params.add("platform", "wechat");
        params.add("json_third", objone + "");
        Log.e(TAG, "dologin: json_third added");
        params.add("json_userinfo", objtwo + "");
        Log.e(TAG, "dologin: " + objtwo);
        FormBody body = params.build();
        Apiserver.dopost(this, new Request.Builder().url(Constants.loginpqq).post(body).build(), WXEntryActivity.this, true, mMessageDialog);
    }

}
