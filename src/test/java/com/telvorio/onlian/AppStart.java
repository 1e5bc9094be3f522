package com.telvorio.onlian;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.telvorio.onlian.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

import static com.telvorio.onlian.activity.LoginJobTest.tap;


/**
 * The app's start command (see README): starts the stand-in server, points the app at it, runs the
 * launcher from a fresh install in Robolectric, the Android host here, goes through the guide as a
 * user would, visits the four tabs, logs in with the SMS code the server prints (a wrong code
 * first), enters the trading platform, opens a listing, and saves a screenshot of each screen
 * reached in target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends JobTestBase {
    private final File dir = new File(System.getProperty("screens", "target/screens"));
    private int count;

    @Test
    public void run() throws Exception {
        if (Integer.getInteger("port", 0) != 0) {
            server.stop();
            server = StubServer.start(Integer.getInteger("port", 0));
            System.setProperty(Applicationtest.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        }
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        Activity activity = open(WelcomeActivity.class);
        shot(activity, "splash");
        activity = next(activity);
        settle(2500);
        shot(activity, "guide");
        PopupWindow popup = lastPopup();
        shot(popup.getContentView(), "privacy");
        popup.getContentView().findViewById(R.id.tv_sure).performClick();
        lastPopup().getContentView().findViewById(R.id.tv_sure).performClick();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        settle(300);
        activity.findViewById(R.id.iv_enterbig).performClick();
        Activity main = next(activity);
        settle(3000);
        ViewGroup tabs = main.findViewById(R.id.bottom_bar);
        String[] names = {"news", "quotes", "video", "me"};
        for (int i = 0; i < names.length; i++) {
            tabs.getChildAt(i).performClick();
            settle(2500);
            shot(main, names[i]);
        }
        // not logged in: the Me tab opens the login screen; log in with the code the server prints
        Activity login = next(main);
        ((EditText) login.findViewById(R.id.ed_phone)).setText("13800138000");
        tap(login, R.id.bt_login_getcode);
        ((EditText) login.findViewById(R.id.ed_password)).setText("000000");
        tap(login, R.id.bt_login);
        shot(login, "login");
        shot(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "login-wrong-code-refused");
        ((EditText) login.findViewById(R.id.ed_password)).setText(server.smsCode("13800138000", "login"));
        tap(login, R.id.bt_login);
        settle(1500);
        shot(main, "me-logged-in");
        // the trading platform: the entry asks for an SMS check first
        tap(main, R.id.iv_tran);
        Activity vip = next(main);
        shot(vip, "vip-check");
        ((EditText) vip.findViewById(R.id.ed_phone)).setText("13800138000");
        tap(vip, R.id.bt_login_getcode);
        ((EditText) vip.findViewById(R.id.ed_password)).setText(server.smsCode("13800138000", "verify"));
        tap(vip, R.id.bt_login);
        Activity tran = next(vip);
        settle(3000);
        shot(tran, "trading");
        RecyclerView list = tran.findViewById(R.id.recview_buy);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        Thread.sleep(1050);
        list.getChildAt(0).findViewById(R.id.rl_itemone).performClick();
        shot(next(tran), "listing");
        System.out.println("Screenshots: " + dir.getAbsolutePath());
    }

    private void shot(Activity activity, String name) throws Exception {
        shot(activity.getWindow().getDecorView(), name);
    }

    private void shot(View view, String name) throws Exception {
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++count, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
