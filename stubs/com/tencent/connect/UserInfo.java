// Stand-in for the Tencent QQ open SDK (com.tencent.connect), not served by Maven Central: the QQ profile request.
// QQ's servers cannot be reached through this stand-in, so the request reports onError.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onError(new UiError(-1, "QQ user info unavailable", "the QQ open SDK is a stand-in in this build")));
    }
}
