/*
 * Walks the settings screen row by row as a logged-in user, after seeding the service phone
 * preference and a 2048-byte file under the cache directory. The checks cover the masked phone,
 * the cache size before and after clearing, the second clear's toast, the password and phone rows'
 * target screens, the cancel-account popup that dials the service phone, and the logout popup that
 * wipes the stored id and token. pause() is called between steps that start activities, and
 * started(set) reads the intent each click produced.
 */
package com.telvorio.onlian.activitynews;

import android.content.Intent;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.R;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static com.telvorio.onlian.MainNewsJobTest.login;
import static com.telvorio.onlian.MainNewsJobTest.pause;
import static com.telvorio.onlian.MainNewsJobTest.started;
import static com.telvorio.onlian.MainNewsJobTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The settings screen (phone, cache size and clearing, password, cancel account, log out). */
public class SetJobTest extends JobTestBase {

    @Test
    public void settingsShowThePhoneClearTheCacheAndLogOut() throws Exception {
        login(server, "13900139000");
        // the Me tab keeps the service phone of user/index here
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ser_phone", "400-860-1688");
        // 2048 bytes / 1024 = 2.0, which gives the expected 2.0KB label. The file sits in an img
        // subfolder, so mkdirs must run before the stream opens.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/1.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SetActivity set = open(SetActivity.class);
        // The mask keeps the first three and the last four digits and replaces the middle four
        // with asterisks.
        assertEquals("手机号：139****9000", set.tvPhone.getText().toString());
        assertEquals("2.0KB", set.tvCrach.getText().toString().trim());

        // Clearing deletes the seeded file and recomputes the label to 0.0KB. A second clear with
        // nothing left only shows a toast.
        set.rlCrach.performClick();
        assertFalse(cached.exists());
        assertEquals("0.0KB", set.tvCrach.getText().toString().trim());
        pause();
        set.rlCrach.performClick();
        assertEquals("暂无缓存可被清理", lastToast());

        pause();
        set.rlPws.performClick();
        Intent password = started(set);
        assertEquals(VerifyPswdivity.class.getName(), password.getComponent().getClassName());
        // The password row passes type 1. The default of 0 in getIntExtra shows that the extra was
        // actually set.
        assertEquals(1, password.getIntExtra("type", 0));
        pause();
        set.rlPhone.performClick();
        assertEquals(VerifyActivity.class.getName(), started(set).getComponent().getClassName());

        pause();
        set.rlEixtaccount.performClick();
        // The cancel-account popup's message must end with the seeded service phone. Its tv_cancle
        // button starts ACTION_DIAL with a tel: URI of that number.
        assertTrue(texts(lastPopup().getContentView(), R.id.tv_content).get(0).endsWith("400-860-1688"));
        lastPopup().getContentView().findViewById(R.id.tv_cancle).performClick();
        Intent dial = started(set);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-860-1688", dial.getDataString());

        pause();
        set.btExit.performClick();
        assertEquals("确认退出", texts(lastPopup().getContentView(), R.id.tv_tt).get(0));
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        // Defaults of -1 and "?" are chosen so the checks prove logout wrote id 0 and an empty
        // token, rather than just finding nothing stored.
        assertEquals(0, SharedPreferencesUtils.get(set, "id", -1));
        assertEquals("", SharedPreferencesUtils.get(set, "token", "?"));
        assertEquals(LoginActivity.class.getName(), started(set).getComponent().getClassName());
    }
}
