package com.telvorio.onlian.html;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * HTML content shown in a TextView.
 */
public class HtmlUtils {

    /**
     * html as text for textView, its pictures loaded into it (see URLImageGetter); a tapped
     * picture opens full screen.
     */
    public static CharSequence getHtml(Context context, TextView textView, String html) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return Html.fromHtml(html == null ? "" : html, new URLImageGetter(textView, context), new URLTagHandler(context));
    }
}
