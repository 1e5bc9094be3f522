package com.telvorio.onlian.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's caches (internal and external cache folders, which hold the
 * image caches too).
 */
public class DataCleanManager {

    private static File externalCache(Context context) {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
    }

    /** The cache size for people: below a megabyte in KB with one decimal (an empty cache is "0.0KB"), else e.g. "1.50MB". */
    public static String getTotalCacheSize(Context context) {
        long size = FileUtils.getFileSize(context.getCacheDir()) + FileUtils.getFileSize(externalCache(context));
        return size < 1024 * 1024 ? new DecimalFormat("0.0").format(size / 1024.0) + "KB" : FileUtils.toFileSize(size);
    }

    /** Deletes everything inside the cache folders. */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(externalCache(context));
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
