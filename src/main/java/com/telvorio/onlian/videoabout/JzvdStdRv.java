/*
 * Video player view built on JzvdStd for use inside list rows. A tap on the video surface while
 * the state is 5 or 6 goes to an optional ClickUi listener, and onClickStart fires after each
 * startVideo. Returning to the normal state sets isintercept to true; automatic completion sets it
 * to false and shows sharelayout. Every other override calls the base method first and then only
 * logs. SmoothRecyclerViewAdapter creates these views and installs the ClickUi and Clickabout
 * listeners after construction.
 */
package com.telvorio.onlian.videoabout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.telvorio.onlian.R;

/**
 * Afferent videoplayer UI change interface
 */

public class JzvdStdRv extends JzvdStd {
    public static final String TAG = "JzvdStdRv";
    /**
     * Assigned in init, right after super.init has run.
     */
    Context context;
    /**
     * Set only through setAtList and returned by isAtList.
     */
    private boolean isAtList;

    public JzvdStdRv(Context context) {
        super(context);
    }

    public JzvdStdRv(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ClickUi clickUi;

    public void setClickUi(ClickUi clickUi) {
        this.clickUi = clickUi;
    }

    /**
     * Stores the listener in the inherited mClickabout field rather than in a field of this class.
     */
    public void setClickabout(JzvdStd.Clickabout mClickabout) {
        this.mClickabout = mClickabout;
    }

    /**
     * onClickUiToggle is called from onClick for surface taps in state 5 or 6; onClickStart is
     * called after super.startVideo returns.
     */
    public interface ClickUi {
        void onClickUiToggle();

        void onClickStart();
    }

    public boolean isAtList() {
        return isAtList;
    }

    /**
     * Only true changes the view: it hides bottomContainer. Passing false leaves the bar's current
     * visibility as it is.
     */
    public void setAtList(boolean atList) {
        isAtList = atList;
        if (isAtList) {
            bottomContainer.setVisibility(GONE);
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.context = context;
    }

    /**
     * Unwraps ContextWrapper layers until it finds an Activity. Returns null once the chain
     * reaches a context that is not a wrapper.
     */
    private Activity getActivityByContext(Context context) {
        //从Context中获取到Activity实例
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // The listener is notified first, but super.onClick at the end still runs for every click,
        // including this one.
        if (i == R.id.surface_container && (state == 5 || state == 6)) {
            if (clickUi != null) {
                clickUi.onClickUiToggle();
            }
        } else if (i == R.id.fullscreen) {
            Log.i(TAG, "onClick: fullscreen button");
        } else if (i == R.id.start) {
            Log.i(TAG, "onClick: start button");
        }
        super.onClick(v);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The value returned by super.onTouch is discarded. Returning false tells Android the
        // touch was not consumed here.
        super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    if (mChangePosition) {
                        Log.i(TAG, "Touch screen seek position");
                    }
                    if (mChangeVolume) {
                        Log.i(TAG, "Touch screen change volume");
                    }
                    break;
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        Log.i(TAG, "jz_layout_stdRv");
        // The layout this player inflates; the log text above does not match this resource name.
        return R.layout.jz_layout_stdmy;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        Log.i(TAG, "Seek positionRv");
    }

    @Override
    public void gotoScreenFullscreen() {
        super.gotoScreenFullscreen();
        Log.i(TAG, "goto FullscreenRv");
    }

    @Override
    public void gotoScreenNormal() {
        super.gotoScreenNormal();
        Log.i(TAG, "quit FullscreenRv");
    }

    @Override
    public void autoFullscreen(float x) {
        super.autoFullscreen(x);
        Log.i(TAG, "auto FullscreenRv");
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i(TAG, "click blankRv");
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        // Re-arms isintercept each time the player returns to the normal state, undoing the false
        // set on completion.
        isintercept = true;
        Log.i(TAG, "onStateNormalRv");
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        Log.i(TAG, "onStatePreparingRv");
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        Log.i(TAG, "onStatePlayingRv");
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        Log.i(TAG, "onStatePauseRv");
    }

    @Override
    public void onStateError() {
        super.onStateError();
        Log.i(TAG, "onStateErrorRv");
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        Log.i(TAG, "Auto completeRv");
        isintercept = false;
        // Shows the share layout once playback finishes on its own.
        sharelayout.setVisibility(VISIBLE);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        Log.i(TAG, "changeUiToNormalRv");
    }

    @Override
    public void changeUiToPreparing() {
        super.changeUiToPreparing();
        Log.i(TAG, "changeUiToPreparingRv");
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Log.i(TAG, "changeUiToPlayingShowRv");
    }

    @Override
    public void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        Log.i(TAG, "changeUiToPlayingClearRv");
    }

    @Override
    public void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        Log.i(TAG, "changeUiToPauseShowRv");
    }

    @Override
    public void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        Log.i(TAG, "changeUiToPauseClearRv");
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        Log.i(TAG, "changeUiToCompleteRv");
    }

    @Override
    public void changeUiToError() {
        super.changeUiToError();
        Log.i(TAG, "changeUiToErrorRv");
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
    }

    @Override
    public void startVideo() {
        super.startVideo();

        // Null-checked because the adapter clears ClickUi after the first toggle and may not have
        // set one yet.
        if (clickUi != null) {
            clickUi.onClickStart();
        }

    }
}
