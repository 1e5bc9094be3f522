package com.telvorio.onlian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvorio.onlian.util.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the job tests: a fresh stand-in server on a loopback port for each test, with the app
 * pointed at it, and helpers that run the app as the host would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's guard against double taps is static: a tap at the end of an earlier test
        // must not swallow the first tap of this one
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        server = StubServer.start(0);
        System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty(Applicationtest.SERVER_PROPERTY);
        // screens of an earlier test stay registered on the default bus: start the next test with a new one
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Lets the main thread run, and its clock move on, while the server's answers come in. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        // on a slow machine answers may still be on their way: wait for them, 10 s at most
        for (int i = 0; i < 200 && Applicationtest.okHttpClient.dispatcher().runningCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a screen as the host does, and lets its first requests finish. */
    public static <T extends Activity> T open(Class<T> cls, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle(1500);
        return activity;
    }

    public static <T extends Activity> T open(Class<T> cls) throws InterruptedException {
        return open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Opens the screen that the given one started. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether the view is shown and no shown view with a background, drawn after it or after a parent, lies over it. */
    public static boolean onScreen(View view) {
        if (!view.isShown()) return false;
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            Rect own = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                if (over.isShown() && over.getBackground() != null
                        && Rect.intersects(own, new Rect(over.getLeft(), over.getTop(), over.getRight(), over.getBottom()))) return false;
            }
        }
        return true;
    }

    /** A setting as the app stored it. */
    public static Object pref(String key, Object def) {
        return SharedPreferencesUtils.get(RuntimeEnvironment.getApplication(), key, def);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static PopupWindow lastPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
