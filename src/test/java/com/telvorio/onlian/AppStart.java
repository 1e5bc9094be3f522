package com.telvorio.onlian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.telvorio.onlian.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start command (see README): starts the stand-in server, points the app at it, runs the
 * launcher from a fresh install in Robolectric, the Android host here, goes through the guide as a
 * user would, and saves a screenshot of each screen reached in target/screens.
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
        activity = next(activity);
        settle(3000);
        shot(activity, "main");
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
