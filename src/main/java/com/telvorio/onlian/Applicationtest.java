/*
 * Sets up process-wide state when the app starts. onCreate records the instance and the status bar
 * height, builds the shared OkHttpClient and registers lifecycle callbacks that track open
 * activities. The client's cookie jar holds the login session, and its interceptor sends each
 * request to the server named by the onlian.server property. Screens show one non-cancelable
 * loading dialog through showLoadDialog or showLoadCleamDialog and close it with
 * dismissLoadDialog. clearUserInfo wipes the stored account fields and the cookies, and exit
 * finishes every tracked activity. onCreate must have run before okHttpClient, statusbarheight or
 * getInstances are used.
 */
package com.telvorio.onlian;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvorio.onlian.bean.User;
import com.telvorio.onlian.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: shared state, the HTTP client with the login session, the loading dialogs and
 * the list of open screens.
 */
public class Applicationtest extends Application {
    /** System property naming the server that every request goes to, e.g. http://127.0.0.1:8090. */
    public static final String SERVER_PROPERTY = "onlian.server";

    public static boolean tokenselect;
    public static boolean typepageselect;
    public static boolean wachat;
    public static boolean videock;
    public static boolean videocktonote;
    /**
     * Filled in by onCreate from the platform's status_bar_height dimension; it is 0 before that,
     * or when the resource does not exist.
     */
    public static int statusbarheight;
    public static int debug;
    public static Typeface typeface = Typeface.DEFAULT;
    public static List<MediaPlayer> mediaPlayerList = new ArrayList<>();
    /**
     * Built once in onCreate and null before then; every request through it carries the jar's
     * cookies and is rerouted by toServer.
     */
    public static OkHttpClient okHttpClient;

    /**
     * Set first thing in onCreate, so getInstances returns null only before the application is
     * created.
     */
    private static Applicationtest instances;
    /**
     * Static and guarded by its own monitor, because the cookie jar writes it from network threads
     * while clearUserInfo empties it from app code; it holds at most one cookie per name.
     */
    private static final List<Cookie> cookies = new ArrayList<>();
    /**
     * Activities from creation to destruction, kept in creation order; exit closes them from this
     * list.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * The single loading dialog; showDialog replaces it and dismissLoadDialog sets it back to
     * null.
     */
    private Dialog loadDialog;
    private User.UserinfoBean user;

    public static Applicationtest getInstances() {
        return instances;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        // getIdentifier returns 0 when no such resource exists, which is why only a positive id is
        // read.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusbarheight = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Connect timeout 15 s, read timeout 30 s.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
                        synchronized (cookies) {
                            for (Cookie cookie : list) {
                                // A new cookie replaces any stored cookie with the same name,
                                // whatever its domain or path, so a fresh session cookie from a
                                // login overwrites the old one instead of sitting beside it.
                                Iterator<Cookie> it = cookies.iterator();
                                while (it.hasNext()) {
                                    if (it.next().name().equals(cookie.name())) {
                                        it.remove();
                                    }
                                }
                                cookies.add(cookie);
                            }
                        }
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Builds a new list under the lock, so the caller never iterates the
                        // shared list; only cookies whose domain, path and secure flag match the
                        // url go out.
                        List<Cookie> list = new ArrayList<>();
                        synchronized (cookies) {
                            for (Cookie cookie : cookies) {
                                if (cookie.matches(url)) {
                                    list.add(cookie);
                                }
                            }
                        }
                        return list;
                    }
                })
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Each request is rebuilt with the rewritten url before it is sent, so the
                    // addresses in Constants reach whichever server the property names.
                    return chain.proceed(request.newBuilder().url(toServer(request.url())).build());
                })
                .build();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Added on creation and removed on destruction, so the list holds only live
                // activities.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }
        });
    }

    /** The url sent to the server that the setting names, keeping path and query; unchanged with no setting. */
    public static HttpUrl toServer(HttpUrl url) {
        // The property is read on every call, so a change takes effect with the next request.
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        return target == null ? url : url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }

    public void showLoadDialog(Activity activity) {
        showDialog(activity, "加载中...");
    }

    public void showLoadCleamDialog(Activity activity) {
        showDialog(activity, "正在清理缓存...");
    }

    private void showDialog(Activity activity, String text) {
        // No dialog is attached to an activity that is already finishing.
        if (activity.isFinishing()) {
            return;
        }
        // Any dialog still showing is dismissed first, so at most one loading dialog is on screen.
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(activity));
        TextView textView = new TextView(activity);
        textView.setText(text);
        layout.addView(textView);
        loadDialog = new Dialog(activity);
        loadDialog.setContentView(layout);
        // Not cancelable: the back key does not close it, and only dismissLoadDialog does.
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    /** Closes the loading dialog; may be called from any thread. */
    public void dismissLoadDialog(Activity activity) {
        // Posting to the activity's UI thread lets network callbacks call this, and the field is
        // cleared on that same thread.
        activity.runOnUiThread(() -> {
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = null;
        });
    }

    public void setUser(User.UserinfoBean user) {
        this.user = user;
    }

    /** Forgets the logged-in user and ends the server session. */
    public void clearUserInfo() {
        user = null;
        // Numeric keys are reset to 0 and string keys to empty text rather than removed.
        SharedPreferencesUtils.put(this, "id", 0);
        SharedPreferencesUtils.put(this, "group_id", 0);
        for (String key : new String[]{"mobile", "token", "tokentran", "kf_phone", "username", "mobilekf"}) {
            SharedPreferencesUtils.put(this, key, "");
        }
        synchronized (cookies) {
            // With the jar empty, the next request carries no session cookie.
            cookies.clear();
        }
    }

    /** Closes every open screen. */
    public void exit() {
        // Loops over a copy, so entries removed by onActivityDestroyed cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
