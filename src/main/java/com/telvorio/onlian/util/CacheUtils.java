package com.telvorio.onlian.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Offline cache of server JSON: one file per key under the app's files folder, one JSON string a
 * line, so the last good answer can be shown when a request fails.
 */
public class CacheUtils {

    private static File file(Context context, String key) {
        File dir = new File(context.getFilesDir(), "jsoncache");
        dir.mkdirs();
        return new File(dir, key);
    }

    /** The JSON strings stored under key, oldest first; empty when nothing is stored. */
    public static List<String> readJson(Context context, String key) {
        List<String> list = new ArrayList<>();
        File f = file(context, key);
        if (!f.exists()) {
            return list;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.length() > 0) {
                    list.add(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** Stores json under key: added after the stored strings when append, else replacing them. */
    public static void writeJson(Context context, String json, String key, boolean append) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file(context, key), append), "UTF-8")) {
            // A JSON text may hold raw line breaks only between tokens, so they are dropped.
            writer.write(json.replace("\r", "").replace("\n", ""));
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
