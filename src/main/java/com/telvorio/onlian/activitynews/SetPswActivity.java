/*
 * Lets the user set a new password. The click on the submit button checks both fields, sends the
 * first as newpassword to Constants.setpwd through Apiserver.dopostArray, and receives the outcome
 * back in this activity. A server failure shows a toast. A success shows the SetOKPopWin, and
 * closing it, like the back and register links, opens MainActivityNew.
 */
package com.telvorio.onlian.activitynews;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.Constants;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.http.Apiserver;
import com.telvorio.onlian.popwindow.SetOKPopWin;
import com.telvorio.onlian.util.ToastUtils;
import com.telvorio.onlian.util.ViewValueUtils;

import okhttp3.FormBody;
import okhttp3.Request;

import org.json.JSONArray;

/**
 * 设置密码
 */
public class SetPswActivity extends XActivity implements Apiserver.OkhttpListenerArray,
        SetOKPopWin.DissmissClickListener {

    EditText edPsw2;
    CheckBox ckEyelogin2;
    TextInputLayout tilPsd2;
    TextView tvRegist;
    Button btLogin;
    ScrollView svSetpsw;
    EditText edPsw;
    CheckBox ckEyelogin;
    TextInputLayout tilPsd;
    ImageView ivBack;
    TextView tvLogin;
    LinearLayout llEdBg;

    private SetOKPopWin mSetOKPopWin;


    @Override
    public void initData(Bundle savedInstanceState) {
        // The scroll view is padded by the status bar height so the form starts below it.
        donewmain(false);
        svSetpsw.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        mSetOKPopWin = new SetOKPopWin(this,
                null, "");
        // This activity receives the success popup's dismiss callback and then navigates on.
        mSetOKPopWin.setInterface(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setpswd;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and wires the click handler of this activity.
        ButterKnife.bind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                String s1 = ViewValueUtils.value(edPsw);
                String s2 = ViewValueUtils.value(edPsw2);
                // Lengths are checked after trimming, but the untrimmed strings are compared and
                // sent: abcdef followed by a space passes as 6 characters and is posted with the
                // space.
                if (s1.trim().toString().length() < 6) {
                    showToast("请输入6-16位数密码", true);
                    return;
                }
                if (s2.trim().toString().length() < 6) {
                    showToast("请输入6-16位数密码", true);
                    return;
                }
                // The two entries must match exactly, including any surrounding spaces.
                if (!s1.equals(s2)) {
                    showToast("请确认两次输入密码一致", true);
                    return;
                }
                // Only the first entry is posted; the second field exists only for the match
                // check.
                FormBody formBody = new FormBody.Builder()
                .add("newpassword", s1)
                .build();
                Apiserver.dopostArray(this, new Request.Builder()
                .url(Constants.setpwd)
                .post(formBody)
                .build(), this, true, mMessageDialog);
                break;
            // Register and back both lead to MainActivityNew.
            case R.id.tv_regist:
            case R.id.iv_back:
                startActivity(MainActivityNew.class);
                break;
        }
    }

    @Override
    public void onFailedArray(String errorMsg) {
        // Shows the server's error text as is.
        ToastUtils.showshortToast(errorMsg);
    }

    @Override
    public void onsuccessfulArray(JSONArray jsonArray, String msg) {
        // The response array is not read; any success simply shows the confirmation popup anchored
        // on the submit button.
        mSetOKPopWin.showPopMessage(btLogin,"设置成功");
     }

    @Override
    public void dissmissClick(int position) {
        startActivity(MainActivityNew.class);
    }
}
