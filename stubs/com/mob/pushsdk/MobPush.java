// Stand-in for MobPush (com.mob.pushsdk), not served by Maven Central: no push service is reachable here, so the device
// never gets a registration id (the callback gets null) and the notification settings are only kept.
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

public class MobPush {
    static int notifyIcon;
    static boolean showBadge = true;

    public static void getRegistrationId(MobPushCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(null));
    }

    public static void setNotifyIcon(int resId) {
        notifyIcon = resId;
    }

    public static void setShowBadge(boolean show) {
        showBadge = show;
    }
}
