// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: the platform settings (no app keys are set in this app).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformConfig {
    public static Platform getPlatform(SHARE_MEDIA media) {
        return new Platform(media);
    }

    public static class Platform {
        public final SHARE_MEDIA media;
        public String appId;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }
    }
}
