/*
 * Checks the launch path. On a fresh install the splash hands over to the guide, whose privacy
 * popup must be accepted before entering. Entering stores the first-launch flag as false, so later
 * launches go from the splash straight to the main screen. The tests share that flag through
 * SharedPreferences, and the last test writes it first to take the later-launch branch.
 */
package com.telvorio.onlian.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.telvorio.onlian.JobTestBase;
import com.telvorio.onlian.MainActivityNew;
import com.telvorio.onlian.R;
import com.telvorio.onlian.util.SharedPreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, the guide with its privacy popup, and the later launches. */
public class StartJobTest extends JobTestBase {

    @Test
    public void freshInstallGoesThroughTheGuideToTheMainScreen() throws Exception {
        Activity splash = open(WelcomeActivity.class);
        assertEquals("版本：1.0.0", text(splash, R.id.tv_vcode));
        // next returns the activity the splash started, which on a fresh install must be the
        // guide.
        Activity guide = next(splash);
        assertTrue(guide instanceof GuidActivity);
        // The privacy popup shows only after a delay, so the test waits past it before lastPopup
        // is read.
        settle(2100);
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        guide.findViewById(R.id.iv_enterbig).performClick();
        Activity main = next(guide);
        assertTrue(main instanceof MainActivityNew);
        // The flag is read with a default of true, so only a stored false passes.
        assertFalse((Boolean) SharedPreferencesUtils.get(main, "isfrist", true));
    }

    /** The small enter image on the last guide page enters the main screen like the big one. */
    @Test
    public void theSmallEnterImageAlsoEntersTheMainScreen() throws Exception {
        Activity guide = open(GuidActivity.class);
        settle(2100);
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        guide.findViewById(R.id.iv_entersma).performClick();
        // The flag is checked before the next screen is read, because the small image stores it
        // just as the big one does.
        assertFalse((Boolean) pref("isfrist", true));
        assertTrue(next(guide) instanceof MainActivityNew);
    }

    @Test
    public void decliningThePrivacyTermsLeavesTheApp() throws Exception {
        Activity guide = open(GuidActivity.class);
        settle(2100);
        lastPopup().getContentView().findViewById(R.id.tv_cancle).performClick();
        assertTrue(guide.isFinishing());
        // Declining finishes the guide and also dismisses the popup.
        assertFalse(lastPopup().isShowing());
    }

    @Test
    public void laterLaunchesOpenTheMainScreenAfterTheSplash() throws Exception {
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "isfrist", false);
        Activity splash = open(WelcomeActivity.class);
        // Nothing has started yet, because the splash waits before moving on.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After the wait, the splash has started the main screen and is finishing itself.
        settle(1200);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityNew.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
