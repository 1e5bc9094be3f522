/*
 * Lets the user set a new password for the mobile number and verification code passed in the
 * Intent, then signs in with the account the server returns. initData picks the title from the
 * type extra and wires two eye checkboxes that toggle masking on the two password fields.
 * onViewClicked validates both entries and posts them with the activity itself as the Apiserver
 * listener. On success, onsuccessful stores the user in SharedPreferences and the application,
 * notifies the main fragment over the event bus, shows a success popup, and sets type so Back
 * opens MainActivityNew instead of closing.
 */
package com.telvorio.onlian.activitynews;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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

import org.json.JSONObject;

/**
 * 重设密码
 */

public class ModificationPSWDActivity extends XActivity implements Apiserver.OkhttpListener, SetOKPopWin.DissmissClickListener {
    ImageView        ivBack;
    TextView         tvTt;
    TextView         tvLogin;
    RelativeLayout   rlTittle;
    TextInputLayout  tilPsd2;
    EditText         edPsw;
    CheckBox         ckEyelogin;
    CheckBox         ckEyelogin2;
    TextInputLayout  tilPsd;
    EditText         edPsw2;
    Button           btLogin;
    LinearLayout     llNodification;
    /**
     * id holds the "type" extra, where 0 means reset. phone and code are sent unchanged as mobile
     * and captcha.
     */
    int    id;
    String phone, code;
    /**
     * Success popup. Its dismiss callback, dissmissClick, opens MainActivityNew.
     */
    private SetOKPopWin             mSetOKPopWin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modificationpswd;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        donewmain(false);
        llNodification.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        // A missing "type" extra defaults to 0, which selects reset mode.
        id = getIntent().getIntExtra("type", 0);
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        mSetOKPopWin = new SetOKPopWin(this, null, "");
        mSetOKPopWin.setInterface(this);
        // The mode only changes the labels; in reset mode tvTt is also hidden. Both modes send the
        // same request.
        if (id == 0) {
            //重设密码
            tvLogin.setText("重设密码");
            tvTt.setText("重设密码");
            tvTt.setVisibility(View.GONE);
        } else {
            tvLogin.setText("修改密码");
            tvTt.setText("修改密码");
        }

        // Checked shows the password as plain text, and unchecked masks it again.
        ckEyelogin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor after the last character once the transformation has
                    // changed.
                    edPsw.setSelection(edPsw.getText().length());
                } else {
                    edPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edPsw.setSelection(edPsw.getText().length());
                }
            }
        });
        ckEyelogin2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    edPsw2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    edPsw2.setSelection(edPsw2.getText().length());
                } else {
                    edPsw2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    edPsw2.setSelection(edPsw2.getText().length());
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Stays false until onsuccessful runs. After that, Back and the back icon go to
     * MainActivityNew instead of finishing.
     */
    private Boolean type = false;

    @Override
    public void onBackPressed() {
        if (type) {
            startActivity(MainActivityNew.class);
        } else {
            finish();
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (type) {
                    startActivity(MainActivityNew.class);
                } else {
                    finish();
                }
                break;
            case R.id.bt_login:
                String str = ViewValueUtils.value(edPsw);
                String str2 = ViewValueUtils.value(edPsw2);
                // Length is measured after trimming, so "12345" and "  1234  " are both rejected.
                // There is no upper-bound check here.
                if (str.trim().toString().length() < 6) {
                    showToast("请输入6-16位数密码", true);
                    return;
                }
                if (str2.trim().toString().length() < 6) {
                    showToast("请输入6-16位数密码", true);
                    return;
                }
                // The comparison uses the untrimmed text, so "abc123" and "abc123 " count as
                // different.
                if (!str.equals(str2)) {
                    showToast("请确认两次输入密码一致", true);
                    return;
                } /*重设密码*/
                // str is sent untrimmed as newpassword, along with the phone and captcha from the
                // Intent.
                FormBody.Builder builder = new FormBody.Builder();
                builder.add("mobile", phone);
                builder.add("newpassword", str);
                builder.add("captcha", code);

                FormBody build = builder.build();
                Request request = new Request.Builder()
                        .url(Constants.getpswdnews)
                        .post(build)
                        .build();
                // The activity itself receives the onFailed or onsuccessful callback.
                Apiserver.dopost(this, request, this, true, mMessageDialog);
                break;
        }

    }

    User user;

    @Override
    public void onFailed(String error) {
        ToastUtils.showshortToast(error);
    }

    @Override
    public void onsuccessful(JSONObject response, String msg) {
        // Assumes the response has a userinfo object; id, mobile, token and group_id are each
        // saved under their own key.
        user = JSON.parseObject(response.toString(), User.class);
        SharedPreferencesUtils.put(this, "id", user.getUserinfo().getId());
        SharedPreferencesUtils.put(this, "mobile", user.getUserinfo().getMobile());
        SharedPreferencesUtils.put(this, "token", user.getUserinfo().getToken());
        SharedPreferencesUtils.put(this, "group_id", user.getUserinfo().getGroup_id());
        // Posts a MainNewsFragmentEvent tagged "mainnewsfragment" with 0, for a listener on the
        // event bus.
        BusFactory.getBus().post(new EventImpl.MainNewsFragmentEvent("mainnewsfragment", 0));
        Applicationtest.getInstances().setUser(user.getUserinfo());
        mSetOKPopWin.showPopMessage(btLogin, "设置成功");
        // From here on, Back navigation opens MainActivityNew.
        type = true;

    }


    private void gettrantoken() {
        // Posts an empty form. On success it saves the returned token as "tokentran", the config's
        // kf_phone, and the assigned user's username and mobile. It also overwrites the user field
        // that onsuccessful fills.
        Apiserver.OkhttpListener okhttpListener = new Apiserver.OkhttpListener() {
            @Override
            public void onFailed(String error) {
                ToastUtils.showshortToast(error);
            }

            @Override
            public void onsuccessful(JSONObject response, String msg) {
                user = JSON.parseObject(response.toString(), User.class);
                SharedPreferencesUtils.put(ModificationPSWDActivity.this, "tokentran", user.getUserinfo().getToken());
                SharedPreferencesUtils.put(ModificationPSWDActivity.this, "kf_phone", user.getConfig().getKf_phone());
                SharedPreferencesUtils.put(ModificationPSWDActivity.this, "username", user.getUser_assign().getUsername());
                SharedPreferencesUtils.put(ModificationPSWDActivity.this, "mobilekf", user.getUser_assign().getMobile());
            }
        };

        FormBody build = new FormBody.Builder().build();
        Request request = new Request.Builder()
                .url("https://www.api-host.example/adios/user/jyptlogin")
                .post(build)
                .build();
        Apiserver.dopost(this, request, okhttpListener, true, mMessageDialog);

    }

    @Override
    public void dissmissClick(int userid) {
        startActivity(MainActivityNew.class);
    }
}
