// Stand-in for JiaoZiVideoPlayer's JzvdStd (cn.jzvd, modified 7.x fork), not served by Maven Central: the standard controls, with the fork's share/comment buttons.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class JzvdStd extends Jzvd {
    public ImageView posterImageView;
    public TextView titleTextView, tvtotalsize, tv_netsp;
    public ProgressBar loadingProgressBar;
    /** Shown when a video has played to its end. */
    public ViewGroup sharelayout;
    protected Clickabout mClickabout;

    /** The fork's share and comment buttons on the player. */
    public interface Clickabout {
        void clickaboutshare();

        void clickaboutbottnote();

        void clickaboutbottshare();

        void clickaboutbottnoteleft();

        void clickaboutbottshareright();
    }

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        posterImageView = findViewById(R.id.poster);
        titleTextView = findViewById(R.id.title);
        loadingProgressBar = findViewById(R.id.loading);
        tvtotalsize = findViewById(R.id.tvtotalsize);
        tv_netsp = findViewById(R.id.tv_netsp);
        sharelayout = findViewById(R.id.sharelayout);
        for (int id : new int[]{R.id.jz_share, R.id.jz_bottnote, R.id.jz_bottshare, R.id.jz_bottnoteleft, R.id.jz_bottshareright})
            findViewById(id).setOnClickListener(this);
        changeUiToNormal();
    }

    public void setClickaboutself(Clickabout clickabout) {
        mClickabout = clickabout;
    }

    @Override
    public void setUp(String url, String title, int screen, Class mediaInterfaceClass) {
        super.setUp(url, title, screen, mediaInterfaceClass);
        titleTextView.setText(title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.surface_container) onClickUiToggle();
        else if (mClickabout != null) {
            if (id == R.id.jz_share) mClickabout.clickaboutshare();
            else if (id == R.id.jz_bottnote) mClickabout.clickaboutbottnote();
            else if (id == R.id.jz_bottshare) mClickabout.clickaboutbottshare();
            else if (id == R.id.jz_bottnoteleft) mClickabout.clickaboutbottnoteleft();
            else if (id == R.id.jz_bottshareright) mClickabout.clickaboutbottshareright();
        }
        super.onClick(v);
    }

    /** A tap on the video shows or hides the controls while playing or paused. */
    public void onClickUiToggle() {
        boolean shown = bottomContainer.getVisibility() == VISIBLE || startButton.getVisibility() == VISIBLE;
        if (state == STATE_PLAYING) {
            if (shown) changeUiToPlayingClear();
            else changeUiToPlayingShow();
        } else if (state == STATE_PAUSE) {
            if (shown) changeUiToPauseClear();
            else changeUiToPauseShow();
        }
    }

    @Override
    public void onStateNormal() {
        super.onStateNormal();
        changeUiToNormal();
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        changeUiToPreparing();
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        changeUiToPlayingClear();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        changeUiToPauseShow();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        changeUiToError();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        changeUiToComplete();
    }

    public void changeUiToNormal() {
        setAllControlsVisibility(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    public void changeUiToPreparing() {
        setAllControlsVisibility(VISIBLE, INVISIBLE, INVISIBLE, VISIBLE, VISIBLE);
    }

    /**
     * Controls shown here stay until the next tap or state change, because this stub starts no
     * timer, while JiaoZi's JzvdStd hides them again on its own a few seconds into playback.
     */
    public void changeUiToPlayingShow() {
        setAllControlsVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    public void changeUiToPlayingClear() {
        setAllControlsVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    public void changeUiToPauseShow() {
        setAllControlsVisibility(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE);
    }

    public void changeUiToPauseClear() {
        setAllControlsVisibility(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE);
    }

    public void changeUiToComplete() {
        setAllControlsVisibility(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
        sharelayout.setVisibility(VISIBLE);
    }

    public void changeUiToError() {
        setAllControlsVisibility(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE);
    }

    public void setAllControlsVisibility(int top, int bottom, int start, int loading, int poster) {
        topContainer.setVisibility(top);
        bottomContainer.setVisibility(bottom);
        startButton.setVisibility(start);
        loadingProgressBar.setVisibility(loading);
        posterImageView.setVisibility(poster);
        sharelayout.setVisibility(GONE);
        updateStartImage();
    }

    public void updateStartImage() {
        startButton.setImageResource(state == STATE_PLAYING ? android.R.drawable.ic_media_pause
                : state == STATE_ERROR || state == STATE_AUTO_COMPLETE ? android.R.drawable.ic_menu_rotate
                : android.R.drawable.ic_media_play);
    }
}
