package com.telvorio.onlian.util;

import android.net.TrafficStats;
import android.os.SystemClock;

/**
 * Download speed of one app, measured between two calls of getNetSpeed.
 */
public class NetSpeed {
    private long lastBytes = -1;
    private long lastTime;

    private static long rxBytes(int uid) {
        long bytes = TrafficStats.getUidRxBytes(uid);
        if (bytes == TrafficStats.UNSUPPORTED) {
            bytes = TrafficStats.getTotalRxBytes();
        }
        return Math.max(bytes, 0);
    }

    /** KB received per second by uid since the last call, as a whole number ("0" on the first). */
    public String getNetSpeed(int uid) {
        long bytes = rxBytes(uid);
        long now = SystemClock.elapsedRealtime();
        long speed = 0;
        if (lastBytes >= 0 && now > lastTime) {
            speed = Math.max(bytes - lastBytes, 0) * 1000 / (now - lastTime) / 1024;
        }
        lastBytes = bytes;
        lastTime = now;
        return String.valueOf(speed);
    }
}
