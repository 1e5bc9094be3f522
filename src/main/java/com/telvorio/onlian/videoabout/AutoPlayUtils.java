package com.telvorio.onlian.videoabout;

import android.graphics.Rect;

import cn.jzvd.Jzvd;

/**
 * Stops a list's video once it scrolls away.
 */
public class AutoPlayUtils {
    /** The list position of the player last tapped, -1 for none. */
    public static int positionInList = -1;

    /**
     * Called while a list scrolls, with its first and last visible positions: the playing video
     * (in a normal, not full, screen) is released when its row is outside them or when less than
     * percent of the player's height is still on screen.
     */
    public static void onScrollReleaseAllVideos(int firstVisiblePosition, int lastVisiblePosition, float percent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.screen == Jzvd.SCREEN_FULLSCREEN) {
            return;
        }
        boolean outside = positionInList >= 0 && (positionInList < firstVisiblePosition || positionInList > lastVisiblePosition);
        Rect rect = new Rect();
        if (outside || !current.getLocalVisibleRect(rect) || rect.height() < current.getHeight() * percent) {
            Jzvd.releaseAllVideos();
        }
    }
}
