/*
 * Polls NetSpeed on a daemon Timer thread and posts each reading to the Handler, so it reaches the
 * thread that owns the Handler's Looper. The delay and period setters only take effect on the next
 * startSpeedTimer call, because the schedule reads delayTime and periodTime when it is created.
 * stopSpeedTimer cancels the schedule.
 */
package com.telvorio.onlian.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures the app's download speed on a timer and sends it to a Handler as a message with what
 * 101010 and obj the speed in KB/s as a numeric String.
 */
public class NetSpeedTimer {
    public static final int NET_SPEED_TIMER_DEFAULT = 101010;

    private final NetSpeed mNetSpeed;
    private final Handler mHandler;
    private final int mUid;
    private long delayTime = 1000;
    private long periodTime = 1000;
    private Timer mTimer;

    public NetSpeedTimer(Context context, NetSpeed netSpeed, Handler handler) {
        mNetSpeed = netSpeed;
        mHandler = handler;
        mUid = context.getApplicationInfo().uid;
    }

    public NetSpeedTimer setDelayTime(long delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public NetSpeedTimer setPeriodTime(long periodTime) {
        this.periodTime = periodTime;
        return this;
    }

    public void startSpeedTimer() {
        // Cancelling first stops a second start from leaving an earlier Timer running alongside
        // the new one.
        stopSpeedTimer();
        // Primes NetSpeed's last byte count and time, so the first scheduled reading is a real
        // rate and not the "0" a first call returns.
        mNetSpeed.getNetSpeed(mUid);
        mTimer = new Timer("NetSpeedTimer", true);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = mHandler.obtainMessage(NET_SPEED_TIMER_DEFAULT, mNetSpeed.getNetSpeed(mUid));
                mHandler.sendMessage(msg);
            }
        }, delayTime, periodTime);
    }

    public void stopSpeedTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
