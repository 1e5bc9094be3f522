package com.telvorio.onlian.html;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.telvorio.onlian.activity.PhotoShowActivity;

import org.xml.sax.XMLReader;

/**
 * Makes the pictures of Html.fromHtml text tappable (the TextView needs LinkMovementMethod). A tap
 * goes to the OnImgClickListener when one is set; without one the picture opens full screen in
 * PhotoShowActivity. Html passes the tags it does not know itself, among them the closing html
 * tag at the end of the text, which is when the pictures are made tappable.
 */
public class URLTagHandler implements Html.TagHandler {
    protected final Context context;
    private OnImgClickListener onImgClickListener;

    public interface OnImgClickListener {
        void onImgClicked();
    }

    public URLTagHandler(Context context) {
        this.context = context;
    }

    public void setOnImgClickListener(OnImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!opening && "html".equalsIgnoreCase(tag)) {
            onTextEnd(output);
        }
    }

    /** Called once the whole text is in output. */
    protected void onTextEnd(Editable output) {
        for (ImageSpan span : output.getSpans(0, output.length(), ImageSpan.class)) {
            final String src = span.getSource();
            output.setSpan(new PlainClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    onImageClick(src);
                }
            }, output.getSpanStart(span), output.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    protected void onImageClick(String src) {
        if (onImgClickListener != null) {
            onImgClickListener.onImgClicked();
        } else if (src != null && !src.matches("\\d*")) {
            Intent intent = new Intent(context, PhotoShowActivity.class);
            intent.putExtra("url", URLImageGetter.absoluteUrl(src.trim()));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /** A tappable stretch of text that keeps the text's own look. */
    abstract static class PlainClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
        }
    }
}
