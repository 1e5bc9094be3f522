/*
 * Gives each screen its layout, bound views, a message dialog and an optional bus registration,
 * then hands over to initData. onDestroy undoes the bus registration, closes a dialog still on
 * screen and releases the bindings before the framework teardown. The rest are helpers: status-bar
 * styling through domain and its two wrappers, opening screens by class, toasts, and hiding the
 * keyboard.
 */
package com.telvorio.onlian.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.telvorio.onlian.event.BusFactory;
import com.telvorio.onlian.view.MessageDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds its views, makes the message dialog, registers on
 * the event bus when asked, then runs initData.
 */
public abstract class XActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    protected MessageDialog mMessageDialog;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public boolean useEventBus() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view set on the line above, since the views are found in it.
        unbinder = ButterKnife.bind(this);
        context = this;
        activity = this;
        mMessageDialog = new MessageDialog(this);
        // Registration comes before initData, so the screen is already subscribed while initData
        // runs.
        if (useEventBus()) {
            BusFactory.getBus().register(this);
        }
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (useEventBus()) {
            BusFactory.getBus().unregister(this);
        }
        // A dialog still showing when its activity is destroyed leaks its window, so it is closed
        // first.
        if (mMessageDialog.isShowing()) {
            mMessageDialog.dismiss();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    /** Draws the screen under a transparent status bar, with dark status bar icons when darkIcons. */
    public void domain(boolean darkIcons) {
        // setStatusBarColor and the flags below need Lollipop (API 21); on older devices the call
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            // LAYOUT_FULLSCREEN lets content run under the status bar, and LAYOUT_STABLE keeps the
            // layout insets fixed. For example, darkIcons true gives both plus LIGHT_STATUS_BAR on
            // API 23 and later, but only the first two on API 21 or 22.
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (darkIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getWindow().getDecorView().setSystemUiVisibility(flags);
        }
    }

    /**
     * Defaults to dark icons.
     */
    public void domain() {
        domain(true);
    }

    public void donewmain(boolean darkIcons) {
        domain(darkIcons);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityFinish(Class<?> cls) {
        // The new screen is started before finish, so pressing back from it doesn't return here.
        startActivity(cls);
        finish();
    }

    public void showToast(String msg, boolean center) {
        Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        // Without center the toast keeps its default position.
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }

    /** The toast shown after a form is sent. */
    public void showToasttop() {
        Toast toast = Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.show();
    }

    /** Hides the keyboard and takes the focus off the field that had it, as a search starts. */
    public void clearMethod() {
        View view = getCurrentFocus();
        // hideInput needs the focused view for its window token, so the keyboard is hidden before
        // focus is cleared.
        hideInput();
        if (view != null) {
            view.clearFocus();
        }
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // With nothing focused there is no window token to pass, and the call is skipped.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
