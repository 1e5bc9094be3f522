package com.telvorio.onlian.updatadialog;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing a layout in a theme (the version-update dialogs); its views can be looked up
 * with findViewById as soon as it is made.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId, int layoutResId) {
        super(context, themeResId);
        setContentView(layoutResId);
    }
}
