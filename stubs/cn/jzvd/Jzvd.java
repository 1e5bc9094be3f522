// Stand-in for JiaoZiVideoPlayer (cn.jzvd, modified 7.x fork), not served by Maven Central: the player core the app calls, on android.media.MediaPlayer.
package cn.jzvd;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public abstract class Jzvd extends FrameLayout implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    public static final int SCREEN_NORMAL = 0, SCREEN_FULLSCREEN = 1;
    public static final int STATE_NORMAL = 0, STATE_PREPARING = 1, STATE_PLAYING = 5, STATE_PAUSE = 6, STATE_AUTO_COMPLETE = 7, STATE_ERROR = 8;
    public static Jzvd CURRENT_JZVD;
    public static boolean TOOL_BAR_EXIST = true;
    /** Fork flags: kept for the app, which reads and writes them; the player itself does not act on them. */
    public static boolean isintercept = true, videockalive;
    private static Jzvd fullscreenJzvd;

    public int state = STATE_NORMAL, screen = SCREEN_NORMAL;
    public String url, title;
    public Class mediaInterfaceClass;
    public JZMediaInterface mediaInterface;
    public ImageView startButton, fullscreenButton;
    public ViewGroup textureViewContainer, topContainer, bottomContainer;
    public SeekBar progressBar;
    public TextView currentTimeTextView, totalTimeTextView;
    protected boolean mChangePosition, mChangeVolume;
    protected Clickstart clickstart;
    private float downX, downY;
    private long seekTarget;
    private int downVolume;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private TextureView textureView;

    public interface Clickstart {
        void clickstar();
    }

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_PLAYING || mediaInterface == null) return;
            showProgress(mediaInterface.getCurrentPosition(), mediaInterface.getDuration());
            postDelayed(this, 300);
        }
    };

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract int getLayoutId();

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen);
        textureViewContainer = findViewById(R.id.surface_container);
        topContainer = findViewById(R.id.layout_top);
        bottomContainer = findViewById(R.id.layout_bottom);
        progressBar = findViewById(R.id.bottom_seek_progress);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);
        progressBar.setOnSeekBarChangeListener(this);
    }

    public void setClickstart(Clickstart clickstart) {
        this.clickstart = clickstart;
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL, null);
    }

    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        if (CURRENT_JZVD == this) releaseAllVideos();
        this.url = url;
        this.title = title;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        onStateNormal();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.start) {
            if (clickstart != null) clickstart.clickstar();
            if (state == STATE_PLAYING) {
                mediaInterface.pause();
                onStatePause();
            } else if (state == STATE_PAUSE) {
                mediaInterface.start();
                onStatePlaying();
            } else if (state != STATE_PREPARING && url != null && url.length() > 0) {
                startVideo();
            }
        } else if (id == R.id.fullscreen) {
            if (screen == SCREEN_FULLSCREEN) gotoScreenNormal();
            else gotoScreenFullscreen();
        }
    }

    public void startVideo() {
        if (CURRENT_JZVD != this) releaseAllVideos();
        releaseMedia();
        CURRENT_JZVD = this;
        try {
            Class c = mediaInterfaceClass != null ? mediaInterfaceClass : JZMediaSystem.class;
            mediaInterface = (JZMediaInterface) c.getConstructor(Jzvd.class).newInstance(this);
        } catch (Exception e) {
            throw new RuntimeException("cannot create " + mediaInterfaceClass, e);
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                if (mediaInterface != null) mediaInterface.setSurface(new Surface(st));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        textureViewContainer.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        onStatePreparing();
        mediaInterface.prepare();
    }

    /** Called by the media interface once the data source is ready. */
    public void onPrepared() {
        if (state != STATE_PREPARING) return;
        long saved = JZUtils.getSavedProgress(getContext(), url);
        if (saved > 0) mediaInterface.seekTo(saved);
        mediaInterface.start();
        onStatePlaying();
    }

    public void onCompletion() {
        JZUtils.saveProgress(getContext(), url, 0);
        onStateAutoComplete();
    }

    public void onInfo(int what, int extra) {
    }

    public void onError(int what, int extra) {
        if (mediaInterface != null) mediaInterface.release();
        mediaInterface = null;
        onStateError();
    }

    /** Stops playback, frees the media interface and goes back to the normal state. */
    public void reset() {
        if (screen == SCREEN_FULLSCREEN) gotoScreenNormal();
        releaseMedia();
        if (CURRENT_JZVD == this) CURRENT_JZVD = null;
        onStateNormal();
    }

    private void releaseMedia() {
        if (mediaInterface != null) {
            if (state == STATE_PLAYING || state == STATE_PAUSE)
                JZUtils.saveProgress(getContext(), url, mediaInterface.getCurrentPosition());
            mediaInterface.release();
            mediaInterface = null;
        }
        if (textureView != null) textureViewContainer.removeView(textureView);
        textureView = null;
    }

    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.reset();
        CURRENT_JZVD = null;
    }

    /** Leaves full screen if a player is in it; true when it did. */
    public static boolean backPress() {
        if (fullscreenJzvd == null) return false;
        fullscreenJzvd.gotoScreenNormal();
        return true;
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
        removeCallbacks(progressTask);
        showProgress(0, 0);
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        removeCallbacks(progressTask);
        post(progressTask);
    }

    public void onStatePause() {
        state = STATE_PAUSE;
        removeCallbacks(progressTask);
    }

    public void onStateError() {
        state = STATE_ERROR;
        removeCallbacks(progressTask);
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        removeCallbacks(progressTask);
        progressBar.setProgress(100);
        currentTimeTextView.setText(totalTimeTextView.getText());
    }

    private void showProgress(long position, long duration) {
        progressBar.setProgress(duration > 0 ? (int) (position * 100 / duration) : 0);
        currentTimeTextView.setText(JZUtils.stringForTime(position));
        totalTimeTextView.setText(JZUtils.stringForTime(duration));
    }

    /**
     * This stub only moves the player into the window content and toggles the full-screen flag and
     * action bar. It leaves the screen orientation as it is, unlike JiaoZiVideoPlayer, which also
     * turns the activity to its full-screen orientation (landscape by default) and back on
     * leaving.
     */
    public void gotoScreenFullscreen() {
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        if (content == null || !(getParent() instanceof ViewGroup)) return;
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        screen = SCREEN_FULLSCREEN;
        fullscreenJzvd = this;
        setWindowFullscreen(JZUtils.scanForActivity(content.getContext()), true);
    }

    public void gotoScreenNormal() {
        if (screen != SCREEN_FULLSCREEN) return;
        ViewGroup content = (ViewGroup) getParent();
        Activity activity = content == null ? null : JZUtils.scanForActivity(content.getContext());
        if (content != null) content.removeView(this);
        normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        normalParent = null;
        screen = SCREEN_NORMAL;
        if (fullscreenJzvd == this) fullscreenJzvd = null;
        setWindowFullscreen(activity, false);
    }

    private static void setWindowFullscreen(Activity activity, boolean on) {
        if (activity == null) return;
        if (on) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (TOOL_BAR_EXIST && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null && on) bar.hide();
            else if (bar != null) bar.show();
        }
    }

    /** Goes to full screen when the player is playing in a normal screen (x: the sensor reading, unused). */
    public void autoFullscreen(float x) {
        if (state == STATE_PLAYING && screen == SCREEN_NORMAL) gotoScreenFullscreen();
    }

    /** Drag sideways on the video to seek, up or down to change the volume. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() != R.id.surface_container || (state != STATE_PLAYING && state != STATE_PAUSE)) return false;
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        float dx = event.getX() - downX, dy = event.getY() - downY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mChangePosition = mChangeVolume = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mChangePosition && !mChangeVolume) {
                    if (Math.abs(dx) > 80) mChangePosition = true;
                    else if (Math.abs(dy) > 80) {
                        mChangeVolume = true;
                        downVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                    }
                }
                if (mChangePosition) {
                    long duration = mediaInterface.getDuration();
                    seekTarget = Math.max(0, Math.min(duration, mediaInterface.getCurrentPosition() + (long) (dx / Math.max(1, v.getWidth()) * duration)));
                    currentTimeTextView.setText(JZUtils.stringForTime(seekTarget));
                }
                if (mChangeVolume) {
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, downVolume - (int) (dy * 3 / Math.max(1, v.getHeight()) * max))), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mChangePosition) mediaInterface.seekTo(seekTarget);
                break;
        }
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mediaInterface != null)
            currentTimeTextView.setText(JZUtils.stringForTime(progress * mediaInterface.getDuration() / 100));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        removeCallbacks(progressTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (state != STATE_PLAYING && state != STATE_PAUSE) return;
        mediaInterface.seekTo(seekBar.getProgress() * mediaInterface.getDuration() / 100);
        if (state == STATE_PLAYING) post(progressTask);
    }
}
