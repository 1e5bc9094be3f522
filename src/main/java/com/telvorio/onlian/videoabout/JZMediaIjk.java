package com.telvorio.onlian.videoabout;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The engine of the app's video players, on android.media.MediaPlayer: it keeps the screen on
 * while a video plays.
 */
public class JZMediaIjk extends JZMediaSystem {

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void start() {
        super.start();
        jzvd.setKeepScreenOn(true);
    }

    @Override
    public void pause() {
        super.pause();
        jzvd.setKeepScreenOn(false);
    }

    @Override
    public void release() {
        super.release();
        jzvd.setKeepScreenOn(false);
    }
}
