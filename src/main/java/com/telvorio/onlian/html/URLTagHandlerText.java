package com.telvorio.onlian.html;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * URLTagHandler for a list row's title: besides the pictures, the title text after them is made
 * tappable too and passes the tap on to the row (the nearest enclosing view with a click
 * listener), since a TextView with LinkMovementMethod keeps every tap for itself.
 */
public class URLTagHandlerText extends URLTagHandler {
    private final TextView textView;
    private final String title;

    public URLTagHandlerText(Context context, TextView textView, String title) {
        super(context);
        this.textView = textView;
        this.title = title;
    }

    @Override
    protected void onTextEnd(Editable output) {
        int start = 0;
        for (ImageSpan span : output.getSpans(0, output.length(), ImageSpan.class)) {
            start = Math.max(start, output.getSpanEnd(span));
        }
        int at = title == null || title.isEmpty() ? -1 : output.toString().lastIndexOf(title);
        if (at >= start) {
            start = at;
        }
        super.onTextEnd(output);
        if (start < output.length()) {
            output.setSpan(new PlainClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    for (ViewParent p = textView.getParent(); p instanceof View; p = p.getParent()) {
                        if (((View) p).hasOnClickListeners()) {
                            ((View) p).performClick();
                            return;
                        }
                    }
                }
            }, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
