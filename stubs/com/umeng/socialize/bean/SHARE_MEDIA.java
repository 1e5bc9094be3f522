// Stand-in for Umeng share (com.umeng.socialize), not served by Maven Central: the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("微信朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    QZONE("QQ空间", "com.tencent.mobileqq");

    private final String showWord, packageName;

    SHARE_MEDIA(String showWord, String packageName) {
        this.showWord = showWord;
        this.packageName = packageName;
    }

    /** The name shown on the share board. */
    public String getShowWord() { return showWord; }

    /** The package of the app that shares to this platform. */
    public String getPackageName() { return packageName; }
}
