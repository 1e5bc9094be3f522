// Stand-in for the Tencent QQ open SDK (com.tencent.connect), not served by Maven Central: the QQ session (app id, token, open id).
package com.tencent.connect.auth;

public class QQToken {
    public final String appId;
    public String accessToken, openId;
    public long expiresAt;

    public QQToken(String appId) {
        this.appId = appId;
    }
}
