/*
 * Drives LoginActivity through SMS-code and password login, input checks, server refusals and the
 * WeChat and QQ buttons. It also feeds WXEntryActivity hand-built WeChat answers. Results are read
 * from the stored prefs, toasts and the last MessageDialog. tap() waits out the screen's
 * one-second tap guard and drains the main looper before clicking, then settles so the request and
 * its answer finish.
 */
package com.telvorio.onlian.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telvorio.onlian.Applicationtest;
import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.view.MessageDialog;
import com.telvorio.onlian.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login by SMS code and by password, WeChat and QQ login with the WeChat answer. */
public class LoginJobTest extends JobTestBase {

    @After
    public void resetFlags() {
        // The WeChat button leaves this static true, as the QQ test asserts; without the reset it
        // would carry into later tests.
        Applicationtest.wachat = false;
    }

    /** Taps a view as a user does: the login screen drops taps within 1 s of the last one. */
    public static void tap(Activity activity, int id) throws InterruptedException {
        // Sleeping 1050 ms passes the one-second guard after any earlier tap; idling then runs
        // pending main-thread work so the click sees settled views.
        Thread.sleep(1050);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        settle(2500);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The text of the last message dialog shown (the code's checks and the server's refusals). */
    public static String lastDialog() {
        // Walks the shown dialogs from the newest back and returns the first MessageDialog's title
        // text, or null if none was shown, so an older dialog never masks a later one.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i) instanceof MessageDialog) {
                return ((TextView) dialogs.get(i).findViewById(R.id.tvMessageTitle)).getText().toString();
            }
        }
        return null;
    }

    /** Logs in on the login screen with phone and password, as the user does. */
    public static void loginWithPassword(String phone, String password) throws InterruptedException {
        Activity login = open(LoginActivity.class);
        // tv_change switches the screen to the password fields; a plain click works here because
        // tap() below waits out the guard before the login click.
        login.findViewById(R.id.tv_change).performClick();
        type(login, R.id.ed_phone, phone);
        type(login, R.id.ed_psw, password);
        tap(login, R.id.bt_login);
        // A successful login finishes the screen, so this assert fails the caller on any refusal.
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsCodeLoginFromTheMeTabStoresTheSessionAndReturns() throws Exception {
        Activity main = open(MainActivityNew.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        settle(500);
        LoginActivity login = (LoginActivity) next(main);
        type(login, R.id.ed_phone, "13900139000");
        login.findViewById(R.id.bt_login_getcode).performClick();
        settle(2500);
        assertEquals("发送成功", lastToast());
        // After the 2.5 s settle the countdown reads 50 to 59 seconds; idling the looper 60 s runs
        // it out and restores the button label.
        assertTrue(text(login, R.id.bt_login_getcode).matches("5\\d秒后获取"));
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(login, R.id.bt_login_getcode));
        // Types the code the server recorded for the login event, as the user would. The member
        // then gets id 2, a 32-character token and group 1, and the me tab shows tv_exit.
        type(login, R.id.ed_password, server.smsCode("13900139000", "login"));
        tap(login, R.id.bt_login);
        assertTrue(login.isFinishing());
        assertEquals(2, pref("id", 0));
        assertEquals("13900139000", pref("mobile", ""));
        assertEquals(32, ((String) pref("token", "")).length());
        assertEquals(1, pref("group_id", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_exit).getVisibility());
    }

    @Test
    public void passwordLoginStoresTheSession() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.tv_change).performClick();
        assertEquals(View.VISIBLE, login.rlPswd.getVisibility());
        assertEquals(View.GONE, login.rlCode.getVisibility());
        type(login, R.id.ed_phone, "13800138000");
        type(login, R.id.ed_psw, "123456");
        tap(login, R.id.bt_login);
        assertTrue(login.isFinishing());
        assertEquals(1, pref("id", 0));
        assertEquals(4, pref("group_id", 0));
        assertNotEquals("", pref("token", ""));
        // the next login screen offers the stored phone
        assertEquals("13800138000", text(open(LoginActivity.class), R.id.ed_phone));
    }

    /** The get-code button stays disabled through the 60 s countdown and is enabled again after it. */
    @Test
    public void getCodeButtonIsDisabledDuringTheCountdown() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_phone, "13900139000");
        View getCode = login.findViewById(R.id.bt_login_getcode);
        getCode.performClick();
        settle(2500);
        assertTrue(text(getCode).matches("5\\d秒后获取"));
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", text(getCode));
        assertTrue(getCode.isEnabled());
    }

    @Test
    public void emptyOrShortInputIsRefusedWithTheCodesMessages() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // With no phone, the get-code button shows a MessageDialog while the login button shows a
        // toast. Each later case fills one more field, so only the next check fails in turn: phone
        // length, then the 6-digit code, then a 6 to 16 character password.
        login.findViewById(R.id.bt_login_getcode).performClick();
        settle(200);
        assertEquals("手机号不能为空", lastDialog());
        tap(login, R.id.bt_login);
        assertEquals("手机号不能为空", lastToast());
        type(login, R.id.ed_phone, "1390013");
        tap(login, R.id.bt_login);
        assertEquals("请输入正确位数手机号码", lastToast());
        type(login, R.id.ed_phone, "13900139000");
        type(login, R.id.ed_password, "12345");
        tap(login, R.id.bt_login);
        assertEquals("请输入6位数验证码", lastToast());
        tap(login, R.id.tv_change);
        type(login, R.id.ed_psw, "abc12");
        tap(login, R.id.bt_login);
        assertEquals("请输入6-16位数密码", lastToast());
        assertFalse(login.isFinishing());
        // Nothing was stored, so the id pref keeps its default 0.
        assertEquals(0, pref("id", 0));
    }

    @Test
    public void theServerRefusesAWrongCodeOrPassword() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.ed_phone, "13900139000");
        login.findViewById(R.id.bt_login_getcode).performClick();
        settle(2500);
        String code = server.smsCode("13900139000", "login");
        // Picks a code certain to differ from the one sent: 000000, unless that is the real code,
        // then 111111.
        type(login, R.id.ed_password, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.bt_login);
        assertEquals("验证码错误", lastDialog());
        tap(login, R.id.tv_change);
        // An unknown phone with this password is refused by the server through a dialog, and no
        // session is stored.
        type(login, R.id.ed_phone, "13700137000");
        type(login, R.id.ed_psw, "abc123456");
        tap(login, R.id.bt_login);
        assertEquals("账号或密码错误", lastDialog());
        assertFalse(login.isFinishing());
        assertEquals(0, pref("id", 0));
    }

    @Test
    public void aMemberWithoutPhoneKeepsTheStoredPhoneAString() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // the answer of a QQ login whose account (a trading member) has no phone yet
        login.onsuccessful(new JSONObject("{\"userinfo\":{\"id\":7,\"mobile\":\"\",\"token\":\"t7\",\"group_id\":4}}"), "登录成功");
        assertTrue(login.isFinishing());
        assertEquals(7, pref("id", 0));
        assertEquals(0, pref("group_id", 0));
        assertEquals("", text(open(LoginActivity.class), R.id.ed_phone));
    }

    @Test
    public void wechatAndQqWithoutTheirAppsShowTheCodesToasts() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.iv_weixin_login).performClick();
        settle(200);
        assertEquals("未安装微信应用", lastToast());
        assertTrue(Applicationtest.wachat);
        tap(login, R.id.iv_qq_login);
        assertEquals("未安装QQ应用", lastToast());
        assertFalse(login.isFinishing());
    }

    /** The answer to the login request, as the WeChat app sends it to the exported WXEntryActivity. */
    private static Intent wechatAnswer(BaseResp resp) {
        // Packs the response into extras through the SDK's toBundle and adds the message fields
        // the entry screen reads, with the checksum computed over the same content, version and
        // package.
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                // the checksum WeChat signs its answers with (the SDK's own helper)
                .putExtra("_mmessage_checksum", a.a(content, 0x27000D00, "com.tencent.mm"));
    }

    @Test
    public void wechatAnswerLogsInOrIsDenied() throws Exception {
        // Built with a controller so the test can pause and resume the login screen, the point at
        // which it reacts to what the WeChat entry screen did.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.findViewById(R.id.iv_weixin_login).performClick();
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // A denied answer stores no session, so after resuming, the login screen stays open with
        // id 0.
        open(WXEntryActivity.class, wechatAnswer(denied));
        controller.pause().resume();
        assertFalse(login.isFinishing());
        assertEquals(0, pref("id", 0));

        SendAuth.Resp granted = new SendAuth.Resp();
        // A granted answer carries a code and state. After settling, the entry screen has finished
        // and a session with group 1 is stored, and the login screen closes on its next resume.
        granted.code = "061Xyz";
        granted.state = "com.telvorio.onlian";
        Activity entry = open(WXEntryActivity.class, wechatAnswer(granted));
        settle(2000);
        assertTrue(entry.isFinishing());
        assertNotEquals(0, pref("id", 0));
        assertNotEquals("", pref("token", ""));
        assertEquals(1, pref("group_id", 0));
        controller.pause().resume();
        assertTrue(login.isFinishing());
    }

    /** In WeChat mode a share reply handed to the entry screen just closes it. */
    @Test
    public void wechatShareReplyClosesTheEntryScreen() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        login.findViewById(R.id.iv_weixin_login).performClick();
        // A share response rather than an auth response, sent after the WeChat button set the
        // flag, closes the entry screen without logging in.
        Activity entry = open(WXEntryActivity.class, wechatAnswer(new SendMessageToWX.Resp()));
        assertTrue(entry.isFinishing());
        assertEquals(0, pref("id", 0));
    }
}
