/*
 * Shows short or long toasts through the instance returned by Applicationtest.getInstances(), so
 * callers need no Activity context; calls should come from a thread with a Looper.
 */
package com.telvorio.onlian.util;

import android.widget.Toast;

import com.telvorio.onlian.Applicationtest;

/**
 * 全局吐司工具类
 */

public class ToastUtils {

    /**
     * 一个吐司长显示
     */
    public static void showLongToast(CharSequence msg) {
        Toast.makeText(Applicationtest.getInstances(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 一个吐司短显示
     */
    public static void showshortToast(CharSequence msg) {
        Toast.makeText(Applicationtest.getInstances(), msg, Toast.LENGTH_SHORT).show();
    }
}
