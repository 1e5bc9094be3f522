/*
 * Runs the settings screen: shows the bound phone number (masked) and the cache size, clears the
 * cache, and opens the flows for changing phone or password, logging out and cancelling the
 * account. initData builds the two confirmation popups and registers this activity as their
 * listener. onResume reloads the stored phone into the phone field, which the phone and password
 * rows then use to choose between binding a phone first and verifying the existing one.
 * onViewClicked handles every bound click behind its own one-second throttle. The popup callbacks
 * either open the dialer with the stored service number or clear user info and go to
 * LoginActivity.
 */
package com.telvorio.onlian.activitynews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.base.XActivity;
import com.telvorio.onlian.popwindow.CancelAccountPopWin;
import com.telvorio.onlian.popwindow.DialogPopWin;
import com.telvorio.onlian.util.DataCleanManager;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 设置
 */
public class SetActivity extends XActivity
        implements CancelAccountPopWin.DissmissClickListener,
        DialogPopWin.DissmissClickListener {


    TextView tvCrach;
    RelativeLayout rlCrach;
    RelativeLayout rlEixtaccount;
    Button btExit;

    TextView tvTt;
    ImageView ivBack;
    RelativeLayout rlTittle;
    TextView tvPhone;
    RelativeLayout rlPhone;
    RelativeLayout rlPws;
    LinearLayout llSet;
    TextView tvChangephone;

    /**
     * Stored mobile number, reloaded in doupdata; the empty string means no phone is bound.
     */
    String phone;


    private CancelAccountPopWin mCancelAccountPopWin;
    DialogPopWin mDialogPopWin;


    @Override
    public void initData(Bundle savedInstanceState) {
        // Status bar height is added as top padding so the content starts below the status bar.
        donewmain(false);
        llSet.setPadding(0, Applicationtest.statusbarheight, 0, 0);
        setTvClearTheCache();
        mCancelAccountPopWin = new CancelAccountPopWin(SetActivity.this,
                null, "");
        mCancelAccountPopWin.setInterface(this);
        mDialogPopWin = new DialogPopWin(SetActivity.this,
                null, "");
        mDialogPopWin.setInterface(this);
    }


    /**
     * Reads the saved mobile number and sets the phone row's label and action. A value such as
     * 12345678901 is shown as 123****8901: the first 3 and last 4 characters around four stars.
     * The code assumes a non-empty number has at least 4 characters.
     */
    private void doupdata() {
        phone = (String) SharedPreferencesUtils.get(this, "mobile", "");
        if (phone.equals("")) {
            tvPhone.setText("手机号:");
            tvChangephone.setText("绑定  ");
        } else {
            tvPhone.setText("手机号：" + phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
            tvChangephone.setText("更换  ");

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    /**
     * 显示当前缓存大小
     */
    private void setTvClearTheCache() {
        try {
            // The size text is padded with trailing spaces; the cache click handler trims it
            // before comparing with 0.0KB.
            tvCrach.setText(DataCleanManager.getTotalCacheSize(this) + "   ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        // Refreshing here, not only in initData, picks up a number bound or changed in the screens
        // opened from this one.
        doupdata();
        super.onResume();
    }


    /**
     * Minimum gap in milliseconds between two handled clicks, shared by every button on this
     * screen.
     */
    private int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    public void onViewClicked(View view) {
        // 防止快速重复点击
        long currentTime = System.currentTimeMillis();
        // A click is handled only if more than 1000 ms passed since the last handled one: with
        // lastClickTime 5000, a click at 5800 is ignored and leaves lastClickTime unchanged, so
        // one at 6001 passes. A gap of exactly 1000 ms is ignored. The starting value 0 lets the
        // first click through.
        if ((currentTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
        } else {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_phone:
                // Without a bound phone, the user is sent to bind one with an empty code;
                // otherwise VerifyActivity is opened with type 0.
                if (phone.equals("")) {
                    Intent intent = new Intent(SetActivity.this, ModificationPhoneActivity.class);
                    intent.putExtra("code", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SetActivity.this, VerifyActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }

                break;


            case R.id.bt_exit:
                mDialogPopWin.showPopMessage(rlTittle, "确认退出");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_crach:
                // The label is trimmed so the padding added in setTvClearTheCache does not defeat
                // the comparison.
                if (tvCrach.getText().toString().trim().equals("0.0KB")) {
                    ToastUtils.showshortToast("暂无缓存可被清理");
                    return;
                }
                Applicationtest.getInstances().showLoadCleamDialog(this);
                // The loading dialog is closed after 2000 ms by a one-shot Timer, whose task
                // cancels the timer so its thread ends.
                final Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        Applicationtest.getInstances().dismissLoadDialog(SetActivity.this);
                        timer.cancel();
                    }
                }, 2000);
                // Clearing runs right away on this thread; the size label is then recomputed so it
                // shows the new total.
                DataCleanManager.clearAllCache(this);
                setTvClearTheCache();

                break;
            case R.id.rl_eixtaccount:
                // The cancel-account popup is given the stored service phone as its message.
                mCancelAccountPopWin.showPopMessage(rlEixtaccount, "" + SharedPreferencesUtils.get(context, "ser_phone", ""));
                break;

            case R.id.rl_pws:
                // The password row also needs a bound phone; with one, VerifyPswdivity opens with
                // type 1.
                if (phone.equals("")) {
                    Intent intent = new Intent(SetActivity.this, ModificationPhoneActivity.class);
                    intent.putExtra("code", "");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SetActivity.this, VerifyPswdivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }

                break;
            default:
                break;
        }
    }

    /**
     * Opens the dialer prefilled with the stored service number; ACTION_DIAL does not place the
     * call itself.
     */
    @Override
    public void dissmissClickclose(int position) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + SharedPreferencesUtils.get(context, "ser_phone", "")));
        startActivity(intent);
    }

    /**
     * Confirming callback from the popups' listener interfaces: wipes stored user data, then shows
     * the login screen.
     */
    @Override
    public void dissmissClick(int position) {
        Applicationtest.getInstances().clearUserInfo();
        startActivity(LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any version-check work registered for this activity so it does not outlive the
        // screen.
        AllenVersionChecker.getInstance().cancelAllMission(this);
    }
}
