// Stand-in for JiaoZiVideoPlayer's JZMediaInterface (cn.jzvd, 7.x), not served by Maven Central: the engine a Jzvd plays through.
package cn.jzvd;

import android.view.Surface;

/**
 * An engine is made by Jzvd with its (Jzvd) constructor. prepare() reads jzvd.url and must, on the main thread,
 * call jzvd.onPrepared(), jzvd.onCompletion(), jzvd.onError(what, extra) and jzvd.onInfo(what, extra).
 */
public abstract class JZMediaInterface {
    public Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);
}
