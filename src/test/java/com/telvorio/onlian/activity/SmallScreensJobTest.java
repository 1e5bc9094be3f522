/*
 * Opens each small single-purpose screen in turn within one test. These are the ad menu with its
 * three entries, the photo viewer given an image URL, the safety notice, the three service notices
 * chosen by a type extra, and the limit notice. Each close button must finish its screen. closes
 * checks that with the screen's simple name as the failure message, so a failure shows which
 * screen stayed open.
 */
package com.telvorio.onlian.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.telvorio.onlian.activity.SuperproJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The place-an-ad menu, the photo viewer, and the safety, financing and limit notices. */
public class SmallScreensJobTest extends JobTestBase {

    private static Intent intent(Class<?> screen) {
        // Built on the application context so that a test can attach the extras the screen reads
        // at start.
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static void closes(Activity a, int id) {
        tap(a.findViewById(id));
        // The simple class name becomes the failure message.
        assertTrue(a.getClass().getSimpleName(), a.isFinishing());
    }

    @Test
    public void smallScreensOpenShowTheirContentAndClose() throws Exception {
        TranJumpActivity menu = open(TranJumpActivity.class);
        tap(menu.findViewById(R.id.rl_one));
        Intent supply = shadowOf(menu).getNextStartedActivity();
        assertEquals(EntrustSupplyActivity.class.getName(), supply.getComponent().getClassName());
        // The default of -1 tells a missing id apart from the 0 the menu must send.
        assertEquals(0, supply.getIntExtra("id", -1));
        tap(menu.findViewById(R.id.rl_two));
        assertEquals(MaxDeailActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        tap(menu.findViewById(R.id.rl_three));
        assertEquals(CommissionedActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        closes(menu, R.id.iv_back);

        // The photo viewer is only opened. The test passes as long as it starts with a url extra
        // without throwing.
        open(PhotoShowActivity.class, intent(PhotoShowActivity.class).putExtra("url", "https://img.example/a.jpg"));

        closes(open(SafeActivity.class), R.id.iv_dismiss);

        String[] titles = {"融资服务", "检测服务", "售后服务"};
        // Each type from 1 to 3 expects titles[type - 1]; for example, type 2 expects the second
        // title.
        for (int type = 1; type <= 3; type++) {
            FinancingActivity f = open(FinancingActivity.class, intent(FinancingActivity.class).putExtra("type", type));
            assertEquals(titles[type - 1], text(f, R.id.tv_tittle));
            closes(f, R.id.iv_dismiss);
        }

        LimitthatActivity limit = open(LimitthatActivity.class);
        assertEquals(View.VISIBLE, limit.findViewById(R.id.tv_certent3).getVisibility());
        // The title is compared with the string resource, so a change to that text in the
        // resources keeps the test valid.
        assertEquals(limit.getString(R.string.tr_limit_t1), text(limit, R.id.tv_tittle1));
        closes(limit, R.id.iv_dismiss);
    }
}
