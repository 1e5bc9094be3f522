/*
 * Runs account flows end to end against the test server. The flows are registration followed by
 * setting a password, refusals on the register, SMS-check and password forms, the
 * forgotten-password reset, changing the phone from settings, and a member's SMS check before the
 * trading platform opens. click waits 2500 ms after each press, so server replies are handled
 * before the next assertion. enterCode fetches the real SMS code from the server for the given
 * phone and event. closePopup ends the flows that land on the main screen.
 */
package com.telvorio.onlian.activitynews;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.MainActivityTran;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.telvorio.onlian.activity.LoginJobTest.lastDialog;
import static com.telvorio.onlian.activity.LoginJobTest.loginWithPassword;
import static com.telvorio.onlian.activity.LoginJobTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, reset the password, change the phone, enter the trading platform. */
public class UserAccountJobTest extends JobTestBase {

    private static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle(2500);
    }

    /** Closes the "done" popup as the user does; the screen then opens the main screen. */
    private static void closePopup(Activity activity, String expected) throws Exception {
        // The popup title is checked before dismissing, because the dismiss button is also what
        // starts the main screen.
        assertEquals(expected, text(lastPopup().getContentView().findViewById(R.id.tv_name)));
        lastPopup().getContentView().findViewById(R.id.iv_dismiss).performClick();
        assertTrue(next(activity) instanceof MainActivityNew);
    }

    /** Asks for an SMS code on a verify screen and enters it. */
    private void enterCode(Activity screen, int getCode, int codeBox, String phone, String event) throws Exception {
        // The phone is typed before asking for a code. The countdown must read 50–59 seconds (5
        // followed by one digit), which shows the timer started. The event name must match the one
        // the screen sends ("register", "verify" or "changemobile"), or smsCode returns a code for
        // a different request.
        type(screen, R.id.ed_phone, phone);
        click(screen, getCode);
        assertEquals("发送成功", lastToast());
        assertTrue(text(screen, getCode).matches("5\\d秒后获取"));
        type(screen, codeBox, server.smsCode(phone, event));
    }

    @Test
    public void registerThenSetAPassword() throws Exception {
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_regist);
        RegiestActivity regiest = (RegiestActivity) next(login);
        enterCode(regiest, R.id.bt_getcode, R.id.ed_code, "13600136000", "register");
        click(regiest, R.id.bt_regist);
        assertEquals("注册成功", lastToast());
        assertEquals("13600136000", pref("mobile", ""));
        int id = (int) pref("id", 0);
        // Accounts 2 and 3 already exist in these tests, so an id above 3 shows that a new account
        // was created and stored.
        assertTrue(id > 3);
        SetPswActivity setPsw = (SetPswActivity) next(regiest);
        type(setPsw, R.id.ed_psw, "pass1234");
        type(setPsw, R.id.ed_psw2, "pass1234");
        click(setPsw, R.id.bt_login);
        closePopup(setPsw, "设置成功");
        // Zeroing the stored id logs out locally. loginWithPassword then has to go through a real
        // login, and the id check proves that the new password opens the same account.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "id", 0);
        loginWithPassword("13600136000", "pass1234");
        assertEquals(id, pref("id", 0));
    }

    @Test
    public void registerRefusesEmptyInputAKnownPhoneAndAShortCode() throws Exception {
        Activity regiest = open(RegiestActivity.class);
        // The refusals come in order: an empty phone gets a toast, a registered phone gets a
        // dialog, and a four-digit code gets the six-digit toast. The stored id stays 0
        // throughout.
        click(regiest, R.id.bt_getcode);
        assertEquals("手机号不能为空", lastToast());
        type(regiest, R.id.ed_phone, "13800138000");
        click(regiest, R.id.bt_getcode);
        assertEquals("该手机号已注册，请直接登录", lastDialog());
        type(regiest, R.id.ed_phone, "13600136000");
        type(regiest, R.id.ed_code, "1234");
        click(regiest, R.id.bt_regist);
        assertEquals("请输入6位数验证码", lastToast());
        assertEquals(0, pref("id", 0));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCheck() throws Exception {
        Activity login = open(LoginActivity.class);
        click(login, R.id.tv_getpswd);
        VerifyPswdivity verify = (VerifyPswdivity) next(login);
        // Reached from the login screen, the verify page keeps tvTt hidden.
        assertEquals(View.GONE, verify.tvTt.getVisibility());
        enterCode(verify, R.id.bt_login_getcode, R.id.ed_password, "13900139000", "verify");
        click(verify, R.id.bt_login);
        assertEquals("安全验证成功！", lastToast());
        ModificationPSWDActivity reset = (ModificationPSWDActivity) next(verify);
        assertEquals("重设密码", text(reset, R.id.tv_login));
        type(reset, R.id.ed_psw, "newpass1");
        type(reset, R.id.ed_psw2, "newpass1");
        click(reset, R.id.bt_login);
        // Account 2's id and phone are stored as soon as the reset is submitted, before the popup
        // is closed, so the reset also logs the user in.
        assertEquals(2, pref("id", 0));
        assertEquals("13900139000", pref("mobile", ""));
        closePopup(reset, "设置成功");
        loginWithPassword("13900139000", "newpass1");
    }

    @Test
    public void smsChecksRefuseShortInputAndAWrongCode() throws Exception {
        VerifyActivity verify = open(VerifyActivity.class);
        click(verify, R.id.bt_login);
        assertEquals("手机号不能为空", lastToast());
        // Seven digits is too short for a phone number. The next number is unregistered, so it
        // gets a dialog rather than a code.
        type(verify, R.id.ed_phone, "1370013");
        click(verify, R.id.bt_login_getcode);
        assertEquals("请输入正确位数手机号码", lastToast());
        type(verify, R.id.ed_phone, "13600136000");
        click(verify, R.id.bt_login_getcode);
        assertEquals("该手机号未注册", lastDialog());
        type(verify, R.id.ed_phone, "13700137000");
        click(verify, R.id.bt_login_getcode);
        type(verify, R.id.ed_password, "12345");
        click(verify, R.id.bt_login);
        assertEquals("请输入6位数验证码", lastToast());
        // The code sent is always different from the real one: 111111 if the real code is 000000,
        // and 000000 otherwise.
        type(verify, R.id.ed_password, server.smsCode("13700137000", "verify").equals("000000") ? "111111" : "000000");
        click(verify, R.id.bt_login);
        assertEquals("验证码错误", lastDialog());
        // None of the refused attempts may start another screen.
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void passwordFormsRefuseShortOrUnequalPasswords() throws Exception {
        // ModificationPSWDActivity is opened with phone, code and type extras. Both forms then go
        // through the same loop of checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModificationPSWDActivity.class)
                .putExtra("phone", "13900139000").putExtra("code", "123456").putExtra("type", 1);
        for (Activity form : new Activity[]{open(ModificationPSWDActivity.class, intent), open(SetPswActivity.class)}) {
            // Five characters falls below the 6–16 range. The next pair has a valid length but
            // differs in its last character, so the only error left is the mismatch.
            type(form, R.id.ed_psw, "abc12");
            type(form, R.id.ed_psw2, "abc12");
            click(form, R.id.bt_login);
            assertEquals("请输入6-16位数密码", lastToast());
            type(form, R.id.ed_psw, "abc123");
            type(form, R.id.ed_psw2, "abc124");
            click(form, R.id.bt_login);
            assertEquals("请确认两次输入密码一致", lastToast());
            assertNull(lastPopup());
        }
    }

    @Test
    public void phoneIsChangedFromTheSettingsAfterAnSmsCheck() throws Exception {
        loginWithPassword("13700137000", "abc12345");
        Activity settings = open(SetActivity.class);
        click(settings, R.id.rl_phone);
        VerifyActivity verify = (VerifyActivity) next(settings);
        // The old number is confirmed with the "verify" event, then the new number with
        // "changemobile". Account id 3 is kept, and only the stored phone changes.
        enterCode(verify, R.id.bt_login_getcode, R.id.ed_password, "13700137000", "verify");
        click(verify, R.id.bt_login);
        assertEquals("安全验证成功！", lastToast());
        ModificationPhoneActivity change = (ModificationPhoneActivity) next(verify);
        assertEquals("更换手机号", text(change, R.id.tv_tt));
        click(change, R.id.bt_login);
        assertEquals("新手机号不能为空", lastToast());
        enterCode(change, R.id.bt_login_getcode, R.id.ed_password, "13500135000", "changemobile");
        click(change, R.id.bt_login);
        assertEquals("13500135000", pref("mobile", ""));
        assertEquals(3, pref("id", 0));
        closePopup(change, "更换成功");
        // A newly opened settings screen shows the masked new number, read from the updated
        // preference.
        assertEquals("手机号：135****5000", text(open(SetActivity.class), R.id.tv_phone));
    }

    @Test
    public void memberEntersTheTradingPlatformAfterTheVipCheck() throws Exception {
        loginWithPassword("13800138000", "123456");
        Activity main = open(MainActivityNew.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        settle(500);
        View entry = main.findViewById(R.id.iv_tran);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        settle(2500);
        VerifyVipActivity vip = (VerifyVipActivity) next(main);
        assertEquals("为保障账户安全，请先验证手机号再进入交易平台", text(vip, R.id.tv_msg));
        enterCode(vip, R.id.bt_login_getcode, R.id.ed_password, "13800138000", "verify");
        click(vip, R.id.bt_login);
        // The SMS check stores a 32-character trading token and the customer-service name and
        // phones.
        assertEquals(32, ((String) pref("tokentran", "")).length());
        assertEquals("400-860-1688", pref("kf_phone", ""));
        assertEquals("陈经理", pref("username", ""));
        assertEquals("13612345678", pref("mobilekf", ""));
        assertTrue(next(vip) instanceof MainActivityTran);
        // with the trading token stored, the entry opens the platform at once
        Thread.sleep(1050);
        entry.performClick();
        settle(500);
        // The second click reads the main screen's next started activity directly. It opens the
        // trading screen without the VIP page.
        assertEquals(MainActivityTran.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
