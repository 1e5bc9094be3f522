// Stand-in for JiaoZiVideoPlayer's JZUtils (cn.jzvd, 7.x), not served by Maven Central: time text, the host activity, saved play positions.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.util.Locale;

public class JZUtils {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE);
    }

    public static String stringForTime(long ms) {
        long s = Math.max(0, ms) / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void saveProgress(Context context, String url, long position) {
        if (url != null) prefs(context).edit().putLong(url, position).apply();
    }

    public static long getSavedProgress(Context context, String url) {
        return url == null ? 0 : prefs(context).getLong(url, 0);
    }

    /** Forgets the saved position of url, or of every video when url is null. */
    public static void clearSavedProgress(Context context, String url) {
        if (url == null) prefs(context).edit().clear().apply();
        else prefs(context).edit().remove(url).apply();
    }
}
