package com.telvorio.onlian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvorio.onlian.activity.LoginActivity;
import com.telvorio.onlian.activitynews.SearchNewActivity;
import com.telvorio.onlian.util.SharedPreferencesUtils;
import com.telvorio.onlian.view.MessageDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The news shell MainActivityNew (tabs, search entry, back to leave, version check), and the helpers of the news job tests. */
public class MainNewsJobTest extends JobTestBase {

    @Test
    public void tabsSearchEntryAndBackTwiceToLeave() throws Exception {
        MainActivityNew main = open(MainActivityNew.class);
        main.findViewById(R.id.bbi_offer).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_baojia).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.rl_searchhomenews).getVisibility());
        main.findViewById(R.id.bbi_news).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_searchhomenews).getVisibility());
        main.findViewById(R.id.rl_searchhomenews).performClick();
        assertEquals(SearchNewActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        back(main);
        assertEquals("请再次点击退出应用", lastToast().trim());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void anOutdatedVersionGetsTheForcedUpdateDialogAndRefusingLeaves() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9.0";
        MainActivityNew main = open(MainActivityNew.class);
        Dialog dialog = dialog(R.id.tv_title);
        assertEquals("Onlian:1.0.0震撼来袭", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString().startsWith("1. 行情页面加载更快"));
        dialog.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        settle(300);
        assertEquals("force update handle", lastToast());
        assertTrue(main.isFinishing());
    }

    public static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    // ---- helpers of the news job tests ----

    /** Logs in with an SMS code the way LoginActivity does it. */
    public static void login(StubServer server, String phone) throws Exception {
        Activity login = open(LoginActivity.class);
        ((TextView) login.findViewById(R.id.ed_phone)).setText(phone);
        login.findViewById(R.id.bt_login_getcode).performClick();
        settle(1200);
        pause();
        ((TextView) login.findViewById(R.id.ed_password)).setText(server.smsCode(phone, "login"));
        login.findViewById(R.id.bt_login).performClick();
        settle(1200);
        assertEquals(phone, SharedPreferencesUtils.get(login, "mobile", ""));
    }

    /** The texts of the shown views with the given id under root, in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /** The first shown view with the given id under root that shows the text (itself or a view inside it). */
    public static View find(View root, int id, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root.getId() == id && shows(root, text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View f = find(((ViewGroup) root).getChildAt(i), id, text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The dialog shown last that holds a view with the given id. */
    public static Dialog dialog(int id) {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d.findViewById(id) != null) return d;
        }
        return null;
    }

    /**
     * Lets more than a second of real time pass, and the main looper run: the screens drop a tap
     * within a second (of the wall clock) of the last one, and ButterKnife's until its looper ran.
     */
    public static void pause() throws InterruptedException {
        Thread.sleep(1050);
        settle(100);
    }

    /** The text of the message dialog shown last (the app's MessageDialog), or null. */
    public static String message() {
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog d = ShadowDialog.getShownDialogs().get(i);
            if (d instanceof MessageDialog && d.isShowing()) return ((TextView) d.findViewById(R.id.tvMessageTitle)).getText().toString();
        }
        return null;
    }

    /** Pulls the list of a refresh layout, as a finger does: down to refresh, or up at its end to load more. */
    public static void pull(SmartRefreshLayout layout, boolean down) throws InterruptedException {
        scrollToEnd(layout, down);
        settle(100);
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f, step = down ? 60 : -60;
        float[] ys = {y, y + step, y + 11 * step, y + 11 * step};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            MotionEvent e = MotionEvent.obtain(0, i * 50, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        settle(1500);
    }

    private static void scrollToEnd(View v, boolean top) {
        if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(top ? 0 : Math.max(0, ((RecyclerView) v).getAdapter().getItemCount() - 1));
        } else if (v instanceof NestedScrollView) {
            v.scrollTo(0, top ? 0 : 1 << 20);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollToEnd(((ViewGroup) v).getChildAt(i), top);
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s of the app's clock). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle(100);
    }

    /** The activity that was started last from the given one (its intent). */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }
}
