package com.telvorio.onlian.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Copies the number shown in a TextView to the clipboard. A label before a colon ("订单编号：123")
 * is left out, so only "123" is copied.
 */
public class CopyButtonLibrary {
    private final Context context;
    private final TextView textView;

    public CopyButtonLibrary(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    public void init() {
        String text = textView.getText().toString();
        int colon = Math.max(text.lastIndexOf('：'), text.lastIndexOf(':'));
        String value = text.substring(colon + 1).trim();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", value));
            Toast.makeText(context, "已复制：" + value, Toast.LENGTH_SHORT).show();
        }
    }
}
