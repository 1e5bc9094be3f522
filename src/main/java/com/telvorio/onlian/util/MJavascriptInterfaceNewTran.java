package com.telvorio.onlian.util;

/**
 * The image-tap callback of the listing screens' web content; it has the same shape as
 * html.URLTagHandler's, so one onImgClicked serves both.
 */
public class MJavascriptInterfaceNewTran {

    public interface OnImgClickListener {
        void onImgClicked();
    }
}
